/*
 * Shows the idle logo page and the white board for the projector; the action-bar toggle switches
 * the board into a white annotation canvas and back. captureScreen is the common end point:
 * navigation start, touch-up while annotating, resume, resolution changes and annotation clearing
 * lead to it, directly or through runnables posted on handler. The annotating flag is shared with
 * LayoutListener, TouchListener and AnnotationListener and decides which path each takes. Views
 * and the handler exist only after onCreate and an attached onCreateView.
 */
package com.prinovik.android.vuemagic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.prinovik.android.vuemagic.thumbnail.Annotation;
import com.prinovik.android.vuemagic.util.BitmapLoader;
import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;
import com.prinovik.android.vuemagic.thumbnail.ImageDrawable;

public final class MainFragment extends Fragment implements MainCallbacks {
  // member variables
  boolean annotating = false;
  /**
   * True between onStart and the next onResume.
   */
  private boolean paused = false;
  private RelativeLayout detailLayout;
  private AnnotationSettingHelper annotator;
  private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new LayoutListener(this);
  private NavigationListener adapterListener = new FileAdapterBridge(this);
  /**
   * Null until onAttach succeeds and again after onDetach; uses are checked for null, so host
   * calls are skipped while detached.
   */
  MainActivity activityHost;
  /**
   * Created in onCreate on the calling thread's looper; the delayed, navigation and touch captures
   * run there.
   */
  Handler handler;
  /**
   * Set only in onCreateView when a host was attached; resetBoard, drawLogo and onDestroyView use
   * it without a null check.
   */
  WhiteBoardImageView boardView;
  
  // member functions
  final void captureScreen() {
    // When idle the version overlay is sent first, when annotating the current board frame, and in
    // both cases a screenshot follows.
    if (activityHost != null) {
      Log.d("[VMagic]MainFragment", "captureScreen");
      if (!annotating) {
        activityHost.sendVersionOverlay();
        // capture screen
        activityHost.takeScreenshot();
      }
      else {
        activityHost.sendWhiteBoardFrame(false, -1, boardView);
        // capture screen
        activityHost.takeScreenshot();
      }
      Log.d("[VMagic]MainFragment", "captureScreen-end");
    }
  }
  
  /**
   * Leaves annotation mode: disables the annotator, invalidates the menu so the toggle icon swaps
   * and the setting and snapshot items hide, wipes annotations, sets paint mode 0 and restores
   * MATCH_PARENT, undoing the wrap size set when annotation began.
   */
  final void resetBoard() {
    // reset annotations on screen
    annotating = false;
    if (annotator != null) {
      annotator.setAnnotationEnabled(false);
    }
    if (activityHost != null) {
      activityHost.supportInvalidateOptionsMenu();
    }
    boardView.clearAnnotations();
    boardView.resetAnnotation();
    boardView.setPaintMode(0);
    ViewGroup.LayoutParams params = boardView.getLayoutParams();
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    boardView.setLayoutParams(params);
  }
  
