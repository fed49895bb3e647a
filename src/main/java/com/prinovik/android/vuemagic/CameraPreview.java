/*
 * Shows the camera preview on a surface and, once the preview stops, a still image decoded from
 * the last JPEG frame, with a stroke overlay and optional green and red blocks drawn on top. A
 * caller attaches a camera with attachCamera, which applies a focus mode and records the preview
 * format and size. startPreview and stopPreview then switch between live and still display through
 * the previewing flag, and surfaceChanged restarts the preview on the new surface and recomputes
 * the blocks. While previewing with the callback enabled, PreviewFrameListener2 encodes each frame
 * into jpegFrame and forwards it to listener, and AutoFocusListener clears autoFocusing when a
 * focus pass finishes.
 */
package com.prinovik.android.vuemagic;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.prinovik.android.pwremote.PWRemote;
import com.prinovik.android.vuemagic.thumbnail.Annotation;
import com.prinovik.android.vuemagic.util.BitmapLoader;
import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;
import com.prinovik.android.vuemagic.thumbnail.PreviewLayout;

import java.util.List;

public final class CameraPreview extends SurfaceView
implements SurfaceHolder.Callback {
  private Context context;
  private SurfaceHolder surfaceHolder;
  private PreviewLayout layout;
  private Rect destRect;
  private Paint bitmapPaint;
  private TouchPaint overlay;

  private Camera camera;
  /*package*/int previewFormat = 0;
  /*package*/int previewWidth = 0;
  /*package*/int previewHeight = 0;
  /*package*/int previewQuality = 75;

  /**
   * Set by setupFocusMode from the supported modes: startAutoFocus runs only when auto is
   * supported, and cancelAutoFocus only when continuous is.
   */
  private boolean autoFocusSupported = false;
  private boolean continuousFocusSupported = false;
  /*package*/boolean autoFocusing = false;

  /*package*/byte[] jpegFrame;
  PreviewFrameListener listener;

  private Paint blockPaint;
  private RectF greenBlock;
  private RectF redBlock;

  /**
   * True between startPreview and stopPreview. onDraw draws the still image only while this is
   * false, and autofocus calls are ignored while it is false.
   */
  private boolean previewing = false;
  public boolean previewEnabled = false;
  public boolean previewCallbackEnabled = false;
  public boolean blockOverlayEnabled = false;

  /**
   * Built in stopPreview from the last JPEG frame, and dropped by releaseStillImage.
   */
  private Annotation stillImage;

  public CameraPreview(Context context) {
    super(context);

    this.context = context;

    // Register self to the callback of the surface holder.
    surfaceHolder = getHolder();
    surfaceHolder.addCallback(this);
    // Marks the surface as filled by an external producer, which camera preview needed on older
    // platform versions.
    surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

    // Initialize layout container used by the measure function.
    layout = new PreviewLayout();

    // Instantiate a rectangle object for bitmap drawing.
    destRect = new Rect();
    bitmapPaint = new Paint();
    bitmapPaint.setFilterBitmap(true);

    // Instantiate paint object for overlay drawing.
    overlay = new TouchPaint(context.getResources(), this);

    // Create paint object for drawing blocks.
    blockPaint = new Paint();
    blockPaint.setAntiAlias(true);
    blockPaint.setStyle(Paint.Style.STROKE);
    blockPaint.setStrokeCap(Paint.Cap.SQUARE);
    blockPaint.setColor(Color.BLACK);
    blockPaint.setStrokeWidth(context.getResources().getDimension(DimenResources.camera_block_line_size));
  }

  // Handle surfaceCreated.
  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    Log.d("[VMagic]CameraSurfaceView", "surfaceCreated()");

    // We need to draw the camera preview.
    setWillNotDraw(false);
  }

  // Handle surfaceDestroyed.
  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    Log.d("[VMagic]CameraSurfaceView", "surfaceDestroyed()");
  }

  // Handle surfaceChanged.
  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    Log.d("[VMagic]CameraSurfaceView", "surfaceChanged():" +
          width + "x" + height);
    // Returns early when the holder has no surface yet, since the camera cannot be given a
    // display.
    if (surfaceHolder.getSurface() == null) {
      return;
    }

    // Do nothing if no camera attached.
    if (camera == null) {
      Log.w("[VMagic]CameraSurfaceView", "No attached camera.");
      return;
    }

    // Stop preview.
    stopPreview(false);

    // Update the display.
    try {
      // The preview was stopped without taking a still, because the display is swapped only while
      // stopped. A failure is logged, and the preview is restarted anyway.
      Log.d("[VMagic]CameraSurfaceView", "Set preview display.");
      camera.setPreviewDisplay(surfaceHolder);
    } catch (Exception e) {
      Log.e("[VMagic]CameraSurfaceView", "Set preview display - failed.");
    }

    // Restart the preview and reinstall the preview callback.
    startPreview();

    // Notify the overlay for the size changed.
    overlay.onSizeChanged(width, height, 0, 0);

    // Overlap red / green areas to the preview box.
    if (blockOverlayEnabled) {
      // Block rectangles come from the remote in surface pixels for the current width and height.
      // They are kept until the next size change, so onDraw keeps drawing them.
      PWRemote remote = PWRemote.getInstance();
      greenBlock = new RectF(remote.getGreenBlock(width, height));
      redBlock = new RectF(remote.getRedBlock(width, height));
    }

    // When the camera is not previewing, explicitly notify the listener.
    if (!previewing && listener != null) {
      // A null frame with zero size tells the listener that no live frames will arrive, for
      // example when previewEnabled is false.
      listener.onPreviewFrame(null, 0, 0);
    }

    Log.d("[VMagic]CameraSurfaceView", "surfaceChanged() - end");
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Render the still image.
    if (!previewing && stillImage != null) {
      // Clears the surface first so the margins around the fitted image are black.
      canvas.drawColor(Color.BLACK);

      Rect surfaceFrame = surfaceHolder.getSurfaceFrame();
      int surfaceWidth = surfaceFrame.width();
      int surfaceHeight = surfaceFrame.height();
      int bitmapWidth = stillImage.getBitmap().getWidth();
      int bitmapHeight = stillImage.getBitmap().getHeight();
      float scaleX = (float) surfaceWidth / bitmapWidth;
      float scaleY = (float) surfaceHeight / bitmapHeight;
      // Uses the smaller scale so the whole image fits. A 640x480 image on a 1080x1920 surface
      // gets scaleX 1.6875 and scaleY 4.0, so the scale is 1.6875 and the rectangle is 1080x810.
      float scale = scaleX < scaleY ? scaleX : scaleY;

      destRect.setEmpty();
      destRect.right = (int) (bitmapWidth * scale);
      destRect.bottom = (int) (bitmapHeight * scale);
      // Centres the rectangle; in that example the top offset is (1920 - 810) / 2 = 555.
      destRect.offset(
          (surfaceWidth - destRect.width()) / 2,
          (surfaceHeight - destRect.height()) / 2
        );

      canvas.drawBitmap(stillImage.getBitmap(), null, destRect, bitmapPaint);
    }

    // Render the stroke layer.
    Annotation annotation = overlay.renderLayer();
    if (annotation != null) {
      // The stroke layer is drawn at the scroll offset so it stays aligned with the visible area,
      // then marked as not displayed.
      canvas.drawBitmap(annotation.getBitmap(), getScrollX(), getScrollY(), null);
      annotation.setDisplayed(false);
    }

    // Render blocks.
    if (greenBlock != null) {
      // One paint is shared by both blocks, so its colour is set before each rectangle.
      blockPaint.setColor(Color.GREEN);
      canvas.drawRect(greenBlock, blockPaint);
    }
    if (redBlock != null) {
      blockPaint.setColor(Color.RED);
      canvas.drawRect(redBlock, blockPaint);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The size follows the aspect ratio that applyCameraParameters stored in PreviewLayout.
    Point size = layout.measure(widthMeasureSpec, heightMeasureSpec, false);
    setMeasuredDimension(size.x, size.y);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Starts as true so that in painting mode the view consumes the down event and keeps receiving
    // the rest of the gesture.
    boolean result = true;

    // Mode 0 means no painting; let the view handle the event.
    if (overlay.shapeMode == 0) {
      result = super.onTouchEvent(event);
    } else {
      overlay.onTouchEvent(event);
    }

    return result;
  }

  private boolean applyCameraParameters(Camera.Parameters parameters) {
    boolean result = true;

    // The focus mode is set on the parameters before they are applied, so a single setParameters
    // call carries it.
    setupFocusMode(parameters);

    try {
      camera.setParameters(parameters);
    } catch (RuntimeException e) {
      Log.e("[VMagic]CameraSurfaceView", "Can't set camera parameters.");
    }

    // Format and size are read from the requested parameters, even when setParameters failed.
    // PreviewFrameListener2 uses them to encode each frame.
    previewFormat = parameters.getPreviewFormat();
    previewWidth = parameters.getPreviewSize().width;
    previewHeight = parameters.getPreviewSize().height;

    // For example, 640x480 gives 1.333. The value returned by setAspectRatio becomes this method's
    // result.
    float aspectRatio = (float) previewWidth / previewHeight;
    result = layout.setAspectRatio(aspectRatio);

    return result;
  }

  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  private void setupFocusMode(Camera.Parameters parameters) {
    // Both flags are reset so values from an earlier camera do not carry over. With no focus list
    // they stay false, and the focus mode is left unchanged.
    autoFocusSupported = false;
    continuousFocusSupported = false;

    List<String> focusModes = parameters.getSupportedFocusModes();
    if (focusModes != null) {
      if (DeviceInfo.hasIceCreamSandwich()) {
        // Continuous picture is preferred over continuous video, and both need Ice Cream Sandwich
        // or later.
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
          continuousFocusSupported = true;
          parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
          continuousFocusSupported = true;
          parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
      }

      autoFocusSupported = focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO);
      // Auto mode is chosen only when no continuous mode was set, but autoFocusSupported is
      // recorded either way.
      if (!continuousFocusSupported && autoFocusSupported) {
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
      }

      Log.d("[VMagic]CameraSurfaceView", "FocusMode:" + parameters.getFocusMode());
    }
  }

  public boolean attachCamera(Camera camera, Camera.Parameters parameters) {
    boolean result = false;
    // The camera is stored even when null, which detaches it; the other methods check for null.
    this.camera = camera;

    // Check the camera parameters.
    if (this.camera != null && parameters != null) {
      boolean applied = applyCameraParameters(parameters);

      // Try to set the camera display when the surface is available.
      if (surfaceHolder != null && surfaceHolder.getSurface() != null) {
        try {
          this.camera.setPreviewDisplay(surfaceHolder);
        } catch (Exception e) {
          Log.e("[VMagic]CameraSurfaceView", "Set preview display - failed.");
          applied = false;
        }
        result = applied;
      }
    }

    return result;
  }

  public void startAutoFocus() {
    // The mode is switched to auto because this method triggers a single focus pass.
    if (camera != null && !autoFocusing && previewing && autoFocusSupported) {
      // Whenever we call autofocus, we reset the focus mode to auto.
      Camera.Parameters parameters = camera.getParameters();
      parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
      try {
        camera.setParameters(parameters);
      } catch (RuntimeException e) {
        Log.e("[VMagic]CameraSurfaceView", "Can't set camera parameters.");
      }

      Log.i("[VMagic]CameraSurfaceView", "Call autoFocus()");
      // Set before autoFocus so that calls made while the pass runs are ignored until
      // AutoFocusListener clears the flag.
      autoFocusing = true;
      camera.autoFocus(new AutoFocusListener(this));
    }
  }

  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public void cancelAutoFocus() {
    // continuousFocusSupported is set only on Ice Cream Sandwich or later, so this block runs only
    // there. Without a continuous mode the call does nothing.
    if (camera != null && previewing && continuousFocusSupported) {
      Log.i("[VMagic]CameraSurfaceView", "Call cancelAutoFocus()");

      camera.cancelAutoFocus();
      autoFocusing = false;

      // Re-set the focus mode to continuous.
      Camera.Parameters parameters = camera.getParameters();

      List<String> focusModes = parameters.getSupportedFocusModes();
      if (focusModes != null) {
        // Uses the same preference order as setupFocusMode: continuous picture first, then
        // continuous video.
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
          parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
          parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
      }

      try {
        camera.setParameters(parameters);
      } catch (RuntimeException e) {
        Log.e("[VMagic]CameraSurfaceView", "Can't set camera parameters.");
      }
    }
  }

  public void startPreview() {
    // Does nothing unless previewEnabled is set; surfaceChanged relies on this when it restarts
    // the preview.
    if (camera != null && previewEnabled) {
      // Set before starting so onDraw stops drawing the still image and autofocus becomes allowed.
      previewing = true;
      camera.startPreview();

      if (previewCallbackEnabled) {
        // The shared callback encodes every frame into jpegFrame; passing null stops frame
        // delivery.
        camera.setPreviewCallback(previewCallback);
      } else {
        camera.setPreviewCallback(null);
      }

      // Make sure the focus mode is specified.
      Camera.Parameters parameters = camera.getParameters();
      // The focus mode is set again after each start, since startAutoFocus may have left the
      // camera in auto mode.
      setupFocusMode(parameters);

      try {
        camera.setParameters(parameters);
      } catch (RuntimeException e) {
        Log.e("[VMagic]CameraSurfaceView", "Can't set camera parameters.");
      }

      // postInvalidate schedules a redraw and may be called from any thread.
      postInvalidate();
    }
  }

  public void stopPreview(boolean stillImageAllowed) {
    if (camera != null) {
      // The frame callback is removed before jpegFrame is used, so no later frame is encoded into
      // it.
      autoFocusing = false;
      camera.setPreviewCallback(null);
      if (stillImageAllowed && jpegFrame != null) {
        Bitmap bitmap = BitmapLoader.decodeBitmap(jpegFrame, jpegFrame.length, null);
        if (bitmap != null) {
          // The old still image is released only when decoding succeeds, so a failed decode keeps
          // the previous one.
          releaseStillImage();
          stillImage = new Annotation(context.getResources(), bitmap, new Rect());
          stillImage.setDisplayed(true);
        }
      }
      // The frame is dropped either way, so a later stop with no new frames leaves the still image
      // unchanged.
      jpegFrame = null;
      previewing = false;
      camera.stopPreview();
      postInvalidate();
    }
  }

  /**
   * One callback instance is created with the view and reused by every startPreview.
   */
  Camera.PreviewCallback previewCallback = new PreviewFrameListener2(this);

  public void setListener(PreviewFrameListener listener) {
    this.listener = listener;
  }

  public void setPreviewQuality(int quality) {
    previewQuality = quality;
  }

  public void releaseStillImage() {
    // Marks the image as not displayed before dropping the reference.
    if (stillImage != null) {
      stillImage.setDisplayed(false);
      stillImage = null;
    }
  }

  public void showOverlay() {
    // Showing the overlay starts from an empty stroke layer, while hiding it releases the layer.
    overlay.clearStrokes();
  }

  public void hideOverlay() {
    overlay.releaseLayer();
  }

  public void setPaintMode(int mode) {
    overlay.setShapeMode(mode);
  }

  public int getPaintMode() {
    return overlay.shapeMode;
  }

  public Paint getPaint() {
    return overlay.createStrokePaint();
  }

  public void setPaint(Paint paint) {
    overlay.applyPaintStyle(paint);
  }

  public Annotation getAnnotation() {
    // Renders the current strokes into an annotation, the same call that onDraw uses.
    return overlay.renderLayer();
  }

  public Annotation getStillImage() {
    // Handing out the still image marks it as displayed.
    if (stillImage != null) {
      stillImage.setDisplayed(true);
    }
    return stillImage;
  }

}
