package com.prinovik.android.vuemagic.engine;

import com.prinovik.android.pwlink.NDInfo;

/**
 * Plain record of a known projector; strings start empty and timestamp starts at zero, never null.
 */
public final class ProjectorRecord {
	public String name;
	public String uuid;
	public String password;
	public String ip;
	public long timestamp;
	NDInfo pendingProjector;
	final PresenterManager owner;
	
	public ProjectorRecord(PresenterManager owner) {
		this.owner = owner;
		this.timestamp = 0;
		this.name = "";
		this.uuid = "";
		this.password = "";
		this.ip = "";
		this.pendingProjector = null;
	}
	
	@Override
	public final String toString() {
		return this.ip + ":" + this.name + "[" + this.uuid + "]:" + this.password + "@" + timestamp;
	}
}
