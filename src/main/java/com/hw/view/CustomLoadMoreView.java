/*
 * Provides the footer of a load-more list, which shows a progress spinner and a status text. Every
 * constructor chains to the three-argument one, which inflates the footer layout into this frame.
 * The loading flag is kept in step with what is shown: showIdle clears it and hides the spinner,
 * and showLoading sets it and shows the spinner. isLoading reports that flag, and getView hands
 * back this same frame as the view that is displayed.
 */
package com.hw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.brivotec.LoadMoreHandler;

public class CustomLoadMoreView extends FrameLayout implements LoadMoreHandler {

    public TextView loadText;
    public ProgressBar loadProgress;
    /**
     * Starts false and changes only in showIdle and showLoading, so it always matches the state
     * last drawn.
     */
    public boolean loading = false;

    public CustomLoadMoreView(Context context) {
        this(context, null);
    }

    public CustomLoadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflates straight into this frame, so the child views can be found on this view just
        // after.
        View.inflate(getContext(), R.layout.layout_load_more, this);
        loadProgress = findViewById(R.id.pb_load);
        loadText = findViewById(R.id.tv_loadText);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void showIdle() {
        loading = false;
        // GONE rather than INVISIBLE, so the spinner takes no space and the text can use its
        // width.
        loadProgress.setVisibility(GONE);
        loadText.setText(getResources().getString(R.string.upload_more));
    }

    @Override
    public void showLoading() {
        loading = true;
        loadProgress.setVisibility(VISIBLE);
        loadText.setText(getResources().getString(R.string.try_load_more));
    }
}
