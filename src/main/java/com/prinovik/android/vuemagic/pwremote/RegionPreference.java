/*
 * Shows one presenter session as a list row whose dialog offers region buttons and a disconnect
 * button. Pressing a region button disables all region buttons and queues a RegionChangeTask on a
 * task queue that lives for one showing of the dialog. The buttons are re-enabled only by
 * onRegionReceived, which is called with the new region from an update or with the old one by a
 * revert.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.preference.DialogPreference;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.prinovik.android.pwremote.PWRemote;
import com.prinovik.android.vuemagic.LayoutIds;
import com.prinovik.android.vuemagic.ResourceIds;
import com.prinovik.android.vuemagic.ViewIds;
import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;

/**
 * This class represents Preference with a {@link DialogPreference} for changing the Region.
 */
public final class RegionPreference extends DialogPreference implements View.OnClickListener {

	private static final String TAG = "[VMagic]SessionPreference";

	/**
	 * Also shown as the row summary through setIp, and used both to match sessions and to address
	 * remote calls.
	 */
	public String ip;

	public int region;
	/**
	 * Bit 1 reveals button 1, bit 2 reveals buttons 2 and 3, and bit 4 reveals buttons 4 to 7.
	 */
	public int regionMask;
	/**
	 * Zero reveals button 0; any other value leaves it hidden.
	 */
	public int region0Visible;

	PWRemote remote;
	TaskQueue taskQueue;
	Handler handler;

	@SuppressWarnings("CheckReturnValue")
	public RegionPreference(Context ctx) {
		super(ctx, null);
		// Created on the constructing thread, whose looper receives revert runnables from the
		// worker thread.
		handler = new Handler();
		setDialogLayoutResource(LayoutIds.dialog_conference_control);

		setPositiveButtonText("");
		setNegativeButtonText(ResourceIds.close);

		region = 0;
		ip = "";
		regionMask = 0;
		region0Visible = 0;

		remote = PWRemote.getInstance();
	}

	@Override
	protected final void onBindDialogView(View view) {
		super.onBindDialogView(view);

		for (int[] entry : regionButtons) {
			int buttonKey = entry[0];
			ImageButton btn = (ImageButton) view.findViewById(buttonKey);
			btn.setOnClickListener(this);

			// Select appropriate rectangle
			if (region == entry[1]) {
				btn.setSelected(true);
			} else {
				btn.setSelected(false);
			}
			// Every button starts hidden, and the mask checks below reveal only the allowed ones.
			btn.setVisibility(View.GONE);
		}

		// These indexes rely on row i of regionButtons holding region i; for example, regionMask 5
		// with region0Visible 0 shows buttons 0, 1, 4, 5, 6 and 7.
		if ((regionMask & 1) > 0) {
			int imageButtonRegion1 = regionButtons[1][0];
			((ImageButton) view.findViewById(imageButtonRegion1)).setVisibility(View.VISIBLE);
		}
		if ((regionMask & 2) > 0) {
			for (int i = 2; i < 4; i++) {
				((ImageButton) view.findViewById(regionButtons[i][0])).setVisibility(View.VISIBLE);
			}
		}
		if ((regionMask & 4) > 0) {
			for (int i = 4; i < 8; i++) {
				((ImageButton) view.findViewById(regionButtons[i][0])).setVisibility(View.VISIBLE);
			}
		}

		// If the main region is visible
		if (region0Visible == 0) {
			((ImageButton) view.findViewById(regionButtons[0][0])).setVisibility(View.VISIBLE);
		}

		Button disconnectButton = (Button) view.findViewById(ViewIds.buttonDisconnect);
		disconnectButton.setOnClickListener(this);
	}

	@Override
	protected final void onBindView(View view) {
		DeviceInfo.setTitleAndSummary(view, this.isEnabled(), getTitle(), getSummary());
	}
	
	@Override
	public final void onClick(View view) {
		
		if (remote != null) {
			// Remote disconnection button
			if (view.getId() == ViewIds.buttonDisconnect) {
				remote.disconnectPresenterSession(this.ip);
				dialog.dismiss();
			} else {
				
				// An id that matches no region button leaves newRegion unchanged, so nothing is
				// sent.
				int newRegion = region;
				for (int[] re : regionButtons) {
					if (view.getId() == re[0]) {
						newRegion = re[1];
						break;
					}
				}
				
				// Call remote to change
				if (region != newRegion) {
					// Wait to receive a callback before we allow the user to press another button.
					for (int[] re : regionButtons) {
						ImageButton btnSelected = (ImageButton) dialog.findViewById(re[0]);
						btnSelected.setEnabled(false);
						btnSelected.setSelected(false);
					}
					
					// do a async request
					RegionChangeTask task = new RegionChangeTask(this, newRegion);
					// The queue hands its worker only the newest pending task, so rapid requests
					// collapse into the last one.
					taskQueue.put(task);
				}
			}
		}		
	}

	public final void dismissDialog() {

		if (dialog != null)
			dialog.dismiss();
	}

	public final void onRegionReceived(int region_) {
		Log.i(TAG, "Receive region:" + region_);

		// Stored even when no dialog exists, so the next bind preselects it.
		region = region_;

		// If dialog is not created,
		if (dialog == null)
			return;

		for (int[] re : regionButtons) {
			ImageButton btnSelected = (ImageButton) dialog.findViewById(re[0]);
			btnSelected.setEnabled(true);

			if (re[1] == region) {
				btnSelected.setSelected(true);
			} else {
				btnSelected.setSelected(false);
			}
		}
	}

	public final void showDialog() {
		
		// Each showing gets a fresh queue and worker thread, which the dismiss listener shuts
		// down.
		taskQueue = new TaskQueue();

		dialog = new AlertDialog.Builder(getContext()).setTitle(getTitle()).setPositiveButton(getPositiveButtonText(), this).setNegativeButton(getNegativeButtonText(), this).create();
		dialog.setOnDismissListener(new DialogDismissListener(this));
		
		View view = dialog.getLayoutInflater().inflate(getDialogLayoutResource(), null);
		onBindDialogView(view);

		dialog.setView(view);
		dialog.show();
	}

	public final void setIp(String ip_) {

		ip = ip_;
		this.setSummary(ip_);
	}

	// Data type for a button view
	// Button ID and its region value
	final int[][] regionButtons = { { ViewIds.imageButtonRegion0, 0 }, { ViewIds.imageButtonRegion1, 1 }, { ViewIds.imageButtonRegion2, 2 }, { ViewIds.imageButtonRegion3, 3 }, { ViewIds.imageButtonRegion4, 4 }, { ViewIds.imageButtonRegion5, 5 }, { ViewIds.imageButtonRegion6, 6 }, { ViewIds.imageButtonRegion7, 7 } };

	private AlertDialog dialog;
}
