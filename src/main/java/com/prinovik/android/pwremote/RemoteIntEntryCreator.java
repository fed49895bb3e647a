/*
 * Rebuilds RemoteIntEntry objects from a Parcel and allocates RemoteIntEntry arrays of a requested
 * size.
 */
package com.prinovik.android.pwremote;

import android.os.Parcel;
import android.os.Parcelable;

final class RemoteIntEntryCreator implements Parcelable.Creator {
	public final Object createFromParcel(Parcel parcel) {
		return new RemoteIntEntry(parcel);
	}

	public final Object[] newArray(int size) {
		return new RemoteIntEntry[size];
	}
}
