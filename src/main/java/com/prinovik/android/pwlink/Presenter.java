package com.prinovik.android.pwlink;

import android.util.Log;

/**
 * Process-wide singleton wrapping the native presenter library.
 */
public class Presenter implements SdkComponent {

	static {
		// Load order matters: each library must follow the ones it links against, so the shared
		// C++ runtime and crypto come before ssl and the SDK.
		System.loadLibrary("c++_shared");
		System.loadLibrary("crypto");
		System.loadLibrary("ssl");
		System.loadLibrary("pwlinksdk");
	}

	private Presenter() {
	}

	private static Presenter sInstance;

	private native int changeDisplayPortionNative(int groupSize, long dispID, String grid, int gridRatio);
	
	private native int destroyNative();
	
	private native int disconnectSessionNative(long sessionID);
	
	private native int initNative();
	
	private native int loginNative(String presenterName, String password, int passwordType, 
			int systemType, NDInfo ndInfo, int serverPort, int loginCodeSupport);
	
	private native int setAudioCaptureNative(boolean enabled);
	
	private native int setDataPathNative(String dataPath);
	
	// an interface to modify display portion
	public final int changeDisplayPortion(int groupSize, long dispID, String grid) {
		// Always passes a grid ratio of 1 to native code.
		return changeDisplayPortionNative(groupSize, dispID, grid, 1);
	}

	public final int disconnectSession(long dispID) {
		return disconnectSessionNative(dispID);
	}
	
	// an interface to set share data path
	public final int setDataPath(String dataPath) {
		return setDataPathNative(dataPath);
	}
	
	// an interface to enable a user to log in
	public final int login(String presenterName, String password, int passwordType, 
			NDInfo ndInfo, int serverPort, int loginCodeSupport) {
		int ret = loginNative(presenterName, password, passwordType, 
				3, ndInfo, serverPort, loginCodeSupport);
    	Log.d("[VMagic]Presenter", " loginNative(): " + ret);
		return ret;
	}
	
	// an interface to enable sdk
	public final int init() {
		return initNative();
	}
	
	// an interface to disable sdk
	public final int destroy() {
		return destroyNative();
	}
	
	// an interface to disable audio capture
	public final int disableAudioCapture() {
		return setAudioCaptureNative(false);
	}
	
	/**
	 * Lazy creation is unsynchronized, so concurrent first calls can build two instances.
	 */
	public static Presenter getInstance() {
		if(sInstance == null)
			sInstance = new Presenter();
		return sInstance;
	}
	
}
