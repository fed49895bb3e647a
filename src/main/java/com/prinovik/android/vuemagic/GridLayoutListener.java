/*
 * Works out the square cell size the first time the grid is laid out with a width, and does
 * nothing once the adapter has a nonzero size.
 */
package com.prinovik.android.vuemagic;

import android.view.ViewTreeObserver;

/**
 * Sizes the grid items once the grid layout has been completed.
 */
final class GridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final FileGridFragment owner;
	GridLayoutListener(FileGridFragment that) {
		this.owner = that;
	}
	@Override
	public final void onGlobalLayout() {
		if (this.owner.adapter.getItemSize() == 0) {
			// For a 1080-pixel grid with size 100 and spacing 1, 1080/101 gives 10 columns, then
			// 1080/10 - 1 gives 107 pixels per cell.
			int columns = (int)Math.floor(this.owner.gridView.getWidth() / (this.owner.thumbnailSize + this.owner.thumbnailSpacing));
			if (columns > 0) {
				int width = this.owner.gridView.getWidth() / columns - this.owner.thumbnailSpacing;
				this.owner.adapter.setItemSize(width);
			}
		}
	}
}
