/*
 * Callbacks that GestureHandler forwards single-touch, double-tap, drag, long-press, fling and
 * two-finger events to; where onTouch returns a callback's boolean, it becomes the touch result.
 */
package com.privenex.office.gesture;

import android.view.MotionEvent;

public interface GestureListener {

    boolean onSingleTouchDown(MotionEvent ev);

    boolean onSingleTouchUp(MotionEvent ev);

    boolean onDoubleTap(MotionEvent e);

    boolean onDoubleTapConfirmed(MotionEvent ev);

    boolean onSingleTouchDrag(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY);

    void onLongPress(MotionEvent ev);

    boolean onFling(MotionEvent downEvent, MotionEvent upEvent, float velocityX, float velocityY);

    boolean onSingleTapConfirmed(MotionEvent ev);

    boolean onMultiTouchDown(MotionEvent downEvent);

    boolean onMultiTouchDrag(MotionEvent moveEvent);

    boolean onMultiTouchUp(MotionEvent upEvent);
}
