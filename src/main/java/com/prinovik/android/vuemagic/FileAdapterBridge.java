/*
 * Posts a screen capture on the fragment's handler when navigation begins; step and end events are
 * ignored. MainFragment registers it on the board view.
 */
package com.prinovik.android.vuemagic;

final class FileAdapterBridge implements NavigationListener {
  // member variables
  final MainFragment fragment;
  
  // constructor
  FileAdapterBridge(MainFragment host) {
    this.fragment = host;
  }
  
  // override methods
  
  @Override
  public final void onBegin() {
    fragment.handler.post(new CaptureRunnable(this));
  }
  
  @Override
  public final void onStep(int step) {}
  
  @Override
  public final void onEnd() {}
  
}
