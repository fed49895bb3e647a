/*
 * Opens an empty .docx file in DocumentViewer while the device appears connected over Wi-Fi, and
 * expects the licence check to fail with no offer to retry. The outcome arrives through
 * onLicenseError, so the test polls the main looper until the callback has run.
 */
package com.privenex.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.privenex.office.evengine.EvBaseView;
import com.privenex.viewer.api.options.DocumentHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DocumentViewerTest {

	@Test
	public void officeOpenEndsInLicenceFailure() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// connected over Wi-Fi, as a device reports it, so the licence check goes to its server
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		// The type name is set through reflection so that getTypeName() gives "WIFI".
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The network is registered both under its type and as the active network.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		shadowOf(cm).setActiveNetworkInfo(wifi);
		// The reference stays null until the callback runs, so the loop can tell a call that has
		// not yet come from a false argument.
		final AtomicReference<Boolean> licenseError = new AtomicReference<Boolean>();
		DocumentHolder holder = new DocumentHolder();
		holder.settings.path = "customer";

		DocumentViewer viewer = DocumentViewer.getInstance(context);
		viewer.initializeViewer(new EvBaseView(context), holder);
		viewer.registerCallback(new ViewerCallback() {
			@Override
			public void onLicenseError(boolean retry) {
				licenseError.set(retry);
			}
		});
		File doc = File.createTempFile("doc", ".docx");
		doc.deleteOnExit();

		// true means the file was accepted; the licence result follows later.
		assertTrue(viewer.POV_openFile(doc.getPath()));
		// The loop polls at most 200 times, 50 ms apart (about 10 seconds), and idles the looper
		// each time so that posted callbacks run.
		for (int i = 0; i < 200 && licenseError.get() == null; i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(50);
		}
		assertEquals(Boolean.FALSE, licenseError.get());
	}
}
