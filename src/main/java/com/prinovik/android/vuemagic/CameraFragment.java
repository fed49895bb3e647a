/*
 * Runs the camera screen: it opens the device camera off the main thread, picks preview sizes that
 * fit the projector's capture size, and passes preview frames and still overlays to the hosting
 * MainActivity and the shared PresenterManager. Lifecycle callbacks drive the camera: onResume
 * starts an OpenCameraTask, onPause cancels it and releases the camera, and
 * setupProjectorResolution reconfigures sizes when the output resolution changes. The play, focus,
 * quality and snapshot buttons and the options menu move between live preview, paused preview and
 * annotation mode, which pauses the preview. Small helper objects keep a reference back to this
 * fragment and read or write its package-private fields.
 */
package com.prinovik.android.vuemagic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.prinovik.android.vuemagic.engine.PresenterManager;
import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;
import com.prinovik.android.vuemagic.thumbnail.Annotation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraFragment extends Fragment implements
	View.OnClickListener, MainCallbacks {

	static final String LOG_TAG = "[VMagic]CameraFragment";

	/**
	 * Null while the camera is closed. OpenCameraTask sets it once opening succeeds, and it is
	 * cleared after release in onPause or when an open is cancelled or fails.
	 */
	Camera camera;
	/**
	 * Zero when the device lacks the camera feature, in which case onResume never tries to open a
	 * camera.
	 */
	private int cameraCount;
	private OpenCameraTask openTask;
	/**
	 * When true, the next successful camera open starts the preview playing. Set in onCreateView
	 * and cleared by OpenCameraTask, or by onResume when no open is needed.
	 */
	boolean resumePending;

	MainActivity host;
	Handler handler;
	CameraPreview previewView;
	PresenterManager cameraEngine;
	private AnnotationSettingHelper annotationSettings;
	private AlertDialog playDialog;
	ImageButton playButton, qualityButton;
	private ImageButton focusButton;
	ImageButton snapshotButton;

	boolean annotationMode = false;
	boolean highQuality = true;
	/**
	 * Set by saveStill while the preview runs; PreviewFrameCallback sends the next non-null frame
	 * as the snapshot and clears it.
	 */
	boolean awaitingStill = false;

	/**
	 * Last projector resolution applied. Zeroed in onCreateView so that the first
	 * setupProjectorResolution call with a real size always reconfigures.
	 */
	private int previewWidth, previewHeight;
	private PreviewFrameListener frameListener = new PreviewFrameCallback(this);

	/**
	 * Opens the default camera and logs its supported preview sizes, picture sizes and focus
	 * modes. Returns null when Camera.open throws or the parameters cannot be read. OpenCameraTask
	 * calls this from its background thread.
	 */
	public static Camera openCamera() {

		Camera newCamera = null;
		try {
			newCamera = Camera.open();
		} catch (Exception e) {
			Log.e(LOG_TAG, e.toString());
		}

		if (newCamera != null) {
			Camera.Parameters param = newCamera.getParameters();
			if (param != null) {

				List<Camera.Size> supported = param.getSupportedPreviewSizes();
				if (supported != null) {
					for (Camera.Size size : supported) {
						Log.d(LOG_TAG, "SupportedPreviewSize:" + size.width
								+ "x" + size.height);
					}
				}

				supported = param.getSupportedPictureSizes();
				if (supported != null) {
					for (Camera.Size size : supported) {
						Log.d(LOG_TAG, "SupportedPictureSize:" + size.width
								+ "x" + size.height);
					}
				}

				List<String> supportedFocus = param.getSupportedFocusModes();
				if (supportedFocus != null) {
					for (String mode : supportedFocus) {
						Log.d(LOG_TAG, "SupportedFocusMode:" + mode);
					}
				}

				return newCamera;
			}
		}

		return null;
	}

	/**
	 * Sorts sizes largest first, which chooseBestSize relies on.
	 */
	private Comparator sizeComparator = new SizeComparator(this);

	/**
	 * While the preview runs, the snapshot is deferred to the next preview frame; otherwise the
	 * paused still image and its annotation go to the host at once and are then marked not
	 * displayed.
	 */
	final void saveStill() {
		if (previewView.previewEnabled) {
			awaitingStill = true;
		} else {

			if (host != null) {
				awaitingStill = false;

				Annotation drawable = previewView.getStillImage();
				Annotation draw = previewView.getAnnotation();

				if (drawable != null) {
					host.snapshotDrawable(drawable, draw);
					drawable.setDisplayed(false);
				}

				if (draw != null) {
					draw.setDisplayed(false);
				}
			}
		}
	}

	/**
	 * Leaves annotation mode: turns off the settings helper, rebuilds the options menu so the
	 * toggle icon and settings item update, and resets the preview's paint mode to 0. It does not
	 * resume the preview; PlayDialogClickListener does that after calling it.
	 */
	final void exitAnnotation() {
		annotationMode = false;
		if (annotationSettings != null) {
			annotationSettings.setAnnotationEnabled(false);
		}
		if (host != null) {
			host.supportInvalidateOptionsMenu();
		}
		previewView.showOverlay();
		previewView.hideOverlay();
		previewView.setPaintMode(0);
	}

	/**
	 * Expects sizeList sorted largest first. Takes the first entry that is no wider than maxWidth,
	 * no taller than maxHeight and no larger in area than maxArea. Among the following entries of
	 * the same width, it then picks the one whose ratio is closest to maxWidth/maxHeight. Example:
	 * limits 1920x1080 over [1280x960, 1280x720, 640x480] first take 1280x960 (ratio 1.333 against
	 * 1.778); 1280x720 matches exactly and wins.
	 */
	private static Point chooseBestSize(List sizeList, int maxWidth,
			int maxHeight, int maxArea) {

		int size = sizeList.size();
		int curIdx = 0, bestWidth = 0, bestHeight = 0;
		float approxRatio, bestRatio = 0;

		// bestWidth and bestHeight follow every entry examined, so when nothing fits the last,
		// smallest entry is returned. An empty list gives 0x0.
		for (curIdx = 0; curIdx < size; ++curIdx) {
			Camera.Size option = (Camera.Size) sizeList.get(curIdx);
			bestWidth = option.width;
			bestHeight = option.height;
			if (option.width <= maxWidth && option.height <= maxHeight
					&& option.width * option.height <= maxArea) {
				break;
			}
		}

		if (curIdx < size) {
			bestRatio = (float) bestWidth / bestHeight;
			float curRatio = Math.abs(bestRatio
					- (float) maxWidth / maxHeight);

			// Stops at the first entry of a different width, since sorting keeps equal widths
			// together.
			for (int nextIdx = curIdx + 1; nextIdx < size; ++nextIdx) {
				Camera.Size option = (Camera.Size) sizeList.get(nextIdx);
				if (bestWidth == option.width) {
					approxRatio = (float) option.width / option.height;
					approxRatio = Math.abs(approxRatio - (float) maxWidth
							/ maxHeight);
					if (approxRatio < curRatio) {
						curRatio = approxRatio;
						bestWidth = option.width;
						bestHeight = option.height;
					}
				} else {
					break;
				}
			}
		}

		return new Point(bestWidth, bestHeight);
	}

	// Returns the preview sizes keyed by display mode (1, 2 and 4)
	SparseArray configurePreviewSizes(int mode, int maxWidth, int maxHeight,
			Camera.Parameters param) {

		// Keeps only sizes whose width and height are multiples of 16. Mode 1 fits the full
		// limits, mode 2 half the width and mode 4 half of both. For each mode a secondary size
		// with at most half the main area is computed, and low quality uses it unless it is
		// narrower than 320. Example: a 1280x720 main caps the secondary area at 460800, which an
		// 800x480 entry (384000) would satisfy.
		SparseArray sizes = new SparseArray(8);
		List<Camera.Size> rawSizes = param.getSupportedPreviewSizes();
		Point previewSize;

		if (rawSizes != null) {
			ArrayList<Camera.Size> supported = new ArrayList<Camera.Size>(
					rawSizes.size());
			for (Camera.Size temp : rawSizes) {
				if (temp.width % 16 == 0 && temp.height % 16 == 0) {
					supported.add(temp);
				}
			}

			Collections.sort(supported, sizeComparator);

			Point mainSize = chooseBestSize(supported, maxWidth, maxHeight,
					maxWidth * maxHeight);

			Point secondarySize = chooseBestSize(supported,
					mainSize.x, mainSize.y, mainSize.x * mainSize.y / 2);

			if (highQuality || secondarySize.x < 320) {
				sizes.put(1, mainSize);
			} else {
				sizes.put(1, secondarySize);
			}

			mainSize = chooseBestSize(supported, maxWidth / 2,
					maxHeight, maxWidth * maxHeight / 2);

			secondarySize = chooseBestSize(supported, mainSize.x,
					mainSize.y, mainSize.x * mainSize.y / 2);

			if (highQuality || secondarySize.x < 320) {
				sizes.put(2, mainSize);
			} else {
				sizes.put(2, secondarySize);
			}

			mainSize = chooseBestSize(supported, maxWidth / 2,
					maxHeight / 2, maxWidth * maxHeight / 4);

			secondarySize = chooseBestSize(supported, mainSize.x,
					mainSize.y, mainSize.x * mainSize.y / 2);

			if (highQuality || secondarySize.x < 320) {
				sizes.put(4, mainSize);
			} else {
				sizes.put(4, secondarySize);
			}

			// An unknown mode falls back to the mode 1 size. The size is applied only when both
			// sides are positive, which fails when no size survived the filter.
			previewSize = (Point) sizes.get(mode);
			if (previewSize == null) {
				previewSize = (Point) sizes.get(1);
			}

			Log.d(LOG_TAG, "PreviewSize:" + previewSize.x + "x"
					+ previewSize.y);

			if (previewSize.x > 0 && previewSize.y > 0) {
				param.setPreviewSize(previewSize.x, previewSize.y);
			}
		}

		// Flash is turned off even when the camera reports no preview sizes.
		param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);

		return sizes;
	}

	/**
	 * The infinity, fixed, macro and EDOF focus modes disable the focus button; any other mode,
	 * including auto, enables it.
	 */
	private void setFocusModeEnabled(boolean enabled, String mode) {
		if (!enabled) {
			focusButton.setEnabled(false);
		} else if (Camera.Parameters.FOCUS_MODE_INFINITY.equals(mode)
				|| Camera.Parameters.FOCUS_MODE_FIXED.equals(mode)
				|| Camera.Parameters.FOCUS_MODE_MACRO.equals(mode)
				|| Camera.Parameters.FOCUS_MODE_EDOF.equals(mode)) {
			focusButton.setEnabled(false);
		} else {
			focusButton.setEnabled(true);
		}
	}

	/**
	 * Starts or stops the preview and keeps the buttons in step. Without a camera the preview is
	 * forced off and play and snapshot are disabled, whatever was requested. When playing, the
	 * focus button follows the camera's current focus mode.
	 */
	void setPlaying(boolean playing) {
		previewView.previewEnabled = playing;
		if (camera != null) {
			playButton.setEnabled(true);
			snapshotButton.setEnabled(true);
			if (playing) {
				qualityButton.setEnabled(true);
				setFocusModeEnabled(true, camera.getParameters()
						.getFocusMode());
				playButton.setImageResource(DrawableIds.ic_control_pause);
				previewView.startPreview();
			} else {
				qualityButton.setEnabled(false);
				setAutoFocusEnabled(false);
				playButton.setImageResource(DrawableIds.ic_control_play);
				previewView.stopPreview(true);
			}
		} else {
			previewView.previewEnabled = false;
			playButton.setImageResource(DrawableIds.ic_control_play);
			playButton.setEnabled(false);
			snapshotButton.setEnabled(false);
		}
	}

	void setAutoFocusEnabled(boolean enabled) {
		setFocusModeEnabled(enabled, Camera.Parameters.FOCUS_MODE_AUTO);
	}

	/**
	 * Back leaves annotation mode and resends the overlay, consuming the press; otherwise it
	 * returns false so the host handles it.
	 */
	@Override
	public final boolean handleBack() {
		if (annotationMode) {
			exitAnnotation();
			updateOverlay();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Acts only while the engine is capturing. It blanks the shared frame buffer to black and, if
	 * the preview is paused, resends the still overlay.
	 */
	public final void refreshOverlay() {
		if (cameraEngine.capturing) {
			PresenterManager.frameBuffer.clear(Color.BLACK);
			if (!previewView.previewEnabled) {
				updateOverlay();
			}
		}
	}

	@Override
	public final void onRefreshView() {
		// Hands the engine an empty frame (null data, 0x0). onPause also calls this before
		// releasing the camera.
		cameraEngine.submitJpeg(null, 0, 0);
	}

	@Override
	public final void onPauseView() {
		previewView.requestLayout();
	}

	@Override
	public final void onResumeView() { }

	/**
	 * Sends the paused still and its annotation to the host, then takes a screenshot. Nothing is
	 * sent without a still image, but the annotation is still marked not displayed.
	 */
	public final void updateOverlay() {
		if (host != null) {
			Annotation drawable = previewView.getStillImage();
			Annotation draw = previewView.getAnnotation();
			if (drawable != null) {
				host.sendDrawableFrame(drawable, draw);
				host.takeScreenshot();
				drawable.setDisplayed(false);
			}
			if (draw != null) {
				draw.setDisplayed(false);
			}
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle arg2) {

		View fragmentView;

		Log.d(LOG_TAG, "onCreateView()");

		// Without an attached MainActivity only the layout is inflated; the preview view, buttons
		// and menu are left unset.
		if (host == null) {
			fragmentView = inflater
					.inflate(LayoutIds.fragment_camera, container, false);
		} else {

			updateActionBar();
			setHasOptionsMenu(true);

			fragmentView = inflater
					.inflate(LayoutIds.fragment_camera, container, false);

			// The preview view is created in code and added to the fileDetailView container.
			previewView = new CameraPreview(host);
			((FrameLayout) fragmentView.findViewById(ViewIds.fileDetailView))
					.addView(previewView);

			previewView.previewEnabled = true;
			previewView.previewCallbackEnabled = true;
			previewView.setKeepScreenOn(true);
			previewView.setOnTouchListener(new TouchListener2(this));

			// Makes the camera opened by the next onResume start playing.
			this.resumePending = true;

			this.qualityButton = (ImageButton) fragmentView
					.findViewById(ViewIds.imageButtonQuality);
			this.qualityButton.setOnClickListener(this);
			if (highQuality) {
				qualityButton.setImageResource(DrawableIds.ic_control_high_rate);
			} else {
				qualityButton.setImageResource(DrawableIds.ic_control_high_quality);
			}

			this.focusButton = (ImageButton) fragmentView
					.findViewById(ViewIds.imageButtonFocus);
			this.focusButton.setOnClickListener(this);

			this.playButton = (ImageButton) fragmentView
					.findViewById(ViewIds.imageButtonPlay);
			this.playButton.setOnClickListener(this);
			this.playButton.setImageResource(DrawableIds.ic_control_pause);

			this.snapshotButton = (ImageButton) fragmentView
					.findViewById(ViewIds.imageButtonSnapshot);
			this.snapshotButton.setOnClickListener(this);
			if (host != null) {
				MainActivity.isCompatible();
			}
			// The snapshot button is always hidden; snapshots are taken through the menu item,
			// which also calls saveStill.
			snapshotButton.setVisibility(View.GONE);

			previewWidth = previewHeight = 0;
		}

		return fragmentView;
	}

	/**
	 * Reconfigures preview sizes for the projector output. A positive width and height trigger a
	 * reset only when they differ from the last ones, while a zero or negative size always forces
	 * one, as the quality button does with (-1, 0, 0). Mode -1 means the engine's current display
	 * mode, and a non-positive capture size falls back to the screen size.
	 */
	@Override
	public final void setupProjectorResolution(int mode, int width, int height) {
		boolean waitForReset;
		if (width > 0 && height > 0) {
			waitForReset = previewWidth != width || previewHeight != height;
			previewWidth = width;
			previewHeight = height;
		} else {
			waitForReset = true;
		}

		if (camera != null && waitForReset) {
			Camera.Parameters param = camera.getParameters();
			if (mode == -1) {
				mode = cameraEngine.getDisplayMode();
			}

			Point size = cameraEngine.getCaptureSize(true);
			if (size.x <= 0 || size.y <= 0) {
				size = DeviceInfo.getScreenSize(host);
			}

			SparseArray sizes = configurePreviewSizes(mode,
					size.x, size.y, param);
			PresenterManager.frameBuffer.setJpegSizes(sizes);

			// The preview is stopped before the new parameters are attached. It is restarted here
			// only when attachCamera returns false.
			previewView.stopPreview(false);
			if (!previewView.attachCamera(camera, param)) {
				previewView.startPreview();
			}
		}

		if (waitForReset) {
			previewView.requestLayout();
		}

		if (camera != null) {
			// After 100 ms the overlay is refreshed, which blanks the frame buffer if the engine
			// is capturing.
			handler.postDelayed(new OverlayClearTask(this), 100);
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// host stays null for any other activity, and the host-dependent setup in onCreate and
		// onCreateView is then skipped.
		try {
			host = (MainActivity) activity;
		} catch (ClassCastException ex) {
			Log.e(LOG_TAG, "Attached activity must be MainActivity");
		}
	}

	@Override
	public final void onPrepareOptionsMenu(Menu menu) {
		int size = menu.size();
		for (int idx = 0; idx < size; ++idx) {
			MenuItem item = menu.getItem(idx);
			int id = item.getItemId();
			boolean visible = true;

			if (id == ViewIds.menuAnnoToogle) {
				if (annotationMode) {
					item.setIcon(DrawableIds.ic_action_annotation_on);
				} else {
					item.setIcon(DrawableIds.ic_action_annotation_off);
				}
			} else if (id == ViewIds.menuAnnoSetting) {
				visible = annotationMode;
			} else if (id == ViewIds.menuSnapshot) {
				if (host == null || !MainActivity.isCompatible()) {
					visible = true;
				}
			}

			item.setVisible(visible);
		}
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Inflate the menu; this adds items to the action bar if it is present.
		inflater.inflate(PageIds.main, menu);

		// Set menu item behavior
		int size = menu.size();
		for (int idx = 0; idx < size; ++idx) {
			MenuItem item = menu.getItem(idx);
			int id = item.getItemId();
			if (id == ViewIds.menuAnnoToogle || id == ViewIds.menuAnnoSetting) {
				// Annotation items always show as actions, all other items if there is room.
				MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_ALWAYS);
			} else {
				MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_IF_ROOM);
			}
		}

		super.onCreateOptionsMenu(menu, inflater);
	}

	/**
	 * Adopts the helper's current annotation state and routes its paint, clear, start and finish
	 * callbacks to this fragment through CameraAnnotationListener.
	 */
	@Override
	public final void setAnnotator(AnnotationSettingHelper settings) {
		// Assign annotator
		annotationMode = settings.isAnnotationEnabled();
		annotationSettings = settings;

		annotationSettings.setCallback(new CameraAnnotationListener(this),
				true);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ViewIds.menuAnnoToogle) {
			if (host != null) {
				host.closeDrawer();
			}
			// Entering annotation applies the helper's paint and shape, then pauses the preview.
			if (!annotationMode) {
				annotationMode = true;
				if (annotationSettings != null) {
					annotationSettings.setAnnotationEnabled(true);
					previewView.setPaint(annotationSettings.createPaint());
					previewView.setPaintMode(annotationSettings.getShape());
				}
				if (host != null) {
					host.supportInvalidateOptionsMenu();
				}
				setPlaying(false);
				if (!previewView.previewEnabled) {
					// Posted, so the overlay goes to the host after this menu callback returns.
					handler.post(new StillRefreshTask(this));
				}
			} else {
				exitAnnotation();
				updateOverlay();
			}
			return true;
		} else if (item.getItemId() == ViewIds.menuAnnoSetting) {
			if (annotationSettings != null) {
				annotationSettings.show();
			}
			return true;
		} else if (item.getItemId() == ViewIds.menuSnapshot) {
			saveStill();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		Log.d(LOG_TAG, "onCreate()");
		super.onCreate(savedInstanceState);
		// Runs only when onAttach found a MainActivity. The Handler binds to the looper of the
		// main thread, where onCreate runs.
		if (host != null) {
			this.cameraEngine = PresenterManager.getInstance();
			this.cameraCount = host.getPackageManager().hasSystemFeature(
					PackageManager.FEATURE_CAMERA) ? Camera.getNumberOfCameras()
					: 0;
			Log.d(LOG_TAG, "CameraCount:"+cameraCount);
			this.handler = new Handler();
		}
	}

	@Override
	public final void updateActionBar() {
		if (host != null) {
			ActionBar compat = host.getSupportActionBar();
			compat.setTitle(getString(ResourceIds.camera_title));
			compat.setIcon(DrawableIds.ic_camera);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.imageButtonPlay) {
			// Resuming would exit annotation, so in annotation mode a confirmation dialog replaces
			// any earlier one. PlayDialogClickListener resumes on OK.
			if (annotationMode) {
				if (playDialog != null) {
					playDialog.dismiss();
				}
				this.playDialog = new AlertDialog.Builder(host)
						.setTitle(ResourceIds.play_camera_dialog_title)
						.setMessage(ResourceIds.play_camera_dialog_msg)
						.setPositiveButton(android.R.string.ok,
								new PlayDialogClickListener(this))
						.setNegativeButton(android.R.string.cancel, null)
						.create();
				playDialog.show();
			} else {
				setPlaying(!previewView.previewEnabled);
			}
		} else if (v.getId() == ViewIds.imageButtonFocus) {
			previewView.startAutoFocus();
		} else if (v.getId() == ViewIds.imageButtonQuality) {
			// Toggles JPEG quality between 75 and 60 and forces a resolution reset. It then
			// disables all controls until QualityRestoreTask runs 2 seconds later.
			if (qualityButton.isEnabled()) {
				highQuality = !highQuality;
				if (highQuality) {
					PresenterManager.frameBuffer.mJpegQuality = 75;
					qualityButton.setImageResource(DrawableIds.ic_control_high_rate);
				} else {
					PresenterManager.frameBuffer.mJpegQuality = 60;
					qualityButton.setImageResource(DrawableIds.ic_control_high_quality);
				}
				onRefreshView();
				previewView.setPreviewQuality(PresenterManager.frameBuffer.mJpegQuality);
				setupProjectorResolution(-1, 0, 0);
				qualityButton.setEnabled(false);
				setAutoFocusEnabled(false);
				playButton.setEnabled(false);
				snapshotButton.setEnabled(false);
				handler.postDelayed(new QualityRestoreTask(this), 2000);
			}
		} else if (v.getId() == ViewIds.imageButtonSnapshot) {
			saveStill();
		}
	}

	@Override
	public final void onResume() {
		Log.d(LOG_TAG, "onResume()");
		super.onResume();

		// Opening runs in the background, and the buttons stay disabled until OpenCameraTask calls
		// setPlaying. If a camera is already held or none exists, the preview is shown paused.
		if (camera == null && cameraCount > 0) {
			openTask = new OpenCameraTask(this);
			openTask.execute(new Integer[]{0});
		} else {
			openTask = null;
			this.resumePending = false;
			setPlaying(false);
		}

		previewView.setListener(frameListener);
		qualityButton.setEnabled(false);
		setAutoFocusEnabled(false);
		playButton.setEnabled(false);
		snapshotButton.setEnabled(false);
	}

	@Override
	public final void onPause() {
		Log.d(LOG_TAG, "onPause()");
		super.onPause();

		// Cancelling here lets OpenCameraTask release a camera that finishes opening after the
		// pause.
		if (openTask != null) {
			openTask.cancel(true);
			openTask = null;
		}

		// The frame listener is removed before the camera is released, so no further frames reach
		// this fragment.
		previewView.setListener(null);
		if (camera != null) {
			onRefreshView();

			previewView.stopPreview(true);
			previewView.attachCamera(null, null);

			// Releasing the camera lets other apps open it; onResume opens it again.
			camera.release();
			camera = null;
		}

		if (playDialog != null) {
			playDialog.dismiss();
			playDialog = null;
		}

		// Restores the default quality of 75 whatever highQuality is; OpenCameraTask sets it from
		// highQuality again on the next open.
		PresenterManager.frameBuffer.mJpegQuality = 75;
	}

	@Override
	public final void onDestroyView() {
		Log.d(LOG_TAG, "onDestroyView()");
		previewView.releaseStillImage();
		previewView.hideOverlay();
		previewView.previewEnabled = false;
		super.onDestroyView();
	}

	@Override
	public final void onDetach() {
		// Cleared so that later callbacks see no host.
		host = null;
		super.onDetach();
	}
}
