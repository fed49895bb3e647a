/*
 * Lets the user adjust keystone by hand on a ProjectorDisplayImageView. onCreate picks the mode
 * from the intent: "keystoneVertical" with "keystoneHorizontal" gives horizontal/vertical mode,
 * whose corners come from PWRemote.getKeystoneCorners and whose arrow buttons are hidden.
 * "keystoneCorner" gives four-corner mode. The arrow handlers move the selected corner by one
 * step, or change the vertical or horizontal keystone when no corner is selected. refreshOverlay
 * redraws the splash and starts a worker thread while the connection is capturing.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.prinovik.android.pwlink.ConnectionListener;
import com.prinovik.android.pwremote.PWRemote;
import com.prinovik.android.pwremote.RemoteFourCornerEntry;
import com.prinovik.android.pwremote.RemoteIntEntry;
import com.prinovik.android.vuemagic.DrawableIds;
import com.prinovik.android.vuemagic.LayoutIds;
import com.prinovik.android.vuemagic.ResourceIds;
import com.prinovik.android.vuemagic.ViewIds;
import com.prinovik.android.vuemagic.engine.PresenterManager;

public class KeystoneManualActivity extends android.support.v7.app.AppCompatActivity {
	private ConnectionListener captureListener;
	PresenterManager connection;
	private Handler handler;
	private CornerChangeListener keystoneListener = new KeystoneManualCornerListener(this);
	private ProjectorDisplayImageView keystoneView;
	private int projectorHeight;
	private int projectorWidth;
	private PWRemote remote;
	private KeystoneManualRemoteListener remoteListener;
	/**
	 * Index of the corner the arrows move; -1 means no corner is selected. It starts at -1 in
	 * onCreate.
	 */
	int selectedCorner;
	String versionLabel;

	static void refreshOverlay(KeystoneManualActivity activity) {
		// Does nothing after onDestroy (connection null) or while not capturing.
		if (activity.connection != null && activity.connection.capturing) {
			activity.connection.drawSplash(activity.getResources(), activity.versionLabel);
			new KeystoneManualWorkerThread(activity).start();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("[VMagic]KeystoneManualActivity", "onCreate()");
		setContentView(LayoutIds.activity_keystone_manual);
		handler = new Handler();
		try {
			versionLabel = String.format("ver. %s", new Object[] { getPackageManager().getPackageInfo(getPackageName(), 0).versionName });
		} catch (PackageManager.NameNotFoundException e) {
			versionLabel = "ver. 1.0";
		}
		projectorWidth = getIntent().getIntExtra("projectorWidth", 0);
		projectorHeight = getIntent().getIntExtra("projectorHeight", 0);
		if (getIntent().hasExtra("title")) {
			getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
		}
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setIcon(DrawableIds.ic_action_settings);
		remote = PWRemote.getInstance();
		remoteListener = new KeystoneManualRemoteListener(this);
		remote.addListener(remoteListener);
		selectedCorner = -1;
		keystoneView = ((ProjectorDisplayImageView) findViewById(ViewIds.fileDetailView));
		if (getIntent().hasExtra("keystoneVertical")) {
			RemoteIntEntry vkeystone = getIntent().getParcelableExtra("keystoneVertical");
			keystoneView.setVKeystone(vkeystone);
			RemoteIntEntry hkeystone = getIntent().getParcelableExtra("keystoneHorizontal");
			keystoneView.setHKeystone(hkeystone);
			// The vertical and horizontal values are converted into the four corner points the
			// view draws, scaled to the projector's width and height.
			Point[] corners = remote.getKeystoneCorners(vkeystone.value, hkeystone.value);
			keystoneView.setSourceCorners(projectorWidth, projectorHeight, corners);
			// In H/V mode the arrows are hidden but still keep their space in the layout.
			findViewById(ViewIds.imageButtonUp).setVisibility(View.INVISIBLE);
			findViewById(ViewIds.imageButtonDown).setVisibility(View.INVISIBLE);
			findViewById(ViewIds.imageButtonLeft).setVisibility(View.INVISIBLE);
			findViewById(ViewIds.imageButtonRight).setVisibility(View.INVISIBLE);
			((TextView) findViewById(ViewIds.textViewKeystoneUsage)).setText(ResourceIds.adjust_hv_keystone);
		} else if (getIntent().hasExtra("keystoneCorner")) {
			RemoteFourCornerEntry fourCornerKeystone = getIntent().getParcelableExtra("keystoneCorner");
			keystoneView.setSourceCorners(projectorWidth, projectorHeight, fourCornerKeystone.corners);
			// The initial "no corner" state goes through the same listener the view uses for user
			// changes.
			keystoneListener.onCornerChanged(-1);
			((TextView) findViewById(ViewIds.textViewKeystoneUsage)).setText(ResourceIds.adjust_four_corner_keystone);
		}
		// The check avoids dividing by zero when the height extra is missing. For example,
		// 1920x1080 gives a ratio of about 1.778.
		if (projectorHeight != 0) {
			keystoneView.setAspectRatio((float) projectorWidth / projectorHeight);
		}
		keystoneView.setOnKeystoneListener(keystoneListener);
		keystoneView.setKeepScreenOn(true);
		connection = PresenterManager.getInstance();
		captureListener = new KeystoneManualCaptureListener(this);
	}

	/**
	 * Nulling connection makes any later refreshOverlay call do nothing, and the remote listener
	 * added in onCreate is removed here.
	 */
	@Override
	protected void onDestroy() {
		Log.d("[VMagic]KeystoneManualActivity", "onDestroy()");
		remote.removeListener(remoteListener);
		connection = null;
		super.onDestroy();
	}

	public void onDownButtonClicked(View view) {
		// y grows downward, so down is (0, 1). Without a selected corner, down steps the vertical
		// keystone by +1.
		if (selectedCorner >= 0) {
			keystoneView.moveCorner(selectedCorner, 0, 1);
		} else {
			keystoneView.stepVKeystone(1);
		}
	}

	public void onLeftButtonClicked(View view) {
		// Left moves the corner by (-1, 0), or steps the horizontal keystone by -1.
		if (selectedCorner >= 0) {
			keystoneView.moveCorner(selectedCorner, -1, 0);
		} else {
			keystoneView.stepHKeystone(-1);
		}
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

	public void onRightButtonClicked(View view) {
		// Right moves the corner by (1, 0), or steps the horizontal keystone by +1.
		if (selectedCorner >= 0) {
			keystoneView.moveCorner(selectedCorner, 1, 0);
		} else {
			keystoneView.stepHKeystone(1);
		}
	}

	@Override
	protected void onStart() {
		Log.d("[VMagic]KeystoneManualActivity", "onStart()");
		super.onStart();
		// The capture listener and the context binding are added here and removed in onStop, so
		// they exist only while the activity is visible.
		PresenterManager.eventClient.addCaptureListener(captureListener);
		connection.attachContext(this, handler);
	}

	@Override
	protected void onStop() {
		Log.d("[VMagic]KeystoneManualActivity", "onStop()");
		super.onStop();
		PresenterManager.eventClient.removeCaptureListener(captureListener);
		connection.releaseContext(this);
	}

	public void onUpButtonClicked(View view) {
		// Up moves the corner by (0, -1), or steps the vertical keystone by -1, mirroring the down
		// button.
		if (selectedCorner >= 0) {
			keystoneView.moveCorner(selectedCorner, 0, -1);
		} else {
			keystoneView.stepVKeystone(-1);
		}
	}
}
