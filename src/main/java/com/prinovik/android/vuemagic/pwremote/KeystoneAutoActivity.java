/*
 * Runs automatic keystone correction by photographing the projected image. On each resume, a
 * KeystoneOpenCameraTask opens the camera if none is held and the device has one. runAutoKeystone
 * then draws an overlay in overlayColor through the shared PresenterManager and starts a worker
 * thread, but only while the connection is capturing. A picture comes from the camera button
 * (takePicture with a KeystonePictureCallback) or from a chooser whose selected file is read in
 * onActivityResult and handed to a KeystoneDetectTask. progressDialog acts as the busy flag for
 * both paths. The camera is released in onPause, and listeners are added and removed in matching
 * start/stop and create/destroy callbacks.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.prinovik.android.pwlink.ConnectionListener;
import com.prinovik.android.pwremote.PWRemote;
import com.prinovik.android.vuemagic.CameraPreview;
import com.prinovik.android.vuemagic.DrawableIds;
import com.prinovik.android.vuemagic.LayoutIds;
import com.prinovik.android.vuemagic.ResourceIds;
import com.prinovik.android.vuemagic.ViewIds;
import com.prinovik.android.vuemagic.engine.PresenterManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class KeystoneAutoActivity extends android.support.v7.app.AppCompatActivity {
	/**
	 * Slot positions in the result dialog's item array. The array is filled by these indices, so
	 * the order is adjust, positive, cancel, whatever the declaration order, and the click
	 * listener receives the same index.
	 */
	static int ITEM_ADJUST = 0;
	static int ITEM_CANCEL = 2;
	static int ITEM_POSITIVE = 1;
	private KeystoneOpenCameraTask autoTask;
	private ConnectionListener captureListener;
	Camera camera;
	private int cameraCount;
	KeystoneDetectTask analysisTask;
	KeystoneResultClickListener dialogItemListener;
	private Handler handler;
	private ImageButton focusButton;
	ImageButton cameraButton;
	private final ScaleGestureDetector.OnScaleGestureListener scaleListener = new KeystoneScaleListener(this);
	int overlayColor;
	ScaleGestureDetector scaleDetector;
	AlertDialog resultDialog;
	/**
	 * Read from the intent in onCreate, and 0 when the extra is absent.
	 */
	int projectorWidth, projectorHeight;
	CameraPreview previewView;
	PresenterManager connection;
	PWRemote remote;
	private KeystoneRemoteListener remoteListener;
	/**
	 * Orders the filtered sizes before selection. findClosestPreviewSize takes the first fitting
	 * size in this order, so the comparator decides which width group is used.
	 */
	Comparator sizeComparator;
	String versionLabel;
	float zoomLevel;
	/**
	 * Non-null while a capture or analysis is in progress. onCameraButtonClicked refuses to start
	 * another while it is set.
	 */
	ProgressDialog progressDialog;

	/**
	 * Both helpers are built before onCreate, so the comparator already exists by the time
	 * setupCameraSizes sorts with it.
	 */
	public KeystoneAutoActivity() {
		sizeComparator = new CameraSizeComparator(this);
		dialogItemListener = new KeystoneResultClickListener(this);
	}

	/**
	 * Success changes the title and the middle item (OK instead of Try again). fromAuto is set on
	 * the shared listener before the dialog is built, so clicks can tell which outcome they belong
	 * to. The dialog is not cancelable, so the user must pick one of the three items.
	 */
	static AlertDialog createResultDialog(KeystoneAutoActivity activity, boolean success) {
		String title = success ? activity.getString(ResourceIds.auto_keystone_dialog_success_title)
				: activity.getString(ResourceIds.auto_keystone_dialog_fail_title);
		String[] items = new String[3];
		items[ITEM_ADJUST] = activity.getString(ResourceIds.auto_keystone_dialog_screen_adjustment);
		if (success) {
			items[ITEM_POSITIVE] = activity.getString(android.R.string.ok);
		} else {
			items[ITEM_POSITIVE] = activity.getString(ResourceIds.auto_keystone_dialog_try_again);
		}
		items[ITEM_CANCEL] = activity.getString(android.R.string.cancel);
		activity.dialogItemListener.fromAuto = success;
		return new AlertDialog.Builder(activity).setTitle(title).setItems(items, activity.dialogItemListener).setCancelable(false).create();
	}

	// Takes the first size that fits within the bounds, then prefers a following size of the same width
	// whose aspect ratio is closer to the target.
	private static Point findClosestPreviewSize(List sizes, int maxWidth, int maxHeight) {
		// An empty list skips the loop and returns (0,0), which setupCameraSizes treats as "leave
		// the size unchanged".
		int height = 0;
		float targetRatio = (float) maxWidth / maxHeight;
		int index = 0;
		int width = 0;
		// Example with bounds 1280x720 (ratio 1.778) and the list 1920x1080, 1280x960, 1280x720,
		// 640x480. 1920x1080 is too wide and skipped. 1280x960 fits with diff 0.444. 1280x720 has
		// the same width and diff 0, so it wins. 640x480 differs in width and is ignored. The
		// result is 1280x720.
		while (index < sizes.size()) {
			Camera.Size candidate = (Camera.Size) sizes.get(index);
			width = candidate.width;
			height = candidate.height;
			if ((candidate.width > maxWidth) || (candidate.height > maxHeight)) {
				index++;
				continue;
			}
			float bestDiff = Math.abs((float) candidate.width / candidate.height - targetRatio);
			index++;
			while (index < sizes.size()) {
				Camera.Size other = (Camera.Size) sizes.get(index);
				float diff;
				// diff is only assigned when the widths match. Otherwise the else branch resets it
				// to bestDiff, so bestDiff never grows while the rest of the list is scanned.
				if ((candidate.width == other.width) && ((diff = Math.abs((float) other.width / other.height - targetRatio)) < bestDiff)) {
					width = other.width;
					height = other.height;
				} else {
					diff = bestDiff;
				}
				index++;
				bestDiff = diff;
			}
			break;
		}
		return new Point(width, height);
	}

	private void runAutoKeystone(int color) {
		// Becomes null in onDestroy, which turns any later request into a no-op.
		if (connection == null)
			return;
		if (!(connection.capturing)) {
			return;
		}
		// The overlay is drawn before the worker thread starts, so the thread runs with the
		// overlay already requested.
		connection.drawOverlay(color, null, null);
		new KeystoneAutoWorkerThread(this).start();
	}

	/**
	 * Static, package-visible access to the private runAutoKeystone for other classes.
	 */
	static void requestAutoKeystone(KeystoneAutoActivity activity, int color) {
		activity.runAutoKeystone(color);
	}

	// Only sizes with a width divisible by 16 and an even height are considered.
	static void setupCameraSizes(KeystoneAutoActivity activity, int width, int height, Camera.Parameters parameters) {
		List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
		if (supportedPreviewSizes != null) {
			ArrayList<Camera.Size> sizes = new ArrayList<Camera.Size>(supportedPreviewSizes.size());
			for (Camera.Size size : supportedPreviewSizes) {
				if (size.width % 16 == 0 && size.height % 2 == 0) {
					sizes.add(size);
				}
			}
			Collections.sort(sizes, activity.sizeComparator);
			Point point = findClosestPreviewSize(sizes, width, height);
			Log.d("[VMagic]KeystoneAutoActivity", "PreviewSize:" + point.x + "x" + point.y);
			if (point.x > 0 && point.y > 0) {
				parameters.setPreviewSize(point.x, point.y);
			}
		}
		List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
		if (supportedPictureSizes != null) {
			ArrayList<Camera.Size> sizes = new ArrayList<Camera.Size>(supportedPictureSizes.size());
			for (Camera.Size size : supportedPictureSizes) {
				if (size.width % 16 == 0 && size.height % 2 == 0) {
					sizes.add(size);
				}
			}
			Collections.sort(sizes, activity.sizeComparator);
			Point point = findClosestPictureSize(sizes, width, height);
			Log.d("[VMagic]KeystoneAutoActivity", "PictureSize:" + point.x + "x" + point.y);
			if (point.x > 0 && point.y > 0) {
				parameters.setPictureSize(point.x, point.y);
			}
		}
		parameters.setFlashMode("off");
	}

	static void enableFocusButton(KeystoneAutoActivity activity, String focusMode) {
		activity.updateFocusButton(true, focusMode);
	}

	/**
	 * The button is enabled only when a focus mode has been reported and that mode is none of
	 * infinity, fixed, macro or edof. onCreate passes false, so the button starts disabled.
	 */
	private void updateFocusButton(boolean hasFocus, String currentFocusMode) {
		if (!hasFocus) {
			focusButton.setEnabled(false);
		} else if (!"infinity".equals(currentFocusMode) && !"fixed".equals(currentFocusMode) && !"macro".equals(currentFocusMode) && !"edof".equals(currentFocusMode)) {
			focusButton.setEnabled(true);
		} else {
			focusButton.setEnabled(false);
		}
	}

	/**
	 * bestDiff starts at 10, so any size whose ratio is within 10 of the target can win, and ties
	 * keep the earlier size because of >=. Example for target 1280x720: 2592x1944 gives diff 0.444
	 * and 1920x1080 gives 0, so the result is 1920x1080. An empty list returns (0,0).
	 */
	static Point findClosestPictureSize(List<Camera.Size> sizes, int targetWidth, int targetHeight) {
		float targetRatio = (float) targetWidth / targetHeight;
		int width = 0;
		float bestDiff = 10.0F;
		int height = 0;
		for (Camera.Size size : sizes) {
			float diff = Math.abs((float) size.width / size.height - targetRatio);
			if (diff >= bestDiff)
				continue;
			width = size.width;
			height = size.height;
			bestDiff = diff;
		}
		return new Point(width, height);
	}

	public static Camera openCamera() {
		// Any exception from Camera.open is swallowed and null is returned, so callers must check
		// the result.
		Camera opened = null;
		try {
			opened = Camera.open();
			return opened;
		} catch (Exception e) {
		}
		return opened;
	}

	static void clearProgressDialog(KeystoneAutoActivity activity) {
		// This only drops the reference and does not dismiss the dialog. Clearing it is what lets
		// onCameraButtonClicked start another capture.
		activity.progressDialog = null;
	}

	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent data) {
		// Request code 1 is the one used by onLoadButtonClicked. Results with no data URI are
		// ignored.
		if ((resultCode == Activity.RESULT_OK) && (reqCode == 1) && (data != null) && (data.getData() != null)) {
			byte[] image = null;
			String[] projection = new String[1];
			projection[0] = "_data";
			// The file path is taken from the "_data" column of the first row. When the cursor is
			// null, empty or holds no path, the method returns without analyzing anything.
			Cursor c = getContentResolver().query(data.getData(), projection, null, null, null);
			String path = null;
			if (c != null) {
				if (c.moveToFirst()) {
					path = c.getString(0);
				}
				c.close();
			}
			if (path == null) {
				return;
			}
			File file = new File(path);
			try {
				FileInputStream filestream = new FileInputStream(file);
				// The buffer is sized to the whole file, so the image is read into memory in one
				// piece.
				image = new byte[(int) file.length()];
				filestream.read(image);
				filestream.close();
				Log.d("[VMagic]KeystoneAutoActivity", "Load JPEG file:" + file.getPath());
			} catch (FileNotFoundException e) {
				Log.d("[VMagic]KeystoneAutoActivity", "File not found: " + e.getMessage());
			} catch (IOException e) {
				Log.d("[VMagic]KeystoneAutoActivity", "Error accessing file: " + e.getMessage());
			}
			if (image != null) {
				// The dialog is shown before the task starts, so it marks the activity as busy for
				// the whole analysis.
				progressDialog = ProgressDialog.show(this, getString(ResourceIds.auto_keystone_dialog_analayze_title), getString(ResourceIds.auto_keystone_dialog_analayze_disk_msg));
				analysisTask = new KeystoneDetectTask(this);
				analysisTask.execute(new Object[] { image });
			}
		}
	}

	public void onCameraButtonClicked(View view) {
		if (progressDialog != null) {
			Log.w("[VMagic]KeystoneAutoActivity", "Auto keystone process is running, skip it.");
		} else {
			// The dialog is set before takePicture, so a second tap during the capture is skipped
			// by the check above.
			progressDialog = ProgressDialog.show(this, getString(ResourceIds.auto_keystone_dialog_analayze_title), getString(ResourceIds.auto_keystone_dialog_analayze_camera_msg));
			camera.takePicture(null, null, new KeystonePictureCallback(this));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("[VMagic]KeystoneAutoActivity", "onCreate()");
		setContentView(LayoutIds.activity_keystone_auto);
		handler = new Handler();
		try {
			versionLabel = String.format("ver. %s", new Object[] { getPackageManager().getPackageInfo(getPackageName(), 0).versionName });
		} catch (PackageManager.NameNotFoundException e) {
			versionLabel = "ver. 1.0";
		}
		if (getIntent().hasExtra("title")) {
			getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
		}
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setIcon(DrawableIds.ic_action_settings);
		projectorWidth = getIntent().getIntExtra("projectorWidth", 0);
		projectorHeight = getIntent().getIntExtra("projectorHeight", 0);
		// Opaque red in ARGB; it is the color runAutoKeystone is called with on each resume.
		overlayColor = 0xFFFF0000;
		PackageManager pm = getPackageManager();
		// Without the camera feature, cameraCount stays 0, and onResume then never tries to open a
		// camera.
		if (pm.hasSystemFeature("android.hardware.camera"))
			cameraCount = Camera.getNumberOfCameras();
		Log.d("[VMagic]KeystoneAutoActivity", "CameraCount:" + cameraCount);
		zoomLevel = 1.0F;
		previewView = new CameraPreview(this);
		((FrameLayout) findViewById(ViewIds.fileDetailView)).addView(previewView);
		previewView.previewEnabled = true;
		previewView.previewCallbackEnabled = false;
		previewView.blockOverlayEnabled = true;
		previewView.setKeepScreenOn(true);
		previewView.setOnTouchListener(new KeystoneTouchListener(this));
		focusButton = ((ImageButton) findViewById(ViewIds.imageButtonFocus));
		cameraButton = ((ImageButton) findViewById(ViewIds.imageButtonCamera));
		// Both buttons start disabled until the camera side enables them.
		updateFocusButton(false, "auto");
		cameraButton.setEnabled(false);
		scaleDetector = new ScaleGestureDetector(this, scaleListener);
		remote = PWRemote.getInstance();
		remoteListener = new KeystoneRemoteListener(this);
		// Registered here and removed in onDestroy. The capture listener, by contrast, is paired
		// with onStart and onStop.
		remote.addListener(remoteListener);
		connection = PresenterManager.getInstance();
		captureListener = new KeystoneCaptureListener(this);
	}

	@Override
	protected void onDestroy() {
		Log.d("[VMagic]KeystoneAutoActivity", "onDestroy()");
		remote.removeListener(remoteListener);
		connection = null;
		super.onDestroy();
	}

	public void onFocusButtonClicked(View view) {
		previewView.startAutoFocus();
	}

	public void onLoadButtonClicked(View view) {

		Intent loadIntent = new Intent();
		loadIntent.setType("image/*");
		loadIntent.setAction(Intent.ACTION_GET_CONTENT);

		Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		Intent chooserIntent = Intent.createChooser(loadIntent, "Select or take a new Picture");
		chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] { takeIntent });

		// The chooser offers picking an existing image alongside taking a new one. Request code 1
		// routes the result to onActivityResult.
		startActivityForResult(chooserIntent, 1);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			setResult(Activity.RESULT_CANCELED);
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	protected void onPause() {
		Log.d("[VMagic]KeystoneAutoActivity", "onPause()");

		super.onPause();
		// The pending open task is cancelled, and autoTask is cleared so the next resume starts a
		// fresh one.
		if (autoTask != null) {
			autoTask.cancel(true);
			autoTask = null;
		}
		if (camera != null) {
			// The preview is stopped and the camera detached from the view before release, so the
			// view does not keep a released camera.
			previewView.stopPreview(false);
			previewView.attachCamera(null, null);
			camera.release();
			camera = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.d("[VMagic]KeystoneAutoActivity", "onResume()");
		// The camera is opened off the UI thread by the task with argument 0. With no camera,
		// autoTask is set to null so onPause has nothing to cancel.
		if ((camera == null) && (cameraCount > 0)) {
			autoTask = new KeystoneOpenCameraTask(this);
			autoTask.execute(new Integer[] {Integer.valueOf(0) });
		} else {
			autoTask = null;
		}
		// Runs on every resume. It does nothing unless the connection exists and is capturing.
		runAutoKeystone(overlayColor);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.d("[VMagic]KeystoneAutoActivity", "onStart():");
		PresenterManager.eventClient.addCaptureListener(captureListener);
		connection.attachContext(this, handler);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.d("[VMagic]KeystoneAutoActivity", "onStop()");
		// The running analysis is cancelled and any open dialogs are dismissed, so nothing is left
		// showing on a stopped activity. Nulling progressDialog also clears the busy flag.
		if (analysisTask != null) {
			analysisTask.cancel(true);
			analysisTask = null;
		}
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		if (resultDialog != null) {
			resultDialog.dismiss();
			resultDialog = null;
		}

		PresenterManager.eventClient.removeCaptureListener(captureListener);
		connection.releaseContext(this);
	}
}
