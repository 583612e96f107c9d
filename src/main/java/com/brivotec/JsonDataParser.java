/*
 * Parses an HTTP response body as a JSON envelope with code, msg and data fields. On success it
 * returns the data object as a string; otherwise it throws ServiceException.
 */
package com.brivotec;

import com.hw.bean.BaseResult;
import com.hw.config.AppInfo;
import com.hw.http.internet.ServiceException;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;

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
            // optInt yields 0 when code is absent, so a body without a code counts as success.
            int code = jsonObject.optInt("code");
            JSONObject data = jsonObject.optJSONObject("data");
            if (code != 0) {
                String message = jsonObject.optString("msg");
                // -98, -99 and -100 say the login is no longer valid (ResultMap): the observers
                // show no toast for them, and the user is sent back to the login screen here.
                if (code == -98 || code == -99 || code == -100) {
                    AppUtils.goToLogin(AppInfo.instance);
                }
                throw new ServiceException(code, message, false, jsonObject);
            }
            // A missing data field, or one that is not an object (such as an array), returns "[]".
            if (data != null) return data.toString();
            return "[]";
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not valid JSON becomes error 511.
            throw new ServiceException(511, BaseResult.getShowMsg(511));
        }
    }
}
