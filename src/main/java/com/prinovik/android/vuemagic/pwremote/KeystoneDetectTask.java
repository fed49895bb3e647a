/*
 * Background task that turns a captured JPEG into projector corner settings. It decodes the bytes
 * downsampled toward the projector size, finds the four corners of the overlay colour, maps them
 * from camera to projector coordinates and sends them to the projector. Each stage runs only if
 * the previous one returned 0 and the task is not cancelled. Cancellation makes the result -1, and
 * missing or undecodable data makes it -50. On completion it removes the progress dialog and,
 * unless cancelled, restarts the preview and shows a success or failure dialog.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.Log;

import com.prinovik.android.vuemagic.thumbnail.BackgroundTask;
import com.prinovik.android.vuemagic.util.BitmapLoader;

final class KeystoneDetectTask extends BackgroundTask {
	private final KeystoneAutoActivity activity;

	KeystoneDetectTask (KeystoneAutoActivity a) {
		activity = a;
	}

	@Override
	protected final Object doInBackground (Object ... params) {
		Point[]					srcPoints = new Point[4];
		Point[]					dstPoints = new Point[4];
		Integer					result = 0;
		byte[]					data = (byte[])params[0];
		Bitmap					bm = null;
		BitmapFactory.Options	options;

		if (null == data) {
			result = -50;
		} else {
			options = new BitmapFactory.Options();
			// The first decode reads only the dimensions, so calculateInSampleSize can choose a
			// downsampling factor before the full decode.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(data, 0, data.length, options);
			options.inSampleSize = BitmapLoader.calculateInSampleSize(options, activity.projectorWidth, activity.projectorHeight);
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			options.inJustDecodeBounds = false;
			bm = BitmapLoader.decodeBitmap(data, data.length, options);
			// Cancellation is checked before each stage, so a cancel stops the pipeline at the
			// next boundary and forces -1.
			if (!cancelled.get()) {
				if (null == bm) {
					result = -50;
				} else {
					/*
					 * Firstly, detect the four corners within the camera image.
					 */
					result = activity.remote.findFourCorners(bm, activity.overlayColor, srcPoints);
					Log.d("[VMagic]KeystoneAutoActivity", "findFourCorners:" + result);
				}
			} else {
				result = -1;
			}
			if (!cancelled.get()) {
				if (0 == result) {
					/*
					 * Secondly, convert and correct the four corners from camera
					 * coordination to projector coordination.
					 */
					result = activity.remote.mapToTopaz(bm.getWidth(), bm.getHeight(), srcPoints, activity.projectorWidth, activity.projectorHeight, dstPoints);
					Log.d("[VMagic]KeystoneAutoActivity", "mapToTopaz:" + result);
				}
			} else {
				result = -1;
			}
			if (!cancelled.get()) {
				if (0 == result) {
					/*
					 * Thirdly, set the four corners to projector.
					 */
					activity.remote.setFourCorners(dstPoints);
				}
			} else {
				result = -1;
			}
			// Once decoded, the bitmap is recycled on every path, after the last stage that reads
			// it.
			if (null != bm) {
				bm.recycle();
			}
		}

		return result;
	}

	@Override
	protected final void onPostExecute (Object result) {
		Integer		r = (Integer)result;

		if (null != activity.progressDialog) {
			activity.progressDialog.dismiss();
			KeystoneAutoActivity.clearProgressDialog(activity);
		}
		if (cancelled.get()) {
			Log.w("[VMagic]KeystoneAutoActivity", "Auto keystone is cancelled.");
			/*
			 * Don't apply the result if user cancelled it.
			 */
		} else {
			activity.previewView.startPreview();
			// Only result 0 counts as success; any error code, including -50, gives the failure
			// form of the dialog.
			activity.resultDialog = KeystoneAutoActivity.createResultDialog(activity, 0 == r);
			activity.resultDialog.show();
		}
	}

}
