/*
 * Exposes a native remote-control library as a lazily created singleton. The public instance
 * methods mostly pass straight to native methods, adding logging around connect, corner finding
 * and mapping. Listeners live in one static Vector shared by the instance methods and the public
 * static on* methods, which fan each event out to every registered RemoteEventListener. Language
 * files arrive through onLanguageFileDownloaded, are parsed and cached by path in a static map,
 * and getLocalizedString reads that cache. disconnect() clears the listener list, so listeners
 * have to be added again after it.
 */
package com.prinovik.android.pwremote;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class PWRemote
{
	static {
		// Loaded before pwremotesdk, which is the order needed when the SDK library links against
		// the shared C++ runtime.
		System.loadLibrary("c++_shared");
		System.loadLibrary("pwremotesdk");
	}

	private PWRemote() {
	}
	
	/**
	 * findFourCorners and mapToTopaz compare their results against these ERROR_* codes, with
	 * ERROR_NONE (0) meaning success. ERROR_CANCEL shares the value -1 with RESULT_GENERAL_ERROR,
	 * so a bare -1 only makes sense alongside the call that returned it.
	 */
	public static final int ERROR_NONE = 0;
	public static final int ERROR_CANCEL = -1;

	public static final int ERROR_TOO_MANY_CORNERS = -100;
	public static final int ERROR_TOO_FEW_CORNERS = -101;
	public static final int ERROR_OUT_OF_RANGE = -102;
	public static final int ERROR_CORNER_NOT_FOUND = -103;
	
	public static final int ERROR_IMAGE_DECODE = -50;
	public static final int ERROR_IMAGE_COLOR = -51;

	/**
	 * RESULT_OK is positive and every failure code is negative, so callers can split success from
	 * failure by sign.
	 */
	public static final int RESULT_OK = 1;
	public static final int RESULT_GENERAL_ERROR = -1;
	public static final int RESULT_NETWOTK_ERROR = -2;
	
	public static final int RESULT_REPLY_AUTH_REQUIRE = -300;
	public static final int RESULT_REPLY_LOGINCODE_REQUIRE = -301;
	public static final int RESULT_REPLY_LOGINCODE_AUTH_REQUIRE = -302;
	public static final int RESULT_REPLY_LOGINCODE_FAIL = -399;
	public static final int RESULT_REPLY_AUTH_FAIL = -400;
	public static final int RESULT_REPLY_MSG_INVALID = -401;
	public static final int RESULT_REPLY_MSG_TIMEOUT = -402;
	public static final int RESULT_REPLY_SERVER_BUSY = -403;
	public static final int RESULT_REPLY_MSG_INTERNAL_ERROR = -404;
	public static final int RESULT_REPLY_MSG_OUTOFRANGE = -405;
	public static final int RESULT_REPLY_MSG_OUTOFBUFFER = -406;
	
	public static final String LANGUAGE_FILE_TABLE = "upname_lang.json";
	static final String TAG = "[VMagic]PWRemote";
	
	/**
	 * Raw Vector whose elements are cast to RemoteEventListener on dispatch; because it is static,
	 * every caller of getInstance shares this one list.
	 */
	private static Vector sListeners = new Vector();
	private static PWRemote sInstance;
	
	/**
	 * Maps the path given to onLanguageFileDownloaded to its parsed JSONObject; getLocalizedString
	 * uses that path as its language key, and a later download for the same path replaces the
	 * entry.
	 */
	private static HashMap sLanguageFiles = new HashMap();
	
	private native int 		connectNative(String displayLabelOrIP, String deviceLabel, String UUID, String osName, String preferredLocale, String loginCode);
	
	private native int		destoryNative();
	
	private native int 		disconnectNative();
	
	private native int 		disconnectPresenterSessionNative(String clientName);
	
	private native int 		findFourCornersNative(Bitmap bitmap, int mappingType, Point[] corners);
	
	// Get the version of pwAutoKeystone used by PWRemote
	private native int 	  	getAutoKeystoneSdkVersionNative();
	
	private native RemoteEntry getEntryNative(int parameterID);
	
	private native Rect 	getGreenBlockNative(int flipType, int bytesPerPixel);
	
	private native Point[]  getKeystoneCornersNative(int itemID, int mappingType);
	
	private native String 	getPreferredLangNative(String preferredLocale);
	
	private native Rect 	getRedBlockNative(int flipType, int bytesPerPixel);
	
	// Get the version of pwRemote used by PWRemote
	private native int 		getRemoteSdkVersionNative();
	
	private native ArrayList getTableNative();
	
	private native int 		initNative();
	
	private native int 		mapToTopazNative(int flipType, int mappingType, Point[] corners, int width, int height, Point[] mapped);
	
	private native int 		setFourCornersNative(Point[] corners);
	
	private native int		setIntValueNative(int parameterID, int value);
	
	private native int		updatePresenterSessionNative(String name, int type);
	
	private native boolean	validateFourCornersNative(Point[] corners);
	
	 /**
	  * Creates the single instance on first use; the private constructor keeps other code from
	  * making more.
	  */
	 public static PWRemote getInstance() {
		if(sInstance == null)
			sInstance = new PWRemote();
		return sInstance;
	}
	
	public void addListener(RemoteEventListener listener) {
		sListeners.addElement(listener);
	}
	
	public int connect(String displayLabelOrIP, String deviceLabel, String UUID, String osName, String preferredLocale, String loginCode) {
		int result = connectNative(displayLabelOrIP, deviceLabel, UUID, osName, preferredLocale, loginCode);
		Log.i(TAG, "connect():" + result);
		// Every listener hears the connect result through onIndexChanged, whether it is success or
		// an error code.
		for(int i = 0; i < sListeners.size(); i++)
			((RemoteEventListener)sListeners.elementAt(i)).onIndexChanged(result);
		return result;
	}
	
	public int destory() {
		return destoryNative();
	}
	
	public int disconnect() {
		// Listeners are dropped before the native disconnect, so events raised afterwards,
		// onDisconnected included, reach none of them until addListener is called again.
		sListeners.removeAllElements();
		int result = disconnectNative();
		Log.i(TAG, "disconnect():" + result);
		return result;
	}
	
	public int disconnectPresenterSession(String clientName) {
		return disconnectPresenterSessionNative(clientName);
	}
	
	public int findFourCorners(Bitmap photo, int mappingType, Point[] corners) {
		Log.d(TAG, "Photo: " + photo.getWidth() + "x" + photo.getHeight());               
		int result = findFourCornersNative(photo, mappingType, corners);
		// corners is the native call's output array; on success its first four entries are logged,
		// so it must hold at least four non-null points.
		if(result == ERROR_NONE) {
			for(int i = 0; i < 4; i++)
				Log.d(TAG, "Corner" + (i + 1) + ":" + corners[i].toString());
		} else {
			Log.e(TAG, "findFourCornersNative() is failed with error: " + result);
		}
		return result;
	}

	public RemoteEntry getEntry(int parameterID)
	{
		return getEntryNative(parameterID);
	}
	
	public Rect getGreenBlock(int flipType, int bytesPerPixel) {
		return getGreenBlockNative(flipType, bytesPerPixel);
	}
	
	public Point[] getKeystoneCorners(int itemID, int mappingType) {
		return getKeystoneCornersNative(itemID, mappingType);
	}
	
	// Looks up the translation of defaultText; falls back to the last listed locale, then to defaultText itself
	public String getLocalizedString(String language, String preferredLocale, String defaultText) {
		
		// The language argument is the file path under which onLanguageFileDownloaded cached the
		// table, not a locale.
		JSONObject object = (JSONObject)sLanguageFiles.get(language);
		if(object == null) {
			Log.e(TAG, "Can not find the language file for " + defaultText);
			return defaultText;
		} else {
			JSONObject trTable = null;
			try {
				// getJSONObject throws when defaultText has no entry or maps to something other
				// than an object, leaving trTable null.
				trTable = object.getJSONObject(defaultText);
			} catch (JSONException e) {

			}
			if(trTable == null) {
				Log.e(TAG, "Can not find the translation for " + defaultText);
			} else {
				String trString = "";
				// The native call turns preferredLocale into the key used inside the table; an
				// empty key skips straight to the fallback.
				String local = getPreferredLangNative(preferredLocale);
				if(local.length() > 0)
					try {
						trString = trTable.getString(local);
					} catch (JSONException e) {
						Log.e(TAG, "Can not find the locale: " + local);
						trString = "";
					}
				// Also reached when the preferred key is missing or maps to an empty string.
				// Example: with table {"Hello": {"en": "Hello", "fr": "Bonjour"}}, key fr returns
				// Bonjour, while key de returns the value under the last key that keys() yields.
				// For an empty table the loop leaves local as the preferred key, getString throws,
				// and defaultText comes back unchanged.
				if(trString.length() == 0) {
					try {
						Iterator<String> keys = trTable.keys();
						while(keys.hasNext())
							local = keys.next();
						Log.d(TAG, "Use default locale: " + local);
						defaultText = trTable.getString(local);
					} catch (JSONException e) {
						Log.e(TAG, "Can not find the locale: " + local);
					}
				} else {
					defaultText = trString;
				}
			}
		}
		return defaultText;
	}

	public static void onDisconnected() {
		Log.d(TAG, "onDisconnected()");
        // Reports through onUpdate; after disconnect() the list is already empty, so this reaches
        // only listeners added since then.
        for(int i = 0; i < sListeners.size(); i++)
            ((RemoteEventListener)sListeners.elementAt(i)).onUpdate();
        Log.d(TAG, "onDisconnected()-end");
	}
		
	public static void onEnableChanged(int channel, boolean enabled) {
		Log.d(TAG, "onEnableChanged()");
		// Sends the channel and its new enabled state to each listener in the order they were
		// added.
		for(int i = 0; i < sListeners.size(); i++)
			((RemoteEventListener)sListeners.elementAt(i)).onToggled(channel, enabled);
	}
	
	public static void onLanguageFileDownloaded(String filePath, String jsonText) {
		Log.d(TAG, "onLanguageFileDownloaded:" + filePath);

		// Strip a leading byte order mark
		String objString;
		if ((jsonText != null) && jsonText.startsWith("\uFEFF"))
			objString = jsonText.substring(1);
		else
			objString = jsonText;
		
		try {		
			JSONObject object = new JSONObject(objString);
			Log.d(TAG, "JSON entries: " + object.length());
			sLanguageFiles.put(filePath, object);
		} catch (JSONException e) {
			Log.e(TAG, "Parse JSON string error: " + e.toString());
		} 

	}
	
	public static void onValueChanged(int channel, RemoteEntry entry) {
		Log.d(TAG, "onValueChanged()");
			// Every listener receives the same entry object, so a change one listener makes is
			// seen by the listeners after it.
			for(int i = 0; i < sListeners.size(); i++)
				((RemoteEventListener)sListeners.elementAt(i)).onEntryChanged(channel, entry);
	}

	public void removeAllListeners() {
		sListeners.removeAllElements();
	}

	public void removeListener(RemoteEventListener listener) {
		// removeElement drops only the first matching entry, so a listener added twice stays
		// registered once.
		sListeners.removeElement(listener);
	}
	
	public int setFourCorners(Point[] corners) {
		return setFourCornersNative(corners);
	}
	
	public int setIntValue(int parameterID, int value)
	{
		return setIntValueNative(parameterID, value);
	}
	
	public int updatePresenterSession(String presenterName, int optionData)
	{
		return updatePresenterSessionNative(presenterName, optionData);
	}
	
	public boolean validateFourCorners(Point[] corners) {
		return validateFourCornersNative(corners);
	}

	public ArrayList getTable() {
		return getTableNative();
	}
	
	public Rect getRedBlock(int flipType, int bytesPerPixel)
	{
		return getRedBlockNative(flipType, bytesPerPixel);
	}
	
	public RemoteRectEntry getResolution()
	{
		// Looks up entry 1147 and casts it: a null result passes through, and any other entry type
		// throws ClassCastException.
		return (RemoteRectEntry)getEntry(1147);
	}
	
	public int init()
	{
		int result = initNative();
		// Versions are logged even when initNative fails, and the init result is returned
		// unchanged.
		Log.i(TAG, "pwRemote v" + getRemoteSdkVersionNative() + " is loaded.");
		Log.i(TAG, "pwAutoKeystone v" + getAutoKeystoneSdkVersionNative() + " is loaded.");		
		return result;
	}
	
	public int mapToTopaz(int flipType, int mappingType, Point[] corners, int width, int height, Point[] mapped) {
		Log.d(TAG, "Topaz: " + width + "x" + height);               
		int result = mapToTopazNative(flipType, mappingType, corners, width, height, mapped);
		// As in findFourCorners, mapped is the output array and must hold at least four non-null
		// points for the success log.
		if(result == ERROR_NONE) {
			for(int i = 0; i < 4; i++)
				Log.d(TAG, "Corner" + (i + 1) + ":" + mapped[i].toString());
		} else {
			Log.e(TAG, "mapToTopazNative() is failed with error: " + result);
		}
		return result;
	}	

}
