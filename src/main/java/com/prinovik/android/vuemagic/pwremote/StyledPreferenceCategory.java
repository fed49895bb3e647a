/*
 * Preference category header bound only by DeviceInfo.setTitleAndSummary, from its enabled state,
 * title and summary, since super.onBindView is never called.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.content.Context;
import android.preference.PreferenceCategory;
import android.view.View;

import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;

public final class StyledPreferenceCategory extends PreferenceCategory {
	public StyledPreferenceCategory (Context context) {
		super(context);
	}

	@Override
	protected final void onBindView (View view) {
		DeviceInfo.setTitleAndSummary(view, isEnabled(), getTitle(), getSummary());
	}

}
