/*
 * Wraps native calls that read and set the capture region and read the display resolution, turning
 * the native int arrays into android Rects. A single lazily created instance serves all callers,
 * and setCaptureRegion reads the current region first so that an unchanged region never reaches
 * native code.
 */
package com.prinovik.android.pwlink;

import android.graphics.Rect;
import android.util.Log;

public class RegionSetter implements SdkComponent {
	private RegionSetter() {
		
	}
	
	private static RegionSetter sInstance;
	private native int 		getCaptureRegionNative(int[] pRegion);
	private native int 		getNDResolutionNative(int[] pRect);
	private native int 		setCaptureRegionNative(int left, int top, int width, int height);
	
	// Returns -1 without calling native code when the region is unchanged
	public final int setCaptureRegion(Rect rect) {
		// Rect.equals compares all four edges, so a change to any one edge goes through to native
		// code.
		Rect r = getCaptureRegion();
		if (r.equals(rect))
			return -1;
		
		Log.d("[VMagic]RegionSetter", "captureRegion:" + rect);
		return setCaptureRegionNative(rect.left, rect.top, rect.width(), rect.height());
	}
	
	public final Rect getCaptureRegion() {
		int[] params = new int[4];
		getCaptureRegionNative(params);
		return new Rect(params[0], params[1], params[2], params[3]);
	}
	
	public final Rect getNDResolution() {
		int[] params = new int[2];
		getNDResolutionNative(params);
		return new Rect(0, 0, params[0], params[1]);
	}
	
	public static RegionSetter getInstance() {
		if(sInstance == null)
			sInstance = new RegionSetter();
		return sInstance;
	}

}
