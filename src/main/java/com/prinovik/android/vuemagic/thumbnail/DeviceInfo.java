/*
 * Static helpers for API-level and device checks, screen size, drawing views or bitmaps into a
 * thumbnail canvas, preference-style row setup and saving screenshots to the public Pictures
 * folder. The draw methods share one pattern: take the smaller of the width and height ratios so
 * the source fits the target size, then center it. drawViewWithAnnotation also lowers its
 * Annotation's cache count after drawing it.
 */
package com.prinovik.android.vuemagic.thumbnail;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinovik.android.vuemagic.ResourceIds;
import com.prinovik.android.vuemagic.WhiteBoardImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DeviceInfo {
    /**
     * A null activity yields 1x1 rather than throwing. API 13 and up use Display.getSize; older
     * levels use the deprecated getWidth and getHeight.
     */
    @TargetApi(13)
    public static Point getScreenSize(Activity activity) {
        if (activity == null) {
            return new Point(1, 1);
        }
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        if (DeviceInfo.hasHoneycombMr2()) {
            defaultDisplay.getSize(point);
        } else {
            point.x = defaultDisplay.getWidth();
            point.y = defaultDisplay.getHeight();
        }
        return point;
    }

    /**
     * Fills the canvas with backgroundColor, then draws each non-null drawable scaled to fit inside
     * size and centered, keeping its aspect. The second is drawn over the first and without
     * dithering.
     */
    public static void drawBitmaps(int backgroundColor, BitmapDrawable background, BitmapDrawable overlay, Canvas canvas, Point size) {
        Paint paint = new Paint();
        Rect rect = new Rect();
        canvas.drawColor(backgroundColor);
        if (background != null) {
            paint.reset();
            paint.setFilterBitmap(true);
            paint.setDither(true);
            int width = background.getBitmap().getWidth();
            int height = background.getBitmap().getHeight();
            float scale = ((float) size.x) / ((float) width);
            float scaleY = ((float) size.y) / ((float) height);
            // The smaller factor makes the whole bitmap fit. Example: size 800x600 and bitmap
            // 400x400 give 2.0 and 1.5. With 1.5 the rect is 600x600, offset (100, 0).
            if (!(scale < scaleY)) {
                scale = scaleY;
            }
            // Sizes are truncated to int and the offsets use integer division, so an odd leftover
            // pixel ends up on the right or bottom side.
            rect.set(0, 0, (int) (((float) width) * scale), (int) (scale * ((float) height)));
            rect.offset((size.x - rect.right) / 2, (size.y - rect.bottom) / 2);
            canvas.drawBitmap(background.getBitmap(), (Rect) null, rect, paint);
        }
        if (overlay != null) {
            // reset clears the dither flag set for the background, so the second bitmap gets
            // filtering only.
            paint.reset();
            paint.setFilterBitmap(true);
            int overlayWidth = overlay.getBitmap().getWidth();
            int overlayHeight = overlay.getBitmap().getHeight();
            float overlayScale = ((float) size.x) / ((float) overlayWidth);
            float overlayScaleY = ((float) size.y) / ((float) overlayHeight);
            if (!(overlayScale < overlayScaleY)) {
                overlayScale = overlayScaleY;
            }
            rect.set(0, 0, (int) (((float) overlayWidth) * overlayScale), (int) (overlayScale * ((float) overlayHeight)));
            rect.offset((size.x - rect.right) / 2, (size.y - rect.bottom) / 2);
            canvas.drawBitmap(overlay.getBitmap(), (Rect) null, rect, paint);
        }
    }

    /**
     * Renders the view's image and annotation into canvas at size. With ScaleType MATRIX the image
     * keeps its on-screen zoom and pan, shrunk by the view-to-size fit factor; any other scale
     * type is drawn fit-and-centered as in drawBitmaps. The annotation is always fit-and-centered
     * by its own bitmap size, not by the view matrix.
     */
    public static void drawViewWithAnnotation(int backgroundColor, WhiteBoardImageView whiteBoardImageView, Canvas canvas, Point size) {
        Paint paint = new Paint();
        Rect rect = new Rect();
        BitmapDrawable bitmapDrawable = (BitmapDrawable) whiteBoardImageView.getDrawable();
        Annotation annotation = whiteBoardImageView.getAnnotation();
        // The image matrix is copied so postScale below leaves the view's own matrix untouched.
        Matrix matrix = whiteBoardImageView.getScaleType() == ImageView.ScaleType.MATRIX ? new Matrix(whiteBoardImageView.getImageMatrix()) : null;
        canvas.drawColor(backgroundColor);
        if (bitmapDrawable != null) {
            paint.reset();
            paint.setFilterBitmap(true);
            paint.setDither(true);
            if (matrix != null) {
                // Example: a 1000x800 view into 250x250 gives 0.25 and 0.3125; postScale by 0.25
                // shrinks the whole on-screen mapping to a quarter.
                float viewScale = ((float) size.x) / ((float) whiteBoardImageView.getWidth());
                float viewScaleY = ((float) size.y) / ((float) whiteBoardImageView.getHeight());
                if (!(viewScale < viewScaleY)) {
                    viewScale = viewScaleY;
                }
                matrix.postScale(viewScale, viewScale);
                canvas.drawBitmap(bitmapDrawable.getBitmap(), matrix, paint);
            } else {
                int width = bitmapDrawable.getBitmap().getWidth();
                int height = bitmapDrawable.getBitmap().getHeight();
                float scale = ((float) size.x) / ((float) width);
                float scaleY = ((float) size.y) / ((float) height);
                if (!(scale < scaleY)) {
                    scale = scaleY;
                }
                rect.set(0, 0, (int) (((float) width) * scale), (int) (scale * ((float) height)));
                rect.offset((size.x - rect.right) / 2, (size.y - rect.bottom) / 2);
                canvas.drawBitmap(bitmapDrawable.getBitmap(), (Rect) null, rect, paint);
            }
        }
        if (annotation != null) {
            paint.reset();
            paint.setFilterBitmap(true);
            int annotationWidth = annotation.getBitmap().getWidth();
            int annotationHeight = annotation.getBitmap().getHeight();
            float annotationScale = ((float) size.x) / ((float) annotationWidth);
            float annotationScaleY = ((float) size.y) / ((float) annotationHeight);
            if (!(annotationScale < annotationScaleY)) {
                annotationScale = annotationScaleY;
            }
            rect.set(0, 0, (int) (((float) annotationWidth) * annotationScale), (int) (((float) annotationHeight) * annotationScale));
            rect.offset((size.x - rect.right) / 2, (size.y - rect.bottom) / 2);
            canvas.drawBitmap(annotation.getBitmap(), (Rect) null, rect, paint);
            // Runs after drawing because lowering the cache count can recycle the annotation's
            // bitmap when its display count is also zero and it has been cached before.
            annotation.setInCache(false);
        }
    }

    /**
     * API 16 renamed the listener removal method; older levels use the deprecated name.
     */
    @TargetApi(16)
    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        if (Build.VERSION.SDK_INT >= 16) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
        }
    }

    public static void setTitleAndSummary(View view, boolean enabled, CharSequence title, CharSequence summary) {
        TextView titleView = (TextView) view.findViewById(android.R.id.title);
        if (titleView != null) {
            // Null or empty text hides the view; otherwise it is shown. Both views take the
            // enabled state.
            if (title == null || title.length() <= 0) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            }
            titleView.setEnabled(enabled);
        }
        TextView summaryView = (TextView) view.findViewById(android.R.id.summary);
        if (summaryView != null) {
            if (summary == null || summary.length() <= 0) {
                summaryView.setVisibility(View.GONE);
            } else {
                summaryView.setText(summary);
                summaryView.setVisibility(View.VISIBLE);
            }
            summaryView.setEnabled(enabled);
        }
        // The icon view, when present, is always hidden, and no image is set on it.
        ImageView imageView = (ImageView) view.findViewById(android.R.id.icon);
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Draws what the web view currently shows, shrunk by the fit factor. translate runs after
     * scale, so scroll offsets are in view pixels: a scroll y of 300 at scale 0.5 moves the
     * content up 150 canvas pixels. save and restore leave the caller's canvas transform
     * unchanged.
     */
    public static void drawWebView(WebView webView, Canvas canvas, Point size) {
        float scale = ((float) size.x) / ((float) webView.getWidth());
        float scaleY = ((float) size.y) / ((float) webView.getHeight());
        if (!(scale < scaleY)) {
            scale = scaleY;
        }
        canvas.save();
        canvas.scale(scale, scale);
        canvas.translate((float) (-webView.getScrollX()), (float) (-webView.getScrollY()));
        webView.draw(canvas);
        canvas.restore();
    }

    /**
     * Reads the method name from a fixed depth of the current stack trace, so it reports whichever
     * method sits that many frames above; calling it through a wrapper shifts which method is
     * logged. end selects the start or the end message.
     */
    public static void logFunction(String tag, boolean end) {
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
        if (!end) {
            Log.i(tag, "[Func]" + stackTraceElement.getMethodName() + " - start");
        } else {
            Log.i(tag, "[Func]" + stackTraceElement.getMethodName() + " - end");
        }
    }

    public static boolean hasIceCreamSandwich() {
        return Build.VERSION.SDK_INT >= 14;
    }

    /**
     * Gates the choice of serialExecutor in BackgroundTask and the cache flush in
     * ThumbnailFetcher.
     */
    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= 11;
    }

    /**
     * Masks the size bits of the system screen layout; true for the large and extra-large classes,
     * whose values are at or above SCREENLAYOUT_SIZE_LARGE.
     */
    public static boolean isLargeDevice() {
        int size = android.content.res.Resources.getSystem().getConfiguration().screenLayout & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Writes bitmap as PNG into a folder under the public Pictures directory, named after the app
     * with spaces turned into underscores, with a file name stamped to the second. Returns
     * compress's result, or false when the folder can't be made or the stream fails. The media
     * scan is requested once the folder exists, whether or not the write succeeded.
     */
    @SuppressLint({"SimpleDateFormat"})
    public static boolean saveBitmapScreenshot(Context context, Bitmap bitmap) {
        boolean z = false;
        String replace = context.getString(ResourceIds.app_name).replace(' ', '_');
        File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), replace);
        if (file2.exists() || file2.mkdirs()) {
            File file3 = new File(file2, "Screenshot_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file3);
                // PNG is lossless, so the quality value 100 is ignored.
                z = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (FileNotFoundException e) {
                z = false;
            } catch (IOException e2) {
                z = false;
            }
            MediaScannerConnection.scanFile(context, new String[]{file3.toString()}, null, null);
        }
        return z;
    }

    /**
     * Uses the same folder and naming as saveBitmapScreenshot, but writes the bytes as given to a
     * .jpg file. A null context or a null or empty array gives false with nothing written; true
     * means the write and close finished without an IOException.
     */
    @SuppressLint({"SimpleDateFormat"})
    public static boolean saveScreenshotJpeg(Context context, byte[] bArr) {
        boolean z = false;
        if (context != null && bArr != null && bArr.length > 0) {
            String replace = context.getString(ResourceIds.app_name).replace(' ', '_');
            File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), replace);
            if (file2.exists() || file2.mkdirs()) {
                File file3 = new File(file2, "Screenshot_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg");
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file3);
                    fileOutputStream.write(bArr);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    z = true;
                } catch (FileNotFoundException e) {
                } catch (IOException e2) {
                }
                MediaScannerConnection.scanFile(context, new String[]{file3.toString()}, null, null);
            }
        }
        return z;
    }

    /**
     * API 16 or later, the same level removeGlobalLayoutListener tests directly.
     */
    public static boolean isLatestApi() {
        return Build.VERSION.SDK_INT >= 16;
    }

    /**
     * Returns the result of isX86() and nothing else.
     */
    public static boolean skipsActivation() {
        return isX86();
    }

    public static boolean hasHoneycombMr2() {
        return Build.VERSION.SDK_INT >= 13;
    }

    /**
     * From API 21 every ABI in SUPPORTED_ABIS is checked, so a device listing x86 as a secondary
     * ABI also counts; older levels check only CPU_ABI. Both paths accept x86 and x86_64.
     */
    @TargetApi(21)
    public static boolean isX86() {
        if (Build.VERSION.SDK_INT >= 21) {
            for (String abi : Build.SUPPORTED_ABIS) {
                if (abi.equals("x86")) {
                    return true;
                }
                if (abi.equals("x86_64")) {
                    return true;
                }
            }
            return false;
        } else if (Build.CPU_ABI.equals("x86")) {
            return true;
        } else {
            if (Build.CPU_ABI.equals("x86_64")) {
                return true;
            }
            return false;
        }
    }
}
