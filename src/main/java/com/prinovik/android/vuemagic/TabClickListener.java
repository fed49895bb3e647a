package com.prinovik.android.vuemagic;

import android.view.View;

/**
 * Each clicked tab is compared against the first entry of every annotationColors row, so only one
 * of those views ends selected.
 */
final class TabClickListener implements View.OnClickListener {
  // member variables
  final AnnotationSettingHelper host;
  
  // constructor
  TabClickListener(AnnotationSettingHelper dialog) {
    this.host = dialog;
  }
  
  // override methods
  
  @Override
  public final void onClick(View tabView) {
    // select the clicked item and deselect all others
    for (int[] itemDef : AnnotationSettingHelper.annotationColors) {
      if (tabView.getId() == itemDef[0]) {
        // Ids in annotationColors must all exist in the dialog, or findViewById returns null here.
        host.dialog.findViewById(itemDef[0]).setSelected(true);
      }
      else {
        host.dialog.findViewById(itemDef[0]).setSelected(false);
      }
    }
  }
  
}
