/*
 * Adds a point array to RemoteEntry and copies that array on construction. When parcelled, the
 * array is written after the base fields as a count followed by x,y pairs.
 */
package com.prinovik.android.pwremote;

import android.graphics.Point;
import android.os.Parcel;

public class RemoteFourCornerEntry extends RemoteEntry {
	public Point[] corners;

	protected RemoteFourCornerEntry(Parcel in) {
		super(in);
		// Two corners (1,2) and (3,4) travel as 2, 1, 2, 3, 4 after the base fields.
		corners = new Point[in.readInt()];
		for(int i = 0; i < corners.length; i++) {
			corners[i] = new Point();
			corners[i].x = in.readInt();
			corners[i].y = in.readInt();
		}
	}
	
	public RemoteFourCornerEntry(String name, int parameter, boolean enable, Point[] corners) {
		super(name, parameter, enable);
		this.corners = new Point[corners.length];
		// Copies the array slots only, so the Point objects stay shared with the caller's array.
		System.arraycopy(corners, 0, this.corners, 0, corners.length);
	}
	
	public static final Creator CREATOR = new RemoteFourCornerEntryCreator();
		 
	public void copyValue(RemoteEntry another) {
		// Shares the other entry's array without copying it, and throws ClassCastException for any
		// other entry type.
		corners = ((RemoteFourCornerEntry)another).corners;
	}
	
	public String toString() {
		if(corners != null) {
			String result = "";
			for(int i = 0; i < corners.length; i++) {
				if(corners[i] != null) {
					if(result.length() > 0)
						result += " - ";
					// Null points are skipped, e.g. {(1,2), null, (3,4)} gives (1,2) - (3,4).
					result += "(" + corners[i].x + "," + corners[i].y + ")";
				}
			}
			return result;
		}
		return "";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeInt(corners.length);
		for(int i = 0; i < corners.length; i++) {
			out.writeInt(corners[i].x);
			out.writeInt(corners[i].y);
		}
	}

}
