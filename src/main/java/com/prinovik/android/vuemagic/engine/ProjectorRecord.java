package com.prinovik.android.vuemagic.engine;

import com.prinovik.android.pwlink.NDInfo;

/**
 * Plain record of a known projector; strings start empty and lastSeen starts at zero, never null.
 */
public final class ProjectorRecord {
	public String name;
	public String user;
	public String login;
	public String address;
	public long lastSeen;
	NDInfo info;
	final PresenterManager owner;
	
	public ProjectorRecord(PresenterManager owner) {
		this.owner = owner;
		this.lastSeen = 0;
		this.name = "";
		this.user = "";
		this.login = "";
		this.address = "";
		this.info = null;
	}
	
	@Override
	public final String toString() {
		return this.address + ":" + this.name + "[" + this.user + "]:" + this.login + "@" + lastSeen;
	}
}
