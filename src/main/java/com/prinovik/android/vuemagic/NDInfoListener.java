/*
 * Callback for receiving an NDInfo value through onNDInfo.
 */
package com.prinovik.android.vuemagic;

import com.prinovik.android.pwlink.NDInfo;

public interface NDInfoListener {
  void onNDInfo(NDInfo info);
}
