package com.prinovik.android.vuemagic;

/**
 * Posted with a delay so the new aspect ratio is laid out before the screenshot.
 */
final class DelayedCaptureRunnable implements Runnable {
  // member variables
  final MainFragment fragment;
  
  // constructor
  DelayedCaptureRunnable(MainFragment host) {
    this.fragment = host;
  }
  
  // override methods
  
  @Override
  public final void run() {
    // take a screen snapshot
    fragment.captureScreen();
  }
  
}
