/*
 * Holds a rectangle value that starts at the origin with the given width and height. copyValue
 * takes over the other entry's Rect object itself, not a copy.
 */
package com.prinovik.android.pwremote;

import android.graphics.Rect;

public class RemoteRectEntry extends RemoteEntry {
	public Rect value;
	
	public RemoteRectEntry(String displayName, int parameter,
			boolean enable, int width, int height) {
		super(displayName, parameter, enable);
		value = new Rect(0, 0, width, height);
	}

	@Override
	public void copyValue(RemoteEntry re) {
		value = ((RemoteRectEntry)re).value;
	}
}
