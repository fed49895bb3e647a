/*
 * Forwards a view click to the host's dialog click listener, as if the dialog's clear-all button
 * had been pressed.
 */
package com.prinovik.android.vuemagic;

import android.view.View;

final class ClearAllClickListener implements View.OnClickListener {
	final AnnotationSettingHelper host;

	ClearAllClickListener(AnnotationSettingHelper host) {
		this.host = host;
	}

	@Override
	public final void onClick(View v) {
		host.clickListener.onClick(host.dialog, ViewIds.buttonClearAll);
	}
}
