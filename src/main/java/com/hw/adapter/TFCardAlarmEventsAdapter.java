/*
 * Binds motion-picture events into a timeline list. Each row shows a formatted time, an event icon
 * and title, a rounded cover loaded with Glide, optional connector lines and a selection
 * highlight. One item is selected at a time, matched by time string rather than by object
 * identity. setSelectedItem and clearSelection refresh only the affected rows with payload 100,
 * which the payload overload of convert turns into a restyle of text colours and border without
 * reloading the cover.
 */
package com.hw.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivotec.cam.newhope.R;
import com.brivotec.MotionPicListResponse;
import com.brivotec.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TFCardAlarmEventsAdapter extends BaseQuickAdapter<MotionPicListResponse.MotionPic, TFCardAlarmEventsAdapter.ViewHolder> {

    /**
     * Both flags are read for every row in convert, so the connector lines are shown or hidden for
     * the whole list alike. A change only appears after rows are rebound.
     */
    public boolean showTopLine = true;
    public boolean showBottomLine = true;
    /**
     * Holds the currently selected event, or null when nothing is selected. It is compared to rows
     * by getTime(), so a different object with the same time string also counts as selected.
     */
    public MotionPicListResponse.MotionPic selectedItem;

    public TFCardAlarmEventsAdapter() {
        super(R.layout.tf_item_group_record_timeline_child);
    }

    public static class ViewHolder extends BaseViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 更新选中状态
     *
     * @param holder   ViewHolder
     * @param motionPic Media item
     */
    public final void updateSelectionState(ViewHolder holder, MotionPicListResponse.MotionPic motionPic) {
        boolean isSelected = isSelected(motionPic);

        // 根据选中状态设置文字颜色
        int textColor;
        if (isSelected) {
            // 选中状态使用主题色
            textColor = ContextCompat.getColor(getContext(), com.hw.ad.R.color.colorPrimary);
        } else {
            // 非选中状态使用固定灰色
            textColor = ContextCompat.getColor(getContext(), R.color.color_bababa);
        }

        // 设置时间文字颜色
        holder.setTextColor(R.id.tv_timeline_time, textColor);

        // 设置描述文字颜色
        holder.setTextColor(R.id.tv_timeline_title, textColor);

        // 更新边框状态
        View borderView = holder.getView(R.id.fl_border);
        // Setting the selected state on fl_border makes its drawable state follow the selection,
        // along with the text colours.
        borderView.setSelected(isSelected);
    }

    /**
     * 判断媒体项是否被选中
     *
     * @param motionPic Media item
     * @return true if selected
     */
    public final boolean isSelected(MotionPicListResponse.MotionPic motionPic) {
        // Returns false for a null selection, a null argument, or a selection with a null time, so
        // items without a time are never highlighted.
        if (selectedItem == null || motionPic == null) {
            return false;
        }
        return selectedItem.getTime() != null && selectedItem.getTime().equals(motionPic.getTime());
    }

    /**
     * 绘制封面
     *
     * @param holder   ViewHolder
     * @param motionPic Media item
     */
    public final void loadCover(ViewHolder holder, MotionPicListResponse.MotionPic motionPic) {
        ImageView imageView = holder.getView(R.id.iv_timeline_cover);
        String coverUrl = motionPic.getCoverUrl();
        // Falls back from the cover URL to the full image URL. A null or empty string counts as
        // missing in both checks.
        if (coverUrl == null || coverUrl.isEmpty()) {
            coverUrl = motionPic.getImageUrl();
        }

        int placeholderRes = R.mipmap.ai_bg_en;
        if (coverUrl == null || coverUrl.isEmpty()) {
            // With no URL at all, the locale-specific placeholder is set directly and Glide is not
            // started. A Chinese locale gets the zh image, and any other locale gets the en image.
            imageView.setImageResource(AppUtils.isChineseLocale() ? R.mipmap.ai_bg_zh : placeholderRes);
            return;
        }

        Glide.with(imageView.getContext())
                .load(coverUrl)
                .placeholder(AppUtils.isChineseLocale() ? R.mipmap.ai_bg_zh : R.mipmap.ai_bg_en)
                .error(AppUtils.isChineseLocale() ? R.mipmap.ai_bg_zh : placeholderRes)
                .transform(new RoundedCorners(10))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        imageView.setImageDrawable(resource);
                        // The drawable is set on the view here. Returning true tells Glide the
                        // target was already handled, so Glide does not set it again, while the
                        // false return on failure lets Glide show the error image.
                        return true;
                    }
                })
                .into(imageView);
    }

    /**
     * 格式化时间显示
     *
     * @param time 原始时间字符串
     * @return 格式化后的时间字符串
     */
    public final String formatTime(String time) {
        try {
            long timestamp = Long.parseLong(time);
            // Values above ten billion are treated as milliseconds. "1700000000000" becomes
            // 1700000000 seconds, while "1700000000" stays as seconds, and both are then
            // multiplied by 1000 for Date.
            if (timestamp > 10000000000L) { // 如果是毫秒级时间戳
                timestamp = timestamp / 1000; // 转换为秒
            }
            Date date = new Date(timestamp * 1000L);
            // Shows only hours, minutes and seconds in the default time zone, so events on
            // different days with the same clock time look identical.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            return sdf.format(date);
        } catch (Exception e) {
            // Null or non-numeric input makes parseLong throw, and the exception is turned into an
            // empty label.
            return "";
        }
    }

    /**
     * 设置选中的项
     *
     * @param motionPic Media item
     */
    public void setSelectedItem(MotionPicListResponse.MotionPic motionPic) {
        if (motionPic == null) {
            clearSelection();
            return;
        }

        // Nothing happens when the new item has the same time as the current selection. No rows
        // are notified, and the stored object is not replaced.
        if (selectedItem == null || selectedItem.getTime() == null || !selectedItem.getTime().equals(motionPic.getTime())) {
            int oldPosition = -1;
            if (selectedItem != null) {
                // The old row is located before selectedItem is overwritten. indexOf returns -1
                // when the item is not in the current data.
                oldPosition = getData().indexOf(selectedItem);
            }

            selectedItem = motionPic;
            int newPosition = getData().indexOf(selectedItem);

            if (oldPosition >= 0) {
                notifyItemChanged(oldPosition, 100);
            }
            // The second refresh is skipped when both positions are equal, and either refresh is
            // skipped when its item is not in the list.
            if (newPosition >= 0 && newPosition != oldPosition) {
                notifyItemChanged(newPosition, 100);
            }
        }
    }

    /**
     * 清除选中状态
     */
    public void clearSelection() {
        if (selectedItem != null) {
            // The position is found before the field is cleared, and that row is then refreshed
            // with payload 100 to remove its highlight.
            int position = getData().indexOf(selectedItem);
            selectedItem = null;
            if (position >= 0) {
                notifyItemChanged(position, 100);
            }
        }
    }

    public final void bindIcon(ViewHolder holder, MotionPicListResponse.MotionPic item) {
        // Event types 100, 101 and 102 get the person, car and cat icons and titles. Any other
        // value gets the generic movement icon and title.
        switch (item.getEventType()) {
            case 100:
                holder.setImageResource(R.id.iv_timeline_icon, R.mipmap.cloud_label_person);
                holder.setText(R.id.tv_timeline_title, R.string.someone_moving);
                break;
            case 101:
                holder.setImageResource(R.id.iv_timeline_icon, R.mipmap.cloud_label_car);
                holder.setText(R.id.tv_timeline_title, R.string.car_detected);
                break;
            case 102:
                holder.setImageResource(R.id.iv_timeline_icon, R.mipmap.cloud_label_cat);
                holder.setText(R.id.tv_timeline_title, R.string.cat_detected);
                break;
            default:
                holder.setImageResource(R.id.iv_timeline_icon, R.mipmap.cloud_label_move);
                holder.setText(R.id.tv_timeline_title, R.string.movement_detected);
                break;
        }
    }

    @Override
    public void convert(@NonNull ViewHolder holder, MotionPicListResponse.MotionPic item) {
        // Any exception thrown while binding stops binding of that row and does not reach the
        // caller.
        try {
            if (item.getTime() != null) {
                holder.setText(R.id.tv_timeline_time, formatTime(item.getTime()));
            }
            bindIcon(holder, item);
            loadCover(holder, item);


            holder.setVisible(R.id.view_timeline_top_line, showTopLine);
            holder.setVisible(R.id.view_timeline_bottom_line, showBottomLine);

            // 更新选中状态
            updateSelectionState(holder, item);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void convert(@NonNull ViewHolder holder, MotionPicListResponse.MotionPic item, @NonNull List<?> payloads) {
        // Starts as true, so an empty payload list, or one with no 100 or 101 integer, is passed
        // to the superclass.
        boolean needFullBind = true;
        for (Object payload : payloads) {
            // 处理选中状态更新
            if (payload instanceof Integer && (Integer) payload == 100) {
                updateSelectionState(holder, item);
                needFullBind = false;
            }
            else if (payload instanceof Integer && (Integer) payload == 101) {
                needFullBind = false;
            }
        }

        if (needFullBind) {
            super.convert(holder, item, payloads);
        }
    }
}
