/*
 * Parcelable value record for one remote parameter: an id string, an int parameter and an enabled
 * flag. Subclasses add their own values and override copyValue.
 */
package com.prinovik.android.pwremote;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteEntry implements Parcelable {
	public boolean enable;
	public String id;
	public int parameter;
	
	protected RemoteEntry(Parcel in) {
		// Reads in the exact order writeToParcel writes: id, parameter, then enable as one byte.
		id = in.readString();
		parameter = in.readInt();
		enable = (in.readByte() == 1);
	}
	
	public RemoteEntry(String itemID, int parameter, boolean enable) {
		this.id = itemID;
		this.parameter = parameter;
		this.enable = enable;
	}
	
	public static final Creator CREATOR = new RemoteEntryCreator ();
		 
	public void copyValue(RemoteEntry another) {
		
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public String toString() {
		return id;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(id);
		out.writeInt(parameter);
		out.writeByte((byte)(enable ? 1 : 0));
	}

}
