// Stand-in for rxhttp's Converter (the rxhttp library is not served): reads a response body as the
// given type; a String type gives the body text, any other type goes through Gson.
package rxhttp.wrapper.utils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class Converter {
    @SuppressWarnings("unchecked")
    public static <T> T convert(Response response, Type type) throws IOException {
        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty body, http code " + response.code());
        String text = body.string();
        if (!response.isSuccessful()) throw new IOException("http code " + response.code() + ": " + text);
        if (type == String.class) return (T) text;
        return GsonUtil.fromJson(text, type);
    }
}
