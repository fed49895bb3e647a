/*
 * Records eleven int values for a zoom request (type, scale, start and end points, key, step flag
 * and an optional center) and forwards them unchanged to Native.ISetZoom from doTask.
 */
package com.privenex.office.evengine;

/**
 * 줌 설정 요청을 엔진에 한다.
 */
class EvSetZoomObj	extends EvTaskObj	{
	private int m_eZoomType;
	private int m_nScale;
	private int m_nSx;
	private int m_nSy;
	private int m_nEx;
	private int m_nEy;
	private int m_eKey;
	private int m_bStep;
	/**
	 * The center coordinates are stored whatever this flag holds; all three are sent and ISetZoom
	 * decides how to use them.
	 */
	private int m_bHaveZoomCenter;
	private int m_nZoomCenterX;
	private int m_nZoomCenterY;
	
	EvSetZoomObj( EvNative en , int eZoomType , int nScale , int nSx , int nSy , int nEx , int nEy , int eKey , int bStep, int bHaveZoomCenter, int nZoomCentX, int nZoomCentY )	{
		super( en );
		m_eZoomType	= eZoomType;
		m_nScale = nScale;
		m_nSx = nSx;
		m_nSy = nSy;
		m_nEx = nEx;
		m_nEy = nEy;
		m_eKey = eKey;
		m_bStep = bStep;
		m_bHaveZoomCenter = bHaveZoomCenter;
		// The constructor's nZoomCentX and nZoomCentY become m_nZoomCenterX and m_nZoomCenterY.
		m_nZoomCenterX = nZoomCentX;
		m_nZoomCenterY = nZoomCentY;
	}
	
	@Override
	void doTask()	{
		Native.ISetZoom( m_eZoomType , m_nScale , m_nSx , m_nSy , m_nEx , m_nEy , m_eKey , m_bStep, m_bHaveZoomCenter, m_nZoomCenterX, m_nZoomCenterY );
	}
}
