/*
 * Tests MainActivity joining a projector's Wi-Fi network under Robolectric. The helpers fake the
 * radio's scan list and a later connection broadcast through the shadowed WifiManager, and they
 * read back the network configuration the activity saved. Each test starts the activity, calls
 * connectWifi, and then waits with AlbumsTest.await on the activity's pendingSsid, connectTask and
 * dialog fields, because these change later than the call returns. The second test runs the
 * password dialog, a cancel and the retry dialog in one activity, so each step starts from the
 * state the step before it left.
 */
package com.prinovik.android.vuemagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.EditText;


import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

/** Joining a projector's Wi-Fi network, by hand and from an NFC tag. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WifiJoinTest {

    /**
     * Every helper fetches the manager again from the Robolectric application, so all of them act
     * on the same shadowed instance.
     */
    static WifiManager wifi() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    /** The host's radio: Wi-Fi on and these networks in range. */
    static void networks(ScanResult... results) {
        // The radio is switched on first; the scan list is then replaced by exactly the given
        // results, and an empty call leaves no network in range.
        wifi().setWifiEnabled(true);
        shadowOf(wifi()).setScanResults(Arrays.asList(results));
    }

    static ScanResult wpa(String ssid) {
        // The BSSID matches the one connected() reports. The capability string marks WPA2-PSK, the
        // signal level is -40 dBm, and 2412 MHz is 2.4 GHz channel 1.
        return ShadowScanResult.newInstance(ssid, "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -40, 2412);
    }

    /** The network comes up: the host reports the connection as Android does. */
    static void connected(MainActivity activity, String ssid) {
        // The connection info is set before the broadcast is sent, so a receiver that reads
        // getConnectionInfo() while handling it already sees this SSID and network id 1.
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
            // Android stores configured SSIDs inside double quotes, so "Projector-1" is matched as
            // "\"Projector-1\"". When no network matches, the method gives null and the caller's
            // .preSharedKey fails the test.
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
        // By the time pendingSsid is set, the configuration is saved. Its WPA key is stored
        // quoted, as the assertion below shows.
        AlbumsTest.await(() -> activity.pendingSsid != null);
        assertEquals("\"secret123\"", saved("Projector-1").preSharedKey);
        connected(activity, "Projector-1");
        // The connected broadcast ends the connect task. The progress dialog is then gone, and a
        // search has found exactly one projector.
        AlbumsTest.await(() -> activity.connectTask == null);
        assertNull(activity.progressDialog);
        assertEquals(1, activity.presenter.foundDevices.size());
    }

    @Test
    public void wrongPasswordFailureAndCancelEachEndTheirWay() throws Exception {
        MainActivity activity = ShellTest.start(false);
        networks(wpa("Projector-1"));

        // a key the network's security refuses: the password dialog, whose OK tries again
        activity.connectWifi("Projector-1", "short");
        // "short" has 5 characters, fewer than the 8 a WPA passphrase needs, so the attempt ends
        // with the password dialog rather than a saved network.
        AlbumsTest.await(() -> activity.connectTask == null);
        AlertDialog password = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(String.format(activity.getString(R.string.wifi_dongle_password_dialog_title), "Projector-1"),
                shadowOf(password).getTitle());
        ((EditText) password.findViewById(R.id.editTextPassword)).setText("secret123");
        password.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // OK on the password dialog takes the same path as a direct call with "secret123".
        AlbumsTest.await(() -> activity.pendingSsid != null);
        assertEquals("\"secret123\"", saved("Projector-1").preSharedKey);

        // cancel while it waits for the connection
        activity.progressDialog.cancel();
        // Cancelling the progress dialog clears pendingSsid and connectTask and shows no error
        // dialog.
        AlbumsTest.await(() -> activity.pendingSsid == null);
        assertNull(activity.connectTask);
        assertNull(activity.errorDialog);

        // a network out of range: the retry dialog
        activity.connectWifi("Elsewhere", "secret123");
        // "Elsewhere" is not in the scan list, so the attempt ends in the retry dialog.
        AlbumsTest.await(() -> activity.connectTask == null);
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.wifi_dongle_error_dialog_msg), shadowOf(retry).getMessage());
        retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The retry shows a dialog with the same message, so the wait also requires it to be a new
        // dialog; without that check, the old one would already match.
        AlbumsTest.await(() -> ShadowAlertDialog.getLatestAlertDialog() != retry && activity.connectTask == null);
        assertEquals(activity.getString(R.string.wifi_dongle_error_dialog_msg),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
