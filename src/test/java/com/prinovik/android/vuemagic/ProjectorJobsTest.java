/*
 * Robolectric tests that drive VueMagicProv1 through its projector jobs: search, connect with a
 * region and login code, relogin after a restart, disconnect, project frames, save a snapshot and
 * show a coded notice. Before each test, system properties set a temporary frame file, a projector
 * name and a password, and the test then launches the app. The test that changes the name to "Room
 * 2" shows the list following these properties. The helpers build on each other: search opens the
 * projector menu and clicks row 0, and connect adds row 1, the full-screen button and the code
 * "1234". Frames the projector receives are read back by polling the frame file while the main
 * looper idles.
 */
package com.prinovik.android.vuemagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Environment;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.prinovik.android.pwlink.NDInfo;
import com.prinovik.android.pwlink.RegionSetter;
import com.prinovik.vuemagic.prov1.VueMagicProv1;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The projector jobs, each from the app's start, against the projector stand-in (stubs/native). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProjectorJobsTest {
    /**
     * Each test gets a fresh folder, so a frame left by one test can never satisfy nextFrame in
     * another.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * launch() replaces this controller, and stop() only tears down the current one, so a test
     * that relaunches destroys the old activity itself first.
     */
    private ActivityController<VueMagicProv1> controller;
    private MainActivity activity;
    /**
     * File the projector side writes each received frame to; nextFrame reads it back.
     */
    private File frame;

    @Before
    public void start() {
        // These are set before launch(), so the activity built there already sees them.
        frame = new File(tmp.getRoot(), "frame.jpg");
        System.setProperty("pwlink.frame.file", frame.getPath());
        System.setProperty("pwlink.projector.name", "Room 1");
        System.setProperty("pwlink.projector.password", "1234");
        // System properties outlive a test, so a regions value set by
        // connectsWithRegionAndLoginCode must not reach the next one.
        System.clearProperty("pwlink.projector.regions");
        launch();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        // Runs the callbacks the teardown posted, so none of them fire during the next test.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void findsProjectors() {
        search();
        ListView list = activity.projectorList;
        // Row 0 is the search entry that search() clicks, and row 1 is the projector it found.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Room 1", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("127.0.0.1", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        assertTrue(row.findViewById(ViewIds.imageButtonProjectorControl).isEnabled());
        assertTrue(list.isEnabled());
        // a row recycled after a new search controls the projector it now shows
        System.setProperty("pwlink.projector.name", "Room 2");
        search();
        // The old row is passed as convertView so the adapter reuses it. Its control button must
        // then target the projector now shown ("Room 2"), not the one the row was first built for.
        list.getAdapter().getView(1, row, list).findViewById(ViewIds.imageButtonProjectorControl).performClick();
        NDInfo target = (NDInfo) shadowOf(activity).getNextStartedActivityForResult().intent
                .getSerializableExtra("targetProjector");
        assertEquals("Room 2", target.getName());
    }

    @Test
    public void connectsWithRegionAndLoginCode() throws Exception {
        System.setProperty("pwlink.projector.regions", "1"); // another presenter shows full screen
        search();
        click(1);
        View full = dialog().findViewById(ViewIds.imageButtonFull);
        // With the full screen taken, the button still shows selected, and clicking it leads to a
        // region dialog before any login.
        assertTrue(full.isSelected());
        full.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(ResourceIds.set_region_dialog_msg), shadowOf(dialog()).getMessage());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // A wrong code leaves capturing off and keeps the login row, so the user can retry in the
        // same dialog.
        login("0000");
        assertFalse(activity.presenter.capturing);
        assertEquals(View.VISIBLE, dialog().findViewById(ViewIds.tableRowLogin).getVisibility());
        login("1234");
        assertTrue(activity.presenter.capturing);
        assertEquals(R.drawable.ic_action_projector_on, menuIcon());
        byte[] logo = nextFrame(null);
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the first projected frame is a JPEG.
        assertEquals((byte) 0xFF, logo[0]);
        assertEquals((byte) 0xD8, logo[1]);
        View row = activity.projectorList.getAdapter().getView(1, null, activity.projectorList);
        assertEquals(View.VISIBLE, row.findViewById(ViewIds.imageViewStatus).getVisibility());
        Rect region = RegionSetter.getInstance().getCaptureRegion();
        // offsetTo keeps the width and height, so the setter must accept the moved rectangle
        // unchanged.
        region.offsetTo(8, 8); // same size, moved
        RegionSetter.getInstance().setCaptureRegion(region);
        assertEquals(region, RegionSetter.getInstance().getCaptureRegion());
    }

    @Test
    public void reloginsAfterRestart() {
        connect();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        launch();
        // The relogin offer may appear at launch or only after a search; this covers both.
        if (!shadowOf(dialog()).getMessage().toString().contains("Room 1 (127.0.0.1)"))
            search();
        AlertDialog relogin = dialog();
        assertTrue(shadowOf(relogin).getMessage().toString().contains("Room 1 (127.0.0.1)"));
        // Accepting the relogin and picking full screen asks for no code, because the saved one is
        // sent.
        relogin.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        dialog().findViewById(ViewIds.imageButtonFull).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.presenter.capturing); // the saved login code was used
    }

    @Test
    public void offersNoReloginAfterTenMinutes() {
        connect();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        // 11 * 60 * 1000 = 660000 ms back dates the saved login past ten minutes, so no relogin is
        // offered.
        activity.getSharedPreferences("vuemagic_pwlink", 0).edit()
                .putLong("pref_timestamp", System.currentTimeMillis() - 11 * 60 * 1000).commit();
        launch();
        search();
        // String.valueOf turns a null message into "null", so the check fails cleanly instead of
        // throwing.
        assertFalse(String.valueOf(shadowOf(dialog()).getMessage()).contains("Room 1 (127.0.0.1)"));
    }

    @Test
    public void disconnects() {
        connect();
        activity.onOptionsItemSelected(new RoboMenuItem(ViewIds.menuProjector));
        Button disconnect = activity.projectorDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // The disconnect button may sit on the negative or the positive side, so it is picked by
        // its title.
        if (!activity.getString(ResourceIds.disconnect_title).equals(disconnect.getText().toString()))
            disconnect = activity.projectorDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(disconnect.isEnabled());
        disconnect.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.presenter.capturing);
        assertEquals(R.drawable.ic_action_projector_off, menuIcon());
        assertTrue(activity.projectorList.isEnabled());
    }

    @Test
    public void projectsLogoThenWhiteboardStrokes() throws Exception {
        connect();
        byte[] logo = nextFrame(null);
        MainFragment main = mainFragment();
        // Toggling annotation replaces the logo with the whiteboard, which arrives as a frame
        // different from the logo.
        main.onOptionsItemSelected(new RoboMenuItem(ViewIds.menuAnnoToogle));
        byte[] whiteboard = nextFrame(logo);
        View board = main.boardView;
        // On a 400x300 board the stroke runs (160,150), (200,180), (240,150).
        int x = board.getWidth() / 2, y = board.getHeight() / 2;
        touch(board, MotionEvent.ACTION_DOWN, x - 40, y);
        touch(board, MotionEvent.ACTION_MOVE, x, y + 30);
        touch(board, MotionEvent.ACTION_UP, x + 40, y);
        nextFrame(whiteboard); // the strokes reach the projector as a new frame
    }

    @Test
    public void savesWhiteboardSnapshot() throws Exception {
        mainFragment().onOptionsItemSelected(new RoboMenuItem(ViewIds.menuSnapshot));
        // Waits until any toast appears, then checks it is the success text.
        AlbumsTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(ResourceIds.snapshot_succeed_msg), ShadowToast.getTextOfLatestToast());
        // The snapshot folder is the public Pictures folder plus the app name with spaces turned
        // into underscores.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getString(ResourceIds.app_name).replace(' ', '_'));
        String[] files = dir.list();
        assertNotNull(files);
        assertEquals(1, files.length);
        // Exactly one file, named Screenshot_ plus an 8-digit group, an underscore, a 6-digit
        // group and .png.
        assertTrue(files[0].matches("Screenshot_\\d{8}_\\d{6}\\.png"));
    }

    @Test
    public void showsProjectorNoticeByCode() throws Exception {
        System.setProperty("pwlink.frame.file", tmp.getRoot().getPath()); // a folder: storing fails
        connect();
        // The notice shows the string resource followed by its code in parentheses.
        String expected = activity.getString(R.string.pwlink_e50001) + " (50001)";
        // Polls up to 400 times, sleeping 50 ms and advancing the looper 50 ms each time, so it
        // waits about 20 s at most.
        for (int i = 0; i < 400 && !expected.equals(String.valueOf(shadowOf(dialog()).getMessage())); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(expected, shadowOf(dialog()).getMessage());
    }

    private void launch() {
        Phone.onWifi();
        // setup() drives the activity through create, start and resume, then idles for posted
        // work.
        controller = Robolectric.buildActivity(VueMagicProv1.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog dialog() {
        // Always the most recently shown alert dialog, so after a click it is the dialog that
        // click opened.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private MainFragment mainFragment() {
        return (MainFragment) activity.getSupportFragmentManager().findFragmentByTag("[VMagic]MainFragment");
    }

    private void search() {
        activity.onOptionsItemSelected(new RoboMenuItem(ViewIds.menuProjector));
        click(0);
    }

    private void click(int position) {
        ListView list = activity.projectorList;
        // Builds a fresh row for the position and uses the position as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper();
    }

    private void login(String code) {
        EditText edit = dialog().findViewById(ViewIds.editTextLoginCode);
        edit.setText(code);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Connects full screen with the right code and fails at once if capturing did not start.
     */
    private void connect() {
        search();
        click(1);
        dialog().findViewById(ViewIds.imageButtonFull).performClick();
        ShadowLooper.idleMainLooper();
        login("1234");
        assertTrue(activity.presenter.capturing);
    }

    /** The next frame the stand-in keeps that differs from previous. */
    private byte[] nextFrame(byte[] previous) throws Exception {
        // Up to 200 rounds of 50 ms looper time plus 50 ms sleep, so it waits about 20 s in real
        // time before failing.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // the app captures 100 ms later
            // A missing or empty file is skipped, since the frame may not be written yet.
            if (frame.isFile() && frame.length() > 0) {
                byte[] bytes = Files.readAllBytes(frame.toPath());
                // With no previous frame, the first non-empty one is returned.
                if (previous == null || !Arrays.equals(previous, bytes))
                    return bytes;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no new frame");
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and event time are the same, with meta state 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The icon MainActivity gives the projector menu item. */
    private int menuIcon() {
        // A one-element array lets the anonymous subclass hand the icon back out.
        int[] iconRes = {0};
        MenuItem item = new RoboMenuItem(ViewIds.menuProjector) {
            @Override
            public MenuItem setIcon(int res) {
                iconRes[0] = res;
                return this;
            }
        };
        // Every method called on this proxy returns the same item, so whatever lookup
        // onPrepareOptionsMenu makes reaches the overriding setIcon.
        Menu menu = (Menu) Proxy.newProxyInstance(Menu.class.getClassLoader(), new Class<?>[] {Menu.class},
                (proxy, method, args) -> item);
        activity.onPrepareOptionsMenu(menu);
        // Returns 0 when setIcon was never called.
        return iconRes[0];
    }
}
