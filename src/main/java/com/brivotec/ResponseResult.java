package com.brivotec;

/** The result part of an ad server answer: success, or the server's code and message. */
public class ResponseResult {
    public boolean success;
    public int code;
    public String message;
}
