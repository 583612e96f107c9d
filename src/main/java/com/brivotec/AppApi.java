/*
 * Static request helpers, each of which builds an RxHttp POST through postCommEncrypt and passes
 * it through the inherited wrapObservable. The response is then mapped into a host map, a
 * PictureList or an uploaded image URL. RxJava observables are cold, so no request is sent until a
 * caller subscribes, and each new subscription sends it again.
 */
package com.brivotec;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class AppApi extends BaseApi {

    public static Observable<HashMap<String, String>> getMotionPicHosts() {
        return wrapObservable(RxHttp.postCommEncrypt("/app/getMotionPicHosts")
                .toObservableResponse()
                .map(JSONObject::new)
                .map(jData -> {
                    // Each key under the "hosts" object is copied with its value read through
                    // JsonUtils.getString; when that object is null the caller gets an empty map,
                    // not an error.
                    JSONObject jObj = JsonUtils.getJsonObject(jData, "hosts");
                    HashMap<String, String> hosts = new HashMap<>();
                    if (jObj != null) {
                        Iterator<String> it = jObj.keys();
                        while (it.hasNext()) {
                            String key = it.next();

                            hosts.put(key, JsonUtils.getString(jObj, key));
                        }
                    }
                    return hosts;
                }));
    }

    /** The hosts of the camera areas, by area number (see getMotionPicHosts). */
    public static Observable<HashMap<String, String>> getAreaHosts() {
        return getMotionPicHosts();
    }

    public static Observable<PictureList> fetchPictureList() {
        return getAppAssets();
    }

    public static Observable<PictureList> getAppAssets() {
        // The app_id parameter is fixed at 1, and the whole response body is parsed by Gson into a
        // PictureList.
        return wrapObservable(RxHttp.postCommEncrypt("/appStats/appAssets")
                .add("app_id", 1)
                .toObservableResponse()
                .map(jData -> GsonUtil.fromJson(jData, PictureList.class)));
    }

    public static Observable<String> uploadBackground(String imgBase64) {
        return wrapObservable(RxHttp
                .postCommEncrypt("/userDevice/uploadCustomIpcBg")
                .add("file_base64", imgBase64)
                .toObservableResponse()
                .map(JSONObject::new)
                .map(jObj -> jObj.optString("url"))
        );
    }
}
