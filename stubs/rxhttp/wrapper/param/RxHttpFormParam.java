// Stand-in for rxhttp's generated RxHttpFormParam (the rxhttp library is not served): a POST of
// form fields.
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

import rxhttp.wrapper.utils.GsonUtil;

public class RxHttpFormParam extends RxHttp {
    protected final Map<String, Object> params = new LinkedHashMap<>();

    RxHttpFormParam(String url) {
        super(url);
    }

    /** A later value under the same key replaces the earlier one. */
    public RxHttpFormParam add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    @Override
    protected Request.Builder buildRequest() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            String text = value == null ? "" : (value instanceof CharSequence || value instanceof Number
                    || value instanceof Boolean) ? value.toString() : GsonUtil.toJson(value);
            form.add(entry.getKey(), text);
        }
        return new Request.Builder().url(url).post(form.build());
    }
}
