/*
 * On message 1, asks the engine for a bitmap of the page, using the thumbnail width, height and
 * page stored on DocumentViewer.
 */
package com.privenex.viewer;

import android.os.Handler;
import android.os.Message;

final class PageBitmapHandler extends Handler
{
	final DocumentViewer viewer;

	PageBitmapHandler(DocumentViewer viewer)
	{
		this.viewer = viewer;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		switch(msg.what)
		{
		case 1:
			viewer.mEvInterface.IGetPageToBitmap(viewer.thumbWidth, viewer.thumbHeight, viewer.thumbPage);
			break;
		}
	}
}
