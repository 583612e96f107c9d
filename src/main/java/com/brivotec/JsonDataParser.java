package com.brivotec;

import com.hw.bean.BaseResult;
import com.hw.http.internet.ServiceException;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;

/**
 * Unwraps a response envelope of code, msg and data, and returns only data as a JSON string.
 */
public class JsonDataParser extends TypeParser<String> {
    public JsonDataParser() {
        super(String.class);
    }

    @Override
    public String onParse(Response response) throws IOException {
        String body = Converter.convert(response, types[0]);
        try {
            //读取code、data和msg
            JSONObject jsonObject = new JSONObject(body);
            // optInt yields 0 when code is missing, so a body without a code is treated as
            // success.
            int code = jsonObject.optInt("code");
            JSONObject data = jsonObject.optJSONObject("data");
            if (code != 0) {
                String message = jsonObject.optString("msg");
                throw new ServiceException(code, message, false, jsonObject);
            }
            // A data field that is missing or is not a JSON object becomes "[]".
            if (data != null) return data.toString();
            return "[]";
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON always surfaces as service code 511.
            throw new ServiceException(511, BaseResult.getShowMsg(511));
        }
    }
}
