/*
 * Handles taps in the slideshow options list: the first row flips the fragment's slideshowLoop
 * flag and mirrors it into that row's item, while other rows start a slideshow and close the
 * options dialog.
 */
package com.prinovik.android.vuemagic;

import android.view.View;
import android.widget.AdapterView;

final class GridItemClickListener2 implements AdapterView.OnItemClickListener
{
	final FileNavigationFragment browser;
	
	GridItemClickListener2(FileNavigationFragment owner)
	{
		browser = owner;
	}
	
	GridItemClickListener2(FileNavigationFragment owner, byte b)
	{
		this(owner);
	}
	
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		if(position == 0)
		{
			browser.slideshowLoop = !browser.slideshowLoop;
			
			ItemAdapter itemAdapter;
			itemAdapter = (ItemAdapter) parent.getAdapter();
			((SlideshowLoopItem) itemAdapter.getItem(position)).looping = browser.slideshowLoop;
			// Refreshes the list so the loop row redraws with its new state.
			itemAdapter.notifyDataSetChanged();
		}
		else
		{
			// the first row is the loop toggle, so option indexes start at the second row
			browser.startSlideshow(position - 1);
			
			if(browser.dialog != null)
			{
				browser.dialog.dismiss();
				browser.dialog = null;
			}
		
		}
	}
}
