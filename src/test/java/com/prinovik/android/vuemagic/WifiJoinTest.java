package com.prinovik.android.vuemagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.widget.EditText;

import com.prinovik.vuemagic.prov1.VueMagicProv1;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

/** Joining a projector's Wi-Fi network, by hand and from an NFC tag. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WifiJoinTest {

    static WifiManager wifi() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    /** The host's radio: Wi-Fi on and these networks in range. */
    static void networks(ScanResult... results) {
        wifi().setWifiEnabled(true);
        shadowOf(wifi()).setScanResults(Arrays.asList(results));
    }

    static ScanResult wpa(String ssid) {
        return ShadowScanResult.newInstance(ssid, "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -40, 2412);
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The network comes up: the host reports the connection as Android does. */
    static void connected(MainActivity activity, String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID("00:11:22:33:44:55");
        shadowOf(info).setNetworkId(1);
        shadowOf(wifi()).setConnectionInfo(info);
        activity.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED)));
    }

    static WifiConfiguration saved(String ssid) {
        for (WifiConfiguration configuration : wifi().getConfiguredNetworks()) {
            if (configuration.SSID.equals("\"" + ssid + "\"")) {
                return configuration;
            }
        }
        return null;
    }

    @Test
    public void joinsTheNetworkThenSearchesProjectors() throws Exception {
        MainActivity activity = ShellTest.start(false);
        networks(wpa("Projector-1"));
        activity.connectWifi("Projector-1", "secret123");
        waitFor(() -> activity.pendingSsid != null);
        assertEquals("\"secret123\"", saved("Projector-1").preSharedKey);
        connected(activity, "Projector-1");
        waitFor(() -> activity.connectTask == null);
        assertNull(activity.progressDialog);
        assertEquals(1, activity.presenter.foundDevices.size());
    }

    @Test
    public void wrongPasswordFailureAndCancelEachEndTheirWay() throws Exception {
        MainActivity activity = ShellTest.start(false);
        networks(wpa("Projector-1"));

        // a key the network's security refuses: the password dialog, whose OK tries again
        activity.connectWifi("Projector-1", "short");
        waitFor(() -> activity.connectTask == null);
        AlertDialog password = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(String.format(activity.getString(R.string.wifi_dongle_password_dialog_title), "Projector-1"),
                shadowOf(password).getTitle());
        ((EditText) password.findViewById(R.id.editTextPassword)).setText("secret123");
        password.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.pendingSsid != null);
        assertEquals("\"secret123\"", saved("Projector-1").preSharedKey);

        // cancel while it waits for the connection
        activity.progressDialog.cancel();
        waitFor(() -> activity.pendingSsid == null);
        assertNull(activity.connectTask);
        assertNull(activity.errorDialog);

        // a network out of range: the retry dialog
        activity.connectWifi("Elsewhere", "secret123");
        waitFor(() -> activity.connectTask == null);
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.wifi_dongle_error_dialog_msg), shadowOf(retry).getMessage());
        retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != retry && activity.connectTask == null);
        assertEquals(activity.getString(R.string.wifi_dongle_error_dialog_msg),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /** A Wi-Fi Simple Configuration credential as a tag carries it. */
    static byte[] credential(String ssid, String key) {
        ByteArrayOutputStream inner = new ByteArrayOutputStream();
        tlv(inner, 0x1026, new byte[] {1});
        tlv(inner, 0x1045, ssid.getBytes());
        tlv(inner, 0x1003, new byte[] {0, 0x20});
        tlv(inner, 0x1027, key.getBytes());
        ByteArrayOutputStream outer = new ByteArrayOutputStream();
        tlv(outer, 0x100E, inner.toByteArray());
        return outer.toByteArray();
    }

    static void tlv(ByteArrayOutputStream out, int type, byte[] value) {
        out.write(type >> 8);
        out.write(type);
        out.write(value.length >> 8);
        out.write(value.length);
        out.write(value, 0, value.length);
    }

    @Test
    public void nfcStartAsksToJoinTheTagsNetworkAndSearchesWithoutTheAutomaticSearch() throws Exception {
        Intent tag = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .setClass(RuntimeEnvironment.getApplication(), VueMagicProv1.class)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {new NdefMessage(
                        NdefRecord.createMime("application/vnd.wfa.wsc", credential("Projector-2", "secret456")))});
        networks(wpa("Projector-2"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        MainActivity activity = Robolectric.buildActivity(VueMagicProv1.class, tag).setup().get();
        AlertDialog ask = ShellTest.shown("Projector-2");
        assertNotNull(ask);
        assertEquals(activity, shadowOf(NfcAdapter.getDefaultAdapter(activity)).getEnabledActivity());
        ShellTest.awaitActivation(activity);
        ShellTest.shown(activity.getString(R.string.file_error_license_dialog_title))
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.scanning);

        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.pendingSsid != null);
        assertEquals("\"secret456\"", saved("Projector-2").preSharedKey);
        connected(activity, "Projector-2");
        // exactly one projector found: its connection starts with the region or login dialog
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.imageButtonFull) != null
                || ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.editTextLoginCode) != null);
    }
}
