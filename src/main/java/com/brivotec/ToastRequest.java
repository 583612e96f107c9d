package com.brivotec;

/**
 * One toast to show (see ErrorToast.showToast): its text and duration (-1: chosen from the text's
 * length), and the handler, matcher and view factory to use, which default to ErrorToast's.
 */
public class ToastRequest {
    public CharSequence text;
    public int duration = -1;
    public ToastHandler handler;
    public ToastMatcher matcher;
    public ViewFactory viewFactory;
}
