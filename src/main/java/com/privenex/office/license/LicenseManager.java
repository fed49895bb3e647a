/*
 * Checks the stored license key and, when needed, registers the device with the license server.
 * startLicenseCheck first has the engine check the key saved in the license file. Unless that
 * result is 2, or there is no network and the result is one of 0, 1, 3, 4 or 5, it fetches the
 * engine's encrypted serial and starts a LicenseCheckTask. That task calls requestBaseCode,
 * requestAuth and requestRegistration in order; they share the mode field, the session cookie and
 * the static authToken, so the base code step must run first. Each server reply goes through
 * handleResponse, which stores the key from registration and sends the engine's verdict to the
 * handler as message 2002.
 */
package com.privenex.office.license;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import com.privenex.office.evengine.EvInterface;
import com.privenex.viewer.AppConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

public final class LicenseManager {

	public static String tag = "OfficeLicenseManager";
	/**
	 * Built when the class is first loaded, from whatever package name AppConfig holds at that
	 * moment.
	 */
	private static String licenseDir  = "/data/data/" + AppConfig.getInstance().packageName + "/license/";	
	private static String licenseFilePath = licenseDir + "licensekey.dat";
	/**
	 * Sent as the Infra-Auth header; the base code step sets it to two 32-character MD5 hex
	 * strings joined together, 64 characters in all.
	 */
	public static String authToken = null;
	/**
	 * Filled by startLicenseCheck before the task starts; requestRegistration returns
	 * STATUS_INVALID while it is null.
	 */
	public static String encryptedData = null;
	
	/**
	 * The task treats any status other than STATUS_SUCCESS as a failure.
	 */
	public static int STATUS_FAILED = 0;
	public static int STATUS_SUCCESS = 1;
	public static int STATUS_INVALID = 2;
	public static int STATUS_NETWORK_ERROR = 3;
	
	/**
	 * Selects the server step: 0 base code, 1 auth, 2 registration. fetchFromServer and
	 * handleResponse both branch on it, so it must be set before each request.
	 */
	public int mode = 0;
	public Context context = null;
	/**
	 * Set-Cookie value captured in the base code step and sent again in the auth and registration
	 * requests.
	 */
	public String sessionCookie = null;
	private EvInterface evInterface = null;
	public Handler handler = null;
	
	/**
	 * Leaves context, handler and evInterface null, so startLicenseCheck on such an instance
	 * returns without doing anything.
	 */
	public LicenseManager() {
		File licDir = new File(licenseDir);
		if(licDir.exists() == false) {
			// mkdir creates a single level, so the parent data directory must already exist.
			licDir.mkdir();
		}
	}
	
	public LicenseManager(Context parentContext, Handler parentHandler) {
		context = parentContext;
		AppConfig.getInstance().packageName = context.getPackageName();
		evInterface = EvInterface.getInterface();
		this.handler = parentHandler;
		
		File licDir = new File(licenseDir);
		if(licDir.exists() == false) {
			licDir.mkdir();
		}
	}
	
