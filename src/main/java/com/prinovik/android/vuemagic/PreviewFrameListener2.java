/*
 * Encodes each raw camera preview frame as a JPEG using CameraPreview's recorded format, size and
 * quality. It stores the result in jpegFrame, where stopPreview can turn it into a still image,
 * and passes it to the frame listener.
 */
package com.prinovik.android.vuemagic;

import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;

final class PreviewFrameListener2 implements Camera.PreviewCallback {

  final CameraPreview cameraView;

  PreviewFrameListener2(CameraPreview cameraView) {
    this.cameraView = cameraView;
  }

  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    // Cleared first so a failed encode leaves no stale frame behind.
    cameraView.jpegFrame = null;

    // create output stream
    YuvImage yuvimage = new YuvImage(data, cameraView.previewFormat,
                                     cameraView.previewWidth, cameraView.previewHeight, null);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    // Convert to JPEG.
    yuvimage.compressToJpeg(new Rect(0, 0,
                                     cameraView.previewWidth, cameraView.previewHeight), cameraView.previewQuality, baos);
    // The whole frame is encoded at previewQuality, which is 75 unless setPreviewQuality changed
    // it.
    cameraView.jpegFrame = baos.toByteArray();

    // feedback preview frame to listener.
    if (cameraView.listener != null && cameraView.jpegFrame != null) {
      cameraView.listener.onPreviewFrame(cameraView.jpegFrame, cameraView.previewWidth, cameraView.previewHeight);
    }
  }

}
