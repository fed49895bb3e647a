/*
 * Shows the entries of a ListPreference in a single-choice dialog, preselecting the row of the
 * current value, and passes a different pick to the change listener before closing. The dialog is
 * held in a field so dismissDialog can close it later.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.ListPreference;
import android.view.View;

import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;

/**
 * Customized version of {@link ListPreference} for showing single choice item as dialog.
 */
public final class ChoicePreference extends ListPreference {

	public ChoicePreference(Context ctx) {
		super(ctx);
	}

	public final void showChoices() {

		// Row 0 is used when nothing matches: values {a, b, c} with value b preselect row 1, and
		// with value z they preselect row 0.
		int selectedIndex = 0;
		CharSequence[] values = getEntryValues();
		for (int i = 0; i < values.length; i++) {
			if (values[i].equals(this.getValue())) {
				selectedIndex = i;
				break;
			}
		}

		dialog = new AlertDialog.Builder(getContext()).setSingleChoiceItems(getEntries(), selectedIndex, this).create();

		dialog.show();
	}

	public final void dismissDialog() {

		if (dialog != null)
			dialog.dismiss();
	}

	@Override
	protected final void onBindView(View view) {
		DeviceInfo.setTitleAndSummary(view, this.isEnabled(), getTitle(), getSummary());
	}

	@Override
	public final void onClick(DialogInterface d, int which) {

		CharSequence[] values = getEntryValues();
		if (!values[which].equals(this.getValue())) {
			callChangeListener(values[which]);
		}

		if (dialog != null)
			dialog.dismiss();
	}

	AlertDialog dialog;
}
