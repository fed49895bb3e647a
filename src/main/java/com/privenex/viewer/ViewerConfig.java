/*
 * Snapshot of the engine configuration, built by DocumentViewer.POV_getConfig. The page,
 * zoom-limit and fit values are copied once, and a ScrollState linked back to this object carries
 * the four scroll flags.
 */
package com.privenex.viewer;

import com.privenex.office.evengine.EV$CONFIG_INFO;

public final class ViewerConfig
{
	public int currentPage;
	public int totalPages;
	public int zoomRatio;
	public int minZoom;
	public int maxZoom;
	public int fitToWidthZoom;
	public int fitToHeightZoom;
	public ScrollState scrollState;
	
	public ViewerConfig()
	{
		scrollState = new ScrollState( this );
	}
	
	public ViewerConfig( EV$CONFIG_INFO config )
	{
		scrollState = new ScrollState( this );
		// A null config leaves every number 0 and every flag false, as the no-argument constructor
		// does; a non-null config must have a non-null scrollInfo.
		if(config != null)
		{
			currentPage = config.nCurPage;
			totalPages = config.nTotalPages;
			zoomRatio = config.nZoomRatio;
			minZoom = config.nMinZoom;
			maxZoom = config.nMaxZoom;
			fitToWidthZoom = config.nFitToWidthZoomValue;
			fitToHeightZoom = config.nFitToHeightZoomValue;
			scrollState.canScrollDown = config.scrollInfo.possibleScrollDown;
			scrollState.canScrollLeft = config.scrollInfo.possibleScrollLeft;
			scrollState.canScrollRight = config.scrollInfo.possibleScrollRight;
			scrollState.canScrollUp = config.scrollInfo.possibleScrollUp;
		}
	}
}
