/*
 * Shows a fixed list of text labels, each paired with a colour that is passed to
 * AppUtils.setIndicator together with a 5dp size. Text size and colour are kept in fields and
 * applied only when a row's TextView is created, so the setters must run before the RecyclerView
 * creates its rows.
 */
package com.hw.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;

public class CloudDescAdapter extends RecyclerView.Adapter<CloudDescAdapter.ViewHolder> {
    public final String[] texts;
    public final int[] colors;
    public final Context context;
    public int textSize;
    public int textColorRes;

    // setter方法
    public void setTextColorRes(int textColorRes) {
        this.textColorRes = textColorRes;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * texts and colors are parallel arrays indexed by position. colors needs at least as many
     * entries as texts, because the item count comes from texts alone. The defaults are size 10
     * and the color_b3ffffff resource.
     */
    public CloudDescAdapter(Context context, String[] texts, int[] colors) {
        this.context = context;
        this.texts = texts;
        this.colors = colors;
        // 设置默认值
        this.textSize = 10;
        this.textColorRes = R.color.color_b3ffffff;
    }

    @Override
    public CloudDescAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setTextColor(ContextCompat.getColor(context, textColorRes));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // TextView.setTextSize(float) takes scaled pixels, so the default of 10 means 10sp.
        textView.setTextSize(textSize);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(CloudDescAdapter.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(texts[position]);
        AppUtils.setIndicator(textView, colors[position], context.getResources().getDimensionPixelSize(R.dimen.dp_5));
    }

    @Override
    public int getItemCount() {
        return texts.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
