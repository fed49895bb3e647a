package com.prinovik.android.vuemagic;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Item for the file list.
 */
final class FileItem implements ListItem {
	/** The icon shown while this item is enabled. */
	private final int enabledIconRes;
	/** The icon shown while this item is disabled. */
	private final int disabledIconRes;
	/** Whether this file item is enabled. */
	public boolean enabled;
	/** The file name as displayed in the list view. */
	private final String text;
	/** If true, draws a divider at the bottom of this item. */
	private boolean showDivider;
	/** Creates a new FileItem. */
	public FileItem(boolean enabled, int enabledIconRes, int disabledIconRes, String text, boolean showDivider) {
		this.enabled = enabled;
		this.enabledIconRes = enabledIconRes;
		this.disabledIconRes = disabledIconRes;
		this.text = text;
		this.showDivider = showDivider;
	}
	@Override
	public final int getViewType() {
		// The ordinal selects the adapter's recycling bucket, so only views from this same layout
		// arrive as convertView.
		return ItemType.FILE_ITEM.ordinal();
	}
	@Override
	public final View getView(LayoutInflater inflater, View convertView) {
		if (convertView == null) {
			// A recycled view keeps whatever the previous item set, so every field below is
			// rewritten on each call.
			convertView = inflater.inflate(LayoutIds.list_file_info, null);
		}
		TextView textView = (TextView)convertView.findViewById(android.R.id.text1);
		if (this.enabled) {
			textView.setCompoundDrawablesWithIntrinsicBounds(this.enabledIconRes, 0, 0, 0);
		} else {
			textView.setCompoundDrawablesWithIntrinsicBounds(this.disabledIconRes, 0, 0, 0);
		}
		textView.setText(this.text);
		textView.setEnabled(this.enabled);
		ImageView imageViewDivider = (ImageView)convertView.findViewById(ViewIds.imageViewDivider);
		if (this.showDivider) {
			imageViewDivider.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps every row the same height whether or not it draws a
			// divider.
			imageViewDivider.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}
}
