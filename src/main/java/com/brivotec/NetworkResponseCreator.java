/*
 * Parcelable creator that rebuilds a NetworkResponse from a Parcel through NetworkResponse's
 * static reader and allocates arrays of NetworkResponse.
 */
package com.brivotec;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.aidl.NetworkResponse;

public final class NetworkResponseCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readNetworkResponse(parcel);
    }
    @Override
    public Object[] newArray(int i) {
        return createArray(i);
    }

    public NetworkResponseCreator() {
    }
    /**
     * Each slot of the new array starts null.
     */
    public NetworkResponse[] createArray(int i) {
         NetworkResponse[] responses = new NetworkResponse[i];
        return responses;
    }
    public NetworkResponse readNetworkResponse(Parcel parcel) {
        return NetworkResponse.pnhheeooph(parcel);
    }
}
