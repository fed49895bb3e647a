/*
 * Test helpers for the phone's state. A static initializer encodes and decodes a one-pixel PNG
 * once, when the class is first used. onWifi installs a connected Wi-Fi NetworkInfo as both the
 * Wi-Fi entry and the active network of the application's ConnectivityManager. Tests call onWifi
 * before building an activity, so the app sees Wi-Fi from its first check.
 */
package com.prinovik.android.vuemagic;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** The device's network as a phone reports it; Robolectric's own active network has no type name. */
public final class Phone {
    static {
        // Robolectric's native runtime fills its JNI class cache on the first file decode; the
        // picture loader's two threads racing into that have hung or aborted the test JVM, so the
        // test thread decodes a picture before any app starts.
        try {
            // A real file is needed, because it is the file decode that fills the cache. The
            // temporary file is deleted right after the decode.
            File picture = File.createTempFile("picture", ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            BitmapFactory.decodeFile(picture.getPath());
            picture.delete();
        } catch (IOException e) {
            // A failed write makes class initialisation fail, so no test runs without the warm-up.
            throw new IllegalStateException(e);
        }
    }

    public static void onWifi() {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The type name is set by reflection because the shadow factory leaves it unset.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        // Both entries are set so that a lookup by type and the active-network query return the
        // same connected object.
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
    }
}
