/*
 * On each touch-up while the fragment is annotating, posts a screen capture to the fragment's
 * handler so it runs after the current event is dispatched.
 */
package com.prinovik.android.vuemagic;

import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

final class TouchListener implements View.OnTouchListener {
  // member variables
  final MainFragment fragment;
  
  // constructor
  TouchListener(MainFragment host) {
    this.fragment = host;
  }
  
  // override methods
  
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    switch (MotionEventCompat.getActionMasked(event)) {
    case MotionEvent.ACTION_UP:
      if (fragment.annotating) {
        // update screenshot/preview
        fragment.handler.post(new TouchCaptureRunnable(this));
      }
      break;
    default:
      break;
    }
    // Returning false leaves the event unconsumed, so the board view still processes it.
    return false;
  }
  
}
