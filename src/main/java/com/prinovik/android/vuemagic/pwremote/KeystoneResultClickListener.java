/*
 * Handles the result dialog's buttons for the auto keystone screen by setting the activity's
 * result code and closing it.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.app.Activity;
import android.content.DialogInterface;

final class KeystoneResultClickListener implements DialogInterface.OnClickListener {
	private final KeystoneAutoActivity activity;
	public boolean fromAuto;

	KeystoneResultClickListener (KeystoneAutoActivity a) {
		activity = a;
	}

	@Override
	public final void onClick (DialogInterface dialog, int which) {
		dialog.dismiss();
		// Adjust returns 1 when fromAuto is set and 2 otherwise. Positive closes with RESULT_OK
		// only when fromAuto is set. Cancel closes with RESULT_CANCELED. Any other button just
		// dismisses the dialog.
		if (which == KeystoneAutoActivity.ITEM_ADJUST) {
			if (fromAuto) {
				activity.setResult(1);
			} else {
				activity.setResult(2);
			}
			activity.finish();
		} else if (which == KeystoneAutoActivity.ITEM_POSITIVE && fromAuto) {
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else if (which == KeystoneAutoActivity.ITEM_CANCEL) {
			activity.setResult(Activity.RESULT_CANCELED);
			activity.finish();
		}
	}

}
