/*
 * Shows one opened file (an image, a PDF, a Word, PowerPoint, spreadsheet, HWP or plain-text
 * document) as a list of pages beside a large preview, with slide show, annotation and frame
 * capture handed to the host activity. onCreate reduces the MIME type argument, or failing that
 * the file name extension, to an integer fileType, and nearly every later method branches on it.
 * onCreateView sets up the two preview views and the buttons for that type, and onStart then calls
 * openDocument, which picks or reuses a NavigableAdapter and loads it on a LoadAdapterWorker. Page
 * changes go through pageController and then highlightPosition, which keeps the list highlight,
 * the action bar title and the enabled state of the buttons in step. Many helper listener classes
 * receive this fragment and work on its package-private fields, so those fields are shared state.
 */
package com.prinovik.android.vuemagic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.prinovik.android.vuemagic.engine.PresenterManager;
import com.prinovik.android.vuemagic.thumbnail.Annotation;
import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener for the bottom navigation buttons, and MainCallbacks for the
 * hooks the host calls, such as handleBack, setupProjectorResolution, setAnnotator and
 * updateActionBar.
 */
public class FileNavigationFragment extends Fragment implements View.OnClickListener, MainCallbacks {
    private final static String TAG = "[VMagic]FileNavigationFragment";

    /**
     * Bundle key under which onSaveInstanceState stores the current page; onCreateView reads it
     * back into lastPosition.
     */
    private static final String ARG_LASTPOSITION = "LastPosition";

    /**
     * The dialog currently shown.
     */
    AlertDialog dialog;

    /**
     * The progress dialog.
     */
    ProgressDialog progressDialog;

    /**
     * The host.
     */
    MainActivity host;
    
    /**
     * The snapshot button.
     */
    ImageButton snapshotButton;
    
    /**
     * The previous button.
     */
    ImageButton backButton;
    
    /**
     * The slideshow button.
     */
    ImageButton slideshowButton;
    
    /**
     * The next button.
     */
    ImageButton nextButton;

    /**
     * The Handler.
     */
    Handler handler;
    
    /**
     * The file type.
     */
    int fileType = 0;

    /**
     * True if annotation is enabled, false otherwise.
     */
    boolean annotationMode = false;
    
    /**
     * Set only by setAnnotator and null until then, so every annotation path checks it before
     * reading paint, shape or the enabled flag.
     */
    private AnnotationSettingHelper annotationSettings;

    /**
     * True if slide show is running, false otherwise.
     */
    boolean slideshowRunning = false;

    /**
     * True if loop is enabled, false otherwise.
     */
    boolean slideshowLoop = false;

    /**
     * The index of the time interval for slide show.
     */
    int slideshowIndex = slideshowIntervals.length;

    /**
     * values of interval for slide show.
     */
    final static int[] slideshowIntervals = {3, 5, 10};

    /**
     * The slide show task
     */
    DelayedRefreshTask slideshowTask;

    /**
     * The Navigation file list.
     */
    ListView navigationBar;

    /**
     * The view for drawing image.
     */
    WhiteBoardImageView detailView;

    /**
     * The view for drawing Office document.
     */
    WhiteBoardPolarisView officeView;

    /**
     * The control of client navigation.
     */
    LinearLayout navigationControl;

    /**
     * The data manager for image file or document
     */
    NavigableAdapter pageController;

    /**
     * The task for loading data.
     */
    LoadAdapterWorker loadTask;
    
    /**
     * The gesture detector
     */
    GestureDetectorCompat gestureDetector;

    /**
     * The width of preview
     */
    int previewWidth;

    /**
     * The height of preview
     */
    int previewHeight;

    /**
     * The position at which the slide show started.
     */
    int startPosition = -1;

    boolean pendingCapture = false;

    /**
     * The title of actionbar.
     */
    private String title = "";

    /**
     * Page to reopen, restored from saved state or -1 when there is none; openDocument passes it
     * to LoadAdapterWorker.
     */
    private int lastPosition;

    /**
     * Path given to the last openDocument call; onCreateView resets it, and onStart passes it back
     * to openDocument whenever loaded is false.
     */
    private String documentPath;

    /**
     * Set by openDocument and cleared by onCreateView, createErrorDialog and createPasswordDialog.
     * onStart opens the document only while it is false, so after an error or password dialog the
     * next onStart opens the document again.
     */
    boolean loaded;

    /**
     * True after onResume until the next onPause.
     */
    private boolean resumed = false;
    
    /**
     * Captured in onCreateView, before onStart changes the window's soft input mode for the office
     * types; onStop writes it back.
     */
    private int savedSoftInputMode;
    
    /**
     * The on slide show listener.
     */
    NavigationListener slideshowListener = new PlaybackListenerImpl(this);

    /**
     * The on touch listener.
     */
    View.OnTouchListener touchListener = new FileNavTouchListener(this);
    
    /**
     * Given to detailView only for spreadsheets (fileType 5), where detailView lies over
     * officeView as a drawing layer; other types use touchListener.
     */
    View.OnTouchListener annotationTouchListener = new PreviewTouchListener(this);

    /**
     * The on cancel listener for error dialogs.
     */
    DialogInterface.OnCancelListener cancelListener = new FileCancelListener(this);

