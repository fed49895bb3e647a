/*
 * Starts the app as the launcher would and checks its shell: drawer entries, the main screen, the
 * activation's licence dialog, the about dialog's links, back and close navigation, and the logo's
 * Wi-Fi hint. The static helpers are shared with the other tests. start sets the camera feature,
 * puts the phone on Wi-Fi and builds the activity. awaitActivation polls for the licence dialog,
 * and shown finds a showing alert dialog by its title. content idles the looper before reading the
 * fragment in the content frame.
 */
package com.prinovik.android.vuemagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.prinovik.vuemagic.prov1.VueMagicProv1;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** The app shell, started as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShellTest {

    /** Starts the launcher activity with the launcher's intent and waits for the activation's end. */
    static MainActivity start(boolean camera) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The camera feature has to be set before the activity is built, because the drawer's
        // camera entry depends on it.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, camera);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(launch);
    }

    static MainActivity start(Intent intent) throws Exception {
        Phone.onWifi();
        // Every start goes through Phone.onWifi first, so the app sees an active Wi-Fi network.
        return awaitActivation(Robolectric.buildActivity(VueMagicProv1.class, intent).setup().get());
    }

    /**
     * Polls up to 300 times with a 20 ms sleep and a looper idle each time, about 6 seconds. The
     * activity is returned even if the licence dialog never appeared, so callers check for the
     * dialog themselves.
     */
    static MainActivity awaitActivation(MainActivity activity) throws Exception {
        String title = activity.getString(R.string.file_error_license_dialog_title);
        for (int i = 0; i < 300 && shown(title) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    /**
     * Returns the first dialog that is still showing, is an AlertDialog and has exactly this
     * title; null if none matches. String.valueOf lets a null title compare as "null" without
     * throwing.
     */
    static AlertDialog shown(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog
                    && title.equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    static Fragment content(MainActivity activity) {
        // Idling first lets pending fragment transactions commit, so the fragment found is the
        // current one.
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    static int redPixels(MainActivity activity) {
        // Reads the bitmap shown on the main fragment's board view, so the content must be a
        // MainFragment with a BitmapDrawable.
        MainFragment fragment = (MainFragment) content(activity);
        Bitmap logo = ((BitmapDrawable) fragment.boardView.getDrawable()).getBitmap();
        int count = 0;
        for (int y = 0; y < logo.getHeight(); y++) {
            for (int x = 0; x < logo.getWidth(); x++) {
                int c = logo.getPixel(x, y);
                // Counts strongly red pixels: red above 220, green and blue below 60. For example,
                // 0xFFFF2010 has red 255, green 32 and blue 16 and is counted.
                if (((c >> 16) & 0xFF) > 220 && ((c >> 8) & 0xFF) < 60 && (c & 0xFF) < 60) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void startShowsDrawerMainScreenAndInitialisesTheLink() throws Exception {
        MainActivity activity = start(false);
        assertTrue(activity.getSupportActionBar().isShowing());
        ListView drawer = activity.navList;
        // Four entries; with the camera feature off, only the last one, camera, is disabled.
        assertEquals(4, drawer.getCount());
        String[] titles = {"documents_title", "albums_title", "web_title", "camera_title"};
        for (int i = 0; i < 4; i++) {
            MenuItem entry = (MenuItem) activity.items.get(i);
            assertEquals(activity.getString(activity.getResources().getIdentifier(titles[i], "string",
                    activity.getPackageName())), entry.title);
            assertEquals(i != 3, ((FileItem) drawer.getItemAtPosition(i)).enabled);
        }
        assertTrue(content(activity) instanceof MainFragment);
        assertNotNull(((MainFragment) content(activity)).boardView.getDrawable());
        // The pwlink folder under the app's files directory exists once start-up is done.
        assertTrue(new File(activity.getFilesDir(), "pwlink").isDirectory());
    }

    @Test
    public void coldStartRunsTheActivationAndEndsInTheLicenceDialog() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity activity = start(launch);
        AlertDialog licence = shown(activity.getString(R.string.file_error_license_dialog_title));
        String message = String.valueOf(shadowOf(licence).getMessage());
        // Either licence message is accepted, because the activation can fail or find no network.
        // The activation flag must stay false in both cases.
        assertTrue(message, message.equals(activity.getString(R.string.file_error_license_failed_dialog_msg))
                || message.equals(activity.getString(R.string.file_error_license_no_network_dialog_msg)));
        assertFalse(activity.getSharedPreferences("vuemagic_office", 0).getBoolean("pref_ACTIVATED", false));
        assertTrue(content(activity) instanceof MainFragment);
    }

    @Test
    public void drawerEntriesOpenTheirScreens() throws Exception {
        MainActivity activity = start(true);
        // The drawer's positions map in order to these screen classes; start(true) enables the
        // camera entry so all four open.
        Class<?>[] screens = {HostActivity.class, FileGridFragment.class, WebNavigationFragment.class,
                CameraFragment.class};
        for (int i = 0; i < screens.length; i++) {
            activity.navList.performItemClick(null, i, i);
            assertEquals(screens[i], content(activity).getClass());
        }
    }

    @Test
    public void aboutDialogLeadsToEulaAndSupportedProjectors() throws Exception {
        MainActivity activity = start(false);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menuAbout));
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        // The about text is the app name followed by the version text " v1.0 (1)".
        assertEquals(activity.getString(R.string.app_name) + " v1.0 (1)",
                ((TextView) about.findViewById(R.id.textViewAboutApplication)).getText().toString());

        // The negative button opens a dialog whose view is a WebView loading the EULA from the
        // app's assets.
        about.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        WebView eula = (WebView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("file:///android_asset/Example-EULA-VueMagic-Android-00145526.html",
                shadowOf(eula).getLastLoadedUrl());

        // The neutral button lists one row per supported_projectors entry; that dialog's negative
        // button starts an ACTION_VIEW intent for url_supported_projector.
        about.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog supported = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getResources().getStringArray(R.array.supported_projectors).length,
                supported.getListView().getAdapter().getCount());
        supported.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent latest = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, latest.getAction());
        assertEquals(activity.getString(R.string.url_supported_projector), latest.getDataString());
    }

    @Test
    public void backAndCloseReturnToTheMainScreen() throws Exception {
        MainActivity activity = start(false);
        MainFragment main = (MainFragment) content(activity);
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menuAnnoToogle));
        assertTrue(main.annotating);
        // Back is consumed while annotating: it ends annotation and keeps the same main fragment.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.annotating);
        assertTrue(content(activity) == main);

        activity.navList.performItemClick(null, 0, 0);
        assertTrue(content(activity) instanceof HostActivity);
        // Close on the documents screen brings back the same main fragment instance, with its
        // options menu still on.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menuClose));
        assertTrue(content(activity) == main);
        assertTrue(main.hasOptionsMenu());

        activity.navList.performItemClick(null, 2, 2);
        assertTrue(content(activity) instanceof WebNavigationFragment);
        // Back on the web screen is consumed and returns to the main screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(content(activity) instanceof MainFragment);
    }

    @Test
    public void logoHintFollowsTheWifiState() throws Exception {
        MainActivity activity = start(false);
        // Right after start the logo carries red hint pixels.
        assertTrue(redPixels(activity) > 0);

        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // A connection with network id 1, plus the state broadcast with a connected NetworkInfo of
        // type 1 (TYPE_WIFI), makes the logo drop all its red pixels.
        shadowOf(info).setNetworkId(1);
        shadowOf(wifi).setConnectionInfo(info);
        activity.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED)));
        ShadowLooper.idleMainLooper();
        assertEquals(0, redPixels(activity));
    }
}
