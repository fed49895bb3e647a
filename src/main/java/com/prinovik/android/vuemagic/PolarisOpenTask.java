package com.prinovik.android.vuemagic;

import android.content.Intent;
import android.net.Uri;

import com.prinovik.android.vuemagic.thumbnail.BackgroundTask;

final class PolarisOpenTask extends BackgroundTask {
  // member variables
  final PolarisFragment outer;
  int result = 0;
  
  // constructor
  public PolarisOpenTask(PolarisFragment host) {
    super();
    this.outer = host;
  }

  // override methods
  
  @Override
  protected final Object doInBackground(Object... arguments) {
    OfficePageAdapter observer = (OfficePageAdapter) arguments[0];
    Boolean list = (Boolean) arguments[1];
    String folder = (String) arguments[2];
    result = (Integer) arguments[3];
    // Resolving happens only when the starting value is 0; any other value is reported as it came
    // in.
    if (observer != null && result == 0) {
      if (!list) {
        observer.canGoUp();
      }
      result = observer.resolveIndex(folder);
    }
    return observer;
  }
  
  @Override
  protected final void onPostExecute(Object result) {
    OfficePageAdapter observer = (OfficePageAdapter) result;
    if (outer.progressDialog != null) {
      // close prompt
      outer.progressDialog.dismiss();
      outer.progressDialog = null;
    }

    // present file completion results to parent activity
    Intent intent = new Intent();
    if (cancelled.get() || 
        observer == null) {
      // Cancellation or a missing adapter reports -10, the same value PolarisCancelListener sends.
      this.result = -10;
    }
    if (observer != null) {
      observer.canGoDown();
    }
    if (outer.activityHost != null) {
      intent.setData(Uri.parse("result://" + this.result));
      outer.activityHost.handleActionRequest(10, intent);
    }
    
  }
  
}