    /**
     * Wrapped by the gestureDetector that onCreateView builds once the file type is known to be
     * supported.
     */
    private final GestureDetector.SimpleOnGestureListener gestureListener = new FileGestureListener(this);

    /**
     * The click listener for error dialog buttons.
     */
    DialogInterface.OnClickListener clickListener = new FileDismissListener(this);

    /**
     * When host is null, only the layout is inflated and returned, so the view fields, buttons and
     * gestureDetector stay unset. Otherwise the views are wired for the current fileType.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (host == null) {
            view = inflater.inflate(LayoutIds.fragment_file_navigation, container, false);
        } else {
            updateActionBar();
            setHasOptionsMenu(true);
            
            view = inflater.inflate(LayoutIds.fragment_file_navigation, container, false);
            navigationBar = (ListView) view.findViewById(ViewIds.fileNavigationBar);
            detailView = (WhiteBoardImageView) view.findViewById(ViewIds.fileDetailView);
            officeView = (WhiteBoardPolarisView) view.findViewById(ViewIds.officeDetailView);
            navigationControl = (LinearLayout) view.findViewById(ViewIds.fileNavigationControl);
            navigationBar.setOnItemClickListener(new FileItemClickListener(this));
            // These arguments are written by setupProjectorResolution. When either is missing or
            // zero, the screen's ratio is used instead; for example, 1920x1080 gives a ratio of
            // about 1.78 for both preview views.
            int projectorWidth = getArguments().getInt("arg_projector_width", 0);
            int projectorHeight = getArguments().getInt("arg_projector_height", 0);
            if (projectorWidth > 0 && projectorHeight > 0) {
                float aspectRatio = (float) projectorWidth / projectorHeight;
                detailView.applyAspectRatio(aspectRatio);
                officeView.setAspectRatio(aspectRatio);
            } else {
                Point displaySize = DeviceInfo.getScreenSize(host);
                float aspectRatio = (float) displaySize.x / displaySize.y;
                detailView.applyAspectRatio(aspectRatio);
                officeView.setAspectRatio(aspectRatio);
            }
            
            detailView.setKeepScreenOn(true);
            officeView.setKeepScreenOn(true);

            // Image files use detailView alone. PDFs use detailView with matrix scaling and adjust
            // capability 3. Word, PowerPoint, HWP and text documents keep both views, with
            // officeView wrapping its content. Spreadsheets draw in officeView, and detailView is
            // hidden with no background so it can later act as an annotation overlay.
            if (fileType == 1) { // Image File
                officeView.setVisibility(View.GONE);
            } else if (fileType == 2) { // PDF Document File
                // The same capability and scale type are set again by stopSlideshow and replaced
                // by startSlideshow, so a slide show switches these types between matrix and
                // fit-center scaling.
                detailView.setAdjustCapability(3);
                detailView.setScaleType(ScaleType.MATRIX);
                officeView.setVisibility(View.GONE);
            } else if (fileType == 3 || fileType == 4 || fileType == 7 || fileType == 6) {
                // Word, PowerPoint, HWP or text document
                detailView.setAdjustCapability(3);
                detailView.setScaleType(ScaleType.MATRIX);
                
                LayoutParams layoutParams = (LayoutParams) officeView.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                officeView.setLayoutParams(layoutParams);
            } else if (fileType == 5) { // Excel
                // detailView is made visible only while annotation mode is on (see
                // onOptionsItemSelected and exitAnnotation).
                detailView.setVisibility(View.INVISIBLE);
                detailView.setBackgroundResource(0);
                LayoutParams layoutParams = (LayoutParams) officeView.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                officeView.setLayoutParams(layoutParams);
            } else {
                // An unsupported type reaches createErrorDialog with code -1, which shows the
                // general error message. The early return skips the gesture detector, button
                // wiring, lastPosition and savedSoftInputMode.
                Log.e(TAG, "File is not supported.");
                if (dialog != null) {
                    dialog.dismiss();
                }
                dialog = createErrorDialog(host, -1);
                dialog.show();
                return view;
            }
            gestureDetector = new GestureDetectorCompat(host, gestureListener);
            
            // getSize is used from API 13 onward; older releases fall back to the deprecated
            // getWidth and getHeight.
            Display defaultDisplay = host.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            if (DeviceInfo.hasHoneycombMr2()) {
                defaultDisplay.getSize(size);
            } else {
                @SuppressWarnings("deprecation")
                int x = defaultDisplay.getWidth();
                size.x = x;
                @SuppressWarnings("deprecation")
                int y = defaultDisplay.getHeight();
                size.y = y;
            }
            
            DisplayMetrics outMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(outMetrics);
            // A landscape or square screen gets a preview of 100x50 scaled units, and portrait
            // gets 50x50. With scaledDensity 2.0, landscape gives 200x100 pixels.
            if (size.x >= size.y) {
                previewWidth = (int) (100 * outMetrics.scaledDensity);
                previewHeight = (int) (50 * outMetrics.scaledDensity);
            } else {
                previewWidth = (int) (50 * outMetrics.scaledDensity);
                previewHeight = (int) (50 * outMetrics.scaledDensity);
            }
            
            if (fileType == 5) {
                detailView.setOnTouchListener(annotationTouchListener);
            } else {
                detailView.setOnTouchListener(touchListener);
            }
            officeView.setOnTouchListener(touchListener);
            // Each drawable is first set to full alpha. setButtonEnabled acts only when the
            // enabled state actually changes, so it dims a button to alpha 77 only if the button
            // was enabled.
            ImageButton backBtn = (ImageButton) view.findViewById(ViewIds.imageButtonNavigationBack);
            backBtn.setOnClickListener(this);
            backBtn.getDrawable().setAlpha(255);
            setButtonEnabled(backBtn, false);
            
            backButton = backBtn;
            
            ImageButton slideshowBtn = (ImageButton) view.findViewById(ViewIds.imageButtonSlideshow);
            slideshowBtn.setOnClickListener(this);
            slideshowBtn.getDrawable().setAlpha(255);
            setButtonEnabled(slideshowBtn, false);
            
            slideshowButton = slideshowBtn;
            
            ImageButton nextBtn = (ImageButton) view.findViewById(ViewIds.imageButtonNavigationNext);
            nextBtn.setOnClickListener(this);
            nextBtn.getDrawable().setAlpha(255);
            setButtonEnabled(nextBtn, false);
            
            nextButton = nextBtn;
            
            ImageButton snapshotBtn = (ImageButton) view
                    .findViewById(ViewIds.imageButtonSnapshot);
            snapshotBtn.setOnClickListener(this);
            snapshotBtn.getDrawable().setAlpha(255);
            setButtonEnabled(snapshotBtn, false);
            
            snapshotButton = snapshotBtn;
            
            if (host != null) {
                MainActivity.isCompatible();
            }
            // The snapshot button is hidden in every case; snapshots stay reachable through the
            // menuSnapshot option, which onPrepareOptionsMenu leaves visible.
            snapshotButton.setVisibility(View.GONE);

            // A saved page is restored only when the key is present; otherwise -1 tells the loader
            // there is no page to return to.
            if (savedInstanceState != null && savedInstanceState.containsKey(ARG_LASTPOSITION)) {
                lastPosition = savedInstanceState.getInt(ARG_LASTPOSITION);
            } else {
                lastPosition = -1;
            }
            
            // Resetting these makes the following onStart call openDocument.
            documentPath = "";
            loaded = false;
            
            // The window's soft input mode is remembered here so onStop() can restore it after the
            // office types change it.
            savedSoftInputMode = host.getWindow().getAttributes().softInputMode;
        }
        return view;
    }

    /**
     * layerId and timingId are read as the projector width and height, and nothing happens unless
     * both are positive. The arguments receive the capture size from PresenterManager, or the
     * screen size when either capture dimension is not positive. This lets a recreated view pick
     * the size up in onCreateView. The preview aspect ratio comes from the projector values
     * themselves; for example, 1280x720 gives about 1.78.
     */
    @Override
    public final void setupProjectorResolution(int modeId, int layerId, int timingId) {
        int mWidth = layerId;
        int mHeight = timingId;
        
        if (mWidth > 0 && mHeight > 0) {
            Log.d(TAG, "setupProjectorResolution:" + mWidth + "x" + mHeight);
            Point captureSize = PresenterManager.getInstance().getCaptureSize(true);
            if (captureSize.x <= 0
                    || captureSize.y <= 0) {
                captureSize = DeviceInfo.getScreenSize(host);
            }
            
            getArguments().putInt("arg_projector_width", captureSize.x);
            getArguments().putInt("arg_projector_height", captureSize.y);
            
            if (pageController != null) {
                pageController.notifyProgress(captureSize.x, captureSize.y);
            }
            
            // If the ratio changed, a relayout repositions the previews right away. Otherwise a
            // FileNavRefreshRunnable is posted on handler after 100 ms, so handler must already
            // exist from onCreate.
            boolean isChanged = detailView.applyAspectRatio((float) mWidth / mHeight);
            officeView.setAspectRatio((float) mWidth / mHeight);
            if (isChanged) {
                // Call requestLayout() to ensure preview will be in correct position.
                detailView.requestLayout();
                officeView.requestLayout();
            } else {
                // Delay some time to refresh preview.
                handler.postDelayed(new FileNavRefreshRunnable(this), 100);
            }
            
        }
        
    }

