/*
 * Holds a text setting and moves it through a Parcel, writing the RemoteEntry fields first and
 * then the string. The protected Parcel constructor reads them back in the same order, and
 * RemoteStringEntryCreator uses that constructor.
 */
package com.prinovik.android.pwremote;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteStringEntry extends RemoteEntry {
	public String value;

	public RemoteStringEntry(String displayName, int parameter,
			boolean enable, String value) {
		super(displayName, parameter, enable);
		this.value = value;
	}

	@Override
	public void copyValue(RemoteEntry re) {
		// The cast throws if re is not a RemoteStringEntry.
		value = ((RemoteStringEntry)re).value;
	}

	@Override
	public String toString() {
		// Returns null when the value is null.
		return value;
	}
	
	/**
	 * Read order must mirror writeToParcel: superclass fields, then the single string.
	 */
	protected RemoteStringEntry(Parcel in) {
		super(in);
		value = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(value);
	}
	
	public final static Parcelable.Creator CREATOR = new RemoteStringEntryCreator();
}
