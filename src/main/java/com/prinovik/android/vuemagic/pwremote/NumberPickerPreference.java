/*
 * Preference that edits an integer remote entry with a seek bar in its own dialog. The bar works
 * in offsets from the entry's minimum, so positions 0..max-min stand for values min..max. value
 * holds that offset while the text shows the real value. setRemoteEntry must supply an entry
 * before the dialog is bound. OK updates the summary and passes the real value to the change
 * listener.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.DialogPreference;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prinovik.android.pwremote.RemoteIntEntry;
import com.prinovik.android.vuemagic.LayoutIds;
import com.prinovik.android.vuemagic.ViewIds;
import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;

public final class NumberPickerPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {
	private AlertDialog dialog;
	private RemoteIntEntry remoteEntry;
	private int value;
	private TextView valueText;

	/**
	 * Builds its own AlertDialog with this object as the button listener, so the onClick below
	 * receives OK and Cancel; dismissDialog closes it.
	 */
	public void showDialog () {
		dialog = new AlertDialog.Builder(getContext())
				.setPositiveButton(getPositiveButtonText(), this)
				.setNegativeButton(getNegativeButtonText(), this)
				.create();
		View view = dialog.getLayoutInflater().inflate(getDialogLayoutResource(), null);
		onBindDialogView(view);
		dialog.setView(view);
		dialog.show();
	}

	public NumberPickerPreference (Context context) {
		super(context, null);
		setDialogLayoutResource(LayoutIds.dialog_number_picker_2);
		setPositiveButtonText(android.R.string.ok);
		setNegativeButtonText(android.R.string.cancel);
		setDialogIcon(null);
	}

	@Override
	protected final void onBindDialogView (View view) {
		super.onBindDialogView(view);

		// With min -10 and a current value of 5, the offset is 15, and the text shows 5.
		value = remoteEntry.value - remoteEntry.min;
		valueText = (TextView)view.findViewById(ViewIds.textViewNumber);
		valueText.setText(String.valueOf(value + remoteEntry.min));

		SeekBar		seekBar = (SeekBar)view.findViewById(ViewIds.seekBarNumberPickerValue);
		seekBar.setOnSeekBarChangeListener(this);
		if (null != remoteEntry) {
			seekBar.setMax(remoteEntry.max - remoteEntry.min);
		}
		seekBar.setProgress(value);
	}

	@Override
	protected final void onBindView (View view) {
		DeviceInfo.setTitleAndSummary(view, isEnabled(), getTitle(), getSummary());
	}

	@Override
	public final void onClick (DialogInterface dialogInterface, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			setSummary(valueText.getText());
			// Converts the offset back; offset 15 with min -10 reports 5. Cancel changes nothing.
			callChangeListener(value + remoteEntry.min);
		}
	}

	@Override
	public final void onProgressChanged (SeekBar seekBar, int progress, boolean fromUser) {
		// Only user drags update value; the setProgress call during binding is ignored here.
		if (fromUser) {
			value = progress;
			valueText.setText(String.valueOf(value + remoteEntry.min));
		}
	}

	@Override
	public final void onStartTrackingTouch (SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch (SeekBar seekBar) {
	}

	public final void setRemoteEntry (RemoteIntEntry r) {
		if (null != r) {
			remoteEntry = r;
			setEnabled(remoteEntry.enable);
		} else {
			// A null entry disables the preference but keeps any earlier entry.
			setEnabled(false);
		}
	}

	public final void dismissDialog () {
		if (null != dialog) {
			dialog.dismiss();
		}
	}

}
