/*
 * Runs the main screen of an app that sends documents, images, web pages, camera frames and
 * whiteboard drawings to network projectors through the shared PresenterManager engine. onCreate
 * builds the about and projector dialogs, the navigation drawer and the first content fragment,
 * starts the engine and its event client, and registers a Wi-Fi broadcast receiver; onDestroy
 * releases all of them. Drawer taps, incoming intents and listener callbacks all pass through
 * handleActionRequest, whose integer request code chooses which fragment fills content_frame or
 * which projector action runs. File lists are added on top of the current fragment instead of
 * replacing it, and findContentFragment, popFileFragment and handleBackPress depend on that
 * layering. The send methods pass frames to the engine only while it is capturing and the activity
 * is resumed; the snapshot methods draw into bitmaps and hand them to background threads for
 * saving.
 */
package com.prinovik.android.vuemagic;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.prinovik.android.pwlink.ConnectionListener;
import com.prinovik.android.pwlink.DiscoveryListener;
import com.prinovik.android.pwlink.NDInfo;
import com.prinovik.android.pwlink.SessionListener;
import com.prinovik.android.vuemagic.engine.PresenterManager;
import com.prinovik.android.vuemagic.engine.ProjectorRecord;
import com.prinovik.android.vuemagic.pwremote.ProjectorSettingActivity;
import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;
import com.prinovik.android.vuemagic.util.FileUtils;
import com.prinovik.android.vuemagic.util.WifiConnector;
import com.prinovik.android.vuemagic.util.WifiSecurity;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Vector;

/**
 * Abstract: a subclass supplies the navigation entries through loadItems, which runs in onCreate
 * and again on every onStart. As an NDInfoListener it receives a chosen device in onNDInfo.
 */
public abstract class MainActivity extends android.support.v7.app.AppCompatActivity implements NDInfoListener
{
	final static String TAG = "[VMagic]MainActivity";
	
	/**
	 * Set to the activity itself in onCreate and null before that, so the dialog builders that
	 * read strings or build views through it must not run earlier.
	 */
	Context appContext;
	
    /**
     * Created in onCreate on the main thread; it is passed to presenter.attachContext and is what
     * postRefresh posts onto.
     */
    Handler handler;

    /**
     * Registered with the event client in onCreate and removed in onDestroy, so it stays
     * registered for the whole life of the activity, even while it is stopped.
     */
    private DiscoveryListener finderListener;

    /**
     * This listener and presenterListener are registered only between onStart and onStop.
     */
    private ConnectionListener captureListener;
    private SessionListener presenterListener;

    /**
     * One annotation helper shared by every content fragment; annotation is switched off each time
     * a new fragment receives it.
     */
    private AnnotationSettingHelper fragmentListener;

    /**
     * WiFi management.
     */
    private BroadcastReceiver wifiReceiver;
    /**
     * Obtained in onCreate; isWifiConnected tests it for null, since it is unset before then.
     */
    WifiManager wifiManager;
    /**
     * Cleared in onStop.
     */
    String pendingSsid;
    /**
     * At most one connection task runs at a time: connectWifi and onStop cancel the previous one,
     * and clearConnectTask only drops the reference.
     */
    ConnectWifiTask connectTask;

    /**
     * The engine singleton. onDestroy sets it to null, which is why most methods test it before
     * use.
     */
    PresenterManager presenter;

    /**
     * true - behave just like Settings. false - always show Wifi network list.
     */
    static boolean isAutoConnect() {
        return false;
    }

    static boolean isCompatible() {
        return DeviceInfo.hasIceCreamSandwich();
    }

    /**
     * Navigation entries from loadItems. selectItem indexes this list with the adapter position,
     * so it is always rebuilt together with navAdapter.
     */
    ArrayList items;
    DrawerLayout drawerLayout;
    ListView navList;
    /**
     * Lives inside projectorDialog's layout, not in the activity layout; row 0 is the header and
     * rows after it map to presenter.foundDevices.
     */
    ListView projectorList;
    private ActionBarDrawerToggle drawerToggle;

    /**
     * True from the moment findDevices starts a search. While it is true, further findDevices
     * calls do nothing and the projector dialog's disconnect button stays disabled. onStop clears
     * it.
     */
    boolean scanning;
    /**
     * Set from presenter.disconnectAll in refreshRemoteState and reset to false in onStop.
     */
    boolean remoteAvailable;

    ItemAdapter navAdapter;
    ItemAdapter projectorAdapter;

    private boolean started;
    /**
     * Every frame-sending method checks this flag, so nothing is pushed to the engine between
     * onPause and onResume.
     */
    private boolean resumed;

    /**
     * When still true in onStart, the stored activation flag is checked instead of going straight
     * to a device search; onStart clears it afterwards.
     */
    boolean startupPending;
    /**
     * True when the activity was started by an NDEF discovery. While it is set, a successful
     * case-10 result does not start a device search; findDevices and onStop clear it.
     */
    boolean fromNfc;
    private NfcAdapter nfcAdapter;
    private PendingIntent nfcPendingIntent;

    /**
     * Shared by the latest-list button of the supported-projectors dialog.
     */
    android.content.DialogInterface.OnClickListener dialogClickListener;
    // About
    private AlertDialog aboutDialog;
    // Projectors
    AlertDialog projectorDialog;
    AlertDialog errorDialog;
    ProgressDialog progressDialog;

    String appTitle;
    String versionLabel;

    /**
     * The listeners are created before onCreate and each keeps a reference to this activity;
     * views, dialogs and the engine are set up later in onCreate.
     */
    public MainActivity() {
        super();
        finderListener = new DeviceListListener(this);
        captureListener = new CaptureStateListener(this);
        presenterListener = new FrameBufferListener(this);
        wifiReceiver = new WifiStateReceiver(this);
        scanning = false;
        remoteAvailable = false;
        started = false;
        resumed = false;
        startupPending = false;
        fromNfc = false;
        dialogClickListener = new LatestListListener(this);
    }

    /**
     * Removes the saved configuration of the given network.
     * Returns 0 on success, -4 on failure.
     */
    int removeNetwork(ScanResult result) {
        String security = WifiSecurity.getSecurity(result);
        WifiConfiguration configuration = WifiConnector.findConfiguration(wifiManager, result, security);
        // The && chain stops at the first false, so saveConfiguration runs only after
        // removeNetwork succeeds. A configuration that is not found also gives -4.
        boolean removed = configuration != null
                && wifiManager.removeNetwork(configuration.networkId) && wifiManager.saveConfiguration();
        return removed ? 0 : -4;
    }

    /**
     * Returns whatever WifiConnector.connect returns for the network found in the scan result.
     */
    int connectNetwork(ScanResult result, String password) {
        String security = WifiSecurity.getSecurity(result);
        // open networks are joined without a password
        String key = WifiSecurity.isOpen(security) ? null : password;
        return WifiConnector.connect(wifiManager, result, key);
    }

