/*
 * Serializable record of one presenter session, filled only through its protected constructors.
 * Ids, status and addresses are public fields, while the name, password, net ID, slot and user
 * type are private and have no accessor here.
 */
package com.prinovik.android.pwlink;

import java.io.Serializable;

public class SessionInfo implements Serializable {

	private static final long serialVersionUID = 3648329938406797505L;
	
	private String clientPassword;
	private int userType;
	private String clientNetID;
	private String clientName;
	private int slotID;
	public int status;
	public String clientIP;
	public String hostIP;
	public int sessionID;
	public int regionID;
	
	protected SessionInfo() {}
	
	protected SessionInfo(int sessionID, int slotID, int regionID, int userType,
						  int status, String clientPassword, String clientName,
						  String clientIP, String clientNetID, String hostIP)
	{
		this.sessionID = sessionID;
		this.slotID = slotID;				
		this.regionID = regionID;
		this.userType = userType;
		this.status = status;
		this.clientPassword = clientPassword;
		this.clientName = clientName;
		this.clientIP = clientIP;
		this.clientNetID = clientNetID;
		this.hostIP = hostIP;		
	}
	
	@Override
	public String toString() {
		// Prints id, name@IP, region and status; the no-arg constructor gives
		// Session#0:null@null-0-0.
		return String.format("Session#%d:%s@%s-%d-%d", sessionID, clientName, clientIP, regionID, status);
	}
}
