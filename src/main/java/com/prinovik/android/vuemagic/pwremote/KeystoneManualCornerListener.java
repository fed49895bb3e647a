/*
 * Keeps the manual keystone screen in step with corner selection. It stores the selected index on
 * the activity and shows the four arrow buttons only while a corner is selected.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.util.Log;
import android.view.View;

import com.prinovik.android.vuemagic.ViewIds;

final class KeystoneManualCornerListener implements CornerChangeListener {
	private final KeystoneManualActivity activity;

	KeystoneManualCornerListener (KeystoneManualActivity a) {
		activity = a;
	}

	@Override
	public final void onCornerChanged (int n) {
		Log.d("[VMagic]KeystoneManualActivity", "onCornerChanged():" + n);
		activity.selectedCorner = n;
		// Any n of 0 or more counts as selected; a negative n, such as -1, hides all four arrows.
		int		vis = n >= 0 ? View.VISIBLE : View.INVISIBLE;
		activity.findViewById(ViewIds.imageButtonUp).setVisibility(vis);
		activity.findViewById(ViewIds.imageButtonDown).setVisibility(vis);
		activity.findViewById(ViewIds.imageButtonLeft).setVisibility(vis);
		activity.findViewById(ViewIds.imageButtonRight).setVisibility(vis);
	}

}
