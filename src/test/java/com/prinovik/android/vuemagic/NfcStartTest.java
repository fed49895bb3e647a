/*
 * Checks that starting the app from an NFC tag carrying a Wi-Fi credential for a network makes the
 * app offer to join that network and then connect the single projector found on it. The test
 * builds the tag's NDEF payload with credential and tlv and wraps it in an NDEF_DISCOVERED intent
 * aimed at VueMagicProv1. Before the activity starts, it sets up the fake Wi-Fi network list, the
 * NFC feature and an active Wi-Fi network. Then it lets the licence dialog pass without a search,
 * accepts the join and waits for a connection dialog.
 */
package com.prinovik.android.vuemagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.Button;

import com.prinovik.vuemagic.prov1.VueMagicProv1;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** An NFC start: the tag's network is joined and the one projector found there is connected. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NfcStartTest {

    /** A Wi-Fi Simple Configuration credential as a tag carries it. */
    static byte[] credential(String ssid, String key) {
        // The four attributes are written into an inner buffer, which becomes the value of one
        // outer TLV. For "Projector-2" and "secret456" the inner buffer is 5 + 15 + 6 + 13 = 39
        // bytes, so the result is 4 + 39 = 43 bytes.
        ByteArrayOutputStream inner = new ByteArrayOutputStream();
        tlv(inner, 0x1026, new byte[] {1});
        tlv(inner, 0x1045, ssid.getBytes());
        tlv(inner, 0x1003, new byte[] {0, 0x20});
        tlv(inner, 0x1027, key.getBytes());
        ByteArrayOutputStream outer = new ByteArrayOutputStream();
        tlv(outer, 0x100E, inner.toByteArray());
        return outer.toByteArray();
    }

    /**
     * Writes a 2-byte big-endian type, a 2-byte big-endian length and then the value.
     * ByteArrayOutputStream.write(int) keeps only the low 8 bits, so each shift picks one byte. A
     * length above 65535 keeps only its low 16 bits in the header.
     */
    static void tlv(ByteArrayOutputStream out, int type, byte[] value) {
        out.write(type >> 8);
        out.write(type);
        out.write(value.length >> 8);
        out.write(value.length);
        out.write(value, 0, value.length);
    }

    @Test
    public void nfcStartJoinsTheTagsNetworkAndConnectsTheOneProjectorFound() throws Exception {
        // The intent names the activity class directly and carries the message under
        // EXTRA_NDEF_MESSAGES, as a tag dispatch would.
        Intent tag = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .setClass(RuntimeEnvironment.getApplication(), VueMagicProv1.class)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {new NdefMessage(
                        NdefRecord.createMime("application/vnd.wfa.wsc", credential("Projector-2", "secret456")))});
        // Registers a WPA network with the tag's SSID, so the join has a matching network to find.
        WifiJoinTest.networks(WifiJoinTest.wpa("Projector-2"));
        // The NFC feature must be on before the activity is built, so that NFC dispatch can be
        // enabled for it, which is checked below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        Phone.onWifi();
        // setup() runs the activity through create, start and resume, so the tag intent is handled
        // before the dialog lookup.
        MainActivity activity = Robolectric.buildActivity(VueMagicProv1.class, tag).setup().get();
        // The join question is found by its title, which is the tag's SSID.
        AlertDialog ask = ShellTest.shown("Projector-2");
        assertNotNull(ask);
        assertEquals(activity, shadowOf(NfcAdapter.getDefaultAdapter(activity)).getEnabledActivity());
        // Waits for the activation to end in the licence dialog, so that dialog can be dismissed
        // before the join is accepted.
        ShellTest.awaitActivation(activity);
        // the licence dialog's confirm (negative beside "Wi-Fi settings") would search, but not here
        AlertDialog licence = ShellTest.shown(activity.getString(R.string.file_error_license_dialog_title));
        // If the negative button is hidden, the positive one is clicked instead; either way the
        // dialog is closed.
        Button confirm = licence.getButton(AlertDialog.BUTTON_NEGATIVE);
        (confirm.getVisibility() == View.VISIBLE ? confirm : licence.getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
        ShadowLooper.idleMainLooper();
        // An empty device list shows that closing the licence dialog started no projector search
        // on this path.
        assertTrue(activity.presenter.foundDevices.isEmpty());

        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // pendingSsid is set once the join has started; the preSharedKey check depends on that.
        AlbumsTest.await(() -> activity.pendingSsid != null);
        // The key is stored wrapped in double quotes, the form WifiConfiguration uses for a text
        // passphrase.
        assertEquals("\"secret456\"", WifiJoinTest.saved("Projector-2").preSharedKey);
        // Reports the device as connected to "Projector-2", which lets the app go on to search for
        // the projector there.
        WifiJoinTest.connected(activity, "Projector-2");
        // exactly one projector found: its connection starts with the region or login dialog
        AlbumsTest.await(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.imageButtonFull) != null
                || ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.editTextLoginCode) != null);
    }
}
