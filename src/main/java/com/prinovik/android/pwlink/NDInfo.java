/*
 * Holds what is known about one discovered display device: address, name, port, net ID, display
 * and region state, brand, version and a list of capability bytes. The protected constructor takes
 * the full record and derives uuid from the net ID entries, while the public one takes uuid
 * directly and leaves netID and capList empty. With capList empty, every capability test below
 * answers as if no bytes were present. Capability queries test single bits of capList entries by
 * index, and isSameProjector matches two records on both uuid and ip.
 */
package com.prinovik.android.pwlink;

import android.util.Log;

import java.io.Serializable;

public class NDInfo implements SdkComponent, Serializable {

	private static final long serialVersionUID = 6153988352670166995L;
	
	static final String TAG = "NDInfo";

	private String 	ip;
	private String 	uuid;
	private String 	name;
	/**
	 * Empty by default; the public constructor keeps this, so getNetID then returns a zero-length
	 * array rather than null.
	 */
	private int[]   netID = new int[0];
	private int 	listenPort;
	private int 	displayMode;
	/**
	 * Eight zero entries by default, so dumpLog prints sixteen zeros for a record built by the
	 * public constructor.
	 */
	private int[]   regionUsage = new int[8];
	private boolean isConnected;
	private boolean confCtrlEnabled;
	private int 	phase;
	private int		boardType;
	private int 	brand;
	private int 	majorVer;
	private int 	minorVer;
	/**
	 * Empty by default, which sends every length-guarded capability test down its "too short"
	 * branch: isNto1Support returns true and the others return false.
	 */
	private int[]	capList = new int[0];
	private int 	loginType;
	
	static final int BOARD_805	= 5;
	static final int BOARD_806	= 6;
	static final int BOARD_807	= 7;
	static final int BOARD_808	= 8;
	static final int BOARD_858	= 58;
	static final int BOARD_878	= 8;
	
	static final int BRAND_PRINOVIK	= 1;
	static final int BRAND_BENQ			= 2;
	static final int BRAND_OPTOMA		= 3;
	static final int BRAND_PANASONIC	= 4;
	
	protected NDInfo(String ip, String name, int[] netID, int listenPort, int displayMode, 
			int[] regionUsage, boolean isConnected, boolean confCtrlEnabled, 
			int phase, int boardType, int brand, int majorVer, int minorVer, 
			int[] capList, int loginType) {
		this.ip 				= ip;
		this.name 				= name;
		this.netID 				= netID;
		this.listenPort 		= listenPort;
		this.displayMode 		= displayMode;
		this.regionUsage		= regionUsage;
		this.isConnected 		= isConnected;
		this.confCtrlEnabled 	= confCtrlEnabled;
		this.phase 				= phase;
		this.boardType			= boardType;
		this.brand				= brand;
		this.majorVer 			= majorVer;
		this.minorVer 			= minorVer;
		this.capList			= capList;
		this.loginType			= loginType;
		// Runs last because generateUUID reads netID and ip, which must already be assigned.
		this.uuid 				= generateUUID();
	}
	
	public NDInfo(String ip, String name, int listenPort, String uuid) {
		this.ip 		= ip;
		this.name 		= name;
		this.listenPort = listenPort;
		this.uuid		= uuid;
	}
	
	// Builds the UUID from the net ID as hex; falls back to the IP when the net ID is all zero
	private String generateUUID() {
		// A null net ID skips straight to the IP fallback.
		if (netID != null) {
			StringBuffer ss = new StringBuffer(128);
			boolean emptyNetID = true;
		    for (int i = 0; i < netID.length; ++i) {
		    	// Each entry becomes at least two lowercase hex digits, e.g. {10, 0, 255} gives
		    	// "0a00ff"; entries above 255 produce more digits.
		    	ss.append(String.format("%02x", netID[i]));
		        // Only strictly positive entries count as non-empty, so an ID made of zeros and
		        // negatives also falls back to the IP.
		        if (netID[i] > 0) {
		        	emptyNetID = false;
		        }
		    }
		    if (!emptyNetID) {
		    	return ss.toString();
		    }
		}
		
		return ip;
	}
	
