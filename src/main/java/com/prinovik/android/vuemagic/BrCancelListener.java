/*
 * When its dialog is cancelled, stops the activity's connect task, cancels it and releases it;
 * nothing happens if no task is running.
 */
package com.prinovik.android.vuemagic;

import android.content.DialogInterface;

final class BrCancelListener implements DialogInterface.OnCancelListener {
  // member variables
  final MainActivity activity;
  
  // constructor
  BrCancelListener(MainActivity host) {
    this.activity = host;
  }

  // override methods
  
  @Override
  public final void onCancel(DialogInterface dialog) {
    if (activity.connectTask != null) {
      // The SSID is read first, while connectTask is still set, because clearConnectTask releases
      // the task below.
      String name = activity.connectTask.getSsid();
      
      // stop searching
      activity.connectTask.stopSearch();
      activity.connectTask.cancel(true);
      // release search task
      activity.clearConnectTask();
      
      if (name.length() > 0) {
        MainActivity.isCompatible();
      }
    }
  }
  
}
