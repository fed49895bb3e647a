/*
 * A plain mutable record for one drawer entry: normal and disabled icon ids, title, request code,
 * an optional intent and an enabled flag, all public and read directly by callers.
 */
package com.prinovik.android.vuemagic;

import android.content.Intent;

/**
 * One drawer entry: its icons, title, the request code it hands to the activity and the intent
 * that goes with it.
 */
public final class MenuItem
{
	public int iconId;
	/** The icon shown while the entry is disabled. */
	public int summary;
	public String title;
	public int requestCode;
	public Intent intent;
	public boolean enabled = true;

	public MenuItem(int iconId, String title, int requestCode)
	{
		// With a single icon, the same id also serves as the disabled icon.
		this(iconId, iconId, title, requestCode);
	}

	public MenuItem(int iconId, int disabledIconId, String title, int requestCode)
	{
		this.iconId = iconId;
		this.summary = disabledIconId;
		this.title = title;
		this.requestCode = requestCode;
	}
}
