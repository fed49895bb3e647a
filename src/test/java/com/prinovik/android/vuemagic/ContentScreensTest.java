/*
 * Drives the app end to end under Robolectric with native graphics, rebuilding the activity for
 * every test and reaching each screen through the navigation drawer as a user would. Setup routes
 * the projector's output to a file in a temporary folder through system properties. Tests delete
 * that file and then poll until a new JPEG lands in it (assertFrameSent), or until FrameBuffer
 * logs an encode of the expected size (assertPulled). The touch, menu and dialog helpers idle the
 * main looper after each action, so posted redraws and sends have run before the next assertion.
 * Teardown destroys whichever activity the test last built.
 */
package com.prinovik.android.vuemagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import com.prinovik.android.vuemagic.engine.PresenterManager;
import com.prinovik.vuemagic.prov1.VueMagicProv1;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Web, camera, annotation and snapshots, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContentScreensTest {
    /**
     * A fresh directory per test holds the frame file, so no frame left by an earlier test can
     * satisfy assertFrameSent.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private ActivityController<VueMagicProv1> controller;
    private MainActivity activity;
    /**
     * The file the projector writes each received frame to; start hands its path over as
     * "pwlink.frame.file".
     */
    private File frame;

    @Before
    public void start() {
        frame = new File(tmp.getRoot(), "frame.jpg");
        // All properties are set before the activity is built below.
        System.setProperty("pwlink.frame.file", frame.getPath());
        System.setProperty("pwlink.projector.name", "Room 1");
        System.setProperty("pwlink.projector.password", "1234");
        // System properties live for the whole JVM, so a regions value left by another test class
        // is cleared here.
        System.clearProperty("pwlink.projector.regions");
        // Camera support is declared and camera 0 registered so the camera screen can open;
        // cameraEntryIsDisabledWithoutCamera turns the feature off again.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        Phone.onWifi();
        // setup() takes the activity through create, start and resume; the looper is then idled so
        // work posted during start-up has run before any test step.
        controller = Robolectric.buildActivity(VueMagicProv1.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stop() {
        // Runs the lifecycle down in order. cameraEntryIsDisabledWithoutCamera also calls it
        // directly to drop the first activity, and @After then destroys the rebuilt one.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void browsesWebAndProjectsThePage() throws Exception {
        connect();
        // The frame is deleted first, so assertFrameSent can only pass on a frame written after
        // opening the web screen.
        frame.delete();
        WebNavigationFragment web = (WebNavigationFragment) open(ResourceIds.web_title);
        String home = activity.getString(com.prinovik.vuemagic.prov1.R.string.web_default_url);
        assertEquals(home, web.webView.getUrl());
        shadowOf(web.webView).pushEntryToHistory(home); // Robolectric's WebView records no history itself
        assertFrameSent();

        goUrl(web, "example.org");
        assertEquals("http://example.org", web.webView.getUrl());
        goUrl(web, "https://example.com/");
        assertEquals("https://example.com/", web.webView.getUrl());
        // Back and forward move between the two history entries that goUrl pushed.
        web.onOptionsItemSelected(new RoboMenuItem(ViewIds.menuBackward));
        assertEquals("http://example.org", web.webView.getUrl());
        web.onOptionsItemSelected(new RoboMenuItem(ViewIds.menuForward));
        assertEquals("https://example.com/", web.webView.getUrl());
        web.onOptionsItemSelected(new RoboMenuItem(ViewIds.menuRefresh));
        assertEquals(1, shadowOf(web.webView).getReloadInvocations());

        // Each of the next two checks starts from a deleted frame: a finished page load sends a
        // frame, and so does a tap (down then up).
        frame.delete();
        shadowOf(web.webView).performSuccessfulPageLoadClientCallbacks();
        assertFrameSent();
        frame.delete();
        touch(web.webView, MotionEvent.ACTION_DOWN, 20, 20);
        touch(web.webView, MotionEvent.ACTION_UP, 20, 20);
        assertFrameSent();
    }

    @Test
    public void streamsCameraAndPausesFocusesAndSwitchesQuality() throws Exception {
        connect();
        CameraFragment camera = openCamera();
        // Clearing the log means assertPulled can only match an encode of this one preview frame.
        ShadowLog.clear();
        previewFrame(camera);
        // Robolectric's YuvImage makes no JPEG bytes, so the stand-in pulls the frame but keeps none.
        assertPulled("encode()-jpeg:640x480");

        // Auto focus is declared before the quality switch, so the parameters in force afterwards
        // list it and the focus button can request it.
        shadowOf(camera.camera.getParameters()).setSupportedFocusModes(Camera.Parameters.FOCUS_MODE_AUTO);
        // Switching to low quality sets JPEG quality 60 and a 320-wide preview, so the next frame
        // is encoded as 320x240.
        camera.qualityButton.performClick();
        assertEquals(60, PresenterManager.frameBuffer.mJpegQuality);
        assertEquals(320, camera.camera.getParameters().getPreviewSize().width);
        // The clock is advanced two seconds so that the button's delayed re-enable has run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(camera.qualityButton.isEnabled());
        previewFrame(camera);
        assertPulled("encode()-jpeg:320x240");

        camera.getView().findViewById(ViewIds.imageButtonFocus).performClick();
        assertTrue(shadowOf(camera.camera).hasRequestedAutoFocus());

        // Back in high quality a 16:9 size is chosen, and the preview view takes its shape.
        shadowOf(camera.camera.getParameters()).addSupportedPreviewSize(1280, 720);
        // Back in high quality, the 1280x720 size is taken. Its ratio is 1280 / 720 ≈ 1.78, and
        // the preview view's measured width over height must match within 0.01.
        camera.qualityButton.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1280, camera.camera.getParameters().getPreviewSize().width);
        assertEquals(1280f / 720, (float) camera.previewView.getMeasuredWidth() / camera.previewView.getMeasuredHeight(), 0.01f);

        // Play toggles the stream: a paused camera stops previewing and keeps the quality button
        // disabled.
        camera.playButton.performClick();
        assertFalse(shadowOf(camera.camera).isPreviewing());
        assertFalse(camera.qualityButton.isEnabled());
    }

    @Test
    public void cameraEntryIsDisabledWithoutCamera() {
        // The activity from start is torn down, so a new one can be built with the camera feature
        // reported absent.
        stop();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, false);
        Phone.onWifi();
        controller = Robolectric.buildActivity(VueMagicProv1.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        // Without a camera the row does not switch the content to a CameraFragment; open returns
        // whatever fragment is still shown.
        assertFalse(open(ResourceIds.camera_title) instanceof CameraFragment);
    }

    @Test
    public void settingsDialogSetsPenColourWidthAndToggle() {
        // The main screen is the content shown right after start.
        MainFragment main = (MainFragment) content();
        main.onOptionsItemSelected(new RoboMenuItem(ViewIds.menuAnnoToogle));
        main.onOptionsItemSelected(new RoboMenuItem(ViewIds.menuAnnoSetting));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // In the dialog, colour 3 becomes Color.RED, the line tool becomes paint mode 2 and
        // deselects handwriting, and the seek bar value 8 becomes the stroke width. None of this
        // applies until the positive button is pressed.
        dialog.findViewById(ViewIds.buttonColor3).performClick();
        dialog.findViewById(ViewIds.buttonLine).performClick();
        assertTrue(dialog.findViewById(ViewIds.buttonLine).isSelected());
        assertFalse(dialog.findViewById(ViewIds.buttonHandWrite).isSelected());
        ((SeekBar) dialog.findViewById(ViewIds.seekBarSize)).setProgress(8);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, main.boardView.getPaintMode());
        assertEquals(Color.RED, main.boardView.getPaint().getColor());
        assertEquals(8f, main.boardView.getPaint().getStrokeWidth(), 0f);

        main.onOptionsItemSelected(new RoboMenuItem(ViewIds.menuAnnoSetting));
        // The annotation toggle inside the settings closes the dialog by itself and turns drawing
        // off (mode 0) without any button press.
        dialog.findViewById(ViewIds.toggleButtonAnnotation).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(0, main.boardView.getPaintMode());
    }

    @Test
    public void drawsOverWebAndCameraErasesAndClears() throws Exception {
        connect();
        WebNavigationFragment web = (WebNavigationFragment) open(ResourceIds.web_title);
        // The web view gets its measured size, so that stroke draws in its middle instead of at
        // 0,0.
        layOut(web.webView);
        web.onOptionsItemSelected(new RoboMenuItem(ViewIds.menuAnnoToogle));
        frame.delete();
        stroke(web.webView);
        assertTrue(layerAlpha(web.webView.getAnnotation().getBitmap()) > 0);
        assertTrue(bluePixels(assertFrameSent()) > 0); // the page is blank here: the blue is the stroke
        // The eraser over the same path brings the layer's highest sampled alpha back to 0,
        // meaning fully transparent.
        pickInDialog(web, ViewIds.buttonEraser, DialogInterface.BUTTON_POSITIVE);
        stroke(web.webView);
        assertEquals(0, layerAlpha(web.webView.getAnnotation().getBitmap()));
        pickInDialog(web, ViewIds.buttonHandWrite, DialogInterface.BUTTON_POSITIVE);
        stroke(web.webView);
        // Button 0 means that only the view is clicked: "clear all" takes effect without a dialog
        // button.
        pickInDialog(web, ViewIds.buttonClearAll, 0);
        assertEquals(0, layerAlpha(web.webView.getAnnotation().getBitmap()));

        CameraFragment camera = openCamera();
        // On the camera screen, turning annotation on stops the preview, so the stroke is drawn
        // over a still picture.
        camera.onOptionsItemSelected(new RoboMenuItem(ViewIds.menuAnnoToogle));
        ShadowLooper.idleMainLooper();
        assertFalse(shadowOf(camera.camera).isPreviewing());
        stroke(camera.previewView);
        assertTrue(layerAlpha(camera.previewView.getAnnotation().getBitmap()) > 0);
    }

    @Test
    public void snapshotsWebPageWithAnnotationAndReportsFailure() throws Exception {
        connect(); // unconnected, the snapshot takes the web view's size, which this host leaves 0x0
        WebNavigationFragment web = (WebNavigationFragment) open(ResourceIds.web_title);
        layOut(web.webView);
        web.onOptionsItemSelected(new RoboMenuItem(ViewIds.menuAnnoToogle));
        stroke(web.webView);
        web.onOptionsItemSelected(new RoboMenuItem(ViewIds.menuSnapshot));
        // The snapshot is saved under Pictures in a folder named after the app, with spaces
        // replaced by underscores.
        assertToast(ResourceIds.snapshot_succeed_msg);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getString(ResourceIds.app_name).replace(' ', '_'));
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        // The expected name is Screenshot_, eight digits, an underscore, six digits and .png.
        assertTrue(files[0].getName().matches("Screenshot_\\d{8}_\\d{6}\\.png"));
        // BitmapFactory decodes PNG as well, so bluePixels works on the saved file despite its
        // parameter name.
        assertTrue(bluePixels(Files.readAllBytes(files[0].toPath())) > 0); // with its annotation

        for (File file : dir.listFiles()) file.delete();
        dir.delete();
        // With an empty file at the folder's path, the folder cannot be made, so the next snapshot
        // must report failure.
        Files.write(dir.toPath(), new byte[0]); // a file where the folder should be
        open(ResourceIds.web_title).onOptionsItemSelected(new RoboMenuItem(ViewIds.menuSnapshot));
        assertToast(ResourceIds.snapshot_failed_msg);
    }

    private Fragment content() {
        // Returns the fragment currently in the content frame, whichever screen that is.
        return activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
    }

    /** Taps the drawer row with this title, as the user does. */
    private Fragment open(int title) {
        // Walks every adapter position and clicks each row whose title matches. This relies on
        // activity.items being in the same order as the adapter. The row's own view is passed, so
        // the click runs as a real tap would.
        ListView nav = activity.navList;
        for (int i = 0; i < nav.getAdapter().getCount(); i++) {
            Object row = activity.items.get(i);
            if (((com.prinovik.android.vuemagic.MenuItem) row).title.equals(activity.getString(title))) {
                nav.performItemClick(nav.getAdapter().getView(i, null, nav), i, i);
            }
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // one layout pass
        // The content frame is read after the idle, so it returns the fragment the click switched
        // to, or the unchanged one if the click switched nothing.
        return content();
    }

    private CameraFragment openCamera() throws Exception {
        CameraFragment camera = (CameraFragment) open(ResourceIds.camera_title);
        // The camera is opened asynchronously, so the test polls until the fragment holds it and
        // only then checks that the preview runs.
        AlbumsTest.await(() -> camera.camera != null);
        assertTrue(shadowOf(camera.camera).isPreviewing());
        return camera;
    }

    /** One NV21 preview frame of the size the app set, through the camera's callback. */
    private static void previewFrame(CameraFragment camera) {
        // NV21 takes width × height × 3 / 2 bytes: a 640x480 preview gives 460800 bytes. The
        // buffer size must match the preview size the app set.
        Camera.Size size = camera.camera.getParameters().getPreviewSize();
        shadowOf(camera.camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        ShadowLooper.idleMainLooper();
    }

    private void goUrl(WebNavigationFragment web, String typed) {
        web.onOptionsItemSelected(new RoboMenuItem(ViewIds.menuGoUrl));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(ViewIds.editTextUrl)).setText(typed);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The view records no history, so the loaded URL is pushed by hand to give back and
        // forward something to move through.
        shadowOf(web.webView).pushEntryToHistory(web.webView.getUrl());
    }

    /** Clicks a view of the annotation settings, then the dialog button (0 for none). */
    private static void pickInDialog(Fragment fragment, int view, int button) {
        // The dialog is looked up again on every call, because each menu selection may show a new
        // one.
        fragment.onOptionsItemSelected(new RoboMenuItem(ViewIds.menuAnnoSetting));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(view).performClick();
        if (button != 0) dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Robolectric's WebView provider drops setFrame, so the test gives the view its measured frame. */
    private static void layOut(View view) {
        // Left and top stay 0, so after this getWidth and getHeight return the measured size.
        view.setRight(view.getMeasuredWidth());
        view.setBottom(view.getMeasuredHeight());
    }

    /**
     * Samples every second pixel in both directions and counts strongly blue ones, where blue is
     * more than 60 above both red and green. For example, (0, 0, 255) counts, but (100, 100, 150)
     * does not, since 150 is not above 160.
     */
    private static int bluePixels(byte[] jpeg) {
        Bitmap image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        int count = 0;
        for (int y = 0; y < image.getHeight(); y += 2)
            for (int x = 0; x < image.getWidth(); x += 2) {
                int c = image.getPixel(x, y);
                if (Color.blue(c) > Color.red(c) + 60 && Color.blue(c) > Color.green(c) + 60) count++;
            }
        return count;
    }

    /**
     * Returns the highest alpha on the same sampling grid, so 0 means every sampled pixel of the
     * layer is fully transparent.
     */
    private static int layerAlpha(Bitmap layer) {
        int max = 0;
        for (int y = 0; y < layer.getHeight(); y += 2)
            for (int x = 0; x < layer.getWidth(); x += 2)
                max = Math.max(max, Color.alpha(layer.getPixel(x, y)));
        return max;
    }

    private static void stroke(View view) {
        // Draws a short V across the middle: down 40 px left of centre, a move to 10 px below
        // centre, and up 40 px right of centre, so about 80 px wide.
        int x = view.getWidth() / 2, y = view.getHeight() / 2;
        touch(view, MotionEvent.ACTION_DOWN, x - 40, y);
        touch(view, MotionEvent.ACTION_MOVE, x, y + 10);
        touch(view, MotionEvent.ACTION_UP, x + 40, y);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, with no meta state. Idling after each event lets
        // the redraw and frame send queued by that touch run.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private void assertToast(int message) throws Exception {
        // Toasts shown earlier are dropped first, so the text compared is that of a toast shown
        // after this call.
        ShadowToast.reset();
        AlbumsTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
    }

    private void connect() {
        // Connects this test's activity to the projector, so screen changes are sent to the frame
        // file.
        AlbumsTest.connectTo(activity);
    }

    /** Waits until the stand-in projector has pulled a frame through FrameBuffer.encode. */
    private static void assertPulled(String log) throws Exception {
        // Up to 100 checks 30 ms apart, about three seconds of wall-clock time, before it fails.
        for (int i = 0; i < 100; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("[VMagic]FrameBuffer"))
                if (item.msg.equals(log)) return;
            Thread.sleep(30);
        }
        throw new AssertionError("the projector pulled no " + log);
    }

    /** Waits for the stand-in projector to keep a new frame (the test deletes the last one first). */
    private byte[] assertFrameSent() throws Exception {
        for (int i = 0; i < 100; i++) {
            // Each round also advances the main looper 50 ms, so posted sends can run. Only a
            // non-empty file counts, and its first two bytes must be the JPEG start-of-image
            // marker.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (frame.isFile() && frame.length() > 0) {
                byte[] jpeg = Files.readAllBytes(frame.toPath());
                assertEquals((byte) 0xFF, jpeg[0]);
                assertEquals((byte) 0xD8, jpeg[1]);
                return jpeg;
            }
            Thread.sleep(30);
        }
        throw new AssertionError("no frame reached the projector");
    }
}