    /**
     * Below API level 14 the latest-list action is on the positive button and close is on the
     * negative; from 14 on the two are swapped. The about and projector dialogs in onCreate make
     * the same swap.
     */
    AlertDialog createSupportedProjectorsDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        return Build.VERSION.SDK_INT < 14
                ? builder.setTitle(R.string.support_projector).setItems(R.array.supported_projectors, null)
                .setPositiveButton(R.string.latest_list, dialogClickListener).setNegativeButton(R.string.close, null).create()
                : builder.setTitle(R.string.support_projector).setItems(R.array.supported_projectors, null)
                .setNegativeButton(R.string.latest_list, dialogClickListener).setPositiveButton(R.string.close, null).create();
    }

    /**
     * The title is the string resource formatted with the SSID. The field is given the id
     * editTextPassword and starts with the supplied password. OK goes to PasswordDialogListener2
     * with the SSID, and Cancel goes to ClearPendingFlagListener.
     */
    AlertDialog createPasswordDialog(Context context, String ssid, String password) {
        String title = String.format(appContext.getString(R.string.wifi_dongle_password_dialog_title), ssid);
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title)
                .setPositiveButton(android.R.string.ok, new PasswordDialogListener2(this, ssid))
                .setNegativeButton(android.R.string.cancel, new ClearPendingFlagListener(this)).create();
        EditText passwordText = new EditText(context);
        passwordText.setId(R.id.editTextPassword);
        passwordText.setInputType(129);
        passwordText.setText(password);
        dialog.setView(passwordText);
        return dialog;
    }

    AlertDialog createEulaDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The WebView is built on appContext, so this must run after onCreate has set it; the page
        // is loaded from the app's bundled assets.
        WebView eulaView = new WebView(appContext);
        eulaView.loadUrl("file:///android_asset/Example-EULA-VueMagic-Android-00145526.html");
        return builder.setTitle(R.string.eula_dialog_title).setView(eulaView).setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * Retry reruns the connection through ConnectWifiClickListener with the same SSID and
     * password; Cancel only closes the dialog.
     */
    AlertDialog createWifiErrorDialog(Context context, String ssid, String password) {
        return new AlertDialog.Builder(context).setTitle("").setMessage(R.string.wifi_dongle_error_dialog_msg)
                .setPositiveButton(R.string.retry, new ConnectWifiClickListener(this, ssid, password))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /**
     * Any earlier error dialog, progress dialog and running task are cleared first, so only one
     * connection attempt and one progress dialog exist at a time.
     */
    void connectWifi(String ssid, String password) {
        if(errorDialog != null) {
            errorDialog.dismiss();
            errorDialog = null;
        }
        if(progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if(connectTask != null) {
            connectTask.cancel(true);
            connectTask = null;
        }
        // The progress dialog is indeterminate and can be cancelled; cancelling goes to
        // BrCancelListener.
        progressDialog = ProgressDialog.show(this, "", getString(R.string.wifi_dongle_connect_dialog_msg), true, true,
                new BrCancelListener(this));
        connectTask = new ConnectWifiTask(this);
        // The task receives the SSID and password as a two-element Object array in that order.
        Object[] params = {ssid, password};
        connectTask.execute(params);
    }

    /**
     * Reads the network name and key of a tag's Wi-Fi record (Wi-Fi Simple Configuration: 2-byte
     * type and 2-byte length before each value; the credential 0x100E holds the SSID 0x1045 and
     * the network key 0x1027) and asks whether to join it.
     */
    private void askWifiFromTag(Intent intent) {
        // Only the first NDEF message is examined, and the method returns after the first Wi-Fi
        // record it finds in it.
        android.os.Parcelable[] messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if(messages == null || messages.length == 0) {
            return;
        }
        for(NdefRecord record : ((NdefMessage) messages[0]).getRecords()) {
            if("application/vnd.wfa.wsc".equals(record.toMimeType())) {
                String ssid = null;
                // The key starts empty, so a record without a key attribute still yields a usable,
                // empty password.
                String key = "";
                ByteBuffer buffer = ByteBuffer.wrap(record.getPayload());
                // Each attribute needs four header bytes. The declared length is clamped to what
                // is left, so a truncated payload is read only to its end instead of underflowing:
                // with 6 bytes left and a declared length of 10, only 6 are read.
                while(buffer.remaining() >= 4) {
                    int type = buffer.getShort() & 0xFFFF;
                    int length = Math.min(buffer.getShort() & 0xFFFF, buffer.remaining());
                    // Only the credential's header is consumed here, so the attributes nested
                    // inside it are read by the following iterations as if they were top-level.
                    if(type == 0x100E) {
                        continue;
                    }
                    byte[] value = new byte[length];
                    buffer.get(value);
                    if(type == 0x1045) {
                        ssid = new String(value, java.nio.charset.StandardCharsets.UTF_8);
                    } else if(type == 0x1027) {
                        key = new String(value, java.nio.charset.StandardCharsets.UTF_8);
                    }
                }
                // Without an SSID no dialog is shown. OK connects using the SSID and key read
                // above, and Cancel goes to ClearPendingFlagListener.
                if(ssid != null) {
                    new AlertDialog.Builder(this).setTitle(ssid)
                            .setPositiveButton(android.R.string.ok, new ConnectWifiClickListener(this, ssid, key))
                            .setNegativeButton(android.R.string.cancel, new ClearPendingFlagListener(this)).show();
                }
                return;
            }
        }
    }

    /**
     * File rows act only when enabled; any other row type always acts. The entry is taken from
     * items at the same position, which holds because items and navAdapter are rebuilt together.
     */
    void selectItem(int position) {
        ListItem item = (ListItem) navList.getItemAtPosition(position);
        if(item.getViewType() == ItemType.FILE_ITEM.ordinal() ? ((FileItem) item).enabled : true) {
            com.prinovik.android.vuemagic.MenuItem entry = (com.prinovik.android.vuemagic.MenuItem) items.get(position);
            handleActionRequest(entry.requestCode, entry.intent);
            navList.setItemChecked(position, true);
            drawerLayout.closeDrawer(navList);
        }
    }

    /**
     * Position 0 is the header row; it starts a new device search.
     */
    void selectProjector(int position) {
        // Row 0 is the header, so position 3 selects foundDevices element 2; position 0 gives -1
        // and starts a search instead.
        int index = position - 1;
        if(index >= 0) {
            if(projectorDialog != null) {
                projectorDialog.dismiss();
            }
            NDInfo ndInfo = (NDInfo) presenter.foundDevices.elementAt(index);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.PICK");
            intent.putExtra("targetProjector", ndInfo);
            // The device travels in a PICK intent under targetProjector, and request code 1 passes
            // it to presenter.connectLastProjector.
            handleActionRequest(1, intent);
        } else {
            findDevices(false, false);
        }
    }

    /**
     * Only drops the references; the dialog is not dismissed and the task is not cancelled here.
     */
    void clearConnectTask() {
        progressDialog = null;
        connectTask = null;
    }

    void resetState() {
        // Invalidating the menu makes onPrepareOptionsMenu run again, which resets the projector
        // icon to match presenter.capturing.
        supportInvalidateOptionsMenu();
    }

    void postRefresh() {
        // The runnable runs later on the thread that owns handler, the main thread on which
        // onCreate built it.
        handler.post(new RefreshFragmentRunnable(this));
    }

    void findDevices(boolean reset, boolean nfcTriggered) {
        // fromNfc is cleared on every call, even when a search is already running and nothing else
        // happens.
        fromNfc = false;
        if(!scanning) {
            if(reset) {
                // With reset true, the finder service is restarted before the new search.
                PresenterManager.finder.restartServiceFinder();
            }
            Log.d("[VMagic]PresenterManager", "findDevices:fromNfc:" + nfcTriggered);
            // The engine is told whether this search was started by NFC.
            presenter.singleFindPending = nfcTriggered;
            PresenterManager.finder.findDevices("");
            scanning = true;
            // A null vector gives a list holding only the header row. The list stays disabled
            // until it is rebuilt.
            projectorAdapter = buildProjectorAdapter((Vector) null);
            projectorList.setAdapter(projectorAdapter);
            projectorList.setEnabled(false);
        }
    }

    /**
     * Must return the navigation entries as MenuItem objects; it is called in both onCreate and
     * onStart.
     */
    protected abstract ArrayList loadItems();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 7 is the projector-settings screen started in onNDInfo. Results -100 and
        // -101 show a toast; other results are ignored. Every other request code goes to the
        // superclass.
        if(requestCode == 7) {
            if(resultCode == -100) {
                Toast.makeText(this, "Projector control is not supportted.", Toast.LENGTH_SHORT).show();
            } else
            if(resultCode == -101) {
                Toast.makeText(this, "Login is failed.", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void refreshRemoteState() {
        // Runs only while remoteAvailable is false. remoteAvailable takes the value returned by
        // presenter.disconnectAll, and when that is true the projector list is disabled.
        if(!remoteAvailable) {
            if(presenter != null) {
                remoteAvailable = presenter.disconnectAll();
            }
            if(remoteAvailable) {
                projectorList.setEnabled(false);
            }
        }
    }

    /**
     * Returns the fragment in content_frame. When that fragment is a document list or file grid,
     * it returns the fragment beneath it instead, looked up by tag in the order main, file
     * navigation, web navigation, camera. Returns null if nothing is found.
     */
    final Fragment findContentFragment() {
        Fragment result;
        FragmentManager fragmentManager = getSupportFragmentManager();
        if(fragmentManager == null) 
        {
            result = null;
        } else
        {
            result = fragmentManager.findFragmentById(R.id.content_frame);
            if(result == null) 
            {
                result = null;
            } else
            if("[VMagic]DocumentListFragment".equals(result.getTag()) || "[VMagic]FileGridFragment".equals(result.getTag()))
            {
                // file lists are shown above the navigation fragment underneath
                result = fragmentManager.findFragmentByTag("[VMagic]MainFragment");
                if(result == null)
                {
                    result = fragmentManager.findFragmentByTag("[VMagic]FileNavigationFragment");
                }
                if(result == null)
                {
                    result = fragmentManager.findFragmentByTag("[VMagic]WebNavigationFragment");
                }
                if(result == null) 
                {
                    result = fragmentManager.findFragmentByTag("[VMagic]CameraFragment");
                }
            }
        }
        return result;
    }

    /**
     * Converts an external VIEW or SEND intent into an internal VIEW intent carrying the content
     * URI and MIME type. It returns null when the action, the type or the URI is missing, or for
     * any other action.
     */
    private Intent toViewIntent(Intent intent)
    {
        // Example: SEND with type image/png and a stream extra becomes VIEW with that URI and
        // type. SEND with no stream extra gets null data and is rejected by the last check.
        Intent result;
        if(intent == null)
        {
            result = null;
        } else
        {
            String action = intent.getAction();
            String mimeType = intent.getType();
            if(action == null || mimeType == null)
            {
                result = null;
            } else
            if("android.intent.action.VIEW".equals(action))
            {
                result = new Intent(this, FileNavigationFragment.class);
                result.setAction("android.intent.action.VIEW");
                result.setDataAndType(intent.getData(), intent.getType());
            } else
            if("android.intent.action.SEND".equals(action))
            {
                result = new Intent(this, FileNavigationFragment.class);
                result.setAction("android.intent.action.VIEW");
                Uri uri = (Uri)intent.getParcelableExtra("android.intent.extra.STREAM");
                result.setDataAndType(uri, intent.getType());
            } else
            {
                result = null;
            }
            // This final check catches both a VIEW intent without data and a SEND intent without a
            // stream URI.
            if(result != null && result.getData() == null)
            {
                result = null;
            }
        }
        return result;
    }

    /**
     * Builds the projector rows: a header first, then one row per device. The display-mode icon
     * and the client password are looked up only while the engine is capturing. Mode 0 shows the
     * background icon, -1 shows no icon, and any other mode shows the projector-off icon.
     */
    ItemAdapter buildProjectorAdapter(Vector vector)
    {
        List items = new ArrayList();
        ItemAdapter result;
        int selected;
        // selected is 1 only while capturing; it controls the per-device lookups and whether the
        // disconnect button is enabled.
        if(presenter != null && presenter.capturing)
            selected = 1;
        else
            selected = 0;
        // The header receives the current scanning flag, so findDevices must set scanning before
        // it builds the adapter.
        items.add(new ProjectorHeader(scanning));
        if(presenter != null && vector != null)
        {
            for(int i = 0; i < vector.size(); i++)
            {
                NDInfo ndInfo = (NDInfo)vector.elementAt(i);
                int displayMode = -1;
                String password = "";
                if(selected != 0)
                {
                    int mode = presenter.getDisplayMode(ndInfo.getIp());
                    if(mode == 0)
                        displayMode = R.drawable.ic_background;
                    else
                    if(mode != -1)
                        displayMode = R.drawable.ic_action_projector_off;
                    password = presenter.getPasswordForClient(ndInfo.getIp());
                }
                // Every row except the last gets a divider: with 3 devices, rows 0 and 1 have one
                // and row 2 does not.
                boolean divider = i != vector.size() - 1;
                items.add(new ProjectorItem(this, displayMode, ndInfo, password, divider));
            }

        }
        Button button;
        // This picks the same button slot that onCreate gave the disconnect action on this API
        // level.
        if(DeviceInfo.hasIceCreamSandwich())
            button = projectorDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        else
            button = projectorDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // getButton returns null until the dialog has been shown once, which is why onCreate shows
        // and dismisses it. The button is enabled only when no search is running and the engine is
        // capturing.
        if(button != null)
            if(!scanning && selected != 0)
            {
                button.setEnabled(true);
            } else
            {
                button.setEnabled(false);
            }
        result = new ItemAdapter(this, items);
        return result;
    }

    /**
     * Each navigation entry's enabled flag, icon, summary and title are copied into a FileItem;
     * every row except the last gets a divider.
     */
    ItemAdapter buildFileAdapter(ArrayList arraylist)
    {
        List items = new ArrayList();
        for (int i = 0; i < arraylist.size(); i++)
        {
            com.prinovik.android.vuemagic.MenuItem entry = (com.prinovik.android.vuemagic.MenuItem) arraylist.get(i);
            ListItem item = new FileItem(entry.enabled, entry.iconId, entry.summary, entry.title, i != arraylist.size() - 1);
            items.add(item);
        }
        ItemAdapter result = new ItemAdapter(this, items);
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // The drawer toggle must receive configuration changes to keep its indicator in step.
        drawerToggle.onConfigurationChanged(config);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate()");

        final Intent intent = getIntent();
        Log.d(TAG, "Action:" + intent.getAction());

        // The layout must be set before any findViewById below. appContext and handler are
        // assigned right after, before any dialog is built.
        setContentView(R.layout.activity_main);
        appContext = this;
        handler = new Handler();

        /**
         * AboutDialog.
         */
        AlertDialog.Builder builder;
        AlertDialog dialog;
        try
        {
            String packageName = getPackageName();
            android.content.pm.PackageInfo packageInfo =
                    getPackageManager().getPackageInfo(packageName, 0);
            // Formats the app name, then the version name, then the version code in parentheses.
            // versionLabel holds only the version name and is drawn later by sendVersionOverlay.
            appTitle = String.format("%s v%s (%s)", new Object[] {
                    getString(R.string.app_name), packageInfo.versionName, Integer.valueOf(packageInfo.versionCode)
            });
            versionLabel = String.format("ver. %s", new Object[] {
                    packageInfo.versionName
            });
        } catch(android.content.pm.PackageManager.NameNotFoundException nameexception)
        {
            // If the package lookup fails, both labels fall back to version 1.0.
            appTitle = String.format("%s v1.0", new Object[] {
                getString(R.string.app_name)
            });
            versionLabel = "ver. 1.0";
        }
        builder = new AlertDialog.Builder(this);
        // The EULA and OK buttons trade the negative and positive slots by API level; the
        // supported-projectors button is always the neutral one.
        if(DeviceInfo.hasIceCreamSandwich())
        {
            dialog = builder.setNegativeButton(R.string.eula_button_title, new OpenDialogListener(this)).setNeutralButton(R.string.support_projector, new InfoDialogListener(this)).setPositiveButton(android.R.string.ok, null).create();
        } else
        {
            dialog = builder.setPositiveButton(R.string.eula_button_title, new OpenDialogListener(this)).setNeutralButton(R.string.support_projector, new InfoDialogListener(this)).setNegativeButton(android.R.string.ok, null).create();
        }
        // The about layout is inflated through the dialog's own inflater, and its text view shows
        // appTitle.
        View aboutLayout = dialog.getLayoutInflater().inflate(R.layout.dialog_about, null);
        ((TextView) aboutLayout.findViewById(R.id.textViewAboutApplication)).setText(appTitle);
        dialog.setView(aboutLayout);
        aboutDialog = dialog;

        /**
         * ProjectorDialog.
         */
        AlertDialog.Builder builderProjector = new AlertDialog.Builder(this);
        if (DeviceInfo.hasIceCreamSandwich())
        {
            projectorDialog = builderProjector
                    .setNegativeButton(R.string.disconnect_title, new ReconnectDialogListener(this))
                    .setPositiveButton(R.string.close, null)
                    .create();
        } else
        {
            projectorDialog = builderProjector
                    .setPositiveButton(R.string.disconnect_title, new RetryDialogListener(this))
                    .setNegativeButton(R.string.close, null)
                    .create();
        }
        // This list is looked up inside projectorLayout. The activity's own left_drawer, found
        // later for navList, is a different view in a different window.
        View projectorLayout = projectorDialog.getLayoutInflater().inflate(R.layout.dialog_projector, null);
        projectorList = (ListView) projectorLayout.findViewById(R.id.left_drawer);
        projectorDialog.setView(projectorLayout);
        Window window = projectorDialog.getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = 53;
        // Clearing FLAG_DIM_BEHIND leaves the activity behind the projector dialog undimmed.
        params.flags = params.flags & ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);

        // Showing and dismissing once creates the dialog's buttons, so buildProjectorAdapter can
        // fetch the disconnect button before the user ever opens the dialog.
        projectorDialog.show();
        projectorDialog.dismiss();

        fragmentListener = new AnnotationSettingHelper(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        /**
         * ドロワーの中身を作成。
         */
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navList = (ListView) findViewById(R.id.left_drawer);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        // items and navAdapter are built from the same list, which keeps selectItem's position
        // lookup correct.
        items = loadItems();
        navAdapter = buildFileAdapter(items);
        navList.setAdapter(navAdapter);
        navList.setOnItemClickListener(new DeviceItemClickListener(this));
        navList.setDivider(null);
        projectorList.setOnItemClickListener(new WifiItemClickListener(this));
        projectorList.setDivider(null);
        // Passes the activity twice: once as the host and once as the target that receives the
        // drawer callbacks.
        drawerToggle = new DrawerToggleCallback(
                this, this, drawerLayout, R.drawable.ic_drawer, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);

        /**
         * ドロワーのデフォルトコンテンツになるトップ画面。
         */
        Fragment initialFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After a recreation the restored fragment is already in place and only needs the shared
        // annotator again; it must implement MainCallbacks.
        if(initialFragment != null)
        {
            ((MainCallbacks) initialFragment).setAnnotator(fragmentListener);
        } else
        {
            // On a first start, a MainFragment with empty arguments and annotation switched off
            // fills content_frame.
            Bundle bundle = new Bundle();
            FragmentTransaction transaction =
                    getSupportFragmentManager().beginTransaction();
            MainFragment fragment = new MainFragment();
            fragment.setArguments(bundle);
            fragmentListener.setAnnotationEnabled(false);
            fragment.setAnnotator(fragmentListener);
            transaction.replace(R.id.content_frame, fragment,
                    "[VMagic]MainFragment");
            transaction.commit();
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The singleton survives this activity, so state such as capturing and foundDevices can
        // outlive a recreation.
        presenter = PresenterManager.getInstance();

        // Initialize the pwLink presenter, the event client and the certificates.
        Context applicationContext = getApplicationContext();
        float scaledDensity = metrics.scaledDensity;
        Log.i("[VMagic]PresenterManager", "Initialize pwLink mobile");
        // A return value of 1 means success. If this or the event-client setup fails, the rest of
        // the engine setup is skipped, but finderListener is still registered below.
        int presenterResult = PresenterManager.presenter.init();
        if(presenterResult != 1) {
            Log.e("[VMagic]PresenterManager", "Initialize Presenter failed: " + presenterResult);
        } else {
            Log.d("[VMagic]PresenterManager", "Initialize EventClient ");
            int eventClientResult = PresenterManager.eventClient.init();
            if(eventClientResult != 1) {
                Log.e("[VMagic]PresenterManager", "Initialize EventClient failed: " + eventClientResult);
            } else {
                // The login region is a dimension resource plus a density-scaled extra: 96 on
                // large pre-API-14 devices and 32 otherwise. For example, 100 px with
                // scaledDensity 2.0 gives 100 + 64 = 164.
                presenter.loginRegionSize = applicationContext.getResources().getDimensionPixelSize(R.dimen.dialog_login_region_size);
                if(DeviceInfo.isLargeDevice() && !DeviceInfo.hasIceCreamSandwich()) {
                    presenter.loginRegionSize = (int) (scaledDensity * 96.0F) + presenter.loginRegionSize;
                } else {
                    presenter.loginRegionSize = (int) (scaledDensity * 32.0F) + presenter.loginRegionSize;
                }
                // The footer is brand and model joined by a hyphen, with spaces turned into
                // underscores: brand "brand" and model "my tab" give "brand-my_tab".
                presenter.footerText = new StringBuilder(String.valueOf(Build.BRAND)).append("-").append(Build.MODEL).toString();
                presenter.footerText = presenter.footerText.replace(' ', '_');
                PresenterManager.eventClient.addFinderlListener(presenter.finderListener);
                PresenterManager.eventClient.addCaptureListener(presenter.captureListener);
                PresenterManager.eventClient.addPresenterListener(presenter.presenterListener);
                // Only the timestamp is always read. The other fields are loaded only when it
                // falls within the window below; with the default timestamp of 0 they never are.
                presenter.lastLogin = new ProjectorRecord(presenter);
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("vuemagic_pwlink", Context.MODE_PRIVATE);
                presenter.lastLogin.timestamp = sharedPreferences.getLong("pref_timestamp", 0L);
                // the last projector is remembered for ten minutes
                if(Calendar.getInstance().getTimeInMillis() - presenter.lastLogin.timestamp <= 600000L) {
                    presenter.lastLogin.uuid = sharedPreferences.getString("pref_uuid", "");
                    presenter.lastLogin.ip = sharedPreferences.getString("pref_ip", "");
                    presenter.lastLogin.password = sharedPreferences.getString("pref_password", "");
                    presenter.lastLogin.name = sharedPreferences.getString("pref_name", "");
                }
                // The directory is created if it is missing, and the engine's data path is given
                // with a trailing separator so file names can be appended to it directly.
                File pwlinkDirectory = FileUtils.getDirectory(applicationContext, "pwlink");
                if(!pwlinkDirectory.exists()) {
                    pwlinkDirectory.mkdirs();
                }
                PresenterManager.presenter.setDataPath(new StringBuilder(String.valueOf(pwlinkDirectory.getAbsolutePath()))
                        .append(File.separator).toString());
                // The certificates are copied into the working directory, so the engine can find
                // them there; audio capture is then turned off, as only pictures are sent.
                PresenterManager.copyAsset(applicationContext, pwlinkDirectory, "root.pem");
                PresenterManager.copyAsset(applicationContext, pwlinkDirectory, "server.pem");
                PresenterManager.presenter.disableAudioCapture();
                Log.i("[VMagic]PresenterManager", "Initialize pwLink mobile - end");
            }
        }
        // Registered whether or not engine setup succeeded; onDestroy removes it.
        PresenterManager.eventClient.addFinderlListener(finderListener);

        // The receiver hears scan results, connection state changes and Wi-Fi on/off changes until
        // onDestroy unregisters it.
        wifiManager = (WifiManager)getSystemService(WIFI_SERVICE);
        IntentFilter wifiFilter = new IntentFilter();
        wifiFilter.addAction("android.net.wifi.SCAN_RESULTS");
        wifiFilter.addAction("android.net.wifi.STATE_CHANGE");
        wifiFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        registerReceiver(wifiReceiver, wifiFilter);
        if(intent.getAction() != null && intent.getAction().equals("android.nfc.action.NDEF_DISCOVERED")) {
            fromNfc = true;
        } else {
            fromNfc = false;
        }
        // Runs for every launch intent; it returns at once when the intent carries no NDEF
        // messages.
        askWifiFromTag(intent);
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // The pending intent reopens this same class with SINGLE_TOP, so tags read while the
        // activity is in the foreground arrive in onNewIntent. It is mutable so the system can add
        // the tag extras to it.
        nfcPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);

        // If the launch intent opens a file, request code 3 shows it directly and the startup
        // check in onStart is skipped. Devices for which DeviceInfo.skipsActivation is true skip
        // that check as well.
        startupPending = true;
        Intent viewIntent = toViewIntent(intent);
        if(viewIntent != null) {
            handleActionRequest(3, viewIntent);
            startupPending = false;
        }
        if(DeviceInfo.skipsActivation()) {
            startupPending = false;
        }
    }

    @Override
    protected void onDestroy()
    {
        // Teardown runs in this order: the Wi-Fi receiver, the found-device list, the listeners,
        // then the event client, frame buffer and engine. A failure in any destroy call is only
        // logged.
        Log.d(TAG, "onDestroy()");
        super.onDestroy();
        unregisterReceiver(wifiReceiver);
        presenter.foundDevices.removeAllElements();
        PresenterManager.eventClient.removeFinderListener(finderListener);
        Log.i("[VMagic]PresenterManager", "UnInitialize pwLink mobile");
        PresenterManager.eventClient.removeFinderListener(presenter.finderListener);
        PresenterManager.eventClient.removeCaptureListener(presenter.captureListener);
        PresenterManager.eventClient.removePresenterListener(presenter.presenterListener);
        int eventClientResult = PresenterManager.eventClient.destroy();
        if(eventClientResult != 1) {
            Log.d("[VMagic]PresenterManager", "uninitialize(): EventClient.destroy(): failed: " + eventClientResult);
        }
        int frameBufferResult = PresenterManager.frameBuffer.destroy();
        if(frameBufferResult != 1) {
            Log.d("[VMagic]PresenterManager", "uninitialize(): FrameBuffer.destroy(): failed: " + frameBufferResult);
        }
        int quitResult = PresenterManager.presenter.destroy();
        if(quitResult != 1) {
            Log.d("[VMagic]PresenterManager", "uninitialize(): Presenter.quit(): failed: " + quitResult);
        }
        Log.i("[VMagic]PresenterManager", "UnInitialize pwLink mobile - end");
        // After this, presenter is null, and the methods that test it do nothing.
        presenter = null;
        clearCache();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        // The default handling runs only when handleBackPress did not consume the key.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            boolean processed = handleBackPress();
            if(processed) 
            {
                consumed = true;
            }
        }

        if(!consumed) {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    /**
     * The tag is checked first. A content URI is then probed with a query for its display name, so
     * a missing read permission is caught here before the file view is opened.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent()");
        Log.d(TAG, "Action:" + intent.getAction());
        askWifiFromTag(intent);
        Intent viewIntent = toViewIntent(intent);
        if(viewIntent != null) {
            Uri uri = viewIntent.getData();
            // uri is never null here, because toViewIntent returns null when the data is missing.
            if(uri.getScheme().equals("content")) {
                try {
                    Cursor cursor = getContentResolver().query(
                            uri, 
                            new String[] { "_display_name" }, 
                            null, 
                            null, 
                            null);
                    if(cursor != null) {
                        cursor.close();
                    }
                } catch(SecurityException securityException) {
                    Log.e(TAG, securityException.toString());
                    // On a permission failure, any earlier error dialog is replaced. OK goes to
                    // FinishDialogListener, and the method returns without opening the file.
                    if(errorDialog != null) {
                        errorDialog.dismiss();
                    }
                    errorDialog = (new AlertDialog.Builder(this)).setTitle(
                            String.format(
                                    getString(R.string.uri_permission_dialog_title), 
                                    new Object[] {
                                        getString(R.string.app_name)
                                    }
                            )).setMessage(R.string.uri_permission_dialog_msg).setPositiveButton(
                            android.R.string.ok, 
                            new FinishDialogListener(this)
                    ).setNegativeButton(
                            android.R.string.cancel, 
                            null
                    ).create();
                    errorDialog.show();
                    return;
                }
            }
            handleActionRequest(3, viewIntent);
        }
    }

    /**
     * Home toggles the drawer. The projector and about items close the drawer first and show their
     * dialogs. Close pops a file list if one is showing.
     */
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();
        boolean result;
        if(itemId == android.R.id.home)
        {
            if(drawerLayout.isDrawerOpen(navList))
            {
                drawerLayout.closeDrawer(navList);
            } else
            {
                drawerLayout.openDrawer(navList);
            }
            result = true;
        } else
        if (itemId == R.id.menuProjector)
        {
            closeDrawer();
            projectorDialog.show();
            result = true;
        } else
        if(itemId == R.id.menuAbout)
        {
            closeDrawer();
            aboutDialog.show();
            result = true;
        } else
        if(itemId == R.id.menuClose)
        {
            closeDrawer();
            popFileFragment(getSupportFragmentManager().findFragmentById(R.id.content_frame));
            result = true;
        } else
        {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    public final void closeDrawer() {
        if(drawerLayout.isDrawerOpen(navList)) {
            drawerLayout.closeDrawer(navList);
        }
    }

    /**
     * Foreground dispatch is disabled here to pair with enabling it in onResume; clearing resumed
     * stops all frame sending.
     */
    protected void onPause() {
        Log.d(TAG, "onPause()");
        super.onPause();
        resumed = false;
        if(nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        drawerToggle.syncState();
    }

    /**
     * The projector icon shows whether the engine is capturing; supportInvalidateOptionsMenu calls
     * make this run again.
     */
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.menuProjector);
        if(menuItem != null) {
            if(presenter != null && presenter.capturing) {
                menuItem.setIcon(R.drawable.ic_action_projector_on);
            } else {
                menuItem.setIcon(R.drawable.ic_action_projector_off);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    protected void onResume() {
        Log.d(TAG, "onResume()");
        super.onResume();
        resumed = true;
        if(nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, nfcPendingIntent, null, null);
        }
    }

    /**
     * Registers the capture and presenter listeners, attaches the engine to this activity,
     * rebuilds the drawer and projector lists, then either runs the startup check or starts a
     * device search.
     */
    protected void onStart() {
        DeviceInfo.logFunction("[VMagic]MainActivity", false);
        super.onStart();
        started = true;

        PresenterManager.eventClient.addPresenterListener(presenterListener);
        PresenterManager.eventClient.addCaptureListener(captureListener);
        presenter.attachContext(this, handler);
        items = loadItems();
        navAdapter = buildFileAdapter(items);
        navList.setAdapter(navAdapter);
        // While capturing, the content fragment (or the one under a file list) receives the
        // capture size, except for the camera fragment. A fragment with no tag would throw here.
        if(presenter.capturing) {
            Fragment fragment = findContentFragment();
            if(fragment != null && !fragment.getTag().equals("[VMagic]CameraFragment")) {
                Point point = presenter.getCaptureSize(false);
                ((MainCallbacks) fragment).setupProjectorResolution(-1, point.x, point.y);
            }
        }
        supportInvalidateOptionsMenu();
        projectorAdapter = buildProjectorAdapter(null);
        projectorList.setAdapter(projectorAdapter);
        if(startupPending) {
            boolean activated = getSharedPreferences("vuemagic_office", 0).getBoolean("pref_ACTIVATED", false);
            if(activated) {
                Intent intent = new Intent();
                intent.setData(Uri.parse("result://1"));
                handleActionRequest(10, intent);
            } else {
                handleActionRequest(9, (Intent)null);
            }
        } else {
            handleActionRequest(10, null);
        }
        startupPending = false;
        DeviceInfo.logFunction("[VMagic]MainActivity", true);
    }
    /**
     * Undoes onStart: the content fragment is paused through MainCallbacks, the listeners and the
     * engine context are released, the flags are reset, the connect task is cancelled and every
     * dialog is closed.
     */
    protected void onStop() {
        DeviceInfo.logFunction("[VMagic]MainActivity", false);
        super.onStop();
        started = false;

        ((MainCallbacks) getSupportFragmentManager().findFragmentById(R.id.content_frame)).onPauseView();

        PresenterManager.eventClient.removePresenterListener(presenterListener);
        PresenterManager.eventClient.removeCaptureListener(captureListener);
        presenter.releaseContext(this);

        fromNfc = false;
        pendingSsid = null;

        if(progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        if(connectTask != null) {
            connectTask.cancel(true);
            connectTask = null;
        }

        remoteAvailable = false;
        // Clearing scanning lets the next onStart's findDevices start a fresh search.
        scanning = false;
        supportInvalidateOptionsMenu();
        aboutDialog.dismiss();
        projectorDialog.dismiss();

        if(errorDialog != null) {
            errorDialog.dismiss();
            errorDialog = null;
        }

        DeviceInfo.logFunction("[VMagic]MainActivity", true);
    }

    /**
     * Returns false, and does nothing, unless the argument is a document list or file grid.
     * executePendingTransactions applies the removal at once, so findFragmentById returns the
     * fragment that was underneath.
     */
    private boolean popFileFragment(Fragment fileFragment)
    {
        boolean popped = false;
        if(fileFragment != null && (fileFragment instanceof HostActivity || fileFragment instanceof FileGridFragment)) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(fileFragment);
            transaction.commit();
            getSupportFragmentManager().executePendingTransactions();
            Fragment previous = getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // The revealed fragment had setHasOptionsMenu(false) applied when the list was added over it in
            // handleActionRequest, so this undoes that.
            previous.setHasOptionsMenu(true);
            ((MainCallbacks) previous).updateActionBar();
            popped = true;
        }
        return popped;
    }

    /**
     * The content fragment gets the first chance through handleBack. A MainFragment's own answer
     * is returned, so false lets onKeyDown fall back to the default Back handling. For any other
     * fragment the result is always true.
     */
    public final boolean handleBackPress()
    {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        boolean consumed = ((MainCallbacks)fragment).handleBack();
        if(!(fragment instanceof MainFragment)) {
            // If the fragment did not handle Back, a file list is removed to reveal what is
            // underneath.
            if((fragment instanceof HostActivity || fragment instanceof FileGridFragment) && !consumed) {
                consumed = popFileFragment(fragment);
            }

            // Anything else is replaced by a new MainFragment that carries the current capture
            // size, or empty arguments when the engine is gone.
            if(!consumed) {
                Bundle bundle = new Bundle();
                if(presenter != null) {
                    Point point = presenter.getCaptureSize(false);
                    bundle.putInt("arg_projector_width", point.x);
                    bundle.putInt("arg_projector_height", point.y);
                }
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                MainFragment fragment2 = new MainFragment();
                fragment2.setArguments(bundle);
                fragmentListener.setAnnotationEnabled(false);
                fragment2.setAnnotator(fragmentListener);
                transaction.replace(R.id.content_frame, fragment2, "[VMagic]MainFragment");
                transaction.commit();
            }
            consumed = true;
        }
        return consumed;
    }

    /** Leaves the file view, as Back does. */
    public final void closeDocument() {
        handleBackPress();
    }

    /** A cancelled load leaves the file view, as Back does. */
    public final void onLoadCancelled() {
        handleBackPress();
    }

    /**
     * A network id of -1 means the device is not associated with any network.
     */
    public final boolean isWifiConnected() {
        return wifiManager != null 
                && wifiManager.isWifiEnabled() 
                && wifiManager.getConnectionInfo().getNetworkId() != -1;
    }

    /**
     * The projector dialog is dismissed whether or not a device is given. A device opens the
     * projector-settings screen under request code 7, whose result is handled in onActivityResult.
     */
    @Override
    public final void onNDInfo(NDInfo ndInfo) {
        if(projectorDialog != null) {
            projectorDialog.dismiss();
        }

        if(ndInfo != null) {
            Log.d(TAG, "connectRemote(): " + ndInfo.getIp() + "," + ndInfo.getName());
            Intent intent = new Intent(this, ProjectorSettingActivity.class);
            intent.setAction("android.intent.action.VIEW");
            intent.putExtra("targetProjector", ndInfo);
            startActivityForResult(intent, 7);
        }
    }

    /**
     * Deletes each entry directly inside the navigation cache directory; nothing happens when the
     * directory does not exist.
     */
    private void clearCache() {
        File naviDirectory = NavigableAdapter.getNaviDirectory(this);
        if(naviDirectory.exists()) {
            File aFiles[] = naviDirectory.listFiles();
            for(File file : aFiles) {
                file.delete();
            }
        }
    }

    /**
     * Dispatches by request code: 1 connects to a device, 2 and 3 open file lists or a file, 4
     * opens a web page, 6 opens the camera, 8 opens the category-1 document list, 9 swaps in its
     * fragment, and 10 handles a numeric result. Unknown codes return false; every handled code
     * returns true.
     */
    public final boolean handleActionRequest(int requestCode, Intent intent)
    {
        Log.d(TAG, "onActionRequested(): " + requestCode);
        boolean result;
        switch(requestCode)
        {
        default:
            result = false;
            break;
        case 1: // '\001'
            // Request code 1 needs a non-null intent; an intent without a device extra does
            // nothing.
            NDInfo ndInfo = (NDInfo)intent.getSerializableExtra("targetProjector");
            if(ndInfo != null) {
                presenter.connectLastProjector(ndInfo);
            }
            result = true;
            break;
        case 10: // '\n'
            boolean playing = true;
            if(intent != null) {
                int licenseResult = Integer.parseInt(intent.getData().getHost());
                // For any result other than 1, Back is applied first. 0 stores the activated flag
                // and continues; -10 continues; any other value shows an error dialog and no
                // search starts.
                if(licenseResult != 1) {
                    handleBackPress();
                    if(licenseResult == 0) {
                        SharedPreferences preferences = 
                                getSharedPreferences("vuemagic_office", 0);
                        android.content.SharedPreferences.Editor editor = 
                                preferences.edit();
                        editor.putBoolean("pref_ACTIVATED", true);
                        editor.commit();
                        playing = true;
                    } else if(licenseResult == -10) {
                        playing = true;
                    } else {
                        if(errorDialog != null) {
                            errorDialog.dismiss();
                        }
                        AlertDialog.Builder builder = (new AlertDialog.Builder(this)).setTitle(R.string.file_error_license_dialog_title);
                        AlertDialog.Builder builder1;
                        if(-8 == licenseResult) {
                            builder1 = builder.setMessage(R.string.file_error_license_failed_dialog_msg).setPositiveButton(android.R.string.ok, new ConfirmDialogListener(this, (byte)0));
                        } else if(-9 == licenseResult) {
                            // For -9 the dialog offers the Wi-Fi picker, and startupPending is set
                            // so the next onStart checks again.
                            builder1 = builder.setMessage(R.string.file_error_license_no_network_dialog_msg).setPositiveButton(R.string.wifi_setting, new WifiPickerDialogListener(this)).setNegativeButton(android.R.string.cancel, new ConfirmDialogListener(this, (byte)0));
                            startupPending = true;
                        } else {
                            builder1 = builder.setMessage(R.string.file_error_general_dialog_msg).setPositiveButton(android.R.string.ok, new ConfirmDialogListener(this, (byte)0));
                        }
                        errorDialog = builder1.create();
                        errorDialog.show();
                        playing = false;
                    }
                }
            }
            // A search starts on success, or when there is no intent at all, unless the activity
            // was started by NFC.
            if(playing && !fromNfc) {
                findDevices(false, false);
            }
            result = true;
            break;
        // The camera fragment replaces the content after any file list is removed, and it receives
        // the capture size when the engine is present.
        case 6: // '\006'
            Bundle mediaStoreBundle = new Bundle();
            if(presenter != null) {
                Point point1 = presenter.getCaptureSize(false);
                mediaStoreBundle.putInt("arg_projector_width", point1.x);
                mediaStoreBundle.putInt("arg_projector_height", point1.y);
            }
            FragmentManager fm7 = getSupportFragmentManager();
            Fragment fragment7 = fm7.findFragmentById(R.id.content_frame);
            FragmentTransaction transaction7 = fm7.beginTransaction();
            if((((fragment7 instanceof HostActivity)) || fragment7 instanceof FileGridFragment)) {
                transaction7.remove(fragment7);
            }
            Fragment fragment8 = new CameraFragment();
            ((CameraFragment)fragment8).setArguments(mediaStoreBundle);
            fragmentListener.setAnnotationEnabled(false);
            ((CameraFragment)fragment8).setAnnotator(fragmentListener);
            transaction7.replace(R.id.content_frame, fragment8, "[VMagic]CameraFragment");
            transaction7.commit();
            result = true;
            break;
        case 8: // '\b'
            String intentAction = intent.getAction();
            // Only PICK has an effect here. The new list uses file category 1, while request codes
            // 2 and 3 use category 0.
            if(intentAction.equals("android.intent.action.PICK")) {
                Bundle aFiles = new Bundle();
                aFiles.putInt("arg_file_category", 1);
                Fragment fragment3 = getSupportFragmentManager().findFragmentById(R.id.content_frame);
                FragmentTransaction transaction3 = getSupportFragmentManager().beginTransaction();
                if((((fragment3 instanceof HostActivity)) || fragment3 instanceof FileGridFragment)) {
                    // An existing file list is removed instead of being stacked; any other
                    // fragment stays underneath with setHasOptionsMenu(false) and is restored by popFileFragment.
                    transaction3.remove(fragment3);
                } else {
                    // Any content fragment that is not a list must exist here, because its options
                    // menu is switched off without a null check.
                    fragment3.setHasOptionsMenu(false);
                }
                HostActivity documentListFragment = new HostActivity();
                documentListFragment.setArguments(aFiles);
                // add, not replace, keeps the fragment underneath alive for
                // findContentFragment and popFileFragment.
                transaction3.add(R.id.content_frame, documentListFragment, "[VMagic]DocumentListFragment");
                transaction3.commit();
            } else {
                intentAction.equals("android.intent.action.VIEW");
            }
            result = true;
            break;
        case 9: // '\t'
            FragmentManager fm6 = getSupportFragmentManager();
            Fragment fragment5 = fm6.findFragmentById(R.id.content_frame);
            String frag5Tag = fragment5.getTag();
            // If the fragment with this tag is already showing, it is left in place rather than
            // replaced with a second copy.
            if(!frag5Tag.equals("[VMagic]PolarisFragment")) {
                FragmentTransaction transaction6 = fm6.beginTransaction();
                Fragment fragment6 = new PolarisFragment();
                transaction6.replace(R.id.content_frame, fragment6, "[VMagic]PolarisFragment");
                transaction6.commit();
            }
            result = true;
            break;
        case 4: // '\004'
        {
            Bundle webBrowserBundle = new Bundle();
            if(presenter != null) {
                Point point = presenter.getCaptureSize(false);
                webBrowserBundle.putInt("arg_projector_width", point.x);
                webBrowserBundle.putInt("arg_projector_height", point.y);
            }
            // Request code 4 needs a non-null intent; its data URI is passed to the web fragment
            // as arg_uri.
            Intent requestIntent = intent;
            webBrowserBundle.putParcelable("arg_uri", requestIntent.getData());
            FragmentManager fragManager = getSupportFragmentManager();
            Fragment fragment = fragManager.findFragmentById(R.id.content_frame);
            FragmentTransaction transaction = fragManager.beginTransaction();
            if((fragment instanceof HostActivity) || (fragment instanceof FileGridFragment)) {
                transaction.remove(fragment);
            }
            Fragment wfrgot = new WebNavigationFragment();
            wfrgot.setArguments(webBrowserBundle);
            fragmentListener.setAnnotationEnabled(false);
            ((WebNavigationFragment)wfrgot).setAnnotator(fragmentListener);
            transaction.replace(R.id.content_frame, wfrgot, "[VMagic]WebNavigationFragment");
            transaction.commit();
            result = true;
            break;
        }
        case 2: // '\002'
        case 3: // '\003'
            // Both codes need a non-null intent with an action.
            String intentActions = intent.getAction();
            if(intentActions.equals("android.intent.action.PICK")) {
                Bundle aFiles = new Bundle();
                aFiles.putInt("arg_file_category", 0);
                Fragment docFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
                FragmentTransaction transaction3 = getSupportFragmentManager().beginTransaction();
                if((((docFragment instanceof HostActivity)) || docFragment instanceof FileGridFragment)) {
                    transaction3.remove(docFragment);
                } else {
                    docFragment.setHasOptionsMenu(false);
                }
                // Code 2 adds a document list with file category 0, and code 3 adds a file grid
                // with no arguments. Both are added over the current fragment.
                if(requestCode == 2) {
                    HostActivity hostFragment = new HostActivity();
                    hostFragment.setArguments(aFiles);
                    transaction3.add(R.id.content_frame, hostFragment, "[VMagic]DocumentListFragment");
                } else
                    if(requestCode == 3) {
                        Fragment fileGridFragment = new FileGridFragment();
                        transaction3.add(R.id.content_frame, fileGridFragment, "[VMagic]FileGridFragment");
                    }
                transaction3.commit();
            } else
                if(intentActions.equals("android.intent.action.VIEW")) {
                    // A VIEW intent becomes a file view holding the URI, the MIME type, the
                    // bucketId extra under arg_mime_id, and the capture size when the engine is
                    // present.
                    Bundle fileBundle = new Bundle();
                    fileBundle.putParcelable("arg_uri", intent.getData());
                    fileBundle.putString("arg_mime_type", intent.getType());
                    fileBundle.putString("arg_mime_id", intent.getStringExtra("bucketId"));
                    if(presenter != null) {
                        Point point = presenter.getCaptureSize(false);
                        fileBundle.putInt("arg_projector_width", point.x);
                        fileBundle.putInt("arg_projector_height", point.y);
                    }
                    FragmentManager fragManager = getSupportFragmentManager();
                    Fragment fragment = fragManager.findFragmentById(R.id.content_frame);
                    FragmentTransaction transaction = fragManager.beginTransaction();
                    if((fragment instanceof HostActivity) || (fragment instanceof FileGridFragment)) {
                        transaction.remove(fragment);
                    }
                    Fragment fileNavFragment = new FileNavigationFragment();
                    fileNavFragment.setArguments(fileBundle);
                    fragmentListener.setAnnotationEnabled(false);
                    ((FileNavigationFragment)fileNavFragment).setAnnotator(fragmentListener);
                    transaction.replace(R.id.content_frame, fileNavFragment, "[VMagic]FileNavigationFragment");
                    transaction.commit();
                }
            result = true;
            break;
        }
        return result;
    }

    public final void takeScreenshot()
    {
        // A new StopCaptureThread starts on each call, but only while capturing and resumed.
        if(presenter != null && presenter.capturing && resumed)
        {
            new StopCaptureThread(this).start();
        }
    }

    public final void captureFrame(int width, int height)
    {
        if(presenter != null && presenter.capturing && resumed) {
            // Each call starts its own thread with the requested size; calls are not merged, so
            // two close calls run two threads.
            SendFrameBufferThread frameBufferThread = new SendFrameBufferThread(this, width, height);
            frameBufferThread.start();
        }
    }

    public final void sendDrawableFrame(BitmapDrawable drawable, BitmapDrawable overlay) {
        if(presenter != null && presenter.capturing && resumed) {
            // The drawable and overlay are drawn over black.
            presenter.drawOverlay(Color.BLACK, drawable, overlay);
        }
    }

    public final void sendVersionOverlay() {
        if(presenter != null && presenter.capturing && resumed) {
            // Draws the splash with versionLabel, the short version string built in onCreate.
            presenter.drawSplash(getResources(), versionLabel);
        }
    }

    public final void sendWhiteBoardFrame(boolean useWhiteBg, int bgColor, WhiteBoardImageView whiteBoard) {
        if(presenter != null && presenter.capturing && resumed) {
            presenter.drawAnnotated(useWhiteBg, bgColor, whiteBoard);
        }
    }

    public final void sendWebView(WebView webView) {
        if(presenter != null && presenter.capturing && resumed) {
            presenter.drawWebPage(webView);
        }
    }

    /**
     * The snapshot size is the capture size while the engine is capturing, otherwise the
     * whiteboard's own size. createBitmap rejects a zero width or height with an uncaught
     * IllegalArgumentException, so the view must already be laid out.
     */
    public final void snapshotWhiteBoard(int backgroundMode, WhiteBoardImageView whiteBoard) {
        Log.i("[VMagic]MainActivity", "Snapshot from WhiteBoardImageView.");
        Point point;
        if(presenter != null && presenter.capturing) {
            point = presenter.getCaptureSize(true);
        } else {
            point = new Point(whiteBoard.getWidth(), whiteBoard.getHeight());
        }

        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(point.x, point.y, Bitmap.Config.ARGB_8888);
        } catch(OutOfMemoryError outofmemoryerror) {
            // A failed allocation leaves bitmap null, and saveSnapshot then shows the failure
            // toast instead of saving.
            Log.e("[VMagic]MainActivity", "OutOfMemoryError:bitmap:failed!");
        }
        if(bitmap != null) {
            Canvas canvas = new Canvas();
            canvas.setBitmap(bitmap);
            canvas.drawColor(Color.BLACK);
            DeviceInfo.drawViewWithAnnotation(backgroundMode, whiteBoard, canvas, point);
        }
        saveSnapshot(bitmap);
    }

    /**
     * When the engine is not capturing, the size comes from the overlay bitmap, then from the
     * background bitmap, and otherwise defaults to 1280 by 768.
     */
    public final void snapshotDrawable(BitmapDrawable background, BitmapDrawable overlay) {
        Bitmap bitmap;
        Point point;
        Log.i("[VMagic]MainActivity", "Snapshot from BitmapDrawable.");

        if(presenter != null && presenter.capturing) {
            point = presenter.getCaptureSize(true);
        } else {
            Bitmap overlayBitmap = null;
            if(overlay != null) {
                overlayBitmap = overlay.getBitmap();
            } else if(background != null) {
                overlayBitmap = background.getBitmap();
            }
            if(overlayBitmap != null) {
                point = new Point(overlayBitmap.getWidth(), overlayBitmap.getHeight());
            } else {
                point = new Point(1280, 768);
            }
        }

        bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(point.x, point.y, Bitmap.Config.ARGB_8888);
        } catch(OutOfMemoryError outofmemoryerror) {
            Log.e("[VMagic]MainActivity", "OutOfMemoryError:bitmap:failed!");
        }
        if(bitmap != null) {
            Canvas canvas = new Canvas();
            canvas.setBitmap(bitmap);
            canvas.drawColor(Color.BLACK);
            DeviceInfo.drawBitmaps(Color.BLACK, background, overlay, canvas, point);
        }
        saveSnapshot(bitmap);
    }

    /**
     * The JPEG bytes go straight to a background thread without being decoded or sized here.
     */
    public final void snapshotJpeg(byte jpegData[]) {
        Log.i("[VMagic]MainActivity", "Snapshot from JPEG.");
        (new ByteSnapshotThread(this, jpegData)).start();
    }

    /**
     * A null bitmap, from a failed allocation, produces only a toast. Otherwise the bitmap is
     * saved on a new thread.
     */
    private void saveSnapshot(Bitmap bitmap)
    {
        if(bitmap == null) {
            Toast.makeText(appContext, R.string.snapshot_failed_msg, Toast.LENGTH_SHORT).show();
        } else {
            (new BitmapSnapshotThread(this, bitmap)).start();
        }
    }

    /**
     * The size comes from the engine while capturing, otherwise from the WebView itself. The page
     * is drawn over black before saving.
     */
    public final void snapshotWebView(WebView webView) {
        Point point;
        Log.i("[VMagic]MainActivity", "Snapshot from WebView.");
        if(presenter != null && presenter.capturing) {
            point = presenter.getCaptureSize(true);
        } else {
            point = new Point(webView.getWidth(), webView.getHeight());
        }

        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(point.x, point.y, Bitmap.Config.ARGB_8888);
        } catch(OutOfMemoryError outofmemoryerror) {
            Log.e("[VMagic]MainActivity", "OutOfMemoryError:bitmap:failed!");
        }
        if(bitmap != null) {
            Canvas canvas = new Canvas();
            canvas.setBitmap(bitmap);
            canvas.drawColor(Color.BLACK);
            DeviceInfo.drawWebView(webView, canvas, point);
        }
        saveSnapshot(bitmap);
    }
}
