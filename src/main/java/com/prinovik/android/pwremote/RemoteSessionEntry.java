package com.prinovik.android.pwremote;

/**
 * Session entry; its text form is only the ip, so the other fields never appear in toString.
 */
public class RemoteSessionEntry extends RemoteEntry {
	public String ip,name;
	public int region, userType;

	public RemoteSessionEntry(String displayName, int parameter,
			boolean enable, String ip, int region, int userType, String name) {
		super(displayName, parameter, enable);
		this.ip = ip;
		this.region = region;
		this.userType = userType;
		this.name = name;
	}

	@Override
	public String toString() {
		return ip;
	}
}
