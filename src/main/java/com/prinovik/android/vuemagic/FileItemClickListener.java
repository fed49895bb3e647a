/*
 * Selecting a row in the page list moves the page controller to that position and highlights the
 * change from the old position to the new one.
 */
package com.prinovik.android.vuemagic;

import android.view.View;
import android.widget.AdapterView;

final class FileItemClickListener implements AdapterView.OnItemClickListener
{
	final FileNavigationFragment host;
	
	FileItemClickListener(FileNavigationFragment _host)
	{
		host = _host;
	}
	
	public final void onItemClick(AdapterView parent, View view,
			int position, long id)
	{
		int from = host.pageController.getPosition();
		int to = host.pageController.selectPosition(position);
		host.highlightPosition(from, to, true);
	}
}