  /**
   * Renders the idle page into a board-sized bitmap: background, centred logo, version label, a
   * hint line chosen by Wi-Fi state, and a small second logo with two text lines at bottom-right.
   * If the logo resource fails to decode, the board keeps no drawable, so LayoutListener calls
   * this again on the next layout.
   */
  final void drawLogo() {
    // check requirements
    if (boardView.getWidth() <= 0 || boardView.getHeight() <= 0)
      return;
    // reset view
    boardView.setImageDrawable(null);
    // load background bitmap
    try {
      // Out of memory here aborts the whole page rather than drawing on a bare board.
      boardView.setBackgroundResource(DrawableIds.logo_background);
    } catch (OutOfMemoryError e) {
      Log.e("[VMagic]MainFragment", "OutOfMemoryError:background.");
      return;
    }
    // check Wi-Fi connection
    boolean wifi = false;
    if (activityHost != null) {
      wifi = activityHost.isWifiConnected();
    }
    // create logo bitmap
    Bitmap logo = null;
    try {
      // A failed allocation leaves logo null and the method returns with the board cleared.
      logo = Bitmap.createBitmap(boardView.getWidth(), boardView.getHeight(), Bitmap.Config.ARGB_8888);
    } catch (OutOfMemoryError e) {
      Log.e("[VMagic]MainFragment", "OutOfMemoryError:foreground.");
    }
    if (logo == null)
      return;
    // prepare drawing context
    Canvas canvas = new Canvas();
    canvas.setBitmap(logo);
    Rect rect = new Rect();
    Paint paint = new Paint();
    // draw logo in the central
    Bitmap image = BitmapLoader.decodeResource(getResources(), DrawableIds.logo, Integer.MAX_VALUE, Integer.MAX_VALUE, null);
    if (image != null) {
      // prepare paint
      paint.reset();
      paint.setFilterBitmap(true);
      // Fits the logo inside 4/5 of the board keeping its aspect: a 400x200 logo on a 1920x1080
      // board gets min(1536/400, 864/200) = 3.84, giving a 1536x768 rect.
      float scale   = computeScale(image.getWidth(), image.getHeight(), 
                                   boardView.getWidth() * 4 / 5, 
                                   boardView.getHeight() * 4 / 5);
      rect.setEmpty();
      rect.right = (int) (image.getWidth() * scale);
      rect.bottom = (int) (image.getHeight() * scale);
      // Centres the rect; for the example above it moves by (192, 156).
      rect.offset((boardView.getWidth() - rect.right) / 2, (boardView.getHeight() - rect.bottom) / 2);
      canvas.drawBitmap(image, null, rect, paint);
      image.recycle();
      // draw version label
      if (activityHost != null) {
        paint.reset();
        paint.setAntiAlias(true);
        // Text size scales with board width, about 44 px on a 1920-wide board.
        paint.setTextSize(0.022916667F * boardView.getWidth());
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setColor(Color.BLACK);
        // Right-aligned on the logo's right edge, 82% down the logo's height.
        canvas.drawText(activityHost.versionLabel, rect.right, 
                        (float) (rect.top + rect.height() * 0.82), paint);
      }
      // draw hint text under logo
      paint.reset();
      paint.setAntiAlias(true);
      paint.setTextSize(0.022916667F * boardView.getWidth());
      paint.setTextAlign(Paint.Align.CENTER);
      if (wifi) {
        // draw visit-us hint under logo
        paint.setColor(Color.BLACK);
        // ascent is negative, so the baseline lands one line height (ascent plus descent) below
        // the logo's bottom edge.
        canvas.drawText(getString(ResourceIds.pixelwork_visit_us), boardView.getWidth() / 2, 
                        (float) (rect.bottom - paint.ascent() + paint.descent()), paint);
      }
      else {
        // draw hint text to remind user of connecting to Wi-Fi
        paint.setColor(Color.RED);
        canvas.drawText(getString(ResourceIds.no_wifi_connection), boardView.getWidth() / 2, 
                        (float) (rect.bottom - paint.ascent() + paint.descent()), paint);
      }
      // calculate margin
      paint.reset();
      // The margin is the line height at this smaller size, about 20 px on a 1920-wide board.
      paint.setTextSize(0.010416667F * boardView.getWidth());
      // keep small margin for 2nd line of text
      int margin = (int) (-paint.ascent() + paint.descent());
      
      // draw foxit logo at bottom-right
      Bitmap logoFoxit = BitmapLoader.decodeResource(getResources(), DrawableIds.logo_foxit, Integer.MAX_VALUE, Integer.MAX_VALUE, null);
      if (logoFoxit != null) {
        // prepare paint
        paint.reset();
        paint.setFilterBitmap(true);
        // The second logo fits within a tenth of the board each way, anchored at the bottom-right
        // corner.
        scale   = computeScale(logoFoxit.getWidth(), logoFoxit.getHeight(), 
                               boardView.getWidth() / 10, 
                               boardView.getHeight() / 10);
        rect.setEmpty();
        rect.left = boardView.getWidth() - (int) (logoFoxit.getWidth() * scale);
        rect.top = boardView.getHeight() - (int) (logoFoxit.getHeight() * scale);
        rect.right = boardView.getWidth();
        rect.bottom = boardView.getHeight();
        // Moves the corner logo left one margin and up three, leaving room for the text lines at
        // bottom + margin and bottom + 2 * margin.
        rect.offset(-margin, -margin * 3);
        canvas.drawBitmap(logoFoxit, null, rect, paint);
        logoFoxit.recycle();
        // draw textual copyright
        paint.reset();
        paint.setAntiAlias(true);
        paint.setTextSize(0.010416667F * boardView.getWidth());
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(getString(ResourceIds.foxit_copyright1), rect.right, 
                        (float) (rect.bottom + margin), 
                        paint);
        // draw next line
        canvas.drawText(getString(ResourceIds.foxit_copyright2), rect.right, 
                        (float) (rect.bottom + margin * 2), 
                        paint);
      }
      // show logo image on board view
      ImageDrawable draw = null;
      if (DeviceInfo.hasHoneycomb()) {
        draw = new ImageDrawable(getResources(), logo, new Rect());
      }
      else {
        draw = new Annotation(getResources(), logo, new Rect());
      }
      boardView.setImageDrawable(draw);
    }
  }
  