	public void dumpLog(String tag) {
		if ((tag == null) || (tag.length() == 0)) {
			tag = TAG;
		}

		Log.d(tag, toString());

		Log.d(tag, "Board:" + boardType);
		Log.d(tag, "Brand:" + brand);
		Log.d(tag, "Version:" + majorVer + "." + minorVer);
		StringBuffer ss = new StringBuffer(64);
		for (int i = 0; i < capList.length; ++i) {
			ss.append(String.format("%02x", capList[i]));
		}
		Log.d(tag, "CapList:" + ss.toString());
		Log.d(tag, "Cap-RemoteSupport:" + isRemoteSupport());
		Log.d(tag, "Cap-Nto1Support:" + isNto1Support());
		Log.d(tag, "Cap-LoginLodeSupport:" + isLoginCodeSupport());
		Log.d(tag, "DisplayMode:" + displayMode);
		ss = new StringBuffer(64);
		for (int i = 0; i < regionUsage.length; ++i) {
			ss.append(String.format("%02x", regionUsage[i]));
		}
		Log.d(tag, "RegionUsage:" + ss.toString());
		Log.d(tag, "LoginType:" + loginType);
	}
	
	public int getDisplayMode() {
		return displayMode;
	}

	public String getIp() {
		return ip;
	}

	public int getListenPort() {
		return listenPort;
	}

	public int getLoginType() {
		return this.loginType;
	}

	public String getName() {
		return name;
	}

	public int[] getNetID() {
		return netID;
	}

	public int[] getRegionUsage() {
		return regionUsage;
	}

	public String getUuid() {
		return uuid;
	}

	public boolean isAdminUserOnly() {
		// Each capability test first checks that the list is long enough for the index it reads,
		// then masks one bit; here it is bit 0x80 of entry 1.
		return ((capList.length >= 2) && ((capList[1] & 0x80) > 0));
	}

	public boolean isBackground() {
		return displayMode == 0;
	}

	public boolean isBenq() {
		return (brand == BRAND_BENQ);
	}
	
	public boolean isLoginCodeSupport() {
		return ((capList.length >= 3) && ((capList[2] & 0x01) > 0));
	}

	public boolean isNormalUserOnly() {
		return ((capList.length >= 2) && ((capList[1] & 0x40) > 0));
	}

	public boolean isNto1Support() {
		// Inverted relative to the other tests: true when the list has fewer than two entries or
		// bit 0x10 of entry 1 is clear, and false only when that bit is set.
		return ((capList.length < 2) || ((capList[1] & 0x10) <= 0));
	}

	public boolean isOptoma() {
		return (brand == BRAND_OPTOMA);
	}
	
	public boolean isPanasonic() {
		return (brand == BRAND_PANASONIC);
	}

	public boolean isRemoteSupport() {
		return ((capList.length >= 2) && ((capList[1] & 0x01) > 0));
	}

	public boolean isSameProjector(NDInfo another) {
		// Both uuid and ip must match, so the same net ID seen at another address counts as a
		// different device; a null argument gives false.
		return ((another != null) && uuid.equals(another.uuid) && ip.equals(another.ip));
	}

	public void setDisplayMode(int displayMode) {
		this.displayMode = displayMode;
	}

	protected void setIsConnected(boolean isConnected) {
		this.isConnected = isConnected;
	}

	public void setLoginType(int loginType) {
		this.loginType = loginType;
	}

	public void setRegionUsage(int[] regionUsage) {
		this.regionUsage = regionUsage;
	}

	@Override
	public String toString() {
		return "Projector:" + name + "[" + uuid + "]@" + ip + ":" + listenPort;
	}
}
