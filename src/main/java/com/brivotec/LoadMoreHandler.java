package com.brivotec;

import android.view.View;

/**
 * The footer that a list shows while it loads more rows.
 */
public interface LoadMoreHandler {

    View getView();

    boolean isLoading();

    void showIdle();

    void showLoading();
}
