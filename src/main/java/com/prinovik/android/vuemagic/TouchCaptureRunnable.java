package com.prinovik.android.vuemagic;

/**
 * Posted capture for the end of a touch, after the board handled it.
 */
final class TouchCaptureRunnable implements Runnable {
  // member variables
  final TouchListener listener;
  
  // constructor
  TouchCaptureRunnable(TouchListener host) {
    this.listener = host;
  }
  
  // override methods
  
  @Override
  public final void run() {
    // take a screen snapshot
    listener.fragment.captureScreen();
  }
  
}
