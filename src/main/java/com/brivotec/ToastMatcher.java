package com.brivotec;

/**
 * Decides which toast requests ErrorToast drops: a request it matches is not shown.
 */
public interface ToastMatcher {

    boolean matches(ToastRequest request);
}
