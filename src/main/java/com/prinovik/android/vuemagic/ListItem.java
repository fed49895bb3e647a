package com.prinovik.android.vuemagic;

import android.view.LayoutInflater;
import android.view.View;

/**
 * List item used by custom list adapters for this application.
 */
interface ListItem {
	/** Returns a view type from a list of view types in the adapter. */
	int getViewType();
	/** Returns a view for this list item. */
	View getView(LayoutInflater inflater, View convertView);
}
