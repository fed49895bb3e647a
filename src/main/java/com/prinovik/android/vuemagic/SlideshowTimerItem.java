/*
 * List row that shows the slideshow exposure text in the list_slideshow_timer layout, reusing a
 * recycled view when one is given; it reports the SLIDESHOW_TIMER_ITEM ordinal as its view type.
 */
package com.prinovik.android.vuemagic;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

final class SlideshowTimerItem implements ListItem {
	String text;
	public SlideshowTimerItem(String exposure) {
		this.text = exposure;
	}
	@Override
	public final int getViewType() {
		return ItemType.SLIDESHOW_TIMER_ITEM.ordinal();
	}
	@Override
	public final View getView(LayoutInflater inflater, View convertView) {
		if (convertView == null) {
			convertView = inflater.inflate(LayoutIds.list_slideshow_timer, null);
		}
		TextView textView = (TextView)convertView.findViewById(android.R.id.text1);
		textView.setText(this.text);
		return convertView;
	}
}
