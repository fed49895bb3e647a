package com.prinovik.android.vuemagic;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Header for the projector list.
 */
final class ProjectorHeader implements ListItem {
	/** If true, displays a progress bar in place of the search icon. */
	private boolean searching;
	/** Creates a new ProjectorHeader. */
	public ProjectorHeader(boolean searching) {
		this.searching = searching;
	}
	@Override
	public final int getViewType() {
		return ItemType.PROJECTOR_HEADER.ordinal();
	}
	@Override
	public final View getView(LayoutInflater inflater, View convertView) {
		if (convertView == null) {
			convertView = inflater.inflate(LayoutIds.list_projector_header, null);
		}
		View progressBarSearch = convertView.findViewById(ViewIds.progressBarSearch);
		View imageViewSearch = convertView.findViewById(ViewIds.imageViewSearch);
		// GONE lets the two indicators share one slot; exactly one is visible at a time.
		if (this.searching) {
			progressBarSearch.setVisibility(View.VISIBLE);
			imageViewSearch.setVisibility(View.GONE);
		} else {
			progressBarSearch.setVisibility(View.GONE);
			imageViewSearch.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
