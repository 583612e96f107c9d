/*
 * Drives a row of video function buttons, each a TextView built in code with a top icon and a
 * label taken from a FuncItem. onBindViewHolder turns each item's type, checkable flag and enabled
 * state into its size, icon, tint and text colour. Clicks go to the OnItemActionListener, or open
 * a LowBatteryDialog for disabled items, and touches report press and release. update replaces the
 * whole list, while updateItem, setItemValue and setItemsEnabled change items by type. Each of
 * these is followed by a notify call, so bound views refresh.
 */
package com.hw.adapter;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.FeatureFlags2;
import com.hw.view.dialog.LowBatteryDialog;
import com.hw.view.videoview.VideoFuncLayout.FuncItem;
import com.hw.view.videoview.VideoFuncLayout.OnItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class LiveStreamCtrlBarAdapter extends RecyclerView.Adapter<LiveStreamCtrlBarAdapter.InnerViewHolder> {
    public final List<FuncItem> items = new ArrayList<>();
    public final int itemWidth;
    public OnItemActionListener listener;

    public LiveStreamCtrlBarAdapter() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Uses the shorter screen side, so the width is the same in either orientation. For
        // example, a 1080 x 2340 display gives 1080 / 5 = 216 px per item, which fits five items
        // across that side.
        itemWidth = Math.min(dm.widthPixels, dm.heightPixels) / 5;
    }

    public void setItemValue(int type, int iconRes) {
        // Passing -1 tells updateItem to keep the current text resource.
        updateItem(type, iconRes, -1);
    }

    @Override
    public InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(12);
        tv.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.video_feature_tv));
        InnerViewHolder holder = new InnerViewHolder(tv);
        // Listeners are attached once per created holder and look up the position when the event
        // fires, so they stay correct after the holder is rebound to another item.
        tv.setOnClickListener(l -> onItemClick(holder, parent, l));

        tv.setOnTouchListener((v, e) -> onItemTouch(holder, tv, v, e));
        return holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final boolean onItemTouch(InnerViewHolder holder, TextView tv, View v, MotionEvent e) {

        // Returns false for unbound holders so the event is not consumed.
        final int adapterPosition = holder.getBindingAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        FuncItem item = items.get(adapterPosition);
        // Only items of type 16 return true, which consumes the touch; View then skips its own
        // touch handling, so their click listener does not fire.
        boolean isSolar = item != null && 16 == item.getType();
        // When a listener is set, onSolarStart and onSolarStop are called on press and release for
        // every item. Type 16 items also get onTouchDown and onTouchUp, and the parent is kept
        // from intercepting the gesture between those two calls.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (listener != null) {
                    if (isSolar) {
                        tv.getParent().requestDisallowInterceptTouchEvent(true);
                        listener.onTouchDown();
                    }
                    listener.onSolarStart();
                }
            }
            break;
            case MotionEvent.ACTION_UP:
            // CANCEL is handled like UP, so parent interception is re-enabled and the stop
            // callbacks fire even when the gesture is taken away.
            case MotionEvent.ACTION_CANCEL: {
                if (listener != null) {

                    if (isSolar) {
                        tv.getParent().requestDisallowInterceptTouchEvent(false);
                        listener.onTouchUp();
                    }
                    listener.onSolarStop();
                }
            }
            break;
        }
        return isSolar;
    }


    @Override
    public void onBindViewHolder(InnerViewHolder holder, int position) {
        TextView tv = (TextView) holder.itemView;

        FuncItem item = items.get(position);
        // For type 2, any animation on the old top drawable is stopped before the icon is replaced
        // and restarted on the new one afterwards, so a recycled view does not leave an old
        // drawable running.
        if (item.getType() == 2) {
            Drawable[] drawables = tv.getCompoundDrawables();
            if (drawables != null) {
                Drawable drawable = drawables[1];

                if (drawable != null && drawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) drawable).stop();
                }
            }
        }

        ViewGroup.LayoutParams params = tv.getLayoutParams();
        // Checkable items are collapsed to zero size instead of being removed from the list; other
        // items get itemWidth and full height.
        if (item.checkable) {
            params.width = 0;
            params.height = 0;
        } else {
            params.width = itemWidth;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        tv.setText(item.getTextRes());
        tv.setMaxLines(1);

        // Type 25 gets its icon tinted with color_666666 unless the device is low-end or uses the
        // legacy UI; in those cases it is drawn like the other items.
        if (FeatureFlags2.isLowEndDevice()
                || FeatureFlags2.isLegacyUi()) {
            AppUtils.setTopDrawable(tv, item.getIconRes());
        } else if (item.getType() == 25) {
            AppUtils.setDrawableTinted(tv, 1, item.getIconRes(), 0, R.color.color_666666);
        } else {
            AppUtils.setTopDrawable(tv, item.getIconRes());
        }

        if (item.getType() == 2) {
            Drawable[] drawables = tv.getCompoundDrawables();
            if (drawables != null) {
                Drawable drawable = drawables[1];

                if (drawable != null && drawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) drawable).start();
                }
            }
        }

        // Disabled items get color_bababa for both text and top icon. Enabled items get the normal
        // text colour and lose any colour filter on the icon, so rebinding a view undoes an
        // earlier disabled look.
        if (!item.isEnabled()) {
            tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.color_bababa));
        } else {
            tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.video_feature_tv));
        }
        Drawable top = tv.getCompoundDrawables()[1];
        if (top != null) {
            if (!item.isEnabled()) {
                Drawable tintDrawable = DrawableCompat.wrap(top);
                DrawableCompat.setTint(tintDrawable, ContextCompat.getColor(tv.getContext(), R.color.color_bababa));
            } else {
                top.clearColorFilter();
            }
        }
    }

    public FuncItem getItem(int index) {
        // Unlike items.get, an index out of range returns null instead of throwing.
        if (index >= items.size() || index < 0) {
            return null;
        }
        return items.get(index);
    }

    public List<FuncItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void onItemClick(InnerViewHolder holder, ViewGroup parent, View v) {
        if (this.listener != null) {
            // Uses the layout position; NO_POSITION means the holder is not laid out, so the click
            // is dropped.
            int adapterPosition = holder.getLayoutPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }

            final FuncItem item = items.get(adapterPosition);
            // Disabled items never reach onItemSelected; the click opens a LowBatteryDialog
            // instead.
            if (item != null && !item.isEnabled()) {
                LowBatteryDialog.builder(parent.getContext()).show();
                return;
            }
            this.listener.onItemSelected(v, adapterPosition);
        }
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void update(List<FuncItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Only the first item with the given type is changed and notified, and nothing happens if no
     * item matches. A textResId of -1 keeps the current text.
     */
    public void updateItem(int type, int iconResId, int textResId) {
        for (int idx = 0; idx < items.size(); idx++) {
            FuncItem item = items.get(idx);
            if (item != null && item.getType() == type) {
                item.setIconRes(iconResId);
                if (textResId != -1) {
                    item.setTextRes(textResId);
                }
                notifyItemChanged(idx);
                break;
            }
        }
    }

    public void setItemsEnabled(boolean enabled) {
        for (FuncItem item : items) {
            int type = item.getType();

            // Only the listed types follow the enabled flag, and items of other types keep their
            // current state. Every row is still rebound afterwards.
            switch (type) {
                case 2:
                case 3:
                case 4:
                case 7:
                case 9:
                case 11:
                case 13:
                case 14:
                case 16:
                case 17:
                case 18:
                case 22:
                case 26:
                case 32:
                case 33:
                case 35:
                case 36:
                case 37:
                case 39:
                case 40:
                    item.setEnabled(enabled);
                    break;
                default:
                    break;
            }
        }
        notifyDataSetChanged();
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder {

        public InnerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