  /**
   * Returns the smaller of the two ratios so the scaled source fits the target box in both
   * directions.
   */
  private static float computeScale(int sw, int sh, int dw, int dh) {
    float by_width = (float) dw / sw;
    float by_height = (float) dh / sh;
    return by_width < by_height ? by_width : by_height;
  }
  
  /**
   * Back is taken only while annotating, where it leaves annotation mode; false lets the caller
   * handle it.
   */
  @Override
  public final boolean handleBack() {
    // check annotation state and reset board
    if (annotating) {
      resetBoard();
      return true;
    }
    return false;
  }
  
  /**
   * Skipped while annotating so the white board is not replaced by the logo page.
   */
  public final void refreshLogo() {
    if (!annotating)
      drawLogo();
  }
  
  @Override
  public final void onResumeView() {}
  
  @Override
  public final void onPauseView() {}
  
  @Override
  public final View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    View rootView;
    // Without a MainActivity host only the layout is inflated; views, menu and listeners stay
    // unset.
    if (activityHost == null) {
      // Associated activity is not attached
      rootView = inflater.inflate(LayoutIds.fragment_main, container, false);
    }
    else {
      // create action bar
      updateActionBar();
      setHasOptionsMenu(true);
      // create views
      rootView = inflater.inflate(LayoutIds.fragment_main, container, false);
      detailLayout = (RelativeLayout) rootView.findViewById(ViewIds.fileDetailLayout);
      boardView = (WhiteBoardImageView) rootView.findViewById(ViewIds.fileDetailView);
      // getArguments() is dereferenced, so the fragment needs an argument bundle; sizes stored by
      // setupProjectorResolution are picked up when the view is rebuilt.
      int width = getArguments().getInt("arg_projector_width", 0);
      int height = getArguments().getInt("arg_projector_height", 0);
      if (width > 0 && height > 0) {
        // projector resolution received -- adjust appearance
        boardView.applyAspectRatio((float) width / height);
      }
      else {
        // default to device resolution
        Point size = DeviceInfo.getScreenSize(activityHost);
        boardView.applyAspectRatio((float) size.x / size.y);
      }
      boardView.setKeepScreenOn(true);
      // use callback to display file/URL
      boardView.setFileAdapterListener(adapterListener);
      boardView.setOnTouchListener(new TouchListener(this));
      // register event to trigger further UI updates
      boardView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
    return rootView;
  }
  