    /**
     * For spreadsheets, the officeView bitmap is handed over together with the overlay's
     * annotation, and the annotation is then marked as not displayed even when no bitmap was
     * available. Every other type snapshots detailView as a whiteboard, with Color.BLACK passed
     * along.
     */
    final void takeSnapshot() {
        if (host == null) {
            return;
        }
        if (fileType == 5) {
            Bitmap bitmap = officeView.getBitmapFromDirect();
            Annotation annotation = detailView.getAnnotation();
            if (bitmap != null) {
                BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                host.snapshotDrawable(drawable, annotation);
            }
            if (annotation != null) {
                annotation.setDisplayed(false);
            }
        } else {
            host.snapshotWhiteBoard(Color.BLACK, detailView);
        }
    }

    /**
     * Stop slide show.
     */
    final void stopSlideshow() { // Call at UI thread
        if (host == null || pageController == null) {
            return;
        }
        Log.d(TAG, "stopSlideshow()");
        slideshowRunning = false;
        slideshowIndex = slideshowIntervals.length;// reset
    	pageController.handleItemClick(detailView);
    	if (fileType == 2 || fileType == 3 || fileType == 4 || fileType == 7 || fileType == 6) {
    		detailView.setAdjustCapability(3);
        	detailView.setScaleType(ScaleType.MATRIX);
    	}
        navigationControl.setVisibility(View.VISIBLE);
        navigationBar.setVisibility(View.VISIBLE);
        host.getSupportActionBar().show();
        pageController.setPosition(startPosition);
        highlightPosition(startPosition, startPosition, true);
    }

