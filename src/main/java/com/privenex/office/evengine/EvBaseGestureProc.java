/*
 * Routes touch input for a document view to a document engine and draws a fading scroll bar. The
 * constructor installs a GestureHandler as the view's touch listener, and it calls back into the
 * abstract gesture methods that subclasses supply; onFling is handled here and turns a fling into
 * either a page move or an engine flick. setPageInfoTimer shows the scroll bar for engine messages
 * that getPageInfoType maps to a nonzero type. It then starts a 50 ms Timer whose PageInfoTask
 * fades mScrollBarAlpha, calls the listener and finally hides the bar. mScrollBarAlpha,
 * mbScrollbar, mPageInfoTimer and mPageInfoType are shared between that Timer thread and the
 * drawing thread that calls onDraw.
 */
package com.privenex.office.evengine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.FloatMath;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.privenex.office.gesture.GestureHandler;
import com.privenex.office.gesture.GestureListener;
import com.privenex.office.gesture.IndexMapper;

import java.util.Timer;
import java.util.TimerTask;

public abstract class EvBaseGestureProc implements
			E,
			E$EV_KEY_TYPE,
			E$EDVA_PAGE_INFO_TYPE,
			E$EV_HID_ACTION,
			E$EV_CHAR_INPUT,
			E$EV_VKEYS,
			E$EV_EDIT_OBJECT_POINT_TYPE,
			E$EV_EDIT_OBJECT_TYPE,
			E$EV_ZOOM_TYPE,
			E$EV_SCROLL_COMMAND_TYPE,
			E$EV_SCROLL_FACTOR_TYPE,
			E$EV_GUI_EVENT,
			GestureListener{
	
	// Interface
	protected EvInterface mEvInterface = EvInterface.getInterface();
	
	// Data & Util
	protected IndexMapper mCallbackListener = null;
	protected View mView = null;
	protected int mPageInfoType = 0;
	protected GestureHandler mAdvGestureDetector = null;
	/**
	 * Non-null only while a PageInfoTask is running; both setPageInfoTimer and the task itself
	 * cancel it and reset it to null.
	 */
	protected Timer mPageInfoTimer = null;
	
	// ScrollBar
	protected final int mInitialScrollBarAlpha = 230;
	/**
	 * Written by PageInfoTask on the Timer thread and read by drawScrollBar when painting.
	 */
	protected int mScrollBarAlpha = mInitialScrollBarAlpha;
	protected boolean mbScrollbar = false;
	protected final float mScrollBarThickness = 10.0f;
	protected final float mScrollBarMinSize = 30.0f;
	protected final float mScrollBarMargin = 4.0f;

	// Multi Touch
	protected float mDistPre = 1.0f;
	protected int mMultiTouchBeginScale = 0;
	
	// Touch Status
	protected final int GESTURE_NONE			= 0;
	protected final int GESTURE_DRAG			= 1;
	protected final int GESTURE_PINCH_ZOOM		= 2;
	protected final int GESTURE_FLING			= 3;
	protected final int GESTURE_LATE_DRAG		= 4;
	protected final int GESTURE_DOUBLE_TAP		= 5;
	protected final int GESTURE_LONG_PRESS		= 6;
	protected int mTouchStatus = GESTURE_NONE;
	
	//Find Replace Mode
	protected boolean mbFindReplaceMode = false;
	//file type;
	private int mFileType = 255;
	private int mExcelZoomRate = 0;
	
	// Constructor
	protected EvBaseGestureProc(Context context, View view, IndexMapper listener){
		mCallbackListener = listener;
		mView = view;
		
		// The handler gets this object as its GestureListener, so touch events reach the gesture
		// callbacks below once it is set as the view's touch listener.
		mAdvGestureDetector = new GestureHandler(context, view, this);
		view.setOnTouchListener(mAdvGestureDetector);
	}
	
	// Maps an engine message type to the page info type it shows (0 = none)
	protected int getPageInfoType(int msgType) {
		// Message types not listed here return 0, which makes setPageInfoTimer ignore them.
		switch(msgType) {
			case 2:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 27:
			case 61:
			case 284:
				return 1;
				
			case 14:
			case 16:
			case 17:
			case 18:
			case 19:
				return 2;
		}
		return 0;
	}
	
	public void setFindReplaceMode(boolean flag){
		mbFindReplaceMode = flag;
	}
	
	public void setFileType(int applicationType) {
		mFileType = applicationType;
	}
	
	public int getFileType() {
		return mFileType;
	}
	
	public void setPageInfoTimer(int msgType)
	{
		int infoType = getPageInfoType(msgType);
		if(infoType != 0)
		{
			
			// Cancelling a running timer means a burst of messages keeps restarting the fade,
			// because each new PageInfoTask resets alpha to 230 and takes a fresh start time.
			if(mPageInfoTimer != null) {
				mPageInfoTimer.cancel();
				mPageInfoTimer = null;
			}
			
			mbScrollbar = true;
			setPageInfoType(infoType);
			
			if(mPageInfoTimer == null) {
				mPageInfoTimer = new Timer();
				// Runs at once and then every 50 ms on the Timer's own thread, not the UI thread.
				mPageInfoTimer.schedule(new PageInfoTask(System.currentTimeMillis()), 0, 50);
			}
		}
	}	
	
	public void killPageInfoTimer() {
		if(mPageInfoTimer != null) {
			mPageInfoTimer.cancel();
			mPageInfoTimer = null;
		}
	}
	
	protected void drawScrollBar(Canvas canvas, RectF Hrect, RectF Vrect){
		Paint paint = new Paint();
		paint.setColor(Color.DKGRAY);
		paint.setAlpha(mScrollBarAlpha);
		
		canvas.drawRoundRect( Hrect,  5.0f,  5.0f, paint);
		canvas.drawRoundRect( Vrect,  5.0f,  5.0f, paint);
	}
	
	// Scrollbar
	protected abstract void getScrollBarRect(RectF horizontal, RectF vertical);	

	/**
	 * Thumb size and position scale with the view-to-content ratio. For example, with an 800 px
	 * tall view, maxScrollY 1600 and curScrollY 400, the track runs from 4 to 786 (height 782).
	 * The thumb top is then 4 + 400*782/1600 = 199.5 and its height is 800*782/1600 = 391.
	 */
	protected final void getScrollBarRect(RectF horizontal, RectF vertical, float curScrollX, float curScrollY, float maxScrollX, float maxScrollY) {
		RectF rtView = new RectF(0, 0, getView().getWidth(), getView().getHeight());
		
		EV$CONFIG_INFO configInfo = mEvInterface.IGetConfig();
		
		// No horizontal bar is drawn unless the content is wider than the view and the config's
		// nReflowState is 0. The first condition also keeps maxScrollX above zero before it is
		// used as a divisor.
		if(maxScrollX > rtView.width() && configInfo.nReflowState == 0)
		{
			RectF Htrack = new RectF(0 + mScrollBarMargin, 0 + mScrollBarMargin, rtView.right - mScrollBarMargin - mScrollBarThickness, rtView.bottom - mScrollBarMargin);
			float fObjectLeft = Htrack.left + (curScrollX * Htrack.width() / maxScrollX);
			float fObjectTop = Htrack.bottom - mScrollBarThickness;
			float fObjectWidth = rtView.width() * Htrack.width() / maxScrollX;
			
			if(fObjectWidth < mScrollBarMinSize)
				fObjectWidth = mScrollBarMinSize;
			
			// Clamps using the minimum size rather than the computed width, so a min-size thumb
			// near the end stays on screen.
			if( fObjectLeft + mScrollBarMinSize > rtView.right)
				fObjectLeft = Htrack.right - mScrollBarMinSize;
			horizontal.set(fObjectLeft, fObjectTop, fObjectLeft + fObjectWidth, fObjectTop + mScrollBarThickness);
		}
		else{
			// A rectangle at -1 has zero size, so drawScrollBar paints nothing visible for it.
			horizontal.set(-1, -1, -1, -1);
		}
		
		if(maxScrollY > rtView.height()) {
			RectF Vtrack = new RectF(0 + mScrollBarMargin, 0 + mScrollBarMargin, rtView.right - mScrollBarMargin, rtView.bottom - mScrollBarMargin - mScrollBarThickness);
			float fObjectLeft = Vtrack.right - mScrollBarThickness;
			float fObjectTop = Vtrack.top + (curScrollY * Vtrack.height() / maxScrollY);
			float fObjectHeight = rtView.height() * Vtrack.height() / maxScrollY;
			
			if(fObjectHeight < mScrollBarMinSize)
				fObjectHeight = mScrollBarMinSize;
			if(fObjectTop + mScrollBarMinSize > Vtrack.bottom)
				fObjectTop = Vtrack.bottom - mScrollBarMinSize;
			
			vertical.set(fObjectLeft, fObjectTop, fObjectLeft + mScrollBarThickness, fObjectTop + fObjectHeight);
		}
		else{
			vertical.set(-1, -1, -1, -1);
		}		
	}
	
	protected int minMax( int val, int min, int max )
	{ 
		if(val < min) 
			return min; 
		
		if(val > max) 
			return max; 
		
		return val; 
	}
	
	protected PointF midPoint(MotionEvent ev) {
		// Both helpers read pointer indices 0 and 1, so the event must hold at least two pointers.
		float x = ev.getX(0) + ev.getX(1);
		float y = ev.getY(0) + ev.getY(1);
		return new PointF(x / 2, y / 2);
	}
	
	protected float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return FloatMath.sqrt(x * x + y * y);
	}
	
	protected void setPageInfoType(int type)
	{
		mPageInfoType = type;
	}
	
	protected View getView()
	{
		return mView;
	}
	
	private void flick(int velocityX, int valocityY){
		mTouchStatus = GESTURE_FLING;
		mEvInterface.IFlick(velocityX, valocityY);
	}

	// Touch and Button
	@Override
	public abstract boolean onDoubleTap(MotionEvent e);
	@Override
	public abstract boolean onDoubleTapConfirmed(MotionEvent e);
	@Override
	public abstract void onLongPress(MotionEvent e);
	@Override
	public abstract boolean onMultiTouchDown(MotionEvent e);
	@Override
	public abstract boolean onMultiTouchDrag(MotionEvent e);
	@Override
	public abstract boolean onMultiTouchUp(MotionEvent e);
	@Override
	public abstract boolean onSingleTapConfirmed(MotionEvent e);
	@Override
	public abstract boolean onSingleTouchDown(MotionEvent e);
	@Override
	public abstract boolean onSingleTouchDrag(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY);
	@Override
	public abstract boolean onSingleTouchUp(MotionEvent e);
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		
		// Negated so the values give the content's direction of travel rather than the finger's,
		// then divided by 11. For example, a finger velocity of 2200 becomes -2200 and then
		// nVelocityX -200.
		velocityX = velocityX * -1.0f;
		velocityY = velocityY * -1.0f;
		
		int nVelocityX = (int) (velocityX / 11.0f);
		int nVelocityY = (int) (velocityY / 11.0f);
		
		int nPointY1 = (int) Math.abs(e1.getY());
		int nPointY2 = (int) Math.abs(e2.getY());
		
		EV$CONFIG_INFO configInfo = mEvInterface.IGetConfig();
		
		// For file types 5 and 20 every fling becomes a flick, and the page-edge logic is skipped.
		if(getFileType() == 5 || getFileType() == 20) {
			flick(nVelocityX, nVelocityY);
			return true;
		}
		
		// A mostly horizontal fling at the page edge moves to the next or previous page
		if(Math.abs(nPointY2 - nPointY1) < 100) {
			// After negation, a value above 500 means the finger moved left. If the view cannot
			// scroll further right and this is not the last page, the page is moved with 0x03
			// instead of being flicked.
			if(velocityX > 500) {
				if(configInfo.scrollInfo.possibleScrollRight == false && configInfo.nCurPage < configInfo.nTotalPages)
				{
					mTouchStatus = GESTURE_NONE;
					mEvInterface.IMovePage(0x03, configInfo.nCurPage);
					return true;
				}
			}
			else if(velocityX < -500) {						
				if(configInfo.scrollInfo.possibleScrollLeft == false && configInfo.nCurPage > 1)
				{
					mTouchStatus = GESTURE_NONE;
					mEvInterface.IMovePage(0x01, configInfo.nCurPage);
					return true;
				}
			}
		}
		
		// A flick is only sent when the config reports room to scroll in a direction the fling
		// points. Otherwise nothing moves, but the fling is still reported as handled.
		if((velocityY < 0 && configInfo.scrollInfo.possibleScrollUp 
			|| velocityY > 0 && configInfo.scrollInfo.possibleScrollDown
			|| velocityX < 0 && configInfo.scrollInfo.possibleScrollLeft
			|| velocityX > 0 && configInfo.scrollInfo.possibleScrollRight)) {
			flick(nVelocityX, nVelocityY);
		}
		
		return true;
	}

	public void OnNewDocument() {
		mCallbackListener.convertIndex(8);
	}
	
	/**
	 * The methods from here to DrawCaretOnNative are empty or return fixed defaults: false, 0 or a
	 * zero Point.
	 */
	public void onTextChanged(boolean bSame, CharSequence kdk, int a, int b, int c) {
		
	}
	
	public boolean onKeyUp(int keyCode, KeyEvent msg) {
		
		return false;
	}
	public boolean onKeyDown(int keyCode,  KeyEvent msg) {
		
		return false;
	}
	
	public boolean finishComposingText() {		
		return false;
	}
	
	public EV$CONFIG_INFO getConfigInfo() {
		return mEvInterface.EV().getConfigInfo();
	}
	
	public void updateCaretPos(boolean isVisible){

	}
	
	public int GetObjCtrlType()
	{
		return 0;
	}
	public int GetObjCtrlSelIndex()
	{
		return 0;
	}
	
	public Point GetObjCtrlSize(){
		return new Point(0, 0);
	}

	public void OnObjectPoints(EV$EDITOR_OBJECT_POINTARRAY sRefPoints){}
	
	void DrawCaret(Canvas canvas, Bitmap backBuffer){}
	void DrawCaretOnNative(Canvas canvas, Bitmap backBuffer){}

	public void onDraw(Canvas canvas, Bitmap bitmap) {
		// The rectangles come from the subclass's getScrollBarRect, which decides the scroll
		// extents.
		if(mbScrollbar == true)
		{
			RectF Hrect = new RectF();
			RectF Vrect = new RectF();
			
			getScrollBarRect(Hrect, Vrect);
			drawScrollBar(canvas, Hrect, Vrect);
		}

	}
	
	// Shows the scroll bar, fades it out and finally hides it
	class PageInfoTask extends TimerTask
	{
		/**
		 * Timeline: full alpha until 650 ms, then a 200 ms fade, then alpha 0. At 1500 ms the task
		 * cancels its own timer and hides the bar.
		 */
		protected final long mInfoInterval = 1500;
		protected final long mScrollBarInterval = 650;
		protected final long mAnimInterval = 200;
		protected final float mMinusRatio = 1.15f;
		
		long mStartTime;
				
		PageInfoTask(long time) {
			mStartTime = time;
			// Resetting alpha here makes every restart of the timer begin with a fully opaque bar.
			mScrollBarAlpha = 230;
		}

		@Override
		public void run() {
			long elapsed = System.currentTimeMillis() - mStartTime;
			
			// Before 650 ms nothing changes and the listener is not called.
			if(elapsed >= mScrollBarInterval)
			{
				if(elapsed >= mInfoInterval)
				{
					mScrollBarAlpha = 0;
					
					// Cancelling from inside run lets the current run finish and stops any further
					// runs.
					if(mPageInfoTimer != null) {
						mPageInfoTimer.cancel();
						mPageInfoTimer = null;	
					}
					
					// Clearing the flag makes onDraw stop drawing the bar.
					mbScrollbar = false;
					setPageInfoType(0);
				}
				else if(elapsed > mScrollBarInterval && elapsed < mScrollBarInterval + mAnimInterval)
				{
					int alpha = mInitialScrollBarAlpha;
					// Alpha falls by 1.15 per millisecond after 650 ms. For example, at 750 ms it
					// is 230 - 100*1.15 = 115, and at 849 ms it is 230 - 228.85, which truncates
					// to 1.
					mScrollBarAlpha = (int) (alpha - (elapsed - mScrollBarInterval) * mMinusRatio);
					
					mCallbackListener.convertIndex(2);
				}
				else
				{
					// Between 850 and 1500 ms the bar stays fully transparent, but the listener is
					// still called with 2 on each 50 ms tick.
					mScrollBarAlpha = 0;
					mCallbackListener.convertIndex(2);
				}
			}
		}
		
	}
}
