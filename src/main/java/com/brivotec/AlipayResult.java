package com.brivotec;

import java.util.Map;

/**
 * The answer of an Alipay payment: the map that PayTask returns, read into its three values.
 * resultStatus "9000" means paid.
 */
public class AlipayResult {
    public final Map<String, String> rawResult;
    public String resultStatus;
    public String result;
    public String memo;

    public AlipayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
        parse();
    }

    /**
     * Reads the map again; a missing map or key leaves the value null.
     */
    public String parse() {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
            memo = rawResult.get("memo");
        }
        return result;
    }

    public String parseResult() {
        return parse();
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultMessage() {
        return memo;
    }

    public String getResultMsg() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
