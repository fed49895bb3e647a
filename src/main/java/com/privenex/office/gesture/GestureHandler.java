/*
 * Turns raw touch events on one view into higher-level callbacks on a GestureListener. onTouch
 * first feeds each event to an Android GestureDetector, whose double-tap, long-press, fling and
 * scroll callbacks set mTouchMode and forward to the listener. It then runs its own switch on the
 * same event to handle down, two-finger and up actions. After a double tap or a long press,
 * single-finger moves are tracked by hand against a touch-slop threshold and reported as drags.
 * The mode returns to default on every final up.
 */
package com.privenex.office.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class GestureHandler
        implements GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener, View.OnTouchListener
{
    /**
     * Values for mTouchMode; the handling code only tests for DOUBLETAP and LONGPRESS, which
     * change how moves and ups are treated.
     */
    private static final int TOUCH_MODE_DEFAULT = 0;
    private static final int TOUCH_MODE_DOUBLETAP = 1;
    private static final int TOUCH_MODE_FLING = 2;
    private static final int TOUCH_MODE_LONGPRESS = 3;

    protected GestureDetector             detector;
    protected GestureListener             listener;
    protected View                        mTouchedView;
    /**
     * Private copy of the latest ACTION_DOWN event, recycled before each replacement, and passed
     * as the down event of hand-tracked drags.
     */
    private MotionEvent                 mDownEvent;
    protected int                       mTouchMode = TOUCH_MODE_DEFAULT;
    protected long                      mLastDoubletapTime = 0;
    /**
     * Point of the last reported drag, or of the down if none yet; scroll distances in onTouch are
     * measured from here.
     */
    private float mDownFocusX;
    private float mDownFocusY;

    /**
     * Square of the scaled touch slop, compared with the squared move distance so no square root
     * is needed.
     */
    private int                         mTouchSlopSquareTmp;
    /**
     * True from ACTION_DOWN until the first hand-tracked drag passes the slop; it picks which
     * threshold a move must pass.
     */
    private boolean                     mStillDownTmp;

    /**
     * A null callback throws before the detector is built; this object is registered as both the
     * gesture and the double-tap listener.
     */
    public GestureHandler(Context context, View touchedView, GestureListener callback) {
        if(callback == null) {
            throw new NullPointerException("EvAdvanceGestureDetector must not be null");
        }
        mTouchedView = touchedView;
        detector = new GestureDetector(context, this);
        detector.setOnDoubleTapListener(this);

        listener = callback;
        int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // For example, a scaled slop of 8 px gives 64.
        mTouchSlopSquareTmp = touchSlop*touchSlop;
    }

    // GestureDetector Listener
    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // double tap
        mTouchMode = TOUCH_MODE_DOUBLETAP;
        // Event time in milliseconds, kept for the 350 ms check on the following ACTION_UP.
        mLastDoubletapTime = e.getEventTime();

        return listener.onDoubleTap(e);
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) { return false; }

    @Override
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mTouchMode = TOUCH_MODE_FLING;

        return listener.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final void onShowPress(MotionEvent e) {}

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        return listener.onSingleTapConfirmed(e);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) { return false; }

    /**
     * A long press is ignored while in double-tap mode, so holding the second tap does not also
     * switch to long-press handling.
     */
    @Override
    public final void onLongPress(MotionEvent e) {
        // long pressed.
        if(mTouchMode != TOUCH_MODE_DOUBLETAP) {
            mTouchMode = TOUCH_MODE_LONGPRESS;

            listener.onLongPress(e);
        }
    }

    @Override
    public final boolean onScroll(MotionEvent downEvent, MotionEvent ev, float distanceX, float distanceY) {
        // Detector scrolls share the drag callback with the hand tracking in onTouch; distance is
        // the previous position minus the current one.
        return listener.onSingleTouchDrag(downEvent, ev, distanceX, distanceY);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Events from any other view are ignored and return false.
        if(view == mTouchedView) {
            // The detector runs first so that onDoubleTap, which fires on the second tap's down,
            // sets the mode before the switch below sees that same down.
            detector.onTouchEvent(event);

            final float x = event.getX();
            final float y = event.getY();
            final int action = event.getAction();
            final int actionMasked = action & MotionEvent.ACTION_MASK;
            // Any action other than down, move or up, such as a second pointer or a cancel, ends
            // double-tap or long-press mode.
            if (mTouchMode == TOUCH_MODE_DOUBLETAP || mTouchMode == TOUCH_MODE_LONGPRESS) {
                switch (actionMasked) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_UP:
                        break;

                    default:
                        mTouchMode = TOUCH_MODE_DEFAULT;
                        break;
                }
            }
            switch (actionMasked) {
                case MotionEvent.ACTION_DOWN:
                    mDownFocusX = x;
                    mDownFocusY = y;
                    // The framework's event object is not kept; a copy is obtained and the
                    // previous copy released.
                    if(mDownEvent != null) { mDownEvent.recycle(); }
                    mDownEvent = MotionEvent.obtain(event);
                    mStillDownTmp = true;

                    return listener.onSingleTouchDown(event);
                // The pointer count includes the new pointer, so 2 means a second finger has just
                // landed; a third or later finger returns false.
                case MotionEvent.ACTION_POINTER_DOWN: {
                    int mPointerSize = event.getPointerCount();
                    if(mPointerSize == 2) {
                        return listener.onMultiTouchDown(event);
                    }
                    return false;
                }

                case MotionEvent.ACTION_MOVE: {
                    int mPointerSize = event.getPointerCount();
                    // single-finger dragging is reported here only after a double tap or a long press
                    if(mPointerSize == 1 &&
                            (mTouchMode == TOUCH_MODE_DOUBLETAP || mTouchMode == TOUCH_MODE_LONGPRESS)) {
                        // Positive when the finger moved left or up from the last reported point.
                        float scrollX = mDownFocusX - x;
                        float scrollY = mDownFocusY - y;

                        if(mStillDownTmp) {
                            // Example with a slop of 8 (squared 64): a move of 5 px right and 7 px
                            // down gives 25 + 49 = 74 > 64, so a drag is reported and later moves
                            // need only 1 px. Deltas are truncated to int first.
                            final int deltaX = (int) (x - mDownEvent.getX());
                            final int deltaY = (int) (y - mDownEvent.getY());
                            int distance = (deltaX * deltaX) + (deltaY * deltaY);
                            if (distance > mTouchSlopSquareTmp) {
                                mDownFocusX = x;
                                mDownFocusY = y;
                                mStillDownTmp = false;
                                return listener.onSingleTouchDrag(mDownEvent, event, scrollX, scrollY);
                            }
                        } else {
                            // Past the slop, a move of at least one pixel on either axis from the
                            // last reported point yields a drag and becomes the new reference.
                            if (Math.abs(scrollX) >= 1 || Math.abs(scrollY) >= 1) {
                                mDownFocusX = x;
                                mDownFocusY = y;
                                return listener.onSingleTouchDrag(mDownEvent, event, scrollX, scrollY);
                            }
                        }
                        return false;
                    } else if(mPointerSize == 2) {
                        // The listener's result is dropped and false is returned.
                        listener.onMultiTouchDrag(event);
                        return false;
                    } else {
                        return false;
                    }
                }

                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_UP:
                    // The pointer-up case shares this block; only the final up reports a
                    // single-touch up and resets the mode.
                    if(actionMasked == MotionEvent.ACTION_UP) {
                        boolean boolret = listener.onSingleTouchUp(event);

                        if(mTouchMode == TOUCH_MODE_DOUBLETAP) {

                            long curTime = event.getEventTime();
                            // Example: a double tap at 1000 ms and an up at 1200 ms differ by 200,
                            // which is under 350, so it is confirmed; an up at 1400 ms is not.
                            if ((curTime - mLastDoubletapTime) < 350L) {
                                listener.onDoubleTapConfirmed(event);
                            }
                        }

                        mTouchMode = TOUCH_MODE_DEFAULT;
                        return boolret;
                    } else if(event.getPointerCount() == 2) {
                        return listener.onMultiTouchUp(event);
                    } else {
                        return false;
                    }
                default:
                    return false;
            }
        }
        return false;
    }

}