	/**
	 * POSTs the XML to the registration endpoint with the auth token and, when present, the
	 * session cookie, and returns the whole response body. Any error, including a non-200 status,
	 * is rethrown as a plain Exception that carries only the original's text.
	 */
	private String SendData(String data) throws Exception {

		HttpURLConnection	httpConn	= null;
		StringBuilder		sbSend		= new StringBuilder();

		try {
			
			String regUrl = "https://api.license-server.example/regist";
			URL mURL = new URL(regUrl);
			if (mURL.getProtocol().toLowerCase().equals("https")) { 
				HttpsURLConnection httpsConn = (HttpsURLConnection) mURL.openConnection();
				httpConn = (HttpsURLConnection)httpsConn;
			} else {
				httpConn = (HttpURLConnection)mURL.openConnection();
			}
			httpConn.setReadTimeout(10000);
			httpConn.setConnectTimeout(10000);
			httpConn.setDoOutput(true);
			httpConn.setUseCaches(false);
			httpConn.setRequestMethod("POST");
			httpConn.setDoInput(true);
			httpConn.setRequestProperty("Content-type", "application/xml");
			httpConn.setRequestProperty("Accept", "application/xml");
			httpConn.setRequestProperty("Infra-Auth", authToken);
			// compareTo >= 0 accepts any cookie that sorts at or after "JSESSIONID", e.g.
			// "JSESSIONID=abc"; it is an ordering test, not a prefix match.
			if (sessionCookie != null && sessionCookie.compareTo("JSESSIONID") >= 0) {
				httpConn.setRequestProperty("Cookie", sessionCookie);
			}
			java.io.PrintWriter out = new java.io.PrintWriter(new java.io.OutputStreamWriter(httpConn.getOutputStream(), "UTF-8"));
		
			 out.write(data);
			 out.flush();
			 out.close();
			 // Reading the status sends the request; any code other than 200 goes to the catch
			 // block and is rethrown.
			 int responseCode = httpConn.getResponseCode();
			 if(responseCode != HttpURLConnection.HTTP_OK) {
				 throw new Exception();
			}

			BufferedReader reader = new BufferedReader( new InputStreamReader( httpConn.getInputStream(), "UTF-8" ) );

			char[] readBuffer = new char[4096];
			
			int length = 0;
			// Reads in chunks of 4096 chars until end of stream, appending only the chars actually
			// read.
			while (true) {
				length = reader.read(readBuffer);
				if(-1 == length) {
					break;
				}
				if(length > 0) {
					sbSend.append(readBuffer, 0, length);
				}
			}
			reader.close();

		} catch(Exception ex) {
			
			throw new Exception( ex.toString() );

		} finally {
			
			// On a non-200 reply the error body is read to its end and discarded before the
			// connection is dropped.
			if(null != httpConn && httpConn.getResponseCode() != HttpURLConnection.HTTP_OK) {

				if(null != httpConn.getErrorStream()) {
				 	BufferedReader reader = new BufferedReader( new InputStreamReader( httpConn.getErrorStream() ) );
				 	while (true) {
				 		if(null == reader.readLine()) {
				 			break;
				 		}
				 	}
				}
			}

			if( null != httpConn ) {
				 httpConn.disconnect();
			}
		}

		return sbSend.toString();
	}
	
	/**
	 * Produces <deviceinfo><key>value</key>...</deviceinfo>, URL-encoding each key and value as
	 * UTF-8; e.g. the value "a b" becomes a+b. Hashtable enumeration order is unspecified, so
	 * element order may vary.
	 */
	private static String buildDeviceInfoXml(Hashtable<String, String> deviceInfo) throws UnsupportedEncodingException {

		StringBuffer sb = new StringBuffer();

		String tagKey;
		Enumeration<String> keys = deviceInfo.keys();

		sb.append("<deviceinfo>");

		while (keys.hasMoreElements()) {

			tagKey = (String)keys.nextElement();

			sb.append("<");
			sb.append(java.net.URLEncoder.encode( tagKey , "UTF-8") );
			sb.append(">");
			sb.append(java.net.URLEncoder.encode(deviceInfo.get(tagKey), "UTF-8"));
			sb.append("</");
			sb.append(java.net.URLEncoder.encode(tagKey, "UTF-8"));
			sb.append(">");
		}

		sb.append("</deviceinfo>");

		return sb.toString();
	}
	
	/**
	 * The handler must be non-null; the result code travels in arg1.
	 */
	void sendResultMessage(int licenseResult) {
		Message m = new Message();
		m.what = 2002;
		m.arg1 = licenseResult;
		handler.sendMessage(m);
	}
	
	/**
	 * Returns STATUS_SUCCESS only when the result element reads 1000 and the checks for the
	 * current mode pass; a null or empty body gives STATUS_INVALID. The do/while(false) lets each
	 * check break out with its own status.
	 */
	private int handleResponse(String xml) {
		int ret = STATUS_FAILED;
		
		do {
			if(xml == null || xml.equals("")) {
				ret = STATUS_INVALID;
				break;
			}

			XmlResponseParser parser = new XmlResponseParser(this);
			LicenseResult result = parser.parseResponse(xml);
			// A reply without a result element keeps the default "no data", which fails this
			// check.
			if(false == result.result.equalsIgnoreCase("1000")) {
				ret = STATUS_FAILED;
				break;
			}
			
			if(this.mode == 0) {	// response for baseCode
				// Calendar.HOUR is the 12-hour value and MONTH is zero-based, hence the +1; e.g.
				// 14:07:09 is formatted as hour 02, minute 07, second 09.
				Calendar calendar = Calendar.getInstance(Locale.KOREA);
				String timestamp = "";
				timestamp = String.format("%04d%02d%02d%02d%02d%02d",
						calendar.get(Calendar.YEAR), 
						calendar.get(Calendar.MONTH) + 1, 
						calendar.get(Calendar.DAY_OF_MONTH), 
						calendar.get(Calendar.HOUR), 
						calendar.get(Calendar.MINUTE), 
						calendar.get(Calendar.SECOND));
				
				authToken = md5Hex(result.baseCode) + md5Hex(timestamp);
				// A reply without baseCode leaves "no data" (7 chars), which fails here. If md5Hex
				// returns null, the token becomes "null" plus 32 digits (36 chars), which also
				// fails.
				if(result.baseCode.length() != 32 || authToken.length() != 64) {
					ret = STATUS_INVALID;
					break;
				}
			}
			
			if(this.mode == 2) {
				// The default is " no data", not null, so a reply without licenseKey still reaches
				// the engine check.
				if (result.licenseKey == null) {
					ret = STATUS_INVALID;
					break;
				}

				int chkResult = evInterface.ICheckLicense(result.licenseKey);

				String data = result.licenseKey;

				// The old file is deleted and rewritten with the key in the platform default
				// charset. A write failure is only logged, and the method still returns
				// STATUS_SUCCESS.
				File file = new File(licenseFilePath);
				if(file.exists()) {
					file.delete();
				}
				
				FileOutputStream outStream;
				try {
					outStream = new FileOutputStream(file);
					outStream.write(data.getBytes());
					outStream.flush();
					outStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}

				// send result message
				sendResultMessage(chkResult);
			}
			
			ret = STATUS_SUCCESS;
		} while(false);

		return ret;
	}
	
