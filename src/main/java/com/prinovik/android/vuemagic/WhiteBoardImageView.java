/*
 * Shows an image with pinch zoom and panning through ImageZoomController, draws freehand
 * annotations over it through TouchPaint, and sizes itself with PreviewLayout. Touches go to the
 * zoom and pan gestures while the paint mode is 0, and to the annotation helper otherwise. A new
 * drawable resets the zoom controller's image bounds and refits the image, keeping the relative
 * zoom when the aspect ratio barely changes. An ImageDrawable whose bitmap is not loaded yet is
 * parked in pendingDrawable instead of being shown. Size changes rescale the matrix, resize the
 * annotation layer and notify the navigation listener.
 */
package com.prinovik.android.vuemagic;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.opengl.GLES10;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prinovik.android.vuemagic.thumbnail.Annotation;
import com.prinovik.android.vuemagic.thumbnail.ImageDrawable;
import com.prinovik.android.vuemagic.thumbnail.PreviewLayout;

public class WhiteBoardImageView extends RecyclingImageView {
    /**
     * Answers measure requests and holds the aspect ratio set through applyAspectRatio.
     */
    private PreviewLayout adjustCapability;
    private TouchPaint annotationHelper;
    SharedPreferences prefs;
    /**
     * An ImageDrawable waiting for its bitmap. While it is non-null, getDrawable reports it
     * instead of the drawable actually shown.
     */
    private Drawable pendingDrawable;
    private NavigationListener fileAdapterListener;
    /**
     * Owns the image matrix, the image bounds, the previous image's original size in focusPoint,
     * and the gesture detectors.
     */
    private ImageZoomController touchWrapper;

    public WhiteBoardImageView(Context context) {
        super(context);
        initHelpers(context);
    }

