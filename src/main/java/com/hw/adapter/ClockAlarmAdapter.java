/*
 * Shows alarms in a RecyclerView, one row per ClockAlarmInfo, and passes row and status taps to a
 * listener. setAlarms replaces the backing list and rebinds every row. onBindViewHolder writes
 * each alarm's time, plan and remark, and picks the on/off icon and text colours from its enable
 * flag. The two icons are loaded once in the constructor and shared by all rows.
 */
package com.hw.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.ClockAlarmInfo;

import java.util.ArrayList;
import java.util.List;

public class ClockAlarmAdapter extends RecyclerView.Adapter<ClockAlarmAdapter.ViewHolder> {
    public Context context;
    public List<ClockAlarmInfo> alarms = new ArrayList<>();
    public int selectedPosition = -1;

    // ViewHolder 缓存列表项视图
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView planView;
        public TextView statusView;
        public TextView remarkView;

        /**
         * Finds the four text views once per inflated row, so binding never searches the view tree
         * again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.alarm_time);
            planView = itemView.findViewById(R.id.alarm_setting);
            statusView = itemView.findViewById(R.id.alarm_status);
            remarkView =itemView.findViewById(R.id.remart_setting);
        }
    }

    public Drawable enabledIcon;
    public Drawable disabledIcon;

    public ClockAlarmAdapter(Context context) {
        this.context = context;

        // 启用状态图标
        enabledIcon = ContextCompat.getDrawable(context, R.mipmap.ic_slide_on);
        // setCompoundDrawables draws a drawable only inside its bounds, so each icon gets bounds
        // of its minimum size here; without them the status icon would not appear.
        enabledIcon.setBounds(0, 0, enabledIcon.getMinimumWidth(), enabledIcon.getMinimumHeight());

        // 禁用状态图标
        disabledIcon = ContextCompat.getDrawable(context, R.mipmap.ic_slide_off);
        disabledIcon.setBounds(0, 0, disabledIcon.getMinimumWidth(), disabledIcon.getMinimumHeight());
    }

    /**
     * Stays null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    public AlarmItemListener itemClickListener;

    public interface AlarmItemListener {
        void onItemClick(ClockAlarmInfo alarm);
        void onStatusToggle(ClockAlarmInfo alarm);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_alarm_clock_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClockAlarmInfo alarm = alarms.get(position);

        holder.timeView.setText(alarm.getShowTime());
        holder.planView.setText(alarm.getShowPlan());
        holder.remarkView.setText(alarm.getRemark());
        // An empty remark is hidden with GONE so the row collapses. Both branches set visibility
        // because a recycled holder keeps the state of the last alarm bound to it.
        if (!alarm.getRemark().isEmpty()) {
            holder.remarkView.setVisibility(View.VISIBLE);
        } else {
            holder.remarkView.setVisibility(View.GONE);
        }

        // 使用已加载的图标
        if (alarm.getEnable() == 1) {
            holder.statusView.setCompoundDrawables(null, null, enabledIcon, null);
            // 设置启用状态下的文字颜色
            holder.timeView.setTextColor(context.getColor(R.color.color_272727));
            holder.planView.setTextColor(context.getColor(R.color.color_272727));
        } else {
            holder.statusView.setCompoundDrawables(null, null, disabledIcon, null);
            // 设置禁用状态下的文字颜色
            holder.timeView.setTextColor(context.getColor(R.color.color_d6d6d6));
            holder.planView.setTextColor(context.getColor(R.color.color_d6d6d6));
        }

        // 设置点击监听
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(alarm);
            }
        });

        holder.statusView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onStatusToggle(alarm);
            }
        });
    }

    @Override
    public int getItemCount() {
        return alarms.size();
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * show up only after another setAlarms call.
     */
    public void setAlarms(List<ClockAlarmInfo> newAlarms) {
        alarms.clear();
        alarms.addAll(newAlarms);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AlarmItemListener listener) {
        this.itemClickListener = listener;
    }

}