    /**
     * Returns true when Back was used here, either to end a running slide show or to leave
     * annotation mode. Leaving annotation mode also recaptures the screen so the sent frame loses
     * the cleared drawings. Returns false so the host handles Back in every other case.
     */
    @Override
    public final boolean handleBack() {
        boolean stopAction = false;
        if (slideshowRunning) {
            if (slideshowTask != null) {
                slideshowTask.cancel(true);
                slideshowTask = null;
            }
            stopSlideshow();
            stopAction = true;
        } else if (annotationMode) {
            exitAnnotation();
            captureScreen(true);
            stopAction = true;
        }

        return stopAction;
    }
    
    @Override
    public final void onResumeView() {
        return;
    }
    
    /**
     * Only asks officeView for a new layout; it keeps no state of its own.
     */
    @Override
    public final void onPauseView() {
        officeView.requestLayout();
    }
    
    /**
     * Reverses what onOptionsItemSelected does when annotation is switched on. It clears the
     * helper flag and the drawings, sets paint mode 0, and hides the spreadsheet overlay again. It
     * also invalidates the menu so onPrepareOptionsMenu swaps the toggle icon and hides the
     * settings item.
     */
    final void exitAnnotation() { // Call at UI thread
        annotationMode = false;
        if (annotationSettings != null) {
            annotationSettings.setAnnotationEnabled(false);
        }
        if (host != null) {
            host.supportInvalidateOptionsMenu();
        }
        detailView.clearAnnotations();
        
        detailView.resetAnnotation();
        detailView.setPaintMode(0);
        if (fileType == 5) {
            detailView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Creates the slide show dialog.
     *
     * @param context the context
     *
     * @return the alert dialog
     */
    AlertDialog createSlideshowDialog(Context context) { // Call at UI thread
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(ResourceIds.title_slideshow_timer).setNegativeButton(android.R.string.cancel, null)
                .create();
        View layout = dialog.getLayoutInflater().inflate(LayoutIds.dialog_slideshow, null);
        List items = new ArrayList();
        items.add(new SlideshowLoopItem(slideshowLoop, getString(ResourceIds.msg_slideshow_loop)));
        for (int i = 0; i < slideshowIntervals.length; i++) {
            items.add(new SlideshowTimerItem(getResources().getQuantityString(MessageIds.msg_slideshow_timer,
                    slideshowIntervals[i], slideshowIntervals[i])));
        }
        ListView slideshowList = (ListView) layout.findViewById(ViewIds.left_drawer);
        slideshowList.setAdapter(new ItemAdapter(context, items));
        slideshowList.setOnItemClickListener(new GridItemClickListener2(this));
        dialog.setView(layout);
        return dialog;
    }

    /**
     * Creates the error dialog.
     *
     * @param context the context
     * @param errorCode the error code
     *
     * @return the alert dialog
     */
    AlertDialog createErrorDialog(Context context, int errorCode) { // Call at UI thread
        loaded = false;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (-7 == errorCode) {
            builder.setMessage(ResourceIds.file_error_polaris_doc_dialog_msg)
                .setPositiveButton(android.R.string.ok, clickListener);
        } else if (-8 == errorCode) {
            builder.setTitle(ResourceIds.file_error_license_dialog_title)
                .setMessage(ResourceIds.file_error_license_failed_dialog_msg)
                .setPositiveButton(android.R.string.ok, clickListener);
        } else if (-9 == errorCode) {
            builder.setTitle(ResourceIds.file_error_license_dialog_title)
                .setMessage(ResourceIds.file_error_license_no_network_dialog_msg)
                .setPositiveButton(ResourceIds.wifi_setting, new WifiSettingsListener(this))
                .setNegativeButton(android.R.string.cancel, clickListener);
        } else {
            builder.setMessage(ResourceIds.file_error_general_dialog_msg)
                .setPositiveButton(android.R.string.ok, clickListener);
        }
        return builder.setOnCancelListener(cancelListener).create();
    }

    /**
     * Creates the password dialog.
     *
     * @param context the context
     * @param password the initial password text
     *
     * @return the alert dialog
     */
    AlertDialog createPasswordDialog(Context context, String password) { // Call at UI thread
        loaded = false;
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(ResourceIds.password_title)
                .setPositiveButton(android.R.string.ok, new PasswordDialogListener(this))
                .setNegativeButton(android.R.string.cancel, clickListener)
                .setOnCancelListener(cancelListener).create();
        EditText passwordText = new EditText(context);
        passwordText.setId(ViewIds.editTextPassword);
        passwordText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordText.setText(password);
        dialog.setView(passwordText);
        return dialog;
    }

    /**
     * Highlight the selected position.
     *
     * @param oldPos the old position
     * @param newPos the new position
     * @param rescue True to scroll the navigation bar to the new position
     */
    void highlightPosition(int oldPos, int newPos, boolean rescue) {  // Call at UI thread

        if (oldPos < 0 || newPos < 0) {
            return;
        }

        // ListView children are indexed from the first visible row. With the first visible row at
        // 4, page 6 is child 2. getChildAt gives null for rows that are off screen, so those rows
        // are skipped.
        int oldVisiblePos = oldPos - navigationBar.getFirstVisiblePosition();
        View view = navigationBar.getChildAt(oldVisiblePos);
        if (view != null) {
            ThumbnailImageView imageView = (ThumbnailImageView) view
                    .findViewById(ViewIds.imageViewThumbnail);
            if (imageView != null) {
                imageView.setHighlight(false);
                imageView.invalidate();
            } else {
                // Reset background if there is no thumbnail view.
                view.setBackgroundResource(0);
                view.invalidate();
            }
        }
        
        int newVisiblePos = newPos - navigationBar.getFirstVisiblePosition();
        view = navigationBar.getChildAt(newVisiblePos);
        if (view != null) {
            ThumbnailImageView imageView = (ThumbnailImageView) view
                    .findViewById(ViewIds.imageViewThumbnail);
            if (imageView != null) {
                imageView.setHighlight(true);
                imageView.invalidate();
            } else {
                // Highlight background if there is no thumbnail view.
                view.setBackgroundResource(DrawableIds.abc_list_focused_holo);
                view.invalidate();
            }
        }

        // The action bar title follows the new page's FileEntry name and is kept in title so
        // updateActionBar can show it again.
        FileEntry entry = (FileEntry) navigationBar.getItemAtPosition(newPos);
        if (entry != null && host != null) {
            title = entry.name;
            host.getSupportActionBar().setTitle(title);
        }

        // Selecting newPos - 1 places the row before the new page at the top; for example, page 5
        // puts row 4 first, keeping one row of context above the new page.
        if (rescue) {
            // Scroll so that the item before the new position is on top.
            navigationBar.setSelection(newPos - 1);
        }

        // Back is disabled on the first page and Next on the last; with 10 rows, page 9 disables
        // Next.
        if (newPos == 0) {
            setButtonEnabled(backButton, false);
        } else {
            setButtonEnabled(backButton, true);
        }

        if (newPos == navigationBar.getCount() - 1) {
            setButtonEnabled(nextButton, false);
        } else {
            setButtonEnabled(nextButton, true);
        }
        
        // Drawings belong to one page, so they are cleared on every page change.
        detailView.clearAnnotations();
    }

    /**
     * An existing pageController is reused and flagged as reused. Otherwise a new adapter is made
     * for the type: image, PDF, or the office adapter for types 3 to 7, which also draws into
     * officeView. For an unknown type nothing is loaded, although loaded is still set to true.
     */
    void openDocument(String path) {
        documentPath = path;
        loaded = true;
        boolean reuseAdapter;
        NavigableAdapter adapter;
        if (pageController == null) {
            if (fileType == 1) {
                adapter = new ImageFileAdapter(host, getArguments(), detailView);
                reuseAdapter = false;
            } else if (fileType == 2) {
                adapter = new FoxitPdfAdapter(host, getArguments(), detailView);
                reuseAdapter = false;
            } else if (fileType == 3 || fileType == 4 || fileType == 5 || fileType == 7 || fileType == 6) {
                adapter = new OfficePageAdapter(host, getArguments(), detailView, fileType, officeView);
                reuseAdapter = false;
            } else {
                reuseAdapter = false;
                adapter = null;
            }
        } else {
            adapter = pageController;
            reuseAdapter = true;
        }

        if (adapter != null) {
            String fileName = "";

            // The display name comes from the content resolver for content URIs and from the path
            // for file URIs. It is used in the progress message and the temporary title, and stays
            // empty for any other scheme.
            Uri filePath = getArguments().getParcelable("arg_uri");
            if (filePath.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                Cursor cursor = host.getContentResolver().query(filePath, new String[]{OpenableColumns.DISPLAY_NAME},
                        null, null, null);
                if (cursor != null) {
                    boolean exists = cursor.moveToFirst();
                    fileName = exists ? cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                            : "";
                    cursor.close();
                }
            } else if (filePath.getScheme().equals(ContentResolver.SCHEME_FILE)) {
                fileName = new java.io.File(filePath.getPath()).getName();
            }

            // Initiate a new ProgressDialog
            progressDialog = new ProgressDialog(host);
            progressDialog.setTitle("");
            progressDialog.setMessage(getString(ResourceIds.open_url) + " " + fileName);
            progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getString(android.R.string.cancel),
                    new FileDialogDismissListener(this));
            progressDialog.setIndeterminate(true);
            // The progress dialog cannot be dismissed with Back; only its Cancel button, handled
            // by FileDialogDismissListener, closes it before loading ends.
            progressDialog.setCancelable(false);
            progressDialog.show();
            if (host != null) {
                title = getString(ResourceIds.open_url) + " " + fileName;
                host.getSupportActionBar().setTitle(title);
            }
            Integer position = 0;
            if (adapter != null && adapter instanceof OfficePageAdapter) {
                // Navigation for the specific page of a document
                // It is ignored for the other file types
                position = adapter.indexOf(path);
            }
            // The worker receives the adapter, the reuse flag, the path and the start page, plus
            // lastPosition so it can return to a restored page.
            loadTask = new LoadAdapterWorker(this, lastPosition);
            loadTask.execute(adapter, reuseAdapter, path, position);
        }
    }
    
    /**
     * Moves the slide show one page forward from the current page, passing the timing value
     * through to navigateTo. A negative result means there is no next page. Looping then jumps to
     * page 0; otherwise the same value is handed to a new DelayedRefreshTask.
     */
    void preloadPage(int position) {
        if (pageController != null) {
            int currentPosition = pageController.getPosition();
            // If the next page can't be shown, either go back to the top
            // page or retry later.
            if (pageController.navigateTo(currentPosition + 1, position) < 0) {
                if (slideshowLoop) {
                    // If loop is enabled,
                    // it will navigate back to the top page.
                    pageController.navigateTo(0, position);
                } else {
                    slideshowTask = new DelayedRefreshTask(this);
                    slideshowTask.execute(new Integer[]{position});
                }
            }
        }
    }

    /**
     * Acts only when the state changes. A disabled button's drawable is drawn at alpha 77 of 255
     * (about 30%), and an enabled one at full alpha.
     */
    static void setButtonEnabled(ImageButton button, boolean enable) {
        if (button.isEnabled() != enable) {
            button.setEnabled(enable);
            button.setClickable(enable);
            if (enable) {
                button.getDrawable().setAlpha(255);
            } else {
                button.getDrawable().setAlpha(77);
            }
        }
    }
    
    /**
     * Sends the current frame to the host and then takes a screenshot. Spreadsheets send the
     * officeView bitmap with the overlay's annotation, and do so only when a bitmap exists. Other
     * types send detailView as a whiteboard frame, passing isForUpdate through.
     */
    void captureScreen(boolean isForUpdate) {
        if (host != null) {
            Log.d(TAG, "captureScreen:" + isForUpdate);
            if (fileType == 5) {
                Bitmap bitmap = officeView.getBitmapFromDirect();
                Annotation annotation = detailView.getAnnotation();
                if (bitmap != null) {
                    BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                    host.sendDrawableFrame(drawable, annotation);
                    host.takeScreenshot();
                }
                if (annotation != null) {
                    annotation.setDisplayed(false);
                }
            } else {
                host.sendWhiteBoardFrame(isForUpdate, Color.BLACK, detailView);
                host.takeScreenshot();
                Log.d(TAG, "captureScreen-end");
            }
        }
    }

    /**
     * Start slide show.
     *
     * @param intervalIndex the index of the slide show interval
     */
    void startSlideshow(int intervalIndex) { // Call at UI thread
        if (pageController != null) {
            Log.d(TAG, "startSlideshow():" + intervalIndex);
            slideshowRunning = true;
            slideshowIndex = intervalIndex;
            startPosition = pageController.getPosition();
            if (fileType == 2 || fileType == 3 || fileType == 4 || fileType == 7 || fileType == 6) {
                detailView.setAdjustCapability(0);
                detailView.setScaleType(ScaleType.FIT_CENTER);
            }
            navigationControl.setVisibility(View.GONE);
            navigationBar.setVisibility(View.GONE);
            host.getSupportActionBar().hide();
            int visiblePos = startPosition - navigationBar.getFirstVisiblePosition();
            View view = navigationBar.getChildAt(visiblePos);
            if (view != null) {
                ThumbnailImageView imageView = (ThumbnailImageView) view
                        .findViewById(ViewIds.imageViewThumbnail);
                if (imageView != null) {
                    imageView.setHighlight(false);
                    imageView.invalidate();
                } else {
                    // Reset background if there is no thumbnail view.
                    view.setBackgroundResource(0);
                    view.invalidate();
                }
            }
            // The first step is scheduled only for a valid index. Index 1 selects 5 and passes 5 *
            // 1000 = 5000 to preloadPage.
            if (slideshowIndex < slideshowIntervals.length) {
                preloadPage(slideshowIntervals[slideshowIndex] * 1000);
            }
        }
    }

    /**
     * When the activity is not a MainActivity, host stays null and the host-dependent work
     * throughout this class is skipped.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            host = (MainActivity) activity;
        } catch (final ClassCastException e) {
            Log.e(TAG, "Attached activity must be MainActivity");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        handler = new Handler();
        Bundle args = getArguments();
        String mimeType = args.getString("arg_mime_type");
        if (mimeType == null || mimeType.startsWith("application/*")) {
            String fileName = "";
            Uri filePath = args.getParcelable("arg_uri");
            if (filePath != null) {
                if (filePath.getScheme().equals(ContentResolver.SCHEME_CONTENT)
                        && host != null) {
                    Cursor cursor = host.getContentResolver().query(filePath,
                            new String[] { OpenableColumns.DISPLAY_NAME }, null, null, null);
                    if (cursor != null) {
                        fileName = cursor.moveToFirst() ? cursor.getString(cursor
                                .getColumnIndex(OpenableColumns.DISPLAY_NAME)) : "";
                        cursor.close();
                    }
                } else if (filePath.getScheme().equals(ContentResolver.SCHEME_FILE)) {
                    fileName = new java.io.File(filePath.getPath()).getName();
                }
            }
            if (fileName.endsWith(".pdf")) {
                mimeType = "application/pdf";
            } else if (fileName.endsWith(".doc") || fileName.endsWith(".docx")
                    || fileName.endsWith(".dot") || fileName.endsWith(".dotx")) {
                mimeType = "application/msword";
            } else if (fileName.endsWith(".ppt") || fileName.endsWith(".pptx")
                    || fileName.endsWith(".pot") || fileName.endsWith(".potx")) {
                mimeType = "application/vnd.ms-powerpoint";
            } else if (fileName.endsWith(".xls") || fileName.endsWith(".xlsx")
                    || fileName.endsWith(".xlt") || fileName.endsWith(".xltx")) {
                mimeType = "application/vnd.ms-excel";
            } else if (fileName.endsWith(".hwp")) {
                mimeType = "application/x-hwp";
            } else if (mimeType == null) {
                mimeType = "*/*";
            }
        }
        // 1 is any image, 2 PDF, 3 Word (binary or OOXML document and template), 4 PowerPoint, 5
        // Excel, OOXML sheets and comma-separated values, 6 plain text, and 7 HWP. Everything else
        // is 0, which onCreateView reports as unsupported.
        if (mimeType.startsWith("image/")) {
            fileType = 1;
        } else if (mimeType.equals("application/pdf")) {
            fileType = 2;
        } else if (mimeType.equals("application/msword")) {
            fileType = 3;
        } else if (mimeType.equals("application/vnd.ms-powerpoint")) {
            fileType = 4;
        } else if (mimeType.equals("application/vnd.ms-excel")) {
            fileType = 5;
        } else if (mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
            fileType = 3;
        } else if (mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.template")) {
            fileType = 3;
        } else if (mimeType.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation")) {
            fileType = 4;
        } else if (mimeType.equals("application/vnd.openxmlformats-officedocument.presentationml.template")) {
            fileType = 4;
        } else if (mimeType.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
            fileType = 5;
        } else if (mimeType.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.template")) {
            fileType = 5;
        } else if (mimeType.equals("text/comma-separated-values")) {
            fileType = 5;
        } else if (mimeType.equals("text/plain")) {
            fileType = 6;
        } else if (mimeType.equals("application/x-hwp")) {
            fileType = 7;
        } else {
            fileType = 0;
        }
        // Default action bar title until highlightPosition or openDocument replaces it.
        if (fileType == 1) {
            title = getString(ResourceIds.albums_title);
        } else {
            title = getString(ResourceIds.documents_title);
        }
    }

    /**
     * The annotation toggle and its settings are always shown in the action bar; every other item
     * is shown only if there is room.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(PageIds.main, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            int id = item.getItemId();
            if (id == ViewIds.menuAnnoToogle || id == ViewIds.menuAnnoSetting) {
                MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_ALWAYS);
            } else {
                MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Runs again after each supportInvalidateOptionsMenu. The toggle icon reflects annotationMode,
     * the settings item is visible only in annotation mode, and every other item is made visible.
     */
    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            int id = item.getItemId();
            boolean visible = true;
            if (id == ViewIds.menuAnnoToogle) {
                if (annotationMode) {
                    item.setIcon(DrawableIds.ic_action_annotation_on);
                } else {
                    item.setIcon(DrawableIds.ic_action_annotation_off);
                }
            } else if (id == ViewIds.menuAnnoSetting) {
                if (!annotationMode) {
                    visible = false;
                }
            } else if (id == ViewIds.menuSnapshot) {
                if (host != null) {
                    MainActivity.isCompatible();
                }
            }
            item.setVisible(visible);

        }
    }

    /**
     * Turning annotation on sets the paint and shape from the helper and shows the spreadsheet
     * overlay, but only when a helper exists; the mode flag is set either way. Both directions
     * recapture the screen so the sent frame matches the new mode.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == ViewIds.menuAnnoToogle) {
            if (host != null) {
                host.closeDrawer();
            }
            if (!annotationMode) {
                annotationMode = true;
                if (annotationSettings != null) {
                    annotationSettings.setAnnotationEnabled(true);
                    detailView.setPaint(annotationSettings.createPaint());
                    detailView.setPaintMode(annotationSettings.getShape());
                    if (fileType == 5) {
                        detailView.setVisibility(View.VISIBLE);
                    }
                }
                if (host != null) {
                    host.supportInvalidateOptionsMenu();
                }
                captureScreen(true);
            } else {
                exitAnnotation();
                captureScreen(true);
            }
            
            return true;
        } else if (id == ViewIds.menuAnnoSetting) {
            if (annotationSettings != null) {
                annotationSettings.show();
            }
            return true;
        } else if (id == ViewIds.menuSnapshot) {
            takeSnapshot();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Picks the icon from fileType, with the generic document icon for 0, and restores the stored
     * title.
     */
    @Override
    public final void updateActionBar() {
        if (host != null) {
            ActionBar actionBar = host.getSupportActionBar();
            if (fileType == 1) {
                actionBar.setIcon(DrawableIds.ic_picture);
            } else if (fileType == 2) {
                actionBar.setIcon(DrawableIds.ic_file_pdf);
            } else if (fileType == 3) {
                actionBar.setIcon(DrawableIds.ic_file_word);
            } else if (fileType == 4) {
                actionBar.setIcon(DrawableIds.ic_file_powerpoint);
            } else if (fileType == 5) {
                actionBar.setIcon(DrawableIds.ic_file_excel);
            } else if (fileType == 6) {
                actionBar.setIcon(DrawableIds.ic_file_text);
            } else if (fileType == 7) {
                actionBar.setIcon(DrawableIds.ic_file_hwp);
            } else {
                actionBar.setIcon(DrawableIds.ic_document);
            }
            actionBar.setTitle(title);
        }
    }

    /**
     * Takes annotationMode from the helper's current state and registers a callback that refers
     * back to this fragment.
     */
    @Override
    public final void setAnnotator(AnnotationSettingHelper helper) {
        annotationMode = helper.isAnnotationEnabled();
        annotationSettings = helper;
        annotationSettings.setCallback(new AnnotationCallbackImpl(this), true);
    }

    /**
     * Saves the page only once an adapter exists; otherwise onCreateView falls back to -1.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pageController != null) {
            outState.putInt(ARG_LASTPOSITION, pageController.getPosition());
        }
    }

    @Override
    public void onClick(View v) {
        // Button clicks are ignored until an adapter has been created by openDocument.
        if (pageController == null) {
            return;
        }
        if (v.getId() == ViewIds.imageButtonNavigationBack) { // Call at UI thread
            // Java evaluates arguments left to right, so getPosition returns the old page before
            // moveToPrevious returns the new one.
            highlightPosition(pageController.getPosition(), pageController.moveToPrevious(), true);
        } else if (v.getId() == ViewIds.imageButtonSlideshow) { // Call at UI thread
            // Ignored while a show runs. Any open dialog is dismissed first so only one is kept in
            // dialog. In annotation mode, a confirmation is shown before the timer dialog.
            if (!slideshowRunning) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (annotationMode) {
                    dialog = new AlertDialog.Builder(host).setTitle(ResourceIds.run_slideshow_dialog_title)
                            .setMessage(ResourceIds.run_slideshow_dialog_msg)
                            .setPositiveButton(android.R.string.ok, new FileDialogConfirmListener(this))
                            .setNegativeButton(android.R.string.cancel, null).create();
                } else {
                    dialog = createSlideshowDialog(host);
                }
                dialog.show();
            }
        } else if (v.getId() == ViewIds.imageButtonNavigationNext) { // Call at UI thread
            highlightPosition(pageController.getPosition(), pageController.moveToNext(), true);
        } else if (v.getId() == ViewIds.imageButtonSnapshot) { // Call at UI thread
            takeSnapshot();
        }
    }

    /**
     * Office types keep the keyboard hidden and pan the window; onStop restores the mode. Setting
     * resumed makes the onResume that follows skip its capture. The document is opened when it is
     * not yet loaded or has failed.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (fileType == 3 || fileType == 4 || fileType == 5 || fileType == 7 || fileType == 6) {
            if (host != null) {
                host.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
        resumed = true;
        
        if (!loaded) {
            openDocument(documentPath);
        }
    }

    /**
     * Captures the screen only when onResume comes without a preceding onStart, that is after a
     * pause without a stop; the capture after loading is left to other code.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!resumed) {
            captureScreen(true);
        }
        resumed = false;
    }

    @Override
    public final void onPause() {
        // Gives the adapter a chance to refresh when the fragment leaves the foreground.
        super.onPause();
        if (pageController != null) {
            pageController.refresh();
        }
    }

    /**
     * Cancels a running show and restores its controls, dismisses the progress and other dialogs
     * so none outlive the fragment's visible period, and puts back the saved soft input mode.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (slideshowRunning) {
            if (slideshowTask != null) {
                slideshowTask.cancel(true);
                slideshowTask = null;
            }
            stopSlideshow();
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (host != null) {
            host.getWindow().setSoftInputMode(savedSoftInputMode);
        }
    }
    
    /**
     * A pending load is cancelled first. Office adapters are reset here, and other adapters are
     * released on an AdapterReleaseTask. pageController itself is kept, so a later openDocument
     * reuses it.
     */
    @Override
    public final void onDestroyView() {
        Log.d(TAG, "onDestroyView()");
        detailView.resetAnnotation();
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
        if (pageController != null) {
            if (pageController instanceof OfficePageAdapter) {
                pageController.reset();
            } else {
                new AdapterReleaseTask(this).execute(new NavigableAdapter[]{pageController});
            }
        }
        super.onDestroyView();
    }
    
    /**
     * Clearing host makes the host-null guards in this class skip their host work once the
     * fragment is detached.
     */
    @Override
    public final void onDetach() {
        host = null;
        super.onDetach();
    }
}
