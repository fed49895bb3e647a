/*
 * Hosts the projector settings screen for the projector named in the launching intent, if there is
 * one. onCreate adds a settings fragment for its IP, registers the presenter and remote listeners,
 * and starts connecting with any channel password the presenter holds. updateEntry, refreshTable,
 * bindRemote and refreshFragment forward remote data to that fragment and do nothing while no
 * fragment sits in the content frame. The resumed flag gates tryAutoLogin so that polling starts
 * only while the activity is resumed and capturing. onStart and onStop pair capture-listener
 * registration with attaching the presenter context, and onDestroy undoes the rest.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.prinovik.android.pwlink.ConnectionListener;
import com.prinovik.android.pwlink.NDInfo;
import com.prinovik.android.pwlink.SessionListener;
import com.prinovik.android.pwremote.PWRemote;
import com.prinovik.android.pwremote.RemoteEntry;
import com.prinovik.android.vuemagic.DrawableIds;
import com.prinovik.android.vuemagic.LayoutIds;
import com.prinovik.android.vuemagic.ResourceIds;
import com.prinovik.android.vuemagic.ViewIds;
import com.prinovik.android.vuemagic.engine.PresenterManager;

import java.util.ArrayList;
import java.util.Locale;

public class ProjectorSettingActivity extends android.support.v7.app.AppCompatActivity {
	Context activityContext;
	Handler handler;
	AlertDialog dialog;
	NDInfo targetProjector;

	PWRemote remote;
	String versionName, appName, locale;
	PresenterManager presenter;

	/**
	 * True only between onResume and onPause; tryAutoLogin checks it, so a disconnect that arrives
	 * while paused starts no poll.
	 */
	private boolean resumed = false;
	/**
	 * Registered in onStart and removed in onStop, so disconnect events reach this activity only
	 * while it is started.
	 */
	private ConnectionListener captureListener = new CaptureStartListener(this);
	/**
	 * Added in onCreate and removed in onDestroy.
	 */
	private SessionListener presenterListener = new ProjectorFrameListener(this);

	/**
	 * onCreate sets -301 when a channel password was found for the target and 1 otherwise; -301 is
	 * the same code that makes createLoginDialog hide the password row.
	 */
	int connectState;
	
	AlertDialog createLoginDialog(String host, int state) {
		AlertDialog loginDialog = new AlertDialog.Builder(this)
				.setPositiveButton(android.R.string.ok, new LoginDialogClickListener(this, state, host))
				.setNegativeButton(android.R.string.cancel, new LoginCancelClickListener(this)).create();
		// Any state other than -300 or -301 leaves both the login row and the password row
		// visible.
		View view = loginDialog.getLayoutInflater().inflate(LayoutIds.dialog_login, null);
		// -300 hides the login row, -301 hides the password row
		if (state == -300)
			view.findViewById(ViewIds.tableRowLogin).setVisibility(View.GONE);
		else if (state == -301)
			view.findViewById(ViewIds.tableRowPassword).setVisibility(View.GONE);
		loginDialog.setView(view);
		// Cancelling with back or an outside touch goes to LoginCancelListener, while the Cancel
		// button goes to LoginCancelClickListener.
		loginDialog.setOnCancelListener(new LoginCancelListener(this));
		return loginDialog;
	}

	void updateEntry(RemoteEntry entry) {
		// Looked up on each call rather than cached, so a null result means no fragment is
		// attached and the update is dropped.
		ProjectorSettingFragment fragment = (ProjectorSettingFragment) getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
		if (fragment != null)
			fragment.refreshPreference(entry);
	}

	void refreshTable() {
		ArrayList table = remote.getTable();
		ProjectorSettingFragment fragment = (ProjectorSettingFragment) getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
		if (fragment != null)
			fragment.groupEntries(table);
	}

	void bindRemote() {
		ProjectorSettingFragment fragment = (ProjectorSettingFragment) getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
		if (fragment != null)
			fragment.buildPreferences(this, remote);
	}

	void refreshFragment() {
		ProjectorSettingFragment fragment = (ProjectorSettingFragment) getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
		if (fragment != null)
			fragment.initAdapter();
	}

	final void tryAutoLogin() {
		if (presenter == null || !presenter.capturing || !resumed)
			return;

		// Shows the splash first; each call that passes the guard starts a new
		// ProjectorPollThread.
		presenter.drawSplash(getResources(), versionName);
		new ProjectorPollThread(this).start();
	}

	private void showHostFragment(String host) {
		android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		ProjectorSettingFragment fragment = new ProjectorSettingFragment();
		// attach host name to the fragment
		Bundle args = new Bundle();
		// The fragment reads the host under the key arg_host; an empty string is passed when no
		// projector was given.
		args.putString("arg_host", host);
		fragment.setArguments(args);
		transaction.add(ViewIds.content_frame, fragment);
		transaction.commit();
		// Runs the add at once, so findFragmentById returns this fragment right after onCreate
		// rather than only after the next frame.
		getSupportFragmentManager().executePendingTransactions();
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_main);

        activityContext = this;
        handler = new Handler();
        dialog = null;

        try {
            versionName = String.format("ver. %s",
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException notFound) {
            // Fallback label used when the package lookup fails.
            versionName = "ver. 1.0";
        }

        if (getIntent().hasExtra("targetProjector")) {
            targetProjector = (NDInfo) getIntent().getSerializableExtra(
                    "targetProjector");
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (targetProjector != null)
            getSupportActionBar().setTitle(targetProjector.getName());

        getSupportActionBar().setIcon(DrawableIds.ic_action_settings);

        if (targetProjector != null)
            showHostFragment(targetProjector.getIp());
        else
            showHostFragment("");

        presenter = PresenterManager.getInstance();
        presenter.eventClient.addPresenterListener(presenterListener);

        remote = PWRemote.getInstance();
        remote.init();
        remote.addListener(new ProjectorConnectionListener(this));

        appName = getString(ResourceIds.app_name);
        locale = Locale.getDefault().getLanguage();
        // Only Chinese gets a country suffix, so language zh with country TW gives zh_TW; other
        // languages stay bare, such as en.
        if(locale.equals("zh"))
            locale += "_" + Locale.getDefault().getCountry();
        Log.i("[VMagic]ProjectorSettingActivity", "AppLocale: " + locale);
        
        if (targetProjector != null)
        {
            String channelPasswd = "";
            // The presenter is asked for a password only while it is capturing; otherwise an empty
            // password is sent.
            if(presenter.capturing)
                channelPasswd = presenter.getPasswordForClient(targetProjector.getIp());
            // A stored password such as abc gives state -301, and an empty one gives 1.
            if(channelPasswd.length() > 0)
                connectState = -301;
            else
                connectState = 1;
            remote.connect(targetProjector.getIp(), channelPasswd, "", "", appName, locale);
        }
    }
	
    @Override
    protected void onDestroy() { 
        Log.d("[VMagic]ProjectorSettingActivity", "onDestroy()");
        // Dismissed first so that the dialog's window does not outlive the activity.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        presenter.eventClient.removePresenterListener(presenterListener);
        // Nulled after its listener is removed; tryAutoLogin returns early while the presenter is
        // null.
        presenter = null; 
        
        // Listeners come off before the disconnect, so callbacks the disconnect may raise do not
        // reach this activity.
        remote.removeAllListeners();
        remote.disconnect();
        remote.destory();
        
        super.onDestroy();
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;

		switch (item.getItemId()) {
		case android.R.id.home: // android has the back button
			finish();
			result = true;
			break;

		default:
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	@Override
	protected void onPause() {
		Log.d("[VMagic]ProjectorSettingActivity", "onPause()");
		super.onPause();
		resumed = false;
	}

	@Override
	protected void onResume() {
		Log.d("[VMagic]ProjectorSettingActivity", "onResume()");
		super.onResume();
		resumed = true;
		// Retried on each resume, because disconnects that arrived while paused were turned away
		// by the resumed guard.
		tryAutoLogin();
	}

	@Override
	protected void onStart() {
		Log.d("[VMagic]ProjectorSettingActivity", "onStart()");
		super.onStart();

		presenter.eventClient.addCaptureListener(captureListener);
		// The context is attached on every start and released in onStop with the same activity.
		presenter.attachContext(this, handler);
	}

	@Override
	protected void onStop() {
		Log.d("[VMagic]ProjectorSettingActivity", "onStop()");

		super.onStop();
		presenter.eventClient.removeCaptureListener(captureListener);
		presenter.releaseContext(this);
	}
}
