/*
 * Forwards annotation setting events to MainFragment, which registers it in setAnnotator: clear
 * wipes the board's annotations and recaptures, a paint change applies paint and mode, start
 * resets the board, and finish snapshots the board when a host is attached.
 */
package com.prinovik.android.vuemagic;

import android.graphics.Paint;

final class AnnotationListener implements PaintListener {
  // member variables
  final MainFragment fragment;
  
  // constructor
  AnnotationListener(MainFragment host) {
    this.fragment = host;
  }
  
  // override methods
  
  @Override
  public final void onClear() {
    fragment.boardView.clearAnnotations();
    // update screenshot/preview
    fragment.captureScreen();
  }
  
  @Override
  public final void onPaintChanged(Paint paint, int mode) {
    fragment.boardView.setPaint(paint);
    fragment.boardView.setPaintMode(mode);
  }
  
  @Override
  public final void onStart() {
    fragment.resetBoard();
  }
  
  @Override
  public final void onFinish() {
    // snapshot white board
    if (fragment.activityHost != null) {
      fragment.activityHost.snapshotWhiteBoard(-1, fragment.boardView);
    }
  }

}
