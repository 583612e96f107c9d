package com.brivotec;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.aidl.ParcelableHeader;

/**
 * 序列化对象
 */
public final class HeaderCreator implements Parcelable.Creator<ParcelableHeader> {

    /**
     * 从Parcel创建对象
     */
    @Override
    public ParcelableHeader createFromParcel(Parcel in) {
        return readHeader(in);
    }

    /**
     * 创建指定长度的ParcelableHeader数组
     */
    @Override
    public ParcelableHeader[] newArray(int size) {
        return createArray(size);
    }

    /**
     * 创建ParcelableHeader
     */
    public ParcelableHeader readHeader(Parcel input) {
        // The creator holds no state, so one instance can read any parcel. All reading is
        // delegated to ParcelableHeader.
        return ParcelableHeader.wnhheeeheheo(input);
    }

    /**
     * 初始化指定大小的ParcelableHeader[]
     *
     * @param size 长度
     */
    public ParcelableHeader[] createArray(int size) {
        // Every slot starts as null until the framework fills it.
        return new ParcelableHeader[size];
    }

}
