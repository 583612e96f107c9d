package com.brivotec;

import android.content.Context;

/**
 * The app's toast calls. They all go through ErrorToast, which shows on the application context,
 * so the given context may be any context of the app, or null.
 */
public class ToastUtil {

    public static void show(Context context, CharSequence text) {
        ErrorToast.showShort(text);
    }

    public static void show(int resId) {
        ErrorToast.showShort(ErrorToast.getText2(resId));
    }

    public static void showToast(Context context, CharSequence text) {
        ErrorToast.showShort(text);
    }

    public static void showToast(CharSequence text) {
        ErrorToast.showShort(text);
    }

    public static void showToast(int resId) {
        ErrorToast.showShort(ErrorToast.getText2(resId));
    }

    public static void showShortToast(Context context, CharSequence text) {
        ErrorToast.showShort(text);
    }

    public static void showToastLong(Context context, CharSequence text) {
        ErrorToast.showLong(text);
    }

    public static void showMessage(Context context, CharSequence text) {
        ErrorToast.showShort(text);
    }

    public static void showMessage(int resId) {
        ErrorToast.showShort(ErrorToast.getText2(resId));
    }

    public static void showToastMessage(Context context, CharSequence text) {
        ErrorToast.showShort(text);
    }

    public static void showToastMessage(CharSequence text) {
        ErrorToast.showShort(text);
    }

    public static void showText(Context context, CharSequence text) {
        ErrorToast.showShort(text);
    }

    public static void showSuccessToast(Context context, CharSequence text) {
        ErrorToast.showShort(text);
    }

    public static void showErrorToast(Context context, CharSequence text) {
        ErrorToast.showShort(text);
    }

    public static void showRes(int resId) {
        ErrorToast.showShort(ErrorToast.getText2(resId));
    }

    public static void showResId(int resId) {
        ErrorToast.showShort(ErrorToast.getText2(resId));
    }

    public static void showToastRes(int resId) {
        ErrorToast.showShort(ErrorToast.getText2(resId));
    }
}
