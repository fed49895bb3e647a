/*
 * Names the connection phases, from service found through data phase, plus an invalid marker.
 */
package com.prinovik.android.pwlink;

public enum ConnectPhase {
	CP_SERVICEFOUND, CP_PRECONN, CP_INITPHASE, CP_DATAPHASE, CP_CONNECTING, CP_INVALID,

}
