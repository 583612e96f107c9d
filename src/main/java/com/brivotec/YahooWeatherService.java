/*
 * Fetches current conditions and the first forecast entry for a location from Yahoo's weather
 * endpoint, signing each request with OAuth 1.0 HMAC-SHA1 in the Authorization header.
 * fetchWeather reorders the location string, signs the sorted parameters with consumerSecret, and
 * sends a GET through an OkHttpClient kept on the shared instance. It then copies fields from the
 * JSON reply into a WeatherInfo, returning null on any failure inside the request or parsing.
 */
package com.brivotec;

import android.util.Base64;
import android.util.Log;

import com.hw.util.weather.WeatherInfo;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class YahooWeatherService {

    public  final  String appId = "YOUR_YAHOO_APP_ID";
    public  final  String consumerKey = "YOUR_YAHOO_CONSUMER_KEY";
    public  final  String consumerSecret = "YOUR_YAHOO_CONSUMER_SECRET";
    /**
     * Signed inside the base string; the request URL below repeats this address literally, and the
     * two must stay identical or the signature will not match.
     */
    public  final  String baseUrl= "https://weather-ydn-yql.media.yahoo.com/forecastrss";
    /**
     * Created eagerly when the class loads; getInstance returns it, so httpClient is shared by
     * every caller using it.
     */
    public static YahooWeatherService instance = new YahooWeatherService();
    public OkHttpClient httpClient;

    public static YahooWeatherService getInstance(){
        return  instance;
    }

    /**
     * Swaps the first part to the end: "A_B" becomes "B,A" and "A,B,C" becomes "B,C,A". Input with
     * neither separator returns null; a null argument throws before the try block.
     */
    public WeatherInfo fetchWeather(String latlng){
        latlng = latlng.replace("_", ",");
        if (!latlng.contains(",")){
            return null;
        }
        String countryStr = latlng.substring(0,latlng.indexOf(","));
        String finalStrLocation = latlng.substring(latlng.indexOf(",") + 1) + ","+countryStr;
        try {
            // Timestamp in whole seconds; the nonce is a random UUID's 32 hex digits, so every
            // request signs differently.
            long time = new Date().getTime() / 1000;
            String nonce = UUID.randomUUID().toString().trim().replaceAll("-", "");

            List<String> params = new ArrayList<String>();
            params.add("oauth_consumer_key="+ consumerKey);
            params.add("oauth_nonce=" + nonce);
            params.add("oauth_signature_method=HMAC-SHA1");
            params.add("oauth_timestamp=" +time);
            params.add("oauth_version=1.0");
            // These must match the query sent in the request URL, with the same encoding, since
            // the server recomputes the signature from that query.
            params.add("location=" + URLEncoder.encode(finalStrLocation,"UTF-8"));
            params.add("format=json");
            params.add("u=c");
            // OAuth 1.0 signs parameters in sorted order; no key here is a prefix of another, so
            // sorting whole key=value strings orders them by key.
            Collections.sort(params);
            StringBuffer paramBuffer = new StringBuffer();
            for (int i = 0; i<params.size();i++){
                paramBuffer.append(i> 0? "&":"");
                paramBuffer.append(params.get(i));
            }
            // The parameter string is percent-encoded a second time when joined into the base
            // string.
            String baseStr = "GET&"+ URLEncoder.encode(baseUrl, "UTF-8") + "&" +
                    URLEncoder.encode(paramBuffer.toString(), "UTF-8");
            // Key is the consumer secret plus '&' with nothing after it, as no token secret is
            // used.
            String compositeKey = consumerSecret + "&";
            SecretKeySpec signinKey = new SecretKeySpec(compositeKey.getBytes(), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signinKey);
            byte[] rawHmac = mac.doFinal(baseStr.getBytes());
            // NO_WRAP keeps the signature on one line, so the header value has no line breaks.
            String signature = Base64.encodeToString(rawHmac, Base64.NO_WRAP);
            String authString = "OAuth " + "oauth_consumer_key=\"" + consumerKey + "\", " +
                    "oauth_nonce=\"" + nonce + "\", " +
                    "oauth_timestamp=\"" + time + "\", " +
                    "oauth_signature_method=\"HMAC-SHA1\", " +
                    "oauth_version=\"1.0\", " +
                    "oauth_signature=\"" +signature +"\"";

            Request request = new Request.Builder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .url("https://weather-ydn-yql.media.yahoo.com/forecastrss?" +"location="+URLEncoder.encode(finalStrLocation,"UTF-8")+"&format=json&u=c")
                    .header("Connection", "close")
                    .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/65.0.3325.181 Safari/537.36")
                    .header("Authorization", authString)
                    .header("X-Yahoo-App-Id", appId)
                    .header("Content-Type", "application/json").build();
            // Built on the first call and reused: 15-second connect, read and write timeouts, and
            // no retry on connection failure.
            if( this.httpClient == null)
                this.httpClient =
                        new OkHttpClient.Builder().connectTimeout(15000, TimeUnit.MILLISECONDS)
                                .readTimeout(15000, TimeUnit.MILLISECONDS)
                                .writeTimeout(15000, TimeUnit.MILLISECONDS)
                                .retryOnConnectionFailure(false)
                                .build();
            Response response = this.httpClient.newCall(request).execute();
            // The body is read as text and logged before parsing; an empty body returns null.
            String resultStr = response.body().string();
            Log.d("Yahoo weather info:" , resultStr);
            if (resultStr == null ||resultStr.equals(""))
                return  null;
            final JSONObject jsonDataObject = JsonUtils.parseJsonObject(resultStr);
            // current_observation.condition supplies code, text and current temperature; the first
            // element of forecasts supplies high and low.
            final JSONObject currentObservation = JsonUtils.getJsonObject(jsonDataObject,
                    "current_observation");
            final JSONObject conditionObj = JsonUtils.getJsonObject(currentObservation,"condition");
            WeatherInfo weatherInfo = new WeatherInfo();

            weatherInfo.setCurrentCode(JsonUtils.getInt(conditionObj, "code"));
            weatherInfo.setCurrentText(JsonUtils.getString(conditionObj,"text"));
            weatherInfo.setmCurrentTemp(JsonUtils.getInt(conditionObj,"temp"));

            final JSONArray forecastArray = JsonUtils.getJsonArray(jsonDataObject, "forecasts");
            final JSONObject forecastObj = JsonUtils.getJsonObjectAt(forecastArray, 0);
            weatherInfo.setmForecastTempHigh(JsonUtils.getInt(forecastObj, "high"));
            weatherInfo.setmForecastTempLow(JsonUtils.getInt(forecastObj,"low"));
            // Stamped with the local time of the fetch; operateCode 0 is set on every successful
            // parse.
            weatherInfo.setTimeStamp(System.currentTimeMillis());
            weatherInfo.setOperateCode(0);
            return weatherInfo ;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
