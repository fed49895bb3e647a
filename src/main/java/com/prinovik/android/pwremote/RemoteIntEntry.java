/*
 * Holds an integer setting with its range, default and step, and writes it to and reads it from a
 * Parcel. The ints always go in the order value, min, max, defaultValue, increment, after the
 * RemoteEntry fields. RemoteIntEntryCreator rebuilds instances through the protected Parcel
 * constructor.
 */
package com.prinovik.android.pwremote;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteIntEntry extends RemoteEntry {
	public int value, min, max, defaultValue, increment;

	public RemoteIntEntry(String displayName, int parameter,
			boolean enable, int value, int min, int max, int defaultValue, int increment) {
		super(displayName, parameter, enable);
		this.value = value;
		this.min = min;
		this.max = max;
		this.defaultValue = defaultValue;
		this.increment = increment;
	}

	/**
	 * Wraps one bare number: min, max and default all equal it, the step is 0, and parameter -1
	 * with an empty name marks it as tied to no setting.
	 */
	public RemoteIntEntry(int value) {
		super("", -1, true);
		this.value = value;
		this.min = value;
		this.max = value;
		this.defaultValue = value;
		this.increment = 0;
	}

	@Override
	public void copyValue(RemoteEntry re) {
		// Copies all five numbers, so range and step follow the source too. The cast throws for
		// any other entry type.
		value = ((RemoteIntEntry)re).value;
		min = ((RemoteIntEntry)re).min;
		max = ((RemoteIntEntry)re).max;
		defaultValue = ((RemoteIntEntry)re).defaultValue;
		increment = ((RemoteIntEntry)re).increment;
	}
	
	@Override
	public String toString() {
		return String.valueOf(value);
	}
	
	/**
	 * Must read the superclass fields first and then the ints in the order writeToParcel writes
	 * them. Any change to one side has to be mirrored in the other.
	 */
	protected RemoteIntEntry(Parcel in) {
		super(in);
		value = in.readInt();
		min = in.readInt();
		max = in.readInt();
		defaultValue = in.readInt();
		increment = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(value);
		dest.writeInt(min);
		dest.writeInt(max);
		dest.writeInt(defaultValue);
		dest.writeInt(increment);
	}
	
	/**
	 * Android finds this field by name when unparceling RemoteIntEntry objects.
	 */
	public final static Parcelable.Creator CREATOR = new RemoteIntEntryCreator();
}
