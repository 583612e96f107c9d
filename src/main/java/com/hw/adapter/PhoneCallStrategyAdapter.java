/*
 * Lists CallStrategy.Tactic entries with a checkbox each and keeps a second list, enabledTactics,
 * that tracks which tactics are switched on. setTactics loads both lists. User taps on a checkbox
 * then update the tactic's enable flag and enabledTactics together, and the adapter refuses to
 * turn off the last enabled tactic. Row clicks go separately to a
 * BaseRecyclerAdapter.OnItemClickListener with the row position. Each row shows a name and a
 * description built from the tactic's time range and weekdays.
 */
package com.hw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.CallStrategy;
import com.brivotec.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PhoneCallStrategyAdapter extends RecyclerView.Adapter<PhoneCallStrategyAdapter.InnerViewHolder> {

    public final List<CallStrategy.Tactic> tactics = new ArrayList<>();
    /**
     * Holds the same Tactic objects as tactics, so removing by object here matches the entry that
     * setTactics or onCheckChanged added.
     */
    public final List<CallStrategy.Tactic> enabledTactics = new ArrayList<>();

    public BaseRecyclerAdapter.OnItemClickListener listener;

    public CallStrategy.Tactic getTactic(int position) {
        return tactics.get(position);
    }

    /**
     * Returns the live list, not a copy, so callers see later checkbox changes.
     */
    public List<CallStrategy.Tactic> getEnabledTactics() {
        return enabledTactics;
    }

    @Override
    public int getItemCount() {
        return tactics.size();
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder {
        public CheckBox enableBox;
        public TextView nameView;
        public TextView contentView;

        public InnerViewHolder(@NonNull View itemView) {
            super(itemView);
            enableBox = itemView.findViewById(R.id.cb_strategy);
            nameView = itemView.findViewById(R.id.tv_strategy_name);
            contentView = itemView.findViewById(R.id.tv_strategy_content);
            itemView.setOnClickListener(v -> onItemClick(v));
            enableBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(buttonView, isChecked));
        }

        private void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
            // isPressed filters out changes made in code, such as setChecked in onBindViewHolder
            // when a recycled holder is rebound; only a user tap changes the model.
            if (buttonView.isPressed()) {
                int pos = getAbsoluteAdapterPosition();
                CallStrategy.Tactic tactic = getTactic(pos);
                if (!isChecked) {
                    // Counts enabled tactics and stops as soon as two are found, since only "more
                    // than one" matters. The tapped tactic is still flagged enabled at this point,
                    // so it is included in the count.
                    int enableNum = 0;
                    for (int i = 0; i < tactics.size(); i++) {
                        if (tactics.get(i).isEnable()) {
                            enableNum++;
                        }
                        if (enableNum > 1) {
                            break;
                        }
                    }
                    // For example, with two tactics enabled, unchecking one gives a count of 2 and
                    // that tactic is disabled. With only this one enabled the count is 1, so the
                    // box is checked again and a toast explains that at least one must stay on.
                    if (enableNum > 1) {
                        enabledTactics.remove(tactic);
                        tactic.setEnable(false);
                    } else {
                        //至少需一种防盗模式
                        tactic.setEnable(true);
                        //添加到其中
                        if (!enabledTactics.contains(tactic)) {
                            enabledTactics.add(tactic);
                        }
                        buttonView.setChecked(true);
                        ToastUtil.showToast(buttonView.getContext(),buttonView.getContext().getString(R.string.effective_scene_tips));
                    }
                } else {
                    // 已启用集合中添加
                    enabledTactics.add(tactic);
                    tactic.setEnable(true);
                }
            }
        }

        private void onItemClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAbsoluteAdapterPosition());
            }
        }
    }

    /**
     * Rebuilds enabledTactics from the enable flags of the new items, so both lists agree before
     * any taps.
     */
    public void setTactics(List<CallStrategy.Tactic> items) {
        tactics.clear();
        tactics.addAll(items);
        // 设置已启用列表
        enabledTactics.clear();
        for (CallStrategy.Tactic tactic : items) {
            if (tactic.isEnable()) {
                enabledTactics.add(tactic);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_call_strategy, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
        CallStrategy.Tactic item = tactics.get(position);
        // 名称
        if (item.getId() == 1) {
            holder.nameView.setText(R.string.alltime_anti_theft);
        } else if (item.getId() == 2) {
            holder.nameView.setText(R.string.daytime_anti_theft);
        } else if (item.getId() == 3) {
            holder.nameView.setText(R.string.nighttime_anti_theft);
        } else {
            holder.nameView.setText(item.getName());
        }
        // 勾选框
        holder.enableBox.setChecked(item.isEnable());
        // 内容
        holder.contentView.setText(buildDescription(holder.contentView.getContext(), item));
    }

    /**
     * Builds the description text, a newline, then "start-end, ", then each weekday name for days
     * 1 to 7 followed by "、". Null entries and other numbers are skipped. The last character is
     * then dropped, which removes the final "、". For example, with days 1 and 3 the result ends
     * with the monday text, "、" and the wednesday text.
     */
    public final String buildDescription(Context context, CallStrategy.Tactic tactic) {
        StringBuilder builder = new StringBuilder();
        builder.append(context.getString(R.string.anti_theft_desc));
        builder.append("\n");
        builder.append(tactic.getDurationTime().getStart());
        builder.append("-");
        builder.append(tactic.getDurationTime().getEnd());
        builder.append(", ");
        for (Integer i : tactic.getDurationDay()) {
            if (i != null) {
                switch (i) {
                    case 1:
                        builder.append(context.getString(com.hw.ad.R.string.monday)).append("、");
                        break;
                    case 2:
                        builder.append(context.getString(com.hw.ad.R.string.tuesday)).append("、");
                        break;
                    case 3:
                        builder.append(context.getString(com.hw.ad.R.string.wednesday)).append("、");
                        break;
                    case 4:
                        builder.append(context.getString(com.hw.ad.R.string.thursday)).append("、");
                        break;
                    case 5:
                        builder.append(context.getString(com.hw.ad.R.string.friday)).append("、");
                        break;
                    case 6:
                        builder.append(context.getString(com.hw.ad.R.string.saturday)).append("、");
                        break;
                    case 7:
                        builder.append(context.getString(com.hw.ad.R.string.sunday)).append("、");
                        break;
                }
            }
        }
        String s = builder.toString();
        return s.substring(0, s.length() - 1);
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

}
