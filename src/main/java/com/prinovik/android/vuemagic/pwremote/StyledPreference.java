/*
 * Preference whose row is bound only by DeviceInfo.setTitleAndSummary, from its enabled state,
 * title and summary; super.onBindView is not called.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.content.Context;
import android.preference.Preference;
import android.view.View;

import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;

public final class StyledPreference extends Preference {
	public StyledPreference (Context context) {
		super(context);
	}

	@Override
	protected final void onBindView (View view) {
		DeviceInfo.setTitleAndSummary(view, isEnabled(), getTitle(), getSummary());
	}

}
