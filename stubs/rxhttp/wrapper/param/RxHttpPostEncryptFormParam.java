// Stand-in for the RxHttpPostEncryptFormParam that rxhttp generates from the app's "CommEncrypt"
// param (the rxhttp library is not served). The request encoding of the app's server: the fields,
// with the signed-in user's token and user_key, go as one JSON object, Base64 encoded, in the form
// field "data"; answers come back as plain code/msg/data JSON (see com.brivotec.JsonDataParser).
package rxhttp.wrapper.param;

import com.brivotec.Base64Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;

import io.reactivex.Observable;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class RxHttpPostEncryptFormParam extends RxHttpFormParam {
    private static final Gson gson = new Gson();

    RxHttpPostEncryptFormParam(String url) {
        super(url);
    }

    @Override
    public RxHttpPostEncryptFormParam add(String key, Object value) {
        super.add(key, value);
        return this;
    }

    /** The operation-activity server answers in the same code/msg/data shape. */
    public Observable<String> toObservableOperationResponse() {
        return toObservableResponse();
    }

    /** The JSON text that the "data" field carries. */
    public String encodeFields() {
        JsonObject json = new JsonObject();
        UserInfo user = AppInfo.instance == null ? null : AppInfo.instance.getUserInfo();
        if (user != null) {
            if (user.getToken() != null && !user.getToken().isEmpty()) json.addProperty("token", user.getToken());
            if (user.getUserKey() != null && !user.getUserKey().isEmpty()) json.addProperty("user_key", user.getUserKey());
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            json.add(entry.getKey(), gson.toJsonTree(entry.getValue()));
        }
        return json.toString();
    }

    @Override
    protected Request.Builder buildRequest() {
        String data = new String(Base64Util.encode(encodeFields().getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.US_ASCII);
        FormBody body = new FormBody.Builder().add("data", data).build();
        return new Request.Builder().url(url).post(body);
    }
}
