/*
 * Rebuilds RemoteStringEntry objects from a Parcel and allocates RemoteStringEntry arrays of a
 * requested size.
 */
package com.prinovik.android.pwremote;

import android.os.Parcel;
import android.os.Parcelable;

final class RemoteStringEntryCreator implements Parcelable.Creator {
	public final Object createFromParcel(Parcel parcel) {
		return new RemoteStringEntry(parcel);
	}

	public final Object[] newArray(int size) {
		return new RemoteStringEntry[size];
	}
}
