/*
 * Opens a bundled sample presentation for display. onCreate copies the asset into a storage folder
 * once and stores its URI in a private bundle; onCreateView sets up the board and office views and
 * saves the window's soft input mode. onStart hides the keyboard, builds an OfficePageAdapter over
 * those views, shows a cancelable progress dialog and starts PolarisOpenTask, which reports the
 * outcome to the host activity. onStop cancels the task, closes the dialog and restores the saved
 * mode, so each start opens the document afresh.
 */
package com.prinovik.android.vuemagic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.privenex.office.evengine.EvBaseView;
import com.prinovik.android.vuemagic.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class PolarisFragment extends Fragment implements MainCallbacks {
  // member variables
  MainActivity activityHost;
  /**
   * Cancelled and cleared by onStop, or by PolarisCancelListener when the dialog is cancelled.
   */
  PolarisOpenTask openTask;
  /**
   * Dismissed and cleared by whichever of onStop or PolarisOpenTask.onPostExecute runs first; the
   * null checks prevent a second dismiss.
   */
  ProgressDialog progressDialog;
  /**
   * Read in onCreateView only when attached, and written back in onStop.
   */
  private int savedSoftInputMode;
  private Bundle arguments;
  private WhiteBoardImageView boardView;
  private EvBaseView officeView;
  private DialogInterface.OnCancelListener cancelListener = new PolarisCancelListener(this);
  
  // member functions
  
  @Override
  public final boolean handleBack() {
    // Back is never taken here; the caller handles it.
    return false;
  }
  
  @Override
  public final void onResumeView() {}
  
  @Override
  public final void onPauseView() {}
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Log.d("[VMagic]PolarisFragment", "onCreateView()");
    View rootView;
    if (activityHost == null) {
      // Associated activity is not attached
      rootView = inflater.inflate(LayoutIds.fragment_polaris, container, false);
    }
    else {
      // create views
      rootView = inflater.inflate(LayoutIds.fragment_polaris, container, false);
      boardView = (WhiteBoardImageView) rootView.findViewById(ViewIds.fileDetailView);
      officeView = (EvBaseView) rootView.findViewById(ViewIds.officeDetailView);
      // setup background image
      boardView.setBackgroundResource(DrawableIds.logo_background);
      boardView.setImageResource(DrawableIds.logo);
      boardView.setKeepScreenOn(true);
      // save soft input mode
      savedSoftInputMode = activityHost.getWindow().getAttributes().softInputMode;
    }
    return rootView;
  }
  
  @Override
  public final void setupProjectorResolution(int id, int width, int height) {}
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      activityHost = (MainActivity) activity;
    } catch (ClassCastException e) {
      Log.e("[VMagic]PolarisFragment", "Attached activity must be MainActivity");
    }
  }
  
  @Override
  public final void setAnnotator(AnnotationSettingHelper dialog) {}
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    Log.d("[VMagic]PolarisFragment", "onCreate()");
    super.onCreate(savedInstanceState);
    // copy sample document into device storage
    File dir = FileUtils.getDirectory(activityHost, "pwlink");
    if (!dir.exists())
      dir.mkdirs();
    File file = new File(dir, "VueMagicAndroid.ppt");
    if (!file.exists()) {
      // copy from asset
      AssetManager assets = activityHost.getAssets();
      try {
        InputStream input = assets.open("VueMagicAndroid.ppt");
        OutputStream output = new FileOutputStream(file);
        int read = 0;
        byte[] buffer = new byte[1024];
        // Copies in 1 KB chunks until read returns no more bytes.
        while ((read = input.read(buffer)) > 0) {
          output.write(buffer, 0, read);
        }
        output.flush();
        output.close();
        input.close();
      } catch (Exception e) {
        Log.e("[VMagic]PolarisFragment", "Copy asset " + file.getName() + " is failed with " + e.toString());
      }
    }
    // create uri to initial sample file
    Uri uri = Uri.fromFile(file);
    // specify sample file in argument
    arguments = new Bundle();
    // The URI goes under arg_uri into a fresh bundle, which onStart hands to the page adapter.
    arguments.putParcelable("arg_uri", uri);
  }
  
  @Override
  public final void updateActionBar() {}
  
  @Override
  public final void onStart() {
    super.onStart();
    if (activityHost != null) {
      // Keeps the keyboard hidden while the document is shown; onStop restores the saved mode.
      activityHost.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
    // construct observer for document display
    OfficePageAdapter observer = new OfficePageAdapter(activityHost, arguments, boardView, 
                                                4, officeView);
    // Indeterminate and cancelable; cancelling runs PolarisCancelListener, which stops the task.
    progressDialog = ProgressDialog.show(activityHost, "", getString(ResourceIds.activiate_polaris_dialog_msg), 
                                         true, true, cancelListener);
    // begin background task
    Integer pageNum = 0;
    pageNum = observer.indexOf("");
    openTask = new PolarisOpenTask(this);
    // Argument order matches PolarisOpenTask.doInBackground: adapter, list flag, folder, and the
    // starting result value.
    openTask.execute(observer, false, "", pageNum);
  }
  
  @Override
  public final void onStop() {
    super.onStop();
    // stop open task
    if (openTask != null) {
      openTask.cancel(true);
      openTask = null;
    }
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }
    // restore soft input mode
    if (activityHost != null) {
      activityHost.getWindow().setSoftInputMode(savedSoftInputMode);
    }
  }
  
  @Override
  public final void onDetach() {
    activityHost = null;
    super.onDetach();
  }

}
