/*
 * Abstract base for a document viewer manager. Subclasses implement opening and closing files,
 * paging, scrolling, zooming, searching, thumbnails, sheet names and callback registration. The
 * base keeps one EvInterface in a public field.
 */
package com.privenex.office.evengine;

import com.privenex.viewer.PageMoveType;
import com.privenex.viewer.ScreenRect;
import com.privenex.viewer.SearchDirection;
import com.privenex.viewer.TouchAction;
import com.privenex.viewer.ViewerCallback;
import com.privenex.viewer.ViewerConfig;
import com.privenex.viewer.ZoomType;
import com.privenex.viewer.api.options.DocumentHolder;

public abstract class ManagerParent
{	
	/**
	 * Public and null by default; within this class, only setInterface assigns it.
	 */
	public EvInterface mEvInterface	= null;		
	
	public abstract boolean POV_openFile( String strFilePath );
	public abstract boolean POV_openFile( String strFilePath, String strPassword );
	public abstract boolean POV_openFile( String strFilePath, byte[] buffer );
	public abstract boolean POV_openFile( String strFilePath, byte[] buffer, String strPassword );
	
	public abstract void POV_closeFile();
	
	public abstract ViewerConfig POV_getConfig();
	
	public abstract void POV_showAnnotation( boolean isShow );
	
	public abstract ScreenRect POV_getScreenInfo();	
	public abstract boolean POV_movePage( PageMoveType eType, int nPageNum );
	public abstract boolean POV_getThumbnail( int nWidth, int nHeight,int nPage );	

	public abstract void POV_setScreenScroll( TouchAction eAction, int dx, int dy );
	public abstract String[] POV_getSheetNames();
	
	public abstract void POV_setZoomRatio( ZoomType eZoomType, int Ratio );
	
	public abstract void POV_searchText( String str, SearchDirection eDir );
	public abstract void POV_setFreeze();
	public abstract void POV_setPageMode( boolean senario );
	
	public abstract void  initializeViewer( EvBaseView evView, DocumentHolder document );
	public abstract void finializeViewer();

	public abstract void registerCallback( ViewerCallback callback ); 
	
	/**
	 * Replaces mEvInterface with the result of EvInterface.getInterface for the given path; the
	 * field stays null until a subclass calls this.
	 */
	protected void setInterface( String filePath )
	{
		mEvInterface = EvInterface.getInterface( filePath );
	}	
}
