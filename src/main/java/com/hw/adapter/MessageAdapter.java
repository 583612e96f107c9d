/*
 * Lists alarm messages, one row per `AlarmEntry`, and lets a single shared ad view sit in any
 * entry whose id is "ad-placeholder". Normal rows show an event icon and text chosen by event
 * type, the device name from `deviceMap`, an owner badge, a Glide thumbnail, a time taken from the
 * file name, and a selection checkbox. Selection is kept as alarm ids in `selectedItems`.
 * `selectAll` and `setSelectMode` refresh only the checkboxes through payload 100. Row and
 * thumbnail clicks go to `BaseRecyclerAdapter.OnItemClickListener` with the position.
 */
package com.hw.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivotec.cam.newhope.R;
import com.brivotec.AlarmMessage;
import com.brivotec.DeviceAuthManager;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.databinding.ItemMessageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The click handlers call this directly, so it must be set with `setOnItemClickListener`
     * before rows can be clicked.
     */
    public BaseRecyclerAdapter.OnItemClickListener listener;
    public final List<AlarmMessage.AlarmEntry> messages = new ArrayList<>();
    /**
     * Holds alarm ids from `getAlarmId`, not entries. `contains` checks keep duplicates out.
     */
    public final List selectedItems = new ArrayList();
    public boolean selectMode;
    /**
     * Keyed by camera id (`getIpcId`) and used for the display name, the badge and whether the
     * checkbox is enabled.
     */
    public Map<String, DeviceInfo> deviceMap = new HashMap<>();
    /**
     * One view instance is moved between holders, and the bind code detaches it from any old
     * parent before adding it.
     */
    public View adView;

    /**
     * Returns false for an unknown device, which hides the badge and disables the checkbox.
     */
    private boolean isMyDevice(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }
        return DeviceAuthManager.getInstance()
                .isSameUserBound(deviceInfo, AppInfo.instance, AppInfo.instance);
    }

    /**
     * The start index is computed after appending. For example, 10 existing plus 5 new gives size
     * 15, so the insert runs from 10 for 5 items. A null or empty list does nothing.
     */
    public void addAll(List<AlarmMessage.AlarmEntry> messageList) {
        if (messageList != null && messageList.size() > 0) {
            messages.addAll(messageList);
            notifyItemRangeInserted(messages.size() - messageList.size(), messageList.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the sentinel id gets type 101. Every other row uses the default type from super,
        // which is 0.
        String id = messages.get(position).getId();
        if ("ad-placeholder".equals(id)) {
            return 101; // 广告类型
        }
        return super.getItemViewType(position);
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemMessageBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemMessageBinding.bind(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ad rows get an empty FrameLayout. `adView` itself is added later, at bind time.
        if (viewType == 101) {
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = lp.rightMargin = (int) parent.getResources().getDimension(R.dimen.dp_1);
            lp.topMargin = parent.getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
            adView.setLayoutParams(lp);
            ViewGroup vg = new FrameLayout(parent.getContext());
            vg.setBackgroundColor(ContextCompat.getColor(parent.getContext(), com.hw.ad.R.color.white));
            vg.setLayoutParams(lp);
            AdViewHolder adViewHolder = new AdViewHolder(vg);
            return adViewHolder;
        } else {
            // Inflating with a null root drops the layout's root params, so margin params are set
            // by hand afterwards.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, null);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = parent.getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
            itemView.setLayoutParams(lp);
            ViewHolder viewHolder = new ViewHolder(itemView);
            viewHolder.itemView.setOnClickListener(v -> this.onItemClick(viewHolder, v));
            viewHolder.binding.ivImg.setOnClickListener(v -> this.onThumbnailClick(viewHolder, v));
            return viewHolder;
        }
    }

    public MessageAdapter() {
    }

    /**
     * True adds each message's alarm id that is not already selected, and false clears all of
     * them. Payload 100 then rebinds only the checkboxes.
     */
    public void selectAll(boolean selectAll) {
        if (selectAll) {
            for (AlarmMessage.AlarmEntry item : messages) {
                if (!selectedItems.contains(item.getAlarmId())) {
                    selectedItems.add(item.getAlarmId());
                }
            }
        } else {
            selectedItems.clear();
        }

        notifyItemRangeChanged(0, messages.size(), 100);
    }

    /**
     * Only replaces the map and sends no notification. Rows keep their old names and badges until
     * rebound, and payload 101 refreshes only the badge.
     */
    public void setDeviceMap(Map<String, DeviceInfo> map) {
        deviceMap = map;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reattaches the shared ad view only if this container is not already hosting it. It first
        // removes it from its previous parent, because a View with a parent cannot be added again.
        if (messages.get(position).getId().equals("ad-placeholder") && adView != null) {
            ViewGroup vg = ((ViewGroup) holder.itemView);
            if (vg.getChildCount() <= 0 || vg.getChildAt(0) != adView) {
                if (vg.getChildCount() > 0) {
                    vg.removeAllViews();
                }
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                vg.setBackgroundColor(Color.parseColor("#ffffff"));
                vg.addView(adView);
            }
            return;
        }

        ViewHolder viewHolder = (ViewHolder) holder;
        AlarmMessage.AlarmEntry item = messages.get(position);
        // deviceMap is keyed by camera id. Without a match, the raw id is shown as the name.
        DeviceInfo device = deviceMap.get(item.getIpcId());
        String name = device == null ? item.getId() : device.getIpcName();

        // Event types 100, 101 and 102 each pick their own icon and description. Any other value
        // falls back to the movement icon and `alarm_msg_tips2`.
        if (item.getEventType() == 100) {
            viewHolder.binding.ivIcon.setImageResource(R.mipmap.cloud_label_person);
            viewHolder.binding.tvEventType.setText(name);
            viewHolder.binding.tvEventDesc.setText(viewHolder.itemView.getContext().getString(R.string.alarm_msg_tips1));
        } else if (item.getEventType() == 101) {
            viewHolder.binding.ivIcon.setImageResource(R.mipmap.cloud_label_car);
            viewHolder.binding.tvEventType.setText(name);
            viewHolder.binding.tvEventDesc.setText(viewHolder.itemView.getContext().getString(R.string.car_detected));
        } else if (item.getEventType() == 102) {
            viewHolder.binding.ivIcon.setImageResource(R.mipmap.cloud_label_cat);
            viewHolder.binding.tvEventType.setText(name);
            viewHolder.binding.tvEventDesc.setText(viewHolder.itemView.getContext().getString(R.string.cat_detected));
        } else {
            viewHolder.binding.ivIcon.setImageResource(R.mipmap.cloud_label_move);
            viewHolder.binding.tvEventType.setText(name);
            viewHolder.binding.tvEventDesc.setText(viewHolder.itemView.getContext().getString(R.string.alarm_msg_tips2));
        }

        // The badge needs both a device bound to the same user and an `ownFlag` of 1.
        boolean isMyDevice = isMyDevice(device) && item.getOwnFlag() == 1;
        viewHolder.binding.rtvPoint.setVisibility(isMyDevice ? View.VISIBLE : View.GONE);
        bindSelection(viewHolder, item);
        // The thumbnail is hidden only when both URLs are empty. The video marker `ivIconV`
        // appears only when a video URL is present.
        if (TextUtils.isEmpty(item.getVideoUrl()) && TextUtils.isEmpty(item.getThumbnailUrl())) {
            viewHolder.binding.ivImg.setVisibility(View.GONE);
            viewHolder.binding.ivIconV.setVisibility(View.GONE);
        } else {
            viewHolder.binding.ivImg.setVisibility(View.VISIBLE);
            Glide.with(viewHolder.binding.ivImg).load(item.getThumbnailUrl()).placeholder(R.drawable.bg_temp_video).into(viewHolder.binding.ivImg);
            if (TextUtils.isEmpty(item.getVideoUrl())) {
                viewHolder.binding.ivIconV.setVisibility(View.GONE);
            } else {
                viewHolder.binding.ivIconV.setVisibility(View.VISIBLE);
            }
        }

        bindTime(viewHolder, item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Same ad handling as the full bind, except the container background is left unchanged.
        if (messages.get(position).getId().equals("ad-placeholder") && adView != null) {
            ViewGroup vg = ((ViewGroup) holder.itemView);
            if (vg.getChildCount() <= 0 || vg.getChildAt(0) != adView) {
                if (vg.getChildCount() > 0) {
                    vg.removeAllViews();
                }
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                vg.addView(adView);
            }
            return;
        }

        ViewHolder viewHolder = (ViewHolder) holder;
        AlarmMessage.AlarmEntry item = messages.get(position);
        // Stays true unless a recognised payload is handled, which makes the full bind run.
        boolean updateAll = true;

        // Payload 100 refreshes the selection state, 101 the owner badge
        for (Object obj : payloads) {
            if (obj instanceof Integer && (Integer) obj == 100) {
                bindSelection(viewHolder, item);
                updateAll = false;
            } else if (obj instanceof Integer && (Integer) obj == 101) {
                DeviceInfo device = deviceMap.get(item.getIpcId());
                boolean isMyDevice = isMyDevice(device) && item.getOwnFlag() == 1;
                viewHolder.binding.rtvPoint.setVisibility(isMyDevice ? View.VISIBLE : View.GONE);
                updateAll = false;
            }
        }

        if (updateAll) {
            super.onBindViewHolder(viewHolder, position, payloads);
        }
    }

    public final void onThumbnailClick(ViewHolder holder, View v) {
        // In select mode the row view is reported instead of the thumbnail, so the listener treats
        // it as a row click. The position can be `NO_POSITION` if the holder is no longer bound.
        int pos = holder.getAbsoluteAdapterPosition();
        if (selectMode) {
            v = holder.itemView;
        }
        listener.onItemClick(v, pos);
    }

    public final void onItemClick(ViewHolder holder, View v) {
        int pos = holder.getAbsoluteAdapterPosition();
        listener.onItemClick(v, pos);
    }

    /**
     * Takes the second part of the file name split on "_", keeps its first 8 characters and turns
     * dashes into colons. For example, "a_12-30-45_b" gives "12-30-45", which becomes "12:30:45".
     * A name with no "_" or a second part shorter than 8 characters throws, and the time is then
     * hidden.
     */
    public final void bindTime(ViewHolder viewHolder, AlarmMessage.AlarmEntry item) {
        try {
            String key = item.getFileName();
            if (!TextUtils.isEmpty(key)) {
                viewHolder.binding.tvTime.setVisibility(View.VISIBLE);
                String time = key.split("_")[1].substring(0, 8).replace("-", ":");
                viewHolder.binding.tvTime.setText(time);
            } else {
                viewHolder.binding.tvTime.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.binding.tvTime.setVisibility(View.GONE);
        }
    }

    /**
     * The checkbox is shown only in select mode and checked if the alarm id is selected. It is
     * enabled for same-user devices whatever the `ownFlag`, unlike the badge.
     */
    public final void bindSelection(ViewHolder viewHolder, AlarmMessage.AlarmEntry item) {
        viewHolder.binding.cbSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        viewHolder.binding.cbSelect.setChecked(selectedItems.contains(item.getAlarmId()));
        // not your device
        DeviceInfo device = deviceMap.get(item.getIpcId());
        viewHolder.binding.cbSelect.setEnabled(isMyDevice(device));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Returns the adapter's own list of selected alarm ids.
     */
    public List getSelectedItems() {
        return selectedItems;
    }

    public List<AlarmMessage.AlarmEntry> getMessages() {
        return messages;
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list just empties the adapter.
     */
    public void setMessages(List<AlarmMessage.AlarmEntry> list) {
        messages.clear();
        if (list != null) {
            messages.addAll(list);
        }

        notifyDataSetChanged();
    }

    /**
     * Leaving select mode clears the selection, and payload 100 then hides or refreshes every
     * checkbox.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!selectMode) {
            selectedItems.clear();
        }
        notifyItemRangeChanged(0, messages.size(), 100);
    }
}
