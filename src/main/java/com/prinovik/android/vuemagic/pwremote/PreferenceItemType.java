/*
 * Ordinals serve as list view types: headers for categories, items for everything else.
 */
package com.prinovik.android.vuemagic.pwremote;

public enum PreferenceItemType {

	SETTING_HEADER, SETTING_ITEM;	
}
