/*
 * Posted by FileAdapterBridge.onBegin; when run on the handler it calls the fragment's
 * captureScreen.
 */
package com.prinovik.android.vuemagic;

final class CaptureRunnable implements Runnable {
  // member variables
  final FileAdapterBridge bridge;
  
  // constructor
  CaptureRunnable(FileAdapterBridge host) {
    this.bridge = host;
  }
  
  // override methods
  
  @Override
  public final void run() {
    bridge.fragment.captureScreen();
  }
  
}
