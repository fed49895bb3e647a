/*
 * Rebuilds RemoteEntry objects from a Parcel with the RemoteEntry(Parcel) constructor and
 * allocates RemoteEntry arrays of a requested size.
 */
package com.prinovik.android.pwremote;

import android.os.Parcel;
import android.os.Parcelable;

final class RemoteEntryCreator implements Parcelable.Creator {
	public final Object createFromParcel(Parcel parcel) {
		return new RemoteEntry(parcel);
	}

	public final Object[] newArray(int size) {
		return new RemoteEntry[size];
	}
}
