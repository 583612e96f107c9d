/*
 * A floating view built from a layout with an icon, a count badge, a time label, a font-count view
 * and a close button. It fills in the base class's content hooks, loads icons through Glide, and
 * forwards close clicks to the base class callback. The constructor starts a GIF drawable in the
 * icon, which later icon loads into the same view replace.
 */
package com.hw.operation.floatview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public class PFloatingView extends BaseFloatingView {
    public final ImageView iconView;
    public final RoundTextView numView;
    public RoundTextView timeView;
    public View fontCountView;
    public ImageView closeView;
    public int defaultIconResId;

    @Override
    public void loadIconUrl(Context context, String url) {
        Glide.with(context).load(url).into(this.iconView);
    }

    @Override
    public void setFontCountVisible(boolean visible) {
        if (this.fontCountView != null) {
            // Uses INVISIBLE rather than GONE, so the hidden view keeps its layout space.
            this.fontCountView.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    public void loadIconResource(Context context, int resource) {
        Glide.with(context).load(resource).into(this.iconView);
    }

    @Override
    public void setCloseViewVisible(int isVisible) {
        if (this.closeView != null) {
            // Takes a View visibility constant and passes it straight through.
            this.closeView.setVisibility(isVisible);
        }
    }

    public void setDefIconResId(int defResId) {
        this.defaultIconResId = defResId;
    }

    public void setIconImage(@DrawableRes int iconRes) {
        this.iconView.setImageResource(iconRes);
    }

    public void setIconImage(String iconUrl) {
        // Uses defaultIconResId as both the placeholder and the error image, so setDefIconResId
        // must run first; until then the id is 0.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(defaultIconResId);
        // Loads through the application context, so the request is tied to the application
        // lifecycle rather than an activity's.
        Glide.with(this.getContext().getApplicationContext()).load(iconUrl).apply(options.error(defaultIconResId)).into(this.iconView);
    }

    @Override
    public void setNum(int num) {
        // A count of zero or less leaves the badge as it was; nothing here hides it.
        if (this.numView != null && num > 0) {
            this.numView.setVisibility(VISIBLE);
            this.numView.setText(String.valueOf(num));
        }

    }

    @Override
    public void setTime(String text) {
        if (this.timeView != null) {
            this.timeView.setText(text);
        }
    }

    public PFloatingView(@NonNull Context context) {
        this(context, R.layout.float_layout);
    }

    public PFloatingView(Context context, int layoutId) {
        super(context, null);
        // The layout is inflated straight into this view, so each findViewById below searches its
        // contents.
        inflate(context, layoutId, this);
        this.iconView = this.findViewById(com.hw.ad.R.id.icon);
        this.timeView = this.findViewById(R.id.id_time);
        this.numView = this.findViewById(R.id.id_num);
        this.fontCountView = this.findViewById(R.id.id_font_count_tv);
        this.closeView = this.findViewById(R.id.id_close);
        Glide.with(context)
                .asGif()
                .load(R.drawable.spring)
                .into(this.iconView);
        // The layout must contain the close view, because it is used here without a null check.
        this.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCloseClick();
                }

            }
        });
    }
}
