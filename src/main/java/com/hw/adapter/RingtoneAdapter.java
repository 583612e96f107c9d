/*
 * Shows a list of alarm ringtones in which at most one entry is checked, and reports some taps to
 * a RingtoneCallback. selectedPosition links the code paths: pnhheeooph seeds it from the first
 * checked entry, selectPosition moves it by unchecking the old entry and checking the new one, and
 * onBindViewHolder redraws each row's CheckBox from the entry's own checked flag. Entries whose id
 * is 0 are handled differently throughout: their two texts are swapped when bound, and tapping
 * those texts sends the name to the callback instead of changing the selection.
 */
package com.hw.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.brivotec.cam.newhope.R;
import com.hw.bean.AlarmRingtoneInfo;

import java.util.List;

public class RingtoneAdapter extends FamiliarEasyAdapter<AlarmRingtoneInfo> {
    /**
     * Index of the entry treated as checked; selectPosition unchecks the entry at this index
     * before moving it, so it must point at an existing entry whenever a row is clicked.
     */
    public int selectedPosition;
    public RingtoneCallback callback;

    public void setCallback(RingtoneCallback callback) {
        this.callback = callback;
    }

    public final void onTimeClicked(FamiliarEasyAdapter.ViewHolder holder, View view) {
        int pos = holder.getAdapterPosition();
        AlarmRingtoneInfo ringtoneInfo = (AlarmRingtoneInfo) wnhheeeheheo(pos);
        // An id-0 entry passes its name to the callback and leaves the selection unchanged; any
        // other entry becomes the checked one. onSubNameClicked applies the same rule to the other
        // text view.
        if (ringtoneInfo.getId() == 0) {
            dispatchCallback(ringtoneInfo.getName());
            return;
        }
        selectPosition(view, pos);
    }

    public final void onSubNameClicked(FamiliarEasyAdapter.ViewHolder holder, View view) {
        int pos = holder.getAdapterPosition();
        AlarmRingtoneInfo ringtoneInfo = (AlarmRingtoneInfo) wnhheeeheheo(pos);
        if (ringtoneInfo.getId() == 0) {
            dispatchCallback(ringtoneInfo.getName());
            return;
        }
        selectPosition(view, pos);
    }

    private void onItemClicked(FamiliarEasyAdapter.ViewHolder holder, View view) {
        int pos = holder.getAdapterPosition();
        // Unlike the text taps, a tap anywhere else on the row always selects it, id 0 included.
        selectPosition(view, pos);
    }

    public final void selectPosition(View view, int pos) {
        // The old entry is unchecked before the new one is checked, so re-selecting the current
        // position leaves it checked, because it is set false and then true.
        final int lastSelectedPosition = selectedPosition;
        AlarmRingtoneInfo lastInfo = (AlarmRingtoneInfo) wnhheeeheheo(lastSelectedPosition);
        lastInfo.setChecked(false);
        notifyItemChanged(lastSelectedPosition);

        this.selectedPosition = pos;
        AlarmRingtoneInfo info = (AlarmRingtoneInfo) wnhheeeheheo(pos);
        info.setChecked(true);
        notifyItemChanged(pos);
        // An id-0 entry fires the callback here only when its name is null or empty, and that null
        // or empty value is what the callback receives.
        if (info.getId() == 0) {
            if (info.getName() == null || info.getName().isEmpty()) {
                dispatchCallback(info.getName());
            }
        }

    }

    public final void dispatchCallback(String name) {
        if (this.callback != null) {
            callback.call(name);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public RingtoneAdapter(Context context, List list) {
        super(context, R.layout.layout_alarm_ringtone_item, list);
    }

    @Override
    public FamiliarEasyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FamiliarEasyAdapter.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Listeners are attached once per holder and read getAdapterPosition at click time, so a
        // recycled or moved holder acts on the row it currently shows.
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
        holder.findView(R.id.id_time_tv).setOnClickListener(view -> onTimeClicked(holder, view));
        holder.findView(R.id.tv_sub_name).setOnClickListener(view -> onSubNameClicked(holder, view));
        return holder;
    }

    @Override
    public void pnhheeooph(List list) {
        // Remember the entry that starts out checked
        for (int i = 0; i < list.size(); i++) {
            AlarmRingtoneInfo info = (AlarmRingtoneInfo) list.get(i);
            if (info.getIsChecked()) {
                this.selectedPosition = i;
                break;
            }
        }
        super.pnhheeooph(list);
    }

    @Override
    public void onBindViewHolder(FamiliarEasyAdapter.ViewHolder holder, int position) {
        AlarmRingtoneInfo info = (AlarmRingtoneInfo) wnhheeeheheo(position);
        // For id 0, the name goes into the sub-name view and the sub-name goes into the time view.
        if (info.getId() == 0) {
            ((TextView) holder.findView(R.id.id_time_tv)).setText(info.getSubName());
            ((TextView) holder.findView(R.id.tv_sub_name)).setText(info.getName());
        } else {
            ((TextView) holder.findView(R.id.id_time_tv)).setText(info.getName());
            ((TextView) holder.findView(R.id.tv_sub_name)).setText(info.getSubName());
        }
        CheckBox button = (CheckBox) holder.findView(R.id.id_cb_custom_item_option);
        button.setChecked(info.getIsChecked());
    }

    public interface RingtoneCallback {
        void call(String name);
    }
}
