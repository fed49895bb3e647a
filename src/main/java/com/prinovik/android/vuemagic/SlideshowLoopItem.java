/*
 * List row that shows a label with a check mark set from the looping flag. It inflates the
 * platform's checked list item layout when no recycled view is given and reports the
 * SLIDESHOW_LOOP_ITEM ordinal as its view type.
 */
package com.prinovik.android.vuemagic;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

final class SlideshowLoopItem implements ListItem {
	boolean looping;
	String text;
	public SlideshowLoopItem(boolean looping, String label) {
		this.looping = looping;
		this.text = label;
	}
	@Override
	public final int getViewType() {
		return ItemType.SLIDESHOW_LOOP_ITEM.ordinal();
	}
	@Override
	public final View getView(LayoutInflater inflater, View convertView) {
		if (convertView == null) {
			convertView = inflater.inflate(android.R.layout.simple_list_item_checked, null);
		}
		CheckedTextView checkedTextView = (CheckedTextView)convertView.findViewById(android.R.id.text1);
		checkedTextView.setText(this.text);
		checkedTextView.setChecked(this.looping);
		return convertView;
	}
}
