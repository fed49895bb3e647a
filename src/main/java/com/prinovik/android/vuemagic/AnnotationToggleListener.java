/*
 * Handles a click on a ToggleButton: passes the host's dialog and the button's checked state to
 * AnnotationSettingHelper.applySettings, then dismisses the host.
 */
package com.prinovik.android.vuemagic;

import android.view.View;
import android.widget.ToggleButton;

final class AnnotationToggleListener implements View.OnClickListener {
	final AnnotationSettingHelper host;

	AnnotationToggleListener(AnnotationSettingHelper host) {
		this.host = host;
	}

	@Override
	public final void onClick(View v) {
		final ToggleButton toggle;
		toggle = (ToggleButton) v;
		AnnotationSettingHelper.applySettings(host, host.dialog, toggle.isChecked());
		host.dismiss();
	}
}