    public WhiteBoardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelpers(context);
    }

    private void initHelpers(Context context) {
        touchWrapper = new ImageZoomController(context, this);
        annotationHelper = new TouchPaint(context.getResources(), this);
        adjustCapability = new PreviewLayout();
        // Private preferences in which pref_max_texture_size is looked up in onSizeChanged.
        prefs = context.getSharedPreferences("vuemagic_image", Context.MODE_PRIVATE);
    }

    public final void clearAnnotations() {
        annotationHelper.clearStrokes();
    }

    public final boolean applyAspectRatio(float f) {
        return adjustCapability.setAspectRatio(f);
    }

    public final boolean fitsView() {
        return touchWrapper.fitsView();
    }

    public final void resetAnnotation() {
        annotationHelper.releaseLayer();
    }

    public Annotation getAnnotation() {
        return annotationHelper.renderLayer();
    }

    /**
     * Callers see a drawable that is still loading as current, even though ImageView still shows
     * the previous one.
     */
    public Drawable getDrawable() {
        Drawable drawable;
        if (pendingDrawable != null)
        {
            drawable = pendingDrawable;
        } else {
            drawable = super.getDrawable();
        }
        return drawable;
    }

    public Paint getPaint() {
        return annotationHelper.createStrokePaint();
    }

    public int getPaintMode() {
        return annotationHelper.shapeMode;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap is drawn at the scroll offset so the annotation stays fixed to the visible
        // area, and is then marked not displayed.
        Annotation annotation = annotationHelper.renderLayer();
        if (annotation != null) {
            canvas.drawBitmap(annotation.getBitmap(), getScrollX(), getScrollY(), null);
            annotation.setDisplayed(false);
        }
    }

    protected void onMeasure(int wMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams params = getLayoutParams();

        Point point;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so PreviewLayout gets true when either
        // dimension wraps its content.
        if (params.width == -2
                || params.height == -2) {
            point = adjustCapability.measure(wMeasureSpec, heightMeasureSpec, true);
        } else {
            point = adjustCapability.measure(wMeasureSpec, heightMeasureSpec, false);
        }
        setMeasuredDimension(point.x, point.y);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d("[VMagic]TouchTransformWrapper",
                "onSizeChanged():" + String.format("%dx%d->%dx%d", Integer.valueOf(oldw), Integer.valueOf(oldh),
                Integer.valueOf(w), Integer.valueOf(h)));
        // Holds the zoom level relative to the fit scale. For example, scale 2 with an old fit of
        // 0.5 and a new fit of 1.0 gives 2 * 1.0 / 0.5 = 4, so the zoom stays four times the fit.
        // setScale drops the old translation, and the image is then re-centered.
        if (oldw > 0 && oldh > 0) {
            // keep the current zoom relative to the fit scale and re-center
            float[] values = new float[9];
            touchWrapper.imageMatrix.getValues(values);
            float fitScale = ImageZoomController.computeFitScale(w, h, touchWrapper.imageBounds);
            float scale = values[0] * fitScale / ImageZoomController.computeFitScale(oldw, oldh, touchWrapper.imageBounds);
            touchWrapper.imageMatrix.setScale(scale, scale);
            RectF mappedRect = new RectF(touchWrapper.imageBounds);
            touchWrapper.imageMatrix.mapRect(mappedRect);
            PointF offset = ImageZoomController.computeCenteringOffset(mappedRect, w, h);
            touchWrapper.imageMatrix.postTranslate(offset.x, offset.y);
        } else {
            float fitScale = ImageZoomController.computeFitScale(w, h, touchWrapper.imageBounds);
            touchWrapper.applyZoom(touchWrapper.imageBounds, false, fitScale);
        }
        touchWrapper.imageView.setImageMatrix(touchWrapper.imageMatrix);
        // ImageView uses the image matrix only with the MATRIX scale type, so only then is a
        // redraw forced.
        if (touchWrapper.imageView.getScaleType() == ImageView.ScaleType.MATRIX) {
            touchWrapper.imageView.postInvalidate();
        }
        annotationHelper.onSizeChanged(w, h, oldw, oldh);
        // Runs only on first layout. The array starts at 0, so a query that writes nothing is
        // skipped by the > 0 check, and the size is saved only once, through TextureSizeSaver.
        if (oldw == 0 || oldh == 0) {
            int[] maxSize = new int[1];
            GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
            int textureSizeSupported = maxSize[0];
            if (textureSizeSupported > 0 && !prefs.contains("pref_max_texture_size")) {
                new TextureSizeSaver(this, maxSize).start();
            }
        }
        // The listener hears about every size change, including the first layout.
        if (fileAdapterListener != null) {
            fileAdapterListener.onBegin();
        }
    }

    public boolean onTouchEvent(MotionEvent motionevent) {
        boolean bEventSuccess = true;
        // Paint mode 0 means zoom and pan, and any other mode sends touches to the annotation
        // helper.
        if (annotationHelper.shapeMode == 0) {
            // The gesture result is taken first so both detectors see every event. ImageView's own
            // handling runs only when neither consumes it.
            boolean gestureHandled = touchWrapper.gestureDetector.onTouchEvent(motionevent);
            bEventSuccess = touchWrapper.scaleDetector.onTouchEvent(motionevent) || gestureHandled;
            if (!bEventSuccess) {
                bEventSuccess = super.onTouchEvent(motionevent);
            }
        } else {
            // In annotation mode the result stays true, so the view keeps receiving the rest of
            // the stroke's events.
            annotationHelper.onTouchEvent(motionevent);
        }
        return bEventSuccess;
    }

    public void setAdjustCapability(int i) {
        touchWrapper.state = i;
    }

    public void setFileAdapterListener(NavigationListener fileadapterlistener) {
        fileAdapterListener = fileadapterlistener;
    }

    public void setImageDrawable(Drawable pendingDrawable) {
        // ImageView is not given an ImageDrawable without a bitmap, so the previous image stays on
        // screen. The caller has to set the drawable again once its bitmap is ready.
        if (pendingDrawable != null
                && (pendingDrawable instanceof ImageDrawable)
                && ((ImageDrawable)pendingDrawable).getBitmap() == null) {
            Log.w("[VMagic]WhiteBoardImageView", "Skip calling super.setImageDrawable()");
            this.pendingDrawable = pendingDrawable;
        } else {
            // Clearing the pending drawable before the super call makes RecyclingImageView,
            // through getDrawable, see the drawable actually shown as the one being replaced.
            this.pendingDrawable = null;
            super.setImageDrawable(pendingDrawable);
            if (pendingDrawable != null) {
                // The bounds give the displayed image size. getRect gives the original size, which
                // is empty for drawables that are not ImageDrawable.
                Rect bounds = pendingDrawable.copyBounds();
                Rect rect1;
                if (pendingDrawable instanceof ImageDrawable) {
                    rect1 = ((ImageDrawable)pendingDrawable).getRect();
                } else {
                    rect1 = new Rect(0, 0, 0, 0);
                }
                // Checked because ImageView's constructor can set a drawable before initHelpers
                // has created touchWrapper.
                if (touchWrapper != null) {
                    int width = bounds.width();
                    int height = bounds.height();
                    int originalWidth = rect1.width();
                    int originalHeight = rect1.height();
                    // A drawable with empty bounds leaves the zoom state untouched.
                    if (width > 0 && height > 0) {
                        boolean keepZoom;
                        float zoomRatio;
                        // an image with nearly the same aspect ratio keeps the current zoom
                        if (originalHeight > 0 && touchWrapper.focusPoint.y > 0.0F
                                && Math.abs(Math.round(((float) originalWidth / originalHeight
                                - touchWrapper.focusPoint.x / touchWrapper.focusPoint.y) * 100.0F)) < 10) {
                            keepZoom = true;
                            float fitScale = ImageZoomController.computeFitScale(touchWrapper.imageView.getWidth(),
                                    touchWrapper.imageView.getHeight(), touchWrapper.imageBounds);
                            float[] values = new float[9];
                            touchWrapper.imageMatrix.getValues(values);
                            // Computed against the old imageBounds, before they are replaced
                            // below, so it measures the current zoom relative to the old fit.
                            zoomRatio = values[0] / fitScale;
                        } else {
                            zoomRatio = 0.0F;
                            keepZoom = false;
                        }
                        touchWrapper.imageBounds.set(0.0F, 0.0F, width, height);
                        touchWrapper.focusPoint.set(originalWidth, originalHeight);
                        // A view that has not been laid out yet skips this, and the first
                        // onSizeChanged then fits the new bounds.
                        if (touchWrapper.imageView.getWidth() > 0 && touchWrapper.imageView.getHeight() > 0) {
                            float fitScale = ImageZoomController.computeFitScale(touchWrapper.imageView.getWidth(),
                                    touchWrapper.imageView.getHeight(), touchWrapper.imageBounds);
                            // A kept zoom is reapplied relative to the new image's fit scale.
                            float scale = keepZoom ? zoomRatio * fitScale : fitScale;
                            touchWrapper.applyZoom(touchWrapper.imageBounds, keepZoom, scale);
                        }
                    }
                }
            }
        }
    }

    public void setPaint(Paint paint) {
        annotationHelper.applyPaintStyle(paint);
    }

    /**
     * 0 selects zoom and pan, and other values switch touches to annotation drawing.
     */
    public void setPaintMode(int mode) {
        annotationHelper.setShapeMode(mode);
    }
}
