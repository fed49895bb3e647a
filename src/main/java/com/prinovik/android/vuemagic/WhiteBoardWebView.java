/*
 * Extends WebView with a freehand annotation layer from TouchPaint and PreviewLayout sizing. In
 * paint mode 0, touches go to the WebView: each finger-up starts a DelayedCaptureTask, which the
 * next touch-down or goBack cancels, and touch-downs and scrolls stamp lastScrollTime. In any
 * other mode, touches go to the annotation helper and the navigation listener is notified on
 * finger-up. The annotation bitmap is drawn over the page at the scroll offset on every draw.
 */
package com.prinovik.android.vuemagic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.prinovik.android.vuemagic.thumbnail.Annotation;
import com.prinovik.android.vuemagic.thumbnail.PreviewLayout;

import java.util.Calendar;

public class WhiteBoardWebView extends WebView {
    private TouchPaint annotationHelper;
    /**
     * The only DelayedCaptureTask referenced. It is null when none is running or after it has been
     * cancelled.
     */
    private DelayedCaptureTask annotationTask;

    NavigationListener fileAdapterListener;
    /**
     * Wall-clock milliseconds of the last scroll change or touch-down.
     */
    long lastScrollTime;
    private PreviewLayout sizeCalculator;

    public WhiteBoardWebView(Context context) {
        super(context);
        initHelpers(context);
    }

    public WhiteBoardWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelpers(context);
    }

    public WhiteBoardWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelpers(context);
    }

    private void initHelpers(Context context) {
        annotationHelper = new TouchPaint(context.getResources(), this);
        sizeCalculator = new PreviewLayout();
    }

    public final void clearAnnotations() {
        annotationHelper.clearStrokes();
    }

    public final boolean applyAspectRatio(float f) {
        return sizeCalculator.setAspectRatio(f);
    }

    public final void resetAnnotation() {
        annotationHelper.releaseLayer();
    }

    public Annotation getAnnotation() {
        return annotationHelper.renderLayer();
    }

    public Paint getPaint() {
        return annotationHelper.createStrokePaint();
    }

    public int getPaintMode() {
        return annotationHelper.shapeMode;
    }

    public void goBack() {
        if (annotationTask != null) {
            Log.e("[VMagic]WhiteBoardWebView", "Cancel task due to goBack()!");
            // Cancelled before leaving the page, with interruption allowed, and the reference is
            // dropped.
            annotationTask.cancel(true);
            annotationTask = null;
        }
        super.goBack();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Annotation annotation = annotationHelper.renderLayer();
        if (annotation != null) {
            // Drawn at the scroll offset so the annotation stays over the visible area, then
            // marked not displayed.
            canvas.drawBitmap(annotation.getBitmap(), getScrollX(), getScrollY(), null);
            annotation.setDisplayed(false);
        }
    }

    protected void onMeasure(int wMeasureSpec, int heightMeasureSpec) {
        // WebView's measure pass runs first, and its result is then replaced by PreviewLayout's
        // size.
        super.onMeasure(wMeasureSpec, heightMeasureSpec);
        Point point = sizeCalculator.measure(wMeasureSpec, heightMeasureSpec, false);
        setMeasuredDimension(point.x, point.y);
    }

    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        lastScrollTime = Calendar.getInstance().getTimeInMillis();
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Log.d("[VMagic]WhiteBoardWebView", "onSizeChanged():" + oldw + "x" + oldh + "->" + w + "x" + h);
        super.onSizeChanged(w, h, oldw, oldh);
        // Lets the annotation helper resize its layer to the new view size.
        annotationHelper.onSizeChanged(w, h, oldw, oldh);
    }

    public boolean onTouchEvent(MotionEvent motionEvent_) {
        boolean handled = true;
        int action = MotionEventCompat.getActionMasked(motionEvent_);
        int i = annotationHelper.shapeMode;
        // Mode 0 is page navigation, and the WebView handles the touch as well.
        if (i == 0) {
            switch (action) {
            default:
                break;

            case MotionEvent.ACTION_DOWN:
            {
                if (annotationTask != null)
                {
                    // A new touch cancels any pending capture, so a capture only follows a
                    // finished gesture.
                    Log.e("[VMagic]WhiteBoardWebView", "Cancel task due to ACTION_DOWN!");
                    annotationTask.cancel(true);
                    annotationTask = null;
                }
                lastScrollTime = Calendar.getInstance().getTimeInMillis();
                break;
            }

            case MotionEvent.ACTION_UP:
            {
                // Each finger-up starts a fresh task. A task that is still running is cancelled on
                // the next touch-down.
                annotationTask = new DelayedCaptureTask(this);
                annotationTask.execute(new Void[0]);
                break;
            }
            }
            // Only in navigation mode does the result come from WebView.
            handled = super.onTouchEvent(motionEvent_);
        } else {
            switch (action) {
            default:
                break;

            // In annotation mode the listener is told when a stroke ends. The method returns true
            // so the whole stroke's events keep arriving.
            case MotionEvent.ACTION_UP:
                if (fileAdapterListener != null)
                {
                    fileAdapterListener.onBegin();
                }
                break;
            }
            annotationHelper.onTouchEvent(motionEvent_);
        }
        return handled;
    }

    public void setFileAdapterListener(NavigationListener nImplWebView) {
        fileAdapterListener = nImplWebView;
    }

    public void setPaint(Paint paint) {
        annotationHelper.applyPaintStyle(paint);
    }

    public void setPaintMode(int mode) {
        annotationHelper.setShapeMode(mode);
    }
}
