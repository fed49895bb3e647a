package com.prinovik.android.pwlink;

public enum NmtStatus {
	/**
	 * Status values: success, failure, informational, and an invalid marker.
	 */
	NMT_SUCCESS, NMT_FAIL, NMT_INFO, NMT_INVALID,
}
