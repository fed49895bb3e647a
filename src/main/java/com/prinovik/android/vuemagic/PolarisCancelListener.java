/*
 * When the progress dialog is cancelled, cancels and clears the fragment's open task and, with a
 * host attached, reports result -10 with request code 10, the same report PolarisOpenTask sends
 * for a cancelled open.
 */
package com.prinovik.android.vuemagic;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class PolarisCancelListener implements DialogInterface.OnCancelListener {
  // member variables
  final PolarisFragment fragment;
  
  // constructor
  PolarisCancelListener(PolarisFragment host) {
    this.fragment = host;
  }

  // override methods
  
  @Override
  public final void onCancel(DialogInterface dialog) {
    // stop open task
    if (fragment.openTask != null) {
      fragment.openTask.cancel(true);
      fragment.openTask = null;
    }
    
    // report cancelled opening to parent activity
    Intent intent = new Intent();
    if (fragment.activityHost != null) {
      intent.setData(Uri.parse("result://-10"));
      fragment.activityHost.handleActionRequest(10, intent);
    }
  }
  
}
