/*
 * Wraps an EvBaseView document view, sizing it with PreviewLayout and feeding touches to a
 * ZoomGestureController. When bit 2 of the controller's gesture flags is set, single-finger down,
 * move and up events are forwarded to the controller's viewer as screen scrolling. Every event
 * then also goes to the controller's gesture and scale detectors, and EvBaseView handles whatever
 * they leave. Each size change notifies the navigation listener.
 */
package com.prinovik.android.vuemagic;

import android.content.Context;
import android.graphics.Point;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.privenex.office.evengine.EvBaseView;
import com.prinovik.android.vuemagic.thumbnail.PreviewLayout;

public class WhiteBoardPolarisView extends EvBaseView {
    private NavigationListener fileAdapterListener;
    private ZoomGestureController polarisWrapper;
    private PreviewLayout sizeCalculator;

    public WhiteBoardPolarisView(Context context) {
        super(context);
        initHelpers(context);
    }

    public WhiteBoardPolarisView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        initHelpers(context);
    }

    public WhiteBoardPolarisView(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
        initHelpers(context);
    }

    private void initHelpers(Context context) {
        sizeCalculator = new PreviewLayout();
        polarisWrapper = new ZoomGestureController(context);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always measured as not wrapping content, whatever the layout params say.
        Point point = sizeCalculator.measure(widthMeasureSpec, heightMeasureSpec, false);
        setMeasuredDimension(point.x, point.y);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Log.d("[VMagic]WhiteBoardPolarisView", "onSizeChanged():" + oldw + "x" + oldh + "->" + w + "x" + h);
        // The listener is notified after the base view has taken the new size.
        super.onSizeChanged(w, h, oldw, oldh);
        if (fileAdapterListener != null) {
            fileAdapterListener.onBegin();
        }
    }

    public boolean onTouchEvent(MotionEvent motionevent) {
        // single-pointer drags scroll the document when the capability flag allows it
        if (MotionEventCompat.getPointerCount(motionevent) == 1 && (polarisWrapper.gestureFlags & 2) != 0) {
            switch (MotionEventCompat.getActionMasked(motionevent)) {
            // Other actions are not forwarded.
            case MotionEvent.ACTION_DOWN:
                // Event coordinates are truncated to whole pixels before the viewer gets them.
                polarisWrapper.viewer.POV_setScreenScroll(com.privenex.viewer.TouchAction.DOWN, (int) motionevent.getX(), (int) motionevent.getY());
                break;
            case MotionEvent.ACTION_UP:
                polarisWrapper.viewer.POV_setScreenScroll(com.privenex.viewer.TouchAction.UP, (int) motionevent.getX(), (int) motionevent.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                polarisWrapper.viewer.POV_setScreenScroll(com.privenex.viewer.TouchAction.MOVE, (int) motionevent.getX(), (int) motionevent.getY());
                break;
            default:
                break;
            }
        }
        // Detectors run even for events already forwarded as scrolling. Forwarding does not change
        // the return value.
        boolean gestureHandled = polarisWrapper.gestureDetector.onTouchEvent(motionevent);
        // Both detectors always see the event, and EvBaseView handles it only when neither does.
        boolean bEventSuccess = polarisWrapper.scaleGestureDetector.onTouchEvent(motionevent) || gestureHandled;
        if(!bEventSuccess) {
            bEventSuccess = super.onTouchEvent(motionevent);
        }
        return bEventSuccess;
    }

    public void setAspectRatio(float f) {
        // The boolean from PreviewLayout is not passed back to the caller.
        sizeCalculator.setAspectRatio(f);
    }

    public void setFileAdapterListener(NavigationListener fileadapterlistener) {
        fileAdapterListener = fileadapterlistener;
    }
}
