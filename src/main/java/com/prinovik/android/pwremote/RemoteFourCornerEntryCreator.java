/*
 * Rebuilds RemoteFourCornerEntry objects from a Parcel with its Parcel constructor and allocates
 * RemoteFourCornerEntry arrays of a requested size.
 */
package com.prinovik.android.pwremote;

import android.os.Parcel;
import android.os.Parcelable;

final class RemoteFourCornerEntryCreator implements Parcelable.Creator {
	public final Object createFromParcel(Parcel parcel) {
		return new RemoteFourCornerEntry(parcel);
	}

	public final Object[] newArray(int size) {
		return new RemoteFourCornerEntry[size];
	}
}
