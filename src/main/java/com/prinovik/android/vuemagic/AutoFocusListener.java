package com.prinovik.android.vuemagic;

import android.hardware.Camera;
import android.util.Log;

final class AutoFocusListener implements Camera.AutoFocusCallback {

  final CameraPreview cameraView;

  AutoFocusListener(CameraPreview cameraView) {
    this.cameraView = cameraView;
  }

  @Override
  public void onAutoFocus(boolean success, Camera camera) {
    Log.i("[VMagic]CameraSurfaceView", "onAutoFocus():" + success);

    // Clears the flag before the cancel so a new autofocus can start even when continuous focus is
    // unsupported and cancelAutoFocus does nothing.
    cameraView.autoFocusing = false;
    cameraView.cancelAutoFocus();
  }

}
