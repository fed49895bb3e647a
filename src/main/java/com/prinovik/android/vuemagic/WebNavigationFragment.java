/*
 * Shows a web page in a WhiteBoardWebView fitted to the projector's or screen's aspect ratio, and
 * handles browsing and annotation menu actions. It hands the web view to MainActivity for
 * screenshots. Page finish, layout passes and annotation changes trigger captureScreen, mostly
 * through tasks posted to handler. While capturing is true, a CaptureThread calls
 * captureCallback.onBegin every 1.5 s, and that posts a capture as well. onResume starts this loop
 * and onPause stops it. mainActivity is set in onAttach and cleared in onDetach, so most paths
 * check it for null.
 */
package com.prinovik.android.vuemagic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.prinovik.android.vuemagic.engine.PresenterManager;
import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;
import com.prinovik.android.vuemagic.util.FileUtils;

import java.io.File;

/**
 * This is web browsing fragment for web page URL opening.
 *
 */
public class WebNavigationFragment extends Fragment implements MainCallbacks {
	/**
	 * Set only in onCreateView when an activity is attached; otherwise it stays null, which
	 * captureScreen and onPrepareOptionsMenu check.
	 */
	WhiteBoardWebView webView;
	/**
	 * Created in onCreate on the lifecycle thread; posting capture tasks here makes captureScreen
	 * run on that thread, not on CaptureThread.
	 */
	Handler handler;
	/**
	 * Built in onActivityCreated, shown by the go-URL menu item and dismissed in onDestroyView.
	 */
	private AlertDialog goUrlDialog;

	/**
	 * Kept as a field so onDestroyView removes the same instance that onCreateView added.
	 */
	private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new LayoutCaptureListener(this);

	/**
	 * Read by CaptureThread on each pass of its loop; startCapture sets it and onRefreshView
	 * clears it.
	 */
	boolean capturing = false;
	/**
	 * At most one loop thread exists: startCapture creates one only when this is null, and
	 * onRefreshView nulls it after stopping it.
	 */
	private Thread captureThread;

	private AnnotationSettingHelper annotationPanel;
	/**
	 * True while annotation mode is on. It picks the toggle icon, shows the settings item and
	 * makes Back leave annotation mode first.
	 */
	private boolean annotating = false;

	MainActivity mainActivity;
	/**
	 * Shared by CaptureThread and the web view; its onBegin ends in captureScreen on the handler.
	 */
	NavigationListener captureCallback = new WebNavigationCallback(this);

	/**
	 * Restore to normal mode.
	 */
	final void resetAnnotation() {
		annotating = false;
		if (annotationPanel != null) {
			annotationPanel.setAnnotationEnabled(false);
		}
		if (mainActivity != null) {
			// Redraws the menu so that the toggle icon and the settings item match the cleared
			// flag.
			mainActivity.supportInvalidateOptionsMenu();
		}
		// webView is used without a check, so this must run only after onCreateView has built it.
		webView.clearAnnotations();
		webView.resetAnnotation();
		webView.setPaintMode(0);
	}

	@Override
	public final boolean handleBack() {
		// Returns true when Back was used up. Leaving annotation mode comes before going back in
		// history, and false lets the caller handle Back.
		final boolean ret;
		/**
		 * If it is in annotation mode, then it comes back from
		 * annotation first.
		 */
		if (annotating) {
			resetAnnotation();
			captureScreen();
			ret = true;
		}
		else if (webView.canGoBack()) {
			webView.goBack();
			ret = true;
		}
		else {
			ret = false;
		}
		return ret;
	}

	public final void startCapture() {
		// Runs only while the shared PresenterManager reports capturing. The null check stops
		// repeated calls from onResume and StartCaptureTask from stacking threads.
		if (PresenterManager.getInstance().capturing) {
			Log.d("[VMagic]WebNavigationFragment", "startCapture()");
			capturing = true;
			if (captureThread == null) {
				captureThread = new CaptureThread(this);
				captureThread.start();
			}
		}
	}

	@Override
	public final void onRefreshView() {
		Log.d("[VMagic]WebNavigationFragment", "stopCapture()");
		// The flag is cleared first so the loop ends. The interrupt cuts its sleep short, and the
		// join waits up to 1.5 s, one loop period, before the reference is dropped.
		capturing = false;
		if (captureThread != null) {
			captureThread.interrupt();
			try {
				captureThread.join(1500);
			} catch (InterruptedException e) {
				//empty, do nothing
			}
			captureThread = null;
		}
	}

	@Override
	public final void onPauseView() { }

	@Override
	public final void onResumeView() { }