  /**
   * width2 and height give the projector size; unless both are positive nothing happens. They are
   * stored in the arguments so a recreated view applies the same ratio.
   */
  @Override
  public final void setupProjectorResolution(int width, int width2, int height) {
    if (width2 > 0 && height > 0) {
      Log.d("[VMagic]MainFragment", "setupProjectorResolution:" + width2 + "x" + height);
      getArguments().putInt("arg_projector_width", width2);
      getArguments().putInt("arg_projector_height", height);
      // change view size
      boolean change = boardView.applyAspectRatio((float) width2 / height);
      if (change) {
        // force refresh view
        boardView.requestLayout();
        if (DeviceInfo.hasHoneycomb() && !DeviceInfo.isLatestApi()) {
          detailLayout.postInvalidate();
        }
      }
      // Equivalent to !annotating || !change: the capture is skipped only when annotating and the
      // ratio changed. It runs 100 ms later on the handler.
      if (!annotating || (annotating && !change)) {
        // take a screenshot 100 milliseconds later
        handler.postDelayed(new DelayedCaptureRunnable(this), 100);
      }
    }
  }
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A failed cast is logged and activityHost stays null, so the fragment takes its detached
    // path.
    try {
      activityHost = (MainActivity) activity;
    } catch (ClassCastException e) {
      Log.e("[VMagic]MainFragment", "Attached activity must implement FileAdapterListener");
    }
  }
  
  @Override
  public final void onPrepareOptionsMenu(Menu menu) {
    // The toggle stays visible with an icon for the current state; the setting and snapshot items
    // show only while annotating; others stay visible.
    for (int i = 0; i < menu.size(); i++) {
      // update visibility
      boolean visible = true;
      MenuItem item = menu.getItem(i);
      int id = item.getItemId();
      if (id == ViewIds.menuAnnoToogle) {
        // switch annotation menu icon
        if (annotating) {
          item.setIcon(DrawableIds.ic_action_annotation_on);
        }
        else {
          item.setIcon(DrawableIds.ic_action_annotation_off);
        }
      }
      else if (id == ViewIds.menuAnnoSetting) {
        visible = annotating;
      }
      else if (id == ViewIds.menuSnapshot) {
        if (activityHost != null) {
          MainActivity.isCompatible();
        }
        visible = annotating;
      }
      item.setVisible(visible);
    }
  }
  
  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Inflate the menu; this adds items to the action bar if it is present
    inflater.inflate(PageIds.main, menu);
    // The toggle and setting items always sit in the action bar; the rest only when there is room.
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      int id = item.getItemId();
      if (id == ViewIds.menuAnnoToogle ||
          id == ViewIds.menuAnnoSetting) {
        MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_ALWAYS);
      }
      else {
        MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_IF_ROOM);
      }
    }
    super.onCreateOptionsMenu(menu, inflater);
  }
  
  @Override
  public final void setAnnotator(AnnotationSettingHelper dialog) {
    // synchronize state
    annotating = dialog.isAnnotationEnabled();
    // create listener to monitor annotation setting modification
    annotator = dialog;
    // The annotator's enabled state is copied first, then an AnnotationListener is registered so
    // clear, paint, start and finish events reach this fragment.
    annotator.setCallback(new AnnotationListener(this), true);
  }
  
  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    boolean consumed = false;
    // process menu item
    if (item.getItemId() == ViewIds.menuAnnoToogle) {
      consumed = true;
      if (activityHost != null) {
        activityHost.closeDrawer();
      }
      if (!annotating) {
        annotating = true;
        // enable buttons on annotation dialog
        if (annotator != null) {
          annotator.setAnnotationEnabled(annotating);
        }
        if (activityHost != null) {
          activityHost.supportInvalidateOptionsMenu();
        }
        // initial settings for annotation mode
        boardView.setImageDrawable(null);
        boardView.setBackgroundColor(Color.WHITE);
        // calculate board layout
        ViewGroup.LayoutParams params = boardView.getLayoutParams();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        if (DeviceInfo.hasHoneycombMr2()) {
          display.getSize(size);
        }
        else {
          size.x = display.getWidth();
          size.y = display.getHeight();
        }
        // A landscape display (x > y, e.g. 1920x1080) lets the board wrap its width and fill the
        // height; portrait does the opposite.
        if (size.x > size.y) {
          params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
          params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        else {
          params.width = ViewGroup.LayoutParams.MATCH_PARENT;
          params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        boardView.setLayoutParams(params);
        // apply current annotator settings
        if (annotator != null) {
          // The board starts with the annotator's current paint and shape, the same values
          // AnnotationListener pushes on later changes.
          boardView.setPaint(annotator.createPaint());
          boardView.setPaintMode(annotator.getShape());
        }
      }
      else {
        resetBoard();
      }
    }
    else if (item.getItemId() == ViewIds.menuAnnoSetting) {
      consumed = true;
      // popup annotation dialog
      if (annotator != null) {
        annotator.show();
      }
    }
    else if (item.getItemId() == ViewIds.menuSnapshot) {
      consumed = true;
      // capture white board with annotations
      if (activityHost != null) {
        activityHost.snapshotWhiteBoard(-1, boardView);
      }
    }
    else {
      consumed = super.onOptionsItemSelected(item);
    }

    return consumed;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // create handler to post delayed task
    handler = new Handler();
  }
  
  @Override
  public final void updateActionBar() {
    // set application header and icon
    if (activityHost != null) {
      ActionBar bar = activityHost.getSupportActionBar();
      bar.setTitle(ResourceIds.app_name);
      bar.setIcon(DrawableIds.ic_home);
    }
  }
  
  @Override
  public final void onStart() {
    super.onStart();
    paused = true;
  }
  
  @Override
  public final void onResume() {
    super.onResume();
    // For example, a start followed by resume leaves paused true, so no capture; a later pause and
    // resume without a stop sees false and captures.
    if (!paused) {
      captureScreen();
    }
    paused = false;
  }
  
  @Override
  public final void onDestroyView() {
    // remove callback
    DeviceInfo.removeGlobalLayoutListener(boardView, layoutListener);
    // Removes the listener added in onCreateView before the view goes away.
    boardView.resetAnnotation();
    super.onDestroyView();
  }
  
  @Override
  public final void onDetach() {
    // Cleared so listeners and posted runnables that run later see no host and skip activity
    // calls.
    activityHost = null;
    super.onDetach();
  }
  
}
