/*
 * Fans out events to three listener lists: device discovery, session/presenter and capture. A
 * lazily created singleton holds the lists in static Vectors, which getEventClient creates on its
 * first call. The private static On* handlers and the public notify methods walk one list and call
 * one listener method per entry, while init and destroy hand off to native methods. Listeners
 * register through the add and remove methods, and destroy empties every list before its native
 * teardown.
 */
package com.prinovik.android.pwlink;

import android.util.Log;

import java.util.Vector;

public class EventClient implements SdkComponent {
	private final static String TAG = "[VMagic]EventClient";
	private static EventClient instance;
	/**
	 * Static and null until getEventClient runs; every handler below dereferences these lists
	 * without a null check.
	 */
	private static Vector finderListeners;
	private static Vector presenterListeners;
	private static Vector captureListeners;
	
	private EventClient() {
	}	
	
	private static void OnCaptureStarted() {
		Log.d(TAG, "OnCaptureStarted()");
		for (int i = 0; i < captureListeners.size(); i++) {
			((ConnectionListener) captureListeners
					.elementAt(i)).onDisconnected();
		}
	}
	
	private static void OnCaptureStopped() {
		Log.d(TAG, "OnCaptureStopped()");
		for (int i = 0; i < captureListeners.size(); i++) {
			((ConnectionListener) captureListeners
					.elementAt(i)).onConnected();
		}
	}
		
	/**
	 * Logs details only when msgType equals the NMT_FAIL ordinal, but forwards every message to
	 * the presenter listeners whatever its type.
	 */
	private static void OnDeviceNotice(int session, int msgType, String msgBody, int msgID, String nsName, int errorCode){
		if (msgType == NmtStatus.NMT_FAIL.ordinal()) {
			Log.e(TAG, "OnDeviceNotice(): msgType:" + msgType + ", msgBody:"+ msgBody+ ", msgID:"+ msgID);
			Log.e(TAG, "OnDeviceNotice(): nsName:" + nsName + ", errorCode:"+ errorCode);
		}
		
		// size() is read on each pass, so a listener that removes itself during its callback
		// shifts the next listener into its index, and that listener is skipped for this event.
		for (int i = 0; i < presenterListeners.size(); i++) {
			((SessionListener) presenterListeners.elementAt(i)).onMessage(session, msgType, msgBody, msgID);
		}
	}
	
	private static void OnDeviceStatusGot(NDInfo sbnd, int state, int allowance) {
		Log.d(TAG, "OnDeviceStatusGot(): notifying " + finderListeners.size() + " Listeners");
		for (int i = 0; i < finderListeners.size(); i++) {
			((DiscoveryListener) finderListeners.elementAt(i)).onDeviceFound(sbnd, state);
		}
	}
	
	private static void OnDeviceStatusGotRst(String nsIP, int error) {
		Log.d(TAG, "OnDeviceStatusGotRst(): nsIP:" + nsIP + ", notifying " + finderListeners.size() + " Listeners");
		for (int i = 0; i < finderListeners.size(); i++) {
			finderListeners.elementAt(i);
		}
	}
	
	/**
	 * A null array is logged as zero devices and is still passed unchanged to onDevicesUpdated, so
	 * listeners must accept null.
	 */
	private static void OnFindingCompleted(NDInfo[] sbnds) {
		if (sbnds != null)
			Log.d(TAG, "OnFindingCompleted(): " + sbnds.length + " NDInfo(s)");
		else
			Log.d(TAG, "OnFindingCompleted(): 0 NDInfo(s)");
		
		for (int i = 0; i < finderListeners.size(); i++) {
			((DiscoveryListener) finderListeners.elementAt(i)).onDevicesUpdated(sbnds);
		}
	}
	
	private static void OnJoinConference(int dwError, int iLevel) {
	}
	
	private static void OnLeaveConference(int dwError, int iLevel) {
	}
	
	private static void OnSessionListUpdate(SessionInfo[] sessions, int result) {
		Log.d(TAG, "OnSessionListUpdate(): Found " + result + " SessionInfo(s), notifying " + presenterListeners.size() + " Listeners");
		// Copies the first result entries into one new Vector that every listener shares. For
		// example, result 3 copies sessions[0..2], and result 0 or less gives an empty Vector. A
		// result above sessions.length throws ArrayIndexOutOfBoundsException.
		Vector vSinfo = new Vector();
		for (int i = 0; i < result; i++)
			vSinfo.add(sessions[i]);

		for (int i = 0; i < presenterListeners.size(); i++) {
			((SessionListener) presenterListeners.elementAt(i)).onSessionsUpdated(vSinfo);
		}
	}
	
	private static void OnSingleFindingCompleted(NDInfo sbnd) {
		if (sbnd != null)
			Log.d(TAG, "OnSingleFindingCompleted(): 1 NDInfo(s)");
		else
			Log.d(TAG, "OnSingleFindingCompleted(): 0 NDInfo(s)");
		
		Log.d(TAG, "Notify " + finderListeners.size() + " listeners");
		for (int i = 0; i < finderListeners.size(); i++) {
			((DiscoveryListener) finderListeners.elementAt(i)).onSearchStarted();
		}
	}
	
	
	private native int destroyNative();
	private native int initNative();
	

	/**
	 * Must run before any listener handler fires, since it alone allocates the three lists; later
	 * calls return the same instance and leave existing lists untouched.
	 */
	public static EventClient getEventClient() {
		if (instance == null)
			instance = new EventClient();
		if (finderListeners == null)
			finderListeners = new Vector();
		if (presenterListeners == null)
			presenterListeners = new Vector();
		if (captureListeners == null)
			captureListeners = new Vector();
		return instance;
	}

	public void addCaptureListener(ConnectionListener listener) {
		captureListeners.add(listener);
	}
	
	public void addFinderlListener(DiscoveryListener listener) {
		finderListeners.add(listener);
	}
	
	public void addPresenterListener(SessionListener listener) {
		presenterListeners.add(listener);
	}

	/**
	 * Empties the lists but keeps them allocated and keeps the singleton, so the same instance can
	 * register listeners again; the return value is whatever destroyNative reports.
	 */
	public int destroy() {
		finderListeners.clear();
		presenterListeners.clear();
		captureListeners.clear();
		return destroyNative();
	}
	
	public int init() {
		return initNative();
	}
	
	public void notifyCaptureStarted() {
		for (int i = 0; i < captureListeners.size(); i++) {
			((ConnectionListener) captureListeners
					.elementAt(i)).onDisconnected();
		}
	}
	
	public void notifyFrameBufferChanged(int displayMode, int width, int height) {
		for (int i = 0; i < presenterListeners.size(); i++) {
			((SessionListener) presenterListeners
					.elementAt(i)).onStatusChanged(displayMode, width, height);
		}
	}
	
	public void removeCaptureListener(ConnectionListener listener) {
		captureListeners.remove(listener);
	}
	
	public void removeFinderListener(DiscoveryListener listener) {
		finderListeners.remove(listener);
	}
	
	public void removePresenterListener(SessionListener listener) {
		presenterListeners.remove(listener);
	}
}