	/**
	 * Does nothing without an attached activity or a web view. Otherwise it hands the current web
	 * view to MainActivity, then asks it to take the screenshot, in that order.
	 */
	public final void captureScreen() {
		if (mainActivity != null) {
			Log.d("[VMagic]WebNavigationFragment", "captureScreen");
			if (webView != null) {
				mainActivity.sendWebView(webView);
				mainActivity.takeScreenshot();
			}
			Log.d("[VMagic]WebNavigationFragment", "captureScreen-end");
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView; 
		// Without an attached activity, only the layout is inflated, so webView stays null.
		if (mainActivity == null) {
			rootView = inflater.inflate(LayoutIds.fragment_web, container, false);
		} else {
			updateActionBar();
			setHasOptionsMenu(true);
			rootView = inflater.inflate(LayoutIds.fragment_web, container, false);

			// obtain the web view and set it up
			webView = (WhiteBoardWebView) rootView.findViewById(ViewIds.fileDetailView);
			int width, height;
			width = getArguments().getInt("arg_projector_width", 0);
			height = getArguments().getInt("arg_projector_height", 0);
			// A projector size stored in the arguments comes first; for example, 1280×800 gives an
			// aspect of 1.6. Otherwise the device screen size is used.
			if (width > 0 && height > 0) {
				webView.applyAspectRatio((float)width/height);
			}
			else {
				Point dimen = DeviceInfo.getScreenSize(mainActivity);
				webView.applyAspectRatio((float)dimen.x/dimen.y);
			}
			webView.setKeepScreenOn(true);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setBuiltInZoomControls(true);
			webView.getSettings().setSupportZoom(true);
			webView.getSettings().setAppCacheEnabled(true);
			// The app cache lives in the webnavi directory, which is created if it is absent.
			File baseDir = FileUtils.getDirectory(mainActivity, "webnavi");
			if (!baseDir.exists()) {
				baseDir.mkdirs();
			}
			webView.getSettings().setAppCachePath(baseDir.getAbsolutePath());
			webView.getSettings().setGeolocationEnabled(false);
			webView.setWebViewClient(new WebPageClient(this));

			// A restored instance reloads the URL saved in onSaveInstanceState. A new one loads
			// arg_uri, which must then be in the arguments.
			if (savedInstanceState != null) {
				webView.loadUrl(savedInstanceState.getString("last_uri"));
			} else {
				Uri uri = getArguments().getParcelable("arg_uri");
				webView.loadUrl(uri.toString());
			}

			webView.setFileAdapterListener(captureCallback);

			if (Build.VERSION.SDK_INT == Build.VERSION_CODES.GINGERBREAD_MR1) {
				webView.requestFocus();
			}
			// onDestroyView removes this listener again, using the same field.
			webView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		}

		return rootView;
	}

	@Override
	public final void setupProjectorResolution(int flags, int width, int height) {
		// Sizes of zero or less are ignored. Valid sizes go into the arguments so a recreated view
		// uses them. Layout is requested only when applyAspectRatio reports a change, and the
		// capture loop is started 100 ms later.
		if (width > 0 && height > 0) {
			Log.d("[VMagic]WebNavigationFragment", "setupProjectorResolution:"+width+"x"+height);
			getArguments().putInt("arg_projector_width", width);
			getArguments().putInt("arg_projector_height", height);
			if (webView.applyAspectRatio((float)width/height)) {
				webView.requestLayout();
			}
			handler.postDelayed(new StartCaptureTask(this), 100);
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// A host that is not a MainActivity is only logged; mainActivity then stays null and the
		// view is built without a web view.
		try {
			mainActivity = (MainActivity) activity;
		} catch (ClassCastException e) {
			Log.e("[VMagic]WebNavigationFragment", "Attached activity must implement MainActivity");
		}
	}

	@Override
	public final void onPrepareOptionsMenu(Menu menu) {
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			int menuId = item.getItemId();
			if (menuId == ViewIds.menuAnnoToogle) {
				if (annotating) {
					item.setIcon(DrawableIds.ic_action_annotation_on);
				} else {
					item.setIcon(DrawableIds.ic_action_annotation_off);
				}
			} else 	if (menuId == ViewIds.menuAnnoSetting) {
				item.setVisible(annotating);
			} else if (menuId == ViewIds.menuBackward) {
				// Back and forward are enabled and fully opaque only when history allows;
				// otherwise they are disabled and dimmed to alpha 77 of 255.
				if (webView != null && webView.canGoBack()) {
					item.setEnabled(true);
					item.getIcon().setAlpha(255);
				} else {
					item.setEnabled(false);
					item.getIcon().setAlpha(77);
				}
			} else if (menuId == ViewIds.menuForward) {
				if (webView != null && webView.canGoForward()) {
					item.setEnabled(true);
					item.getIcon().setAlpha(255);
				} else {
					item.setEnabled(false);
					item.getIcon().setAlpha(77);
				}
			} else if (menuId == ViewIds.menuSnapshot) {
				if (mainActivity != null) {
					MainActivity.isCompatible();
				}
				item.setVisible(true);
			}
		}
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(PageIds.web, menu);

		//make menu items visible on ActionBar
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			int menuId = item.getItemId();
			// The two annotation items always show in the action bar; the others show only if
			// there is room.
			if (menuId != ViewIds.menuAnnoToogle
					&& menuId != ViewIds.menuAnnoSetting) {
				MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_IF_ROOM);
			} else {
				MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_ALWAYS);
			}
		}
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public final void setAnnotator(AnnotationSettingHelper annotator) {
		// Takes on the panel's current enabled state and routes the panel's events through a new
		// PaintCallback.
		this.annotating = annotator.isAnnotationEnabled();
		this.annotationPanel = annotator;
		this.annotationPanel.setCallback(new PaintCallback(this), false);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for the annotation toggle and snapshot branches, which fall through to the
		// final return.
		boolean ret = true;
		int id = item.getItemId();
		if (id == ViewIds.menuGoUrl) {
			if (mainActivity != null) {
				mainActivity.closeDrawer();
			}
			// Showing the dialog also clears annotations and captures at once, before any URL is
			// chosen.
			goUrlDialog.show();
			webView.clearAnnotations();
			captureScreen();
			return true;
		} else if (id == ViewIds.menuRefresh) {
			if (mainActivity != null) {
				mainActivity.closeDrawer();
			}
			// Reload clears annotations without capturing; WebPageClient schedules the capture
			// when the page finishes.
			webView.reload();
			webView.clearAnnotations();
			return true;
		} else if (id == ViewIds.menuBackward) {
			if (mainActivity != null) {
				mainActivity.closeDrawer();
			}
			if (webView.canGoBack()) {
				webView.goBack();
				webView.clearAnnotations();
			}
			return true;
		} else if (id == ViewIds.menuForward) {
			if (mainActivity != null) {
				mainActivity.closeDrawer();
			}
			if (webView.canGoForward()) {
				webView.goForward();
				webView.clearAnnotations();
			}
			return true;
		} else if (id == ViewIds.menuAnnoToogle) {
			if (mainActivity != null) {
				mainActivity.closeDrawer();
			}
			// Turning annotation on copies paint and shape from the panel when one is set, then
			// redraws the menu and captures. Turning it off resets annotation mode and captures.
			if (annotating == false) {
				annotating = true;
				if (annotationPanel != null) {
					annotationPanel.setAnnotationEnabled(true);
					webView.setPaint(annotationPanel.createPaint());
					webView.setPaintMode(annotationPanel.getShape());
				}
				if (mainActivity != null) {
					mainActivity.supportInvalidateOptionsMenu();
				}
				captureScreen();
			}
			else {
				resetAnnotation();
				captureScreen();
			}
		} else if (item.getItemId() == ViewIds.menuAnnoSetting) {
			if (annotationPanel != null) {
				annotationPanel.show();
			}
			return true;
		} else if (item.getItemId() == ViewIds.menuSnapshot) {
			if (mainActivity != null) {
				mainActivity.snapshotWebView(webView);
			}
		} else {
			ret = super.onOptionsItemSelected(item);
		}
		return ret;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		Log.d("[VMagic]WebNavigationFragment", "onCreate()");
		super.onCreate(savedInstanceState);
		this.handler = new Handler();
	}

	@Override
	public final void updateActionBar() {
		if (mainActivity == null) {
			return;
		}

		ActionBar actionBar = mainActivity.getSupportActionBar();
		actionBar.setTitle(getString(ResourceIds.web_title));
		actionBar.setIcon(DrawableIds.ic_web);
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The OK button hands the dialog to GoUrlClickListener, which looks up the URL field in
		// the dialog_input_url layout set below. Cancel only closes the dialog.
		goUrlDialog = new AlertDialog.Builder(mainActivity)
			.setTitle(ResourceIds.go_url_dialog_title)
			.setPositiveButton(android.R.string.ok, new GoUrlClickListener(this))
			.setNegativeButton(android.R.string.cancel, null).create();
		View rootView = goUrlDialog.getLayoutInflater().inflate(LayoutIds.dialog_input_url, null);
		goUrlDialog.setView(rootView);
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the current URL so that onCreateView reloads it after recreation.
		outState.putString("last_uri", webView.getUrl());
	}

	@Override
	public final void onResume() {
		super.onResume();
		// The capture loop runs only while the fragment is resumed; onPause stops it through
		// onRefreshView.
		startCapture();
	}

	@Override
	public final void onPause() {
		super.onPause();
		onRefreshView();
	}

	@Override
	public final void onDestroyView() {
		Log.d("[VMagic]WebNavigationFragment", "onDestroyView()");
		// Removing the layout listener stops captures from being scheduled for a destroyed view.
		DeviceInfo.removeGlobalLayoutListener(webView, layoutListener);
		this.webView.resetAnnotation();
		goUrlDialog.dismiss();
		super.onDestroyView();
	}

	@Override
	public final void onDetach() {
		// Cleared so later callbacks skip their activity work through their null checks.
		mainActivity = null;
		super.onDetach();
	}
}
