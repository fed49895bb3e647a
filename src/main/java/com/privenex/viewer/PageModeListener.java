/*
 * Serves as the view's index mapper: indexes 5 and 11 resend the stored pageMode to the engine,
 * and every call returns 0.
 */
package com.privenex.viewer;

import com.privenex.office.gesture.IndexMapper;

final class PageModeListener implements IndexMapper
{
	final DocumentViewer viewer;
	
	PageModeListener(DocumentViewer viewer)
	{
		this.viewer = viewer;
	}
	
	@Override
	public final int convertIndex(int index)
	{
		switch(index)
		{
		case 5:
		case 11:
			viewer.mEvInterface.ISetPageMode(viewer.pageMode);
			break;
		}
		return 0;
	}
}
