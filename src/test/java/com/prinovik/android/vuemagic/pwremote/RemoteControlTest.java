/*
 * Robolectric tests of the remote-control screens started from the projector list's control
 * button. They cover the settings list, its login dialogs, the number and option pickers, the
 * bundled keypad page, presenter sessions, and manual and automatic keystone. Before each test the
 * app is launched, it searches, and it projects full screen, logging in with "1234" when asked, so
 * every test starts while capturing. openSettings starts ProjectorSettingActivity from the intent
 * the control button sent, and startNext starts whatever the settings asked for next. Each of
 * these controllers is recorded so teardown can destroy them. Results are checked in PWRemote's
 * entries by number and in the settings list through PreferenceListAdapter.
 */
package com.prinovik.android.vuemagic.pwremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.Preference;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.view.KeyEvent;

import com.prinovik.android.pwremote.PWRemote;
import com.prinovik.android.pwremote.RemoteFourCornerEntry;
import com.prinovik.android.pwremote.RemoteIntEntry;
import com.prinovik.android.vuemagic.AlbumsTest;
import com.prinovik.android.vuemagic.MainActivity;
import com.prinovik.android.vuemagic.Phone;
import com.prinovik.android.vuemagic.ResourceIds;
import com.prinovik.android.vuemagic.ViewIds;
import com.prinovik.android.vuemagic.engine.PresenterManager;
import com.prinovik.vuemagic.prov1.VueMagicProv1;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Projector remote control, from the projector list's control button, against the stand-in (stubs/native). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoteControlTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private ActivityController<VueMagicProv1> main;
    private ActivityController<ProjectorSettingActivity> settings;
    /**
     * Every controller built by start(), in order, so teardown can destroy them in reverse.
     */
    private final java.util.List<ActivityController<?>> started = new java.util.ArrayList<>();
    /**
     * keys receives the key codes the remote sends; the keypad test reads the kid back from it.
     */
    private File frame, keys;
    /**
     * settingsIntent routes the settings' result back to the main activity, and autoIntent routes
     * the auto keystone result back to the settings.
     */
    private Intent settingsIntent, autoIntent;

    @Before
    public void start() {
        frame = new File(tmp.getRoot(), "frame.jpg");
        keys = new File(tmp.getRoot(), "keys.txt");
        System.setProperty("pwlink.frame.file", frame.getPath());
        System.setProperty("pwlink.projector.name", "Room 1");
        System.setProperty("pwlink.projector.password", "1234");
        System.setProperty("pwremote.key.file", keys.getPath());
        // Tests set these three, so they are cleared to keep one test's projector address,
        // password or code out of the next.
        System.clearProperty("pwremote.projector.address");
        System.clearProperty("pwremote.password");
        System.clearProperty("pwremote.logincode");
        Phone.onWifi();
        main = Robolectric.buildActivity(VueMagicProv1.class).setup();
        idle();
        menuClick(0); // search
        // Connects only when not yet capturing; either way the assert below requires capturing
        // before any test runs.
        if (!PresenterManager.getInstance().capturing) { // project on the projector found
            menuClick(1);
            dialog().findViewById(ViewIds.imageButtonFull).performClick();
            idle();
            EditText code = dialog().findViewById(ViewIds.editTextLoginCode);
            if (code != null) { // no saved login code yet
                code.setText("1234");
                dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                idle();
            }
        }
        assertTrue(PresenterManager.getInstance().capturing);
    }

    @After
    public void stop() {
        // Newest first, so screens started by the settings go before the settings themselves, with
        // the main activity last.
        for (int i = started.size() - 1; i >= 0; i--)
            started.get(i).pause().stop().destroy();
        main.pause().stop().destroy();
        idle();
    }

    @Test
    public void opensSettingsAndProjectsSplash() throws Exception {
        // Deleting the frame makes the await below see only a frame written after the settings
        // opened.
        frame.delete();
        ProjectorSettingActivity activity = openSettings();
        assertEquals("Picture", preference("picture").getTitle());
        assertEquals("Brightness", preference("brightness").getTitle());
        // The brightness summary is the string form of entry 100.
        assertEquals(PWRemote.getInstance().getEntry(100).toString(), preference("brightness").getSummary());
        assertEquals("Keystone", preference("keystone").getTitle());
        // Session preferences are keyed by presenter address, and the local one is titled "This
        // device".
        assertEquals("This device", preference("session_127.0.0.1").getTitle());
        AlbumsTest.await(() -> frame.length() > 0);
        byte[] jpeg = Files.readAllBytes(frame.toPath());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unsupportedProjectorShowsMessage() {
        // An unreachable address makes the settings finish at once.
        System.setProperty("pwremote.projector.address", "nowhere");
        ProjectorSettingActivity activity = openSettings();
        assertTrue(activity.isFinishing());
        // The main activity turns the settings' result code into the toast checked next.
        deliverResult(activity);
        assertEquals("Projector control is not supportted.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void asksLoginCodeThenPasswordAgainUntilRight() {
        System.setProperty("pwremote.logincode", "8042");
        System.setProperty("pwremote.password", "secret");
        openSettings(); // sends the link's code, which the remote control refuses
        // The first dialog asks only for the code, with the password row hidden.
        assertEquals(View.GONE, dialog().findViewById(ViewIds.tableRowPassword).getVisibility());
        ((EditText) dialog().findViewById(ViewIds.editTextLoginCode)).setText("8042");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The right code holds: only the password is asked now, with an empty code.
        assertEquals(View.GONE, dialog().findViewById(ViewIds.tableRowLogin).getVisibility());
        AlertDialog first = login("wrong");
        // A wrong password brings up a new dialog rather than leaving the old one, and that new
        // dialog is showing.
        assertTrue(dialog() != first && dialog().isShowing());
        login("secret");
        // Once the password is right, the preference list is filled.
        assertEquals("Brightness", preference("brightness").getTitle());
    }

    @Test
    public void cancelledLoginReturnsMessage() {
        System.setProperty("pwremote.password", "secret");
        ProjectorSettingActivity activity = openSettings();
        // The negative button cancels the login.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        deliverResult(activity);
        assertEquals("Login is failed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changesNumberAndPicksOption() {
        openSettings();
        int before = ((RemoteIntEntry) PWRemote.getInstance().getEntry(100)).value;
        // Moves right below 100 and left otherwise; for example, a brightness of 100 goes left, so
        // the value always changes.
        int step = before < 100 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
        clickPreference("brightness");
        SeekBar bar = dialog().findViewById(ViewIds.seekBarNumberPickerValue);
        bar.onKeyDown(step, new KeyEvent(KeyEvent.ACTION_DOWN, step));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        int after = ((RemoteIntEntry) PWRemote.getInstance().getEntry(100)).value;
        assertTrue(after != before);
        // The summary shows the new value as a plain number.
        assertEquals(String.valueOf(after), preference("brightness").getSummary());

        // The next of the three options wraps around, so 2 becomes (2 + 1) % 3 = 0.
        int option = (((RemoteIntEntry) PWRemote.getInstance().getEntry(1144)).value + 1) % 3;
        clickPreference("color_mode");
        ListView choices = dialog().getListView();
        // The child at the option's index is clicked, with the index as position and id.
        choices.performItemClick(choices.getChildAt(option), option, option);
        idle();
        assertEquals(option, ((RemoteIntEntry) PWRemote.getInstance().getEntry(1144)).value);
        assertEquals(new String[] {"Standard", "Cinema", "Vivid"}[option], preference("color_mode").getSummary());
    }

    @Test
    public void keypadLoadsBundledPageAndSendsKey() throws Exception {
        openSettings();
        clickPreference("keypad");
        KeypadDialogPreference keypad = (KeypadDialogPreference) preference("keypad");
        // Waits until the keypad's WebView has loaded the page bundled in the assets.
        AlbumsTest.await(() -> "file:///android_asset/vkeypad.html".equals(shadowOf(keypad.webView).getLastLoadedUrl()));
        String page = new String(readAll(settings.get().getAssets().open("vkeypad.html")), "UTF-8");
        Matcher link = Pattern.compile("href=\"(pwremote://[^\"]*kid=(\\d+))\"").matcher(page);
        assertTrue(link.find());
        // The client must take over the pwremote URL (returns true), and the key it sends lands in
        // the keys file as that kid.
        assertTrue(shadowOf(keypad.webView).getWebViewClient().shouldOverrideUrlLoading(keypad.webView, link.group(1)));
        assertEquals(link.group(2), new String(Files.readAllBytes(keys.toPath())).trim());
    }

    @Test
    public void movesAndDisconnectsPresenter() throws Exception {
        openSettings();
        // Opens the session of the other presenter, at 127.0.0.2.
        clickPreference("session_127.0.0.2");
        View region3 = dialog().findViewById(ViewIds.imageButtonRegion3);
        region3.performClick();
        // Waits for the region button to be enabled again, and then it must show selected.
        AlbumsTest.await(() -> region3.isEnabled());
        assertTrue(region3.isSelected());
        dialog().findViewById(ViewIds.buttonDisconnect).performClick();
        // Disconnecting removes the other presenter's session, while this device's session stays.
        AlbumsTest.await(() -> preference("session_127.0.0.2") == null);
        assertNotNull(preference("session_127.0.0.1"));
    }

    @Test
    public void manualKeystoneDragAndFourCorners() throws Exception {
        openSettings();
        clickPreference("v_keystone");
        KeystoneManualActivity hv = startNext(KeystoneManualActivity.class).get();
        ProjectorDisplayImageView view = hv.findViewById(ViewIds.fileDetailView);
        float step = hv.getResources().getDimension(com.prinovik.android.vuemagic.DimenResources.keystone_moving_step_size);
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        // Dragging 3 * step + 1 is just over three steps; with a step of 10 px that is 31 px, so
        // entry 107 should reach 3.
        touch(view, MotionEvent.ACTION_MOVE, 100, 100 + 3 * step + 1);
        touch(view, MotionEvent.ACTION_UP, 100, 100 + 3 * step + 1);
        AlbumsTest.await(() -> ((RemoteIntEntry) PWRemote.getInstance().getEntry(107)).value == 3);
        AlbumsTest.await(() -> !preference("four_corners").isEnabled()); // only adjustable without V/H keystone
        long t = SystemClock.uptimeMillis();
        for (long at : new long[] {t, t + 100}) { // double tap: back to the defaults
            // Each tap is a down and an up 10 ms apart, and the two taps start 100 ms apart.
            view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 100, 100, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(at, at + 10, MotionEvent.ACTION_UP, 100, 100, 0));
        }
        AlbumsTest.await(() -> ((RemoteIntEntry) PWRemote.getInstance().getEntry(107)).value == 0);
        AlbumsTest.await(() -> preference("four_corners").isEnabled());
        // The manual screen is closed before the four-corner screen is opened.
        hv.finish();
        clickPreference("four_corners");
        KeystoneManualActivity corners = startNext(KeystoneManualActivity.class).get();
        view = corners.findViewById(ViewIds.fileDetailView);
        // Corner 0 in screen coordinates, with padding added.
        PointFHolder c0 = new PointFHolder(view, 0);
        touch(view, MotionEvent.ACTION_DOWN, c0.x, c0.y);
        touch(view, MotionEvent.ACTION_UP, c0.x, c0.y);
        // Tapping a corner selects it and shows the arrow buttons.
        assertEquals(View.VISIBLE, corners.findViewById(ViewIds.imageButtonRight).getVisibility());
        int x0 = cornersOnProjector()[0].x;
        corners.findViewById(ViewIds.imageButtonRight).performClick();
        // The right arrow moves the projector's corner 0 to a larger x.
        AlbumsTest.await(() -> cornersOnProjector()[0].x > x0);

        // dragging the top left corner inside the triangle of the others gives a concave shape
        Point[] before = cornersOnProjector();
        c0 = new PointFHolder(view, 0);
        PointFHolder c2 = new PointFHolder(view, 2);
        touch(view, MotionEvent.ACTION_DOWN, c0.x, c0.y);
        // The corner is dragged 60% of the way toward corner 2 in x and 70% in y. The view must
        // snap back to within 4 px and leave the projector's corner unchanged.
        touch(view, MotionEvent.ACTION_MOVE, c0.x + (c2.x - c0.x) * 0.6f, c0.y + (c2.y - c0.y) * 0.7f);
        touch(view, MotionEvent.ACTION_UP, c0.x + (c2.x - c0.x) * 0.6f, c0.y + (c2.y - c0.y) * 0.7f);
        // An effectively final copy for the lambda below.
        ProjectorDisplayImageView shown = view;
        AlbumsTest.await(() -> Math.abs(shown.getCorners()[0].x - before[0].x) < 4);
        assertEquals(before[0], cornersOnProjector()[0]);
        // a resize and back (a rotation) leaves the corners where they were
        PointF c1 = new PointF(view.corners[1].x, view.corners[1].y);
        int width = view.getWidth(), height = view.getHeight();
        // Lays out at half size and then back, after which corner 1 must be within 1 px of where
        // it was.
        view.layout(0, 0, width / 2, height / 2);
        view.layout(0, 0, width, height);
        assertEquals(c1.x, view.corners[1].x, 1f);
        assertEquals(c1.y, view.corners[1].y, 1f);
    }

    @Test
    public void autoKeystoneFromPhotoThenAdjustByHand() throws Exception {
        ProjectorSettingActivity activity = openSettings();
        KeystoneAutoActivity auto = detectPhoto(0);
        Point[] found = cornersOnProjector();
        // The expected corners, (160,100) and (1120,700), are twice the photo's corners (80,50)
        // and (560,350), within 8 px.
        assertTrue(Math.abs(found[0].x - 160) < 8 && Math.abs(found[0].y - 100) < 8);
        assertTrue(Math.abs(found[2].x - 1120) < 8 && Math.abs(found[2].y - 700) < 8);
        assertEquals(auto.getString(ResourceIds.auto_keystone_dialog_success_title), shadowOf(dialog()).getTitle());
        // Choosing adjust starts manual keystone with the corners just found.
        chooseResult(auto, KeystoneAutoActivity.ITEM_ADJUST);
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(KeystoneManualActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(found[0], ((RemoteFourCornerEntry) next.getParcelableExtra("keystoneCorner")).corners[0]);
    }

    @Test
    public void autoKeystoneCancelRestoresCorners() throws Exception {
        openSettings();
        Point[] saved = cornersOnProjector();
        // A shift of 20 moves the photo's first corner, so the detected corners differ from the
        // saved ones.
        KeystoneAutoActivity auto = detectPhoto(20);
        assertFalse(saved[0].equals(cornersOnProjector()[0]));
        // Cancelling must put the saved corners back on the projector.
        chooseResult(auto, KeystoneAutoActivity.ITEM_CANCEL);
        assertEquals(saved[0], cornersOnProjector()[0]);
        assertEquals(saved[2], cornersOnProjector()[2]);
    }

    @Test
    public void disconnectClearsListAndClosesKeystone() throws Exception {
        ProjectorSettingActivity activity = openSettings();
        clickPreference("h_keystone");
        KeystoneManualActivity keystone = startNext(KeystoneManualActivity.class).get();
        PWRemote.onDisconnected(); // the projector went away
        idle();
        assertTrue(keystone.isFinishing());
        // The disconnect empties the settings list, and the dialog names the projector.
        assertEquals(0, list().getAdapter().getCount());
        assertEquals("Room 1 is disconnected.", shadowOf(dialog()).getMessage());
    }

    /** The control button on the projector in the projector list, then the screen it starts. */
    private ProjectorSettingActivity openSettings() {
        MainActivity activity = main.get();
        activity.onOptionsItemSelected(new RoboMenuItem(ViewIds.menuProjector));
        // The projector list sits inside the dialog, under left_drawer.
        ListView projectors = dialog().findViewById(ViewIds.left_drawer);
        projectors.getAdapter().getView(1, null, projectors).findViewById(ViewIds.imageButtonProjectorControl).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The settings must be started with request code 7.
        assertEquals(7, started.requestCode);
        settingsIntent = started.intent;
        settings = start(settingsIntent, ProjectorSettingActivity.class);
        return settings.get();
    }

    /** The screen the settings started last. */
    private <T extends Activity> ActivityController<T> startNext(Class<T> type) {
        return start(shadowOf(settings.get()).getNextStartedActivityForResult().intent, type);
    }

    private <T extends Activity> ActivityController<T> start(Intent intent, Class<T> type) {
        // Checks the intent targets the expected class before building the activity from it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        idle();
        return c;
    }

    private void deliverResult(Activity finished) {
        // Returns the finished screen's result code with no data.
        shadowOf(main.get()).receiveResult(settingsIntent, shadowOf(finished).getResultCode(), null);
        idle();
    }

    /** Opens auto keystone from the settings and loads a photo of the red screen into it. */
    private KeystoneAutoActivity detectPhoto(int shift) throws Exception {
        clickPreference("auto_keystone");
        autoIntent = shadowOf(settings.get()).getNextStartedActivityForResult().intent;
        KeystoneAutoActivity auto = start(autoIntent, KeystoneAutoActivity.class).get();
        File photo = tmp.newFile("photo.jpg");
        // The photo is a 640x400 dark gray image with a red quadrilateral at (80 + shift, 50),
        // (580, 60), (560, 350) and (70, 340).
        Bitmap bm = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        canvas.drawColor(Color.DKGRAY);
        Path quad = new Path();
        quad.moveTo(80 + shift, 50);
        quad.lineTo(580, 60);
        quad.lineTo(560, 350);
        quad.lineTo(70, 340);
        quad.close();
        Paint red = new Paint();
        red.setColor(Color.RED);
        canvas.drawPath(quad, red);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The photo is saved as JPEG at quality 95.
            bm.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ShadowContentResolver.registerProviderInternal("photos", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
                MatrixCursor c = new MatrixCursor(new String[] {"_data"});
                c.addRow(new Object[] {photo.getPath()});
                return c;
            }
            @Override public String getType(Uri uri) { return "image/jpeg"; }
            @Override public Uri insert(Uri uri, ContentValues v) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        ViewGroup buttons = auto.findViewById(ViewIds.fileNavigationControl);
        buttons.getChildAt(2).performClick(); // load
        // The chooser intent is only peeked, then answered with RESULT_OK and the content URI.
        Intent chooser = shadowOf(auto).peekNextStartedActivityForResult().intent;
        shadowOf(auto).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://photos/1")));
        // resultDialog is set once detection has finished.
        AlbumsTest.await(() -> auto.resultDialog != null);
        return auto;
    }

    private void chooseResult(KeystoneAutoActivity auto, int item) {
        ListView items = auto.resultDialog.getListView();
        // The item is chosen by its ITEM_ index, and then its result is passed back to the
        // settings.
        items.performItemClick(items.getChildAt(item), item, item);
        idle();
        assertTrue(auto.isFinishing());
        shadowOf(settings.get()).receiveResult(autoIntent, shadowOf(auto).getResultCode(), null);
        idle();
    }

    private static Point[] cornersOnProjector() {
        // Entry 142 holds the four keystone corners on the projector.
        return ((RemoteFourCornerEntry) PWRemote.getInstance().getEntry(142)).corners;
    }

    private ListView list() {
        // The settings list lives in the fragment placed in content_frame.
        return settings.get().getSupportFragmentManager().findFragmentById(ViewIds.content_frame).getView()
                .findViewById(android.R.id.list);
    }

    private Preference preference(String key) {
        // Looks a preference up by key; the disconnect test waits for this to return null.
        return ((PreferenceListAdapter) list().getAdapter()).findPreference(key);
    }

    private void clickPreference(String key) {
        PreferenceListAdapter adapter = (PreferenceListAdapter) list().getAdapter();
        int position = adapter.indexOfKey(key);
        // Clicks by position with a null view, using the position as the id.
        list().performItemClick(null, position, position);
        idle();
    }

    private void menuClick(int position) {
        main.get().onOptionsItemSelected(new RoboMenuItem(ViewIds.menuProjector));
        ListView list = dialog().findViewById(ViewIds.left_drawer);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /**
     * Fills in only the password and confirms.
     */
    private static AlertDialog login(String password) {
        AlertDialog d = dialog();
        ((EditText) d.findViewById(ViewIds.editTextPassword)).setText(password);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return d;
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        // try-with-resources on the parameter closes the stream after reading.
        try (in) {
            return in.readAllBytes();
        }
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        idle();
    }

    /** Where corner i of the view is drawn (the view keeps corners without its padding). */
    private static final class PointFHolder {
        final float x, y;

        PointFHolder(ProjectorDisplayImageView view, int i) {
            // The view stores corners without its padding, so the drawn position adds the width
            // padding and the corner radius. For example, 8 + 12 = 20 puts a stored (50,40) at
            // (70,60).
            float padding = view.getResources().getDimension(com.prinovik.android.vuemagic.DimenResources.keystone_width_padding)
                    + view.getResources().getDimension(com.prinovik.android.vuemagic.DimenResources.keystone_corner_radius);
            x = view.corners[i].x + padding;
            y = view.corners[i].y + padding;
        }
    }
}