	/**
	 * Returns the stored key, or null when the file is absent or reading fails. A single read
	 * fills a buffer sized to the file, so an empty file yields an empty string rather than null.
	 */
	public static String readLicenseFile() {
		File file = new File(licenseFilePath);
		String data = null;
		int size = 0;
		if(file.exists()) {
			size = (int) file.length();
			byte[] bytes = new byte[size];
			FileInputStream inStream;
			try {
				inStream = new FileInputStream(file);
				if(inStream.read(bytes) != -1) {
					inStream.close();
					data = new String(bytes);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return data;
	}
	
	/**
	 * Returns the lowercase hex MD5, or null if MD5 is unavailable. It hashes the first
	 * inStr.length() bytes of the default-charset encoding, which is the whole string for ASCII
	 * input such as the digit timestamp. BigInteger drops leading zeros, so e.g. a digest starting
	 * 0x0a gives 31 hex chars before the loop pads it to 32.
	 */
	private static String md5Hex(String inStr){
		MessageDigest alg;
		String outStr = null;
		try {
			alg = MessageDigest.getInstance("MD5");
			alg.update(inStr.getBytes(), 0, inStr.length());
			outStr = new BigInteger(1, alg.digest()).toString(16);	// Digest: byte[], result: String hex
			while(outStr.length() < 32) {
				outStr = "0" + outStr;
			}
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		
		return outStr;
	}
	
	/**
	 * Returns the engine's verdict on the stored key, or 5 when no key is stored.
	 */
	public static int checkLocalLicense() {
		String licenseData = LicenseManager.readLicenseFile();
		if(licenseData != null) {	// has LicenseKey
			EvInterface evif = EvInterface.getInterface();
			
			int ret = evif.ICheckLicense(licenseData);
			return ret;
			
		}

		// no stored license
		return 5;
	}
	
	/**
	 * Sets mode before fetching, because the mode picks the URL and how the reply is handled.
	 */
	final int requestBaseCode()
	{
		this.mode = 0;
		int ret = STATUS_INVALID;
		
		try {
			ret = fetchFromServer();
		} catch (UnknownHostException unknownhost) {
			ret = STATUS_NETWORK_ERROR;
		} catch (Exception e) {
			e.printStackTrace();
			ret = STATUS_INVALID;
		}

		return ret;
	}
	
	/**
	 * Depends on sessionCookie and authToken set by requestBaseCode.
	 */
	final int requestAuth()
	{
		this.mode = 1;
		int ret = STATUS_INVALID;
		
		try {
			ret = fetchFromServer();
		} catch (Exception e) {
			e.printStackTrace();
			ret = STATUS_INVALID;
		}

		return ret;
	}
	
	/**
	 * GETs the URL chosen by mode, reads the whole body and returns handleResponse's status. For
	 * any mode other than 0 or 1, url stays null, new URL throws, and the error is rethrown as a
	 * plain Exception.
	 */
	private int fetchFromServer() throws Exception {
		HttpURLConnection	httpConn	= null;
		StringBuilder		sbSend		= new StringBuilder();
		String url = null;
		if(this.mode == 0) {
			url = "https://api.license-server.example/basecode";
		} else if(this.mode == 1) {
			url = "https://api.license-server.example/auth";
		}

		try {
			URL mURL = new URL(url);
			if (mURL.getProtocol().toLowerCase().equals("https")) {
				HttpsURLConnection httpsConn = (HttpsURLConnection) mURL.openConnection();
				httpConn = (HttpsURLConnection)httpsConn;
			} else {
				httpConn = (HttpURLConnection)mURL.openConnection();
			}
			httpConn.setReadTimeout(10000);
			httpConn.setConnectTimeout(10000);
			httpConn.setUseCaches(false);
			httpConn.setRequestMethod("GET");
			httpConn.setDoInput(true);
			httpConn.setRequestProperty("Accept", "application/xml");
			
			if(this.mode == 0) {
				// getHeaderField makes the request, so in mode 0 the cookie is read from the
				// reply; no request header can be set after this point.
				sessionCookie = httpConn.getHeaderField("Set-Cookie");
			}
			if(this.mode == 1) {
				if (sessionCookie != null && sessionCookie.compareTo("JSESSIONID") >= 0) {
					httpConn.setRequestProperty("Cookie", sessionCookie);
				}
				httpConn.setRequestProperty("Infra-Auth", authToken);
			}
			
			int responseCode = httpConn.getResponseCode();
			if(responseCode != HttpURLConnection.HTTP_OK) {
				throw new Exception();
			}
			
			BufferedReader reader = new BufferedReader( new InputStreamReader( httpConn.getInputStream(), "UTF-8" ) );

			char[] readBuffer = new char[4096];

			int length = 0;
			while (true) {
				length = reader.read(readBuffer);
				if(-1 == length) {
					break;
				}
				if(length > 0) {
					sbSend.append(readBuffer, 0, length);
				}
			}
			
			reader.close();

		} catch(Exception ex) {

			throw new Exception( ex.toString() );

		} finally {

			if(null != httpConn && httpConn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				if(null != httpConn.getErrorStream()) {
			 	BufferedReader reader = new BufferedReader( new InputStreamReader( httpConn.getErrorStream() ) );
			 	while (true) {
			 		if(null == reader.readLine()) {
			 			break;
			 		}
			 	}
				}
			}
		}

		String xmlData = sbSend.toString();
		httpConn.disconnect();
		return handleResponse(xmlData);		
	}
	
	public final void startLicenseCheck() {
		if(handler == null) {
			return;
		}

		handler.sendEmptyMessage(2000);

		// local lic check
		int ret = checkLocalLicense();
		// Result 2 from the engine check is sent at once without contacting the server.
		if(ret == 2) {
			sendResultMessage(ret);
			return;
		}
		
		// network check
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		int connectionType = 0;
		do {
			if(((mobileInfo != null) && mobileInfo.isConnected())
					|| ((wifiInfo != null) && wifiInfo.isConnected())) {
				// Mobile is told apart by the active network's type name in either case spelling;
				// after this, only connectionType 0 changes what happens.
				NetworkInfo info = connectivityManager.getActiveNetworkInfo();
				String	networkType = info.getTypeName();
				if (networkType.equals("MOBILE") || networkType.equals("mobile")) {
					// 3G, EDGE ..
					connectionType = 1;
					break;
				} else {
					// WIFI and others
					connectionType = 2;
					break;
				}
			} else {
				// neither MOBILE nor WIFI connected
				connectionType = 0;
				break;
			}
		} while(false);
		
		if(connectionType == 0) {	// network connection failed
			// Offline, these results are reported and the check stops; any other result falls
			// through and the task still starts.
			if((ret == 0) || (ret == 3) || (ret == 1) || (ret == 4) || (ret == 5)) {
				sendResultMessage(ret);
				return;
			}
		}

		// encrypted serial data sent for registration
		encryptedData = evInterface.IGetEncryptedData();

		Thread thread = new Thread(new LicenseCheckTask(this));
		thread.start();
	}
	
	/**
	 * Sends the encrypted serial with an empty email address as deviceinfo XML; handleResponse in
	 * mode 2 stores the returned key and reports the engine's check.
	 */
	protected final int requestRegistration()
	{		
		int ret = STATUS_INVALID;
		if(encryptedData == null) {
			return ret;
		}

		this.mode = 2;
		try
		{
			String sendData = null;
			String email_address = "";
			Hashtable<String, String> deviceInfo = new Hashtable<String, String>();
			deviceInfo.put("serialKey", encryptedData);
			deviceInfo.put("email_address", email_address);

			sendData = buildDeviceInfoXml(deviceInfo);
			String res = SendData(sendData);
			ret = handleResponse(res);

		} catch( Exception ex) {
			ex.printStackTrace();
			ret = STATUS_INVALID;
		}
		
		return ret;
	}
}
