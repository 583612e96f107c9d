/*
 * Shows a reorderable set of live-stream function buttons, each drawn as a TextView with its icon
 * above its label. The rows index straight into `items`. `moveItem`, `update` and
 * `updateItemByType` edit that list and send the matching RecyclerView notification. Clicks and
 * touches are resolved to an item through the holder's current position and passed to
 * `FuncItemListener`, and nothing is passed on while `locked` is set. Disabled items are drawn
 * grey, and clicking one opens `LowBatteryDialog` instead of calling the listener.
 */
package com.hw.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.FeatureFlags2;
import com.hw.view.dialog.LowBatteryDialog;
import com.hw.view.videoview.VideoFuncLayout;

import java.util.ArrayList;
import java.util.List;

public class LiveStreamFuncSortAdapter extends RecyclerView.Adapter<LiveStreamFuncSortAdapter.InnerViewHolder> {
    /**
     * Backing list that binding, click and touch handlers index by adapter position, so edit it
     * only through the methods that also notify RecyclerView.
     */
    public final List<VideoFuncLayout.FuncItem> items = new ArrayList<>();
    /**
     * While true, clicks are dropped and touches return false, so a touch is not consumed.
     */
    public boolean locked;

    public FuncItemListener listener;

    public interface FuncItemListener {
        void onItemClick(View v, VideoFuncLayout.FuncItem item);
        void onTouch(View v, MotionEvent e);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Removes first, then inserts at the target, which matches `notifyItemMoved`. For example,
     * [A,B,C,D] with `moveItem(0, 2)` becomes [B,C,D] and then [B,C,A,D]. Both indices must be in
     * range, or the list throws.
     */
    public void moveItem(int from, int to) {
        VideoFuncLayout.FuncItem item = items.remove(from);
        items.add(to, item);
        notifyItemMoved(from, to);
    }

    /**
     * Changes only the first non-null item whose type matches, then stops. A `textRes` of -1 keeps
     * the current label and changes only the icon.
     */
    public void updateItemByType(int type, int iconRes, int textRes) {
        for (int i = 0; i < this.items.size(); i++) {
            VideoFuncLayout.FuncItem item = this.items.get(i);
            if (item != null && item.getType() == type) {
                item.setIconRes(iconRes);
                if (textRes != -1) {
                    item.setTextRes(textRes);
                }
                notifyItemChanged(i);
                break;
            }
        }
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder {
        public InnerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Returns the adapter's own list object, so changes made through it bypass RecyclerView
     * notification.
     */
    public List getItems() {
        return items;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void update(List<VideoFuncLayout.FuncItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // `onBindViewHolder` casts `itemView` back to TextView, so the row view must stay a
        // TextView.
        TextView textView = new TextView(parent.getContext());
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutParams.bottomMargin = parent.getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
        textView.setLayoutParams(marginLayoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(12);
        int padding = textView.getResources().getDimensionPixelSize(R.dimen.dp_5);
        textView.setPadding(0, padding, 0, padding);
        textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_333333));
        InnerViewHolder vh = new InnerViewHolder(textView);
        // Listeners are set once per holder and look up the item at event time, so they follow
        // moves and rebinds.
        textView.setOnClickListener(v -> onItemClick(vh, parent, v));
        textView.setOnTouchListener((v, event) -> onItemTouch(vh, v, event));
        return vh;
    }

    @Override
    public void onBindViewHolder(InnerViewHolder holder, int position) {
        TextView itemView = (TextView) holder.itemView;
        VideoFuncLayout.FuncItem item = items.get(position);
        // Type 2 shows an animated icon; stop it while rebinding
        if (item.getType() == 2) {
            // Index 1 of `getCompoundDrawables` is the top drawable, which is where this adapter
            // places the icon.
            Drawable[] drawables = itemView.getCompoundDrawables();
            if (drawables[1] != null && drawables[1] instanceof AnimationDrawable) {
                ((AnimationDrawable) drawables[1]).stop();
            }
        }
        itemView.setText(item.getTextRes());
        int margin = itemView.getResources().getDimensionPixelSize(R.dimen.dp_3);
        // A type-25 item on a device that is not low-end gets the `color_666666` argument. Other
        // items get it only in compact layout and otherwise get -1. For example, type 25 on a
        // low-end device without compact layout gets -1.
        if (FeatureFlags2.isLowEndDevice() || item.getType() != 25) {
            if (FeatureFlags2.isCompactLayout()) {
                AppUtils.setCompoundDrawable(itemView, 1, item.getIconRes(), margin, R.color.color_666666);
            } else {
                AppUtils.setCompoundDrawable(itemView, 1, item.getIconRes(), margin, -1);
            }
        } else {
            AppUtils.setCompoundDrawable(itemView, 1, item.getIconRes(), margin, R.color.color_666666);
        }
        // Reads the drawable back after it is set, so the tint and colour filter apply to the icon
        // now shown.
        Drawable drawable = itemView.getCompoundDrawables()[1];
        if (drawable != null) {
            // A disabled item gets a grey icon and grey text, then returns early, so a type-2
            // animation is not restarted for it.
            if (!item.isEnabled()) {
                Drawable tintDrawable = DrawableCompat.wrap(drawable);
                int disableColor = ContextCompat.getColor(itemView.getContext(), R.color.color_bababa);
                DrawableCompat.setTint(tintDrawable, disableColor);
                itemView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_bababa));
                return;
            } else {
                itemView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.video_feature_tv));
                drawable.clearColorFilter();
            }
        }

        // Restarts the animation that was stopped at the top of the bind, now on the freshly set
        // icon.
        if (item.getType() == 2) {
            Drawable[] drawables = itemView.getCompoundDrawables();
            if (drawables[1] != null && drawables[1] instanceof AnimationDrawable) {
                ((AnimationDrawable) drawables[1]).start();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void onItemClick(InnerViewHolder vh, ViewGroup parent, View view) {
        if (listener == null || locked) {
            return;
        }

        // The position is `NO_POSITION` while the holder is detached or its data is pending, and
        // indexing with it would fail.
        int pos = vh.getBindingAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        VideoFuncLayout.FuncItem item = items.get(pos);

        // Disabled items show the low battery dialog instead of notifying the listener
        if (item != null && !item.isEnabled()) {
            LowBatteryDialog.builder(parent.getContext()).show();
        } else {
            listener.onItemClick(view, items.get(vh.getBindingAdapterPosition()));
        }
    }

    /**
     * Returning true consumes the touch, so the click listener does not fire for type-16 items.
     * They are consumed even when no listener is set.
     */
    public final boolean onItemTouch(InnerViewHolder vh, View view, MotionEvent event) {
        if (locked) {
            return false;
        }

        int pos = vh.getBindingAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return false;
        }
        VideoFuncLayout.FuncItem item = items.get(pos);
        // Only type 16 items consume raw touch events
        boolean isOperate = item != null && 16 == item.getType();

        if (isOperate && listener != null) {
            listener.onTouch(view, event);
        }

        return isOperate;
    }

    public void setListener(FuncItemListener listener) {
        this.listener = listener;
    }
}
