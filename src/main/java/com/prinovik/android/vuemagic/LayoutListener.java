/*
 * On each global layout, draws the logo page only when not annotating, the board has no drawable
 * yet and its size is nonzero; once drawLogo sets a drawable, later layouts skip it.
 */
package com.prinovik.android.vuemagic;

import android.view.ViewTreeObserver;

final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  // member variables
  final MainFragment fragment;
  
  // constructor
  LayoutListener(MainFragment host) {
    this.fragment = host;
  }
  
  // override methods
  
  @Override
  public final void onGlobalLayout() {
    // redraw logo on layout change
    if (!fragment.annotating && fragment.boardView.getDrawable() == null &&
        fragment.boardView.getWidth() > 0 && fragment.boardView.getHeight() > 0) {
      fragment.drawLogo();
    }
  }
  
}
