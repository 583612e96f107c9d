package com.kc.ad;

import com.brivotec.SdkClass;
import com.kc.aw.lib.model.AdError;

@SdkClass
public interface Callback2<T> {

    void onSuccess(T item);

    void onError(AdError error);
}
