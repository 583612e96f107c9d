/*
 * Binds event recordings (RecordFileInfo) into rows. Each row is labelled by patterns in its file
 * name and shows the file size, plus a time read from the name's first eight characters when
 * showTimeInfo is set. Two pieces of state drive how a row looks: selectedFile, the single
 * highlighted recording, and selectedNames, the file names ticked in select mode. Changes to
 * either notify rows with an integer payload (100 for highlight colors, 101 for the checkbox), so
 * the payload overload of convert rebinds just that part instead of the whole row. setList and the
 * removal methods keep this state in step with the data list.
 */
package com.hw.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivotec.cam.newhope.R;
import com.hw.bean.RecordFileInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class TFCardDetectingEventsAdapter extends BaseQuickAdapter<RecordFileInfo, TFCardDetectingEventsAdapter.ViewHolder> {
    
    /**
     * Holds file names, not RecordFileInfo objects, because both the checkbox tick and
     * deleteSelected test membership by name.
     */
    public final List selectedNames = new ArrayList();
    public RecordFileInfo selectedFile;
    public String filePrefix;
    public boolean showTimeInfo;
    public boolean selectMode;

    public TFCardDetectingEventsAdapter() {
        super(R.layout.tf_item_detecting_event);
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public RecordFileInfo getSelectedFile() {
        return selectedFile;
    }

    /**
     * The dot in each pattern matches any single character, so a name containing "_" plus any
     * character plus "v" (for example "_xv"), or "_", any character and "tv", counts as a vehicle
     * event. A null name makes matcher throw, which the catch turns into false.
     */
    public final boolean isVehicleEvent(String str) {
        try {
            if (Pattern.compile("_.v").matcher(str).find()) {
                return true;
            }
            if (Pattern.compile("_.tv").matcher(str).find()) {
                return true;
            }
            return false;
        } catch (Throwable unused) {
            return false;
        }
    }

    public void setSelectedFile(RecordFileInfo recordFileInfo) {
        // Choosing the file that is already selected returns at once. Otherwise the old row and
        // the new row each get payload 100, so only their colors are redrawn. A row not in the
        // data list (index -1) is skipped, and passing null just clears the highlight.
        RecordFileInfo recordFileInfo2 = this.selectedFile;
        if (recordFileInfo2 != null) {
            if (recordFileInfo2.equals(recordFileInfo)) {
                return;
            }
            int indexOf = getData().indexOf(this.selectedFile);
            if (indexOf != -1) {
                notifyItemChanged(indexOf, 100);
            }
        }
        this.selectedFile = recordFileInfo;
        if (recordFileInfo == null) {
            return;
        }
        int indexOf2 = getData().indexOf(recordFileInfo);
        if (indexOf2 != -1) {
            notifyItemChanged(indexOf2, 100);
        }
    }

    public void setFilePrefix(String str) {
        this.filePrefix = str;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Payload 101 makes every row rebind only its checkbox visibility and tick.
        notifyItemRangeChanged(0, getItemCount(), 101);
    }

    public final void bindSelectionColors(TFCardDetectingEventsAdapter.ViewHolder viewHolder, RecordFileInfo item) {
        int color;
        // The highlighted row gets color_24c3ff text on a blue8 container, and other rows get
        // color_333333 text on white. Because the test uses equals, a null selectedFile highlights
        // nothing.
        if (item.equals(this.selectedFile)) {
            color = ContextCompat.getColor(getContext(), R.color.color_24c3ff);
        } else {
            color = ContextCompat.getColor(getContext(), R.color.color_333333);
        }
        viewHolder.setTextColor(R.id.tv_event_type, color);
        viewHolder.setTextColor(R.id.tv_event_time, color);
        viewHolder.setBackgroundResource(com.hw.ad.R.id.container, item.equals(this.selectedFile) ? R.color.blue8 : com.hw.ad.R.color.white);
    }

    @Override
    public void setList(Collection list) {
        // When a selection exists, the first incoming item with the same file name replaces it.
        // This keeps the highlight across a reload that brings new RecordFileInfo objects. If no
        // name matches, the old object stays selected.
        if (!(list == null || this.selectedFile == null)) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                RecordFileInfo next = (RecordFileInfo) iterator.next();
                if (next.getFileName().equals(this.selectedFile.getFileName())) {
                    this.selectedFile = next;
                    break;
                }
            }
        }
        // A null or empty list drops the selection whatever the loop found.
        if (list == null || list.isEmpty()) {
            this.selectedFile = null;
        }
        super.setList(list);
    }

    public void setShowTimeInfo(boolean z) {
        this.showTimeInfo = z;
    }

    public List getSelectedNames() {
        return this.selectedNames;
    }

    public final boolean isGenericEvent(String str) {
        try {
            if (Pattern.compile("_.b").matcher(str).find()) {
                return true;
            }
            return Pattern.compile("_.tb").matcher(str).find();
        } catch (Throwable unused) {
            return false;
        }
    }

    public void removeEventsByMainFile(List list) {
        // An empty list returns before any notify. Otherwise each row whose event main file name
        // is in the list is removed through the iterator, which avoids a concurrent-modification
        // error, and then the whole list is redrawn.
        if (list.isEmpty()) {
            return;
        }
        Iterator it = getData().iterator();
        while (it.hasNext()) {
            RecordFileInfo recordFileInfo = (RecordFileInfo) it.next();
            if (recordFileInfo.getEventMainFileName() != null && list.contains(recordFileInfo.getEventMainFileName())) {
                it.remove();
            }
        }
        notifyDataSetChanged();
    }

    public final boolean isMotionEvent(String str) {
        try {
            if (Pattern.compile("_.c").matcher(str).find()) {
                return true;
            }
            return Pattern.compile("_.tc").matcher(str).find();
        } catch (Throwable unused) {
            return false;
        }
    }

    public void setAllSelected(boolean z) {
        // Passing true appends every current file name without clearing the list first, so names
        // already ticked appear twice; contains checks are unaffected. Passing false empties the
        // list. Either way, payload 101 refreshes all checkboxes.
        if (z) {
            Iterator it = getData().iterator();
            while (it.hasNext()) {
                this.selectedNames.add(((RecordFileInfo) it.next()).getFileName());
            }
        } else {
            this.selectedNames.clear();
        }
        notifyItemRangeChanged(0, getItemCount(), 101);
    }

    public void deleteSelected() {
        // Removes every row whose name is ticked, then clears the names so that later ticks start
        // from empty.
        if (this.selectedNames.isEmpty()) {
            return;
        }
        Iterator it = getData().iterator();
        while (it.hasNext()) {
            if (this.selectedNames.contains(((RecordFileInfo) it.next()).getFileName())) {
                it.remove();
            }
        }
        this.selectedNames.clear();
        notifyDataSetChanged();
    }

    public final boolean isHumanEvent(String str) {
        try {
            if (Pattern.compile("_.p").matcher(str).find()) {
                return true;
            }
            return Pattern.compile("_.tp").matcher(str).find();
        } catch (Throwable unused) {
            return false;
        }
    }

    public final void updateCheckBox(TFCardDetectingEventsAdapter.ViewHolder viewHolder, RecordFileInfo recordFileInfo) {
        // Outside select mode the checkbox is hidden, but its tick is still set from
        // selectedNames.
        viewHolder.setGone(R.id.cb_select, !this.selectMode);
        ((CheckBox) viewHolder.getView(R.id.cb_select)).setChecked(this.selectedNames.contains(recordFileInfo.getFileName()));
    }

    @Override
    public void convert(@NonNull TFCardDetectingEventsAdapter.ViewHolder viewHolder, RecordFileInfo item) {
        String fileName;
        int i;
        try {
            // The container and type label are made visible again first, because a recycled row
            // may have had them hidden by an earlier bind.
            viewHolder.setVisible(com.hw.ad.R.id.container, true);
            viewHolder.setGone(R.id.tv_event_type, false);
            fileName = item.getFileName();
            // throws when no prefix is set, which skips the text binding
            char charAt = this.filePrefix.charAt(0);
            // The checks run human, then motion, then vehicle, so a name matching several patterns
            // takes the first one; for example "_xp_yc" binds as human (100). Resulting codes: 100
            // human, 2 motion, 1004 vehicle, 0 none of these.
            if (isHumanEvent(fileName)) {
                i = 100;
            } else if (isMotionEvent(fileName)) {
                i = 2;
            } else {
                i = isVehicleEvent(fileName) ? 1004 : 0;
            }
            if (i == 2) {
                viewHolder.setText(R.id.tv_event_type, R.string.alarm_msg_type4);
                viewHolder.setImageResource(com.hw.ad.R.id.iv_icon, R.drawable.icon_alarm_msg_move);
            } else if (i == 1004) {
                viewHolder.setText(R.id.tv_event_type, R.string.somecar_moving);
                viewHolder.setImageResource(com.hw.ad.R.id.iv_icon, R.drawable.icon_alarm_msg_car);
            } else if (i == 100) {
                viewHolder.setText(R.id.tv_event_type, R.string.someone_moving);
                viewHolder.setImageResource(com.hw.ad.R.id.iv_icon, R.drawable.icon_alarm_msg_humanoid);
            } else {
                // With no specific type, a generic name hides the label. Other names show
                // movement_detected when showTimeInfo is on, or else the file name with each "-"
                // turned into ":".
                if (isGenericEvent(fileName)) {
                    viewHolder.setGone(R.id.tv_event_type, true);
                } else if (this.showTimeInfo) {
                    viewHolder.setText(R.id.tv_event_type, R.string.movement_detected);
                } else {
                    viewHolder.setText(R.id.tv_event_type, fileName.replace("-", ":"));
                }
                viewHolder.setImageResource(com.hw.ad.R.id.iv_icon, R.drawable.icon_alarm_msg_move);
            }
            if (item.getSize() > 0) {
                // The size is divided by 1024 and printed with two decimals, so 2048 gives
                // "2.00MB". The record_file_size label is prefixed only when showTimeInfo is off,
                // and a size of zero or less empties the text.
                String format = String.format(Locale.getDefault(), "%.2fMB", Double.valueOf(((double) item.getSize()) / 1024.0d));
                if (this.showTimeInfo) {
                    viewHolder.setText(R.id.tv_file_size, format);
                } else {
                    viewHolder.setText(R.id.tv_file_size, String.format("%s%s", getContext().getString(R.string.record_file_size), format));
                }
            } else {
                viewHolder.setText(R.id.tv_file_size, "");
            }
            if (this.showTimeInfo) {
                // The time is the first eight characters split on "-", so "10-20-30_xp" gives
                // "10:20:30". A name shorter than eight characters, or one with fewer than three
                // parts, throws here and is caught below.
                String[] split = fileName.substring(0, 8).split("-");
                viewHolder.setText(R.id.tv_event_time, String.format(Locale.getDefault(), "%s:%s:%s", split[0], split[1], split[2]));
                viewHolder.setVisible(R.id.tv_event_time, true);
            } else {
                viewHolder.setGone(R.id.tv_event_time, true);
            }
        } catch (Exception unused) {
        }
        // These two calls run outside the try, so highlight and checkbox are bound even when the
        // text binding above stops partway.
        bindSelectionColors(viewHolder, item);
        updateCheckBox(viewHolder, item);
    }

    @Override
    public void convert(@NonNull TFCardDetectingEventsAdapter.ViewHolder viewHolder, RecordFileInfo item, @NonNull List<?> list) {
        // Any payload equal to 100 or 101 marks the bind as partial, and a list holding both
        // refreshes both parts. Only when neither value is present does the base class handle the
        // call.
        boolean z = true;
        for (Object obj : list) {
            if ((obj instanceof Integer) && ((Integer) obj).intValue() == 100) {
                bindSelectionColors(viewHolder, item);
                z = false;
            } else if ((obj instanceof Integer) && ((Integer) obj).intValue() == 101) {
                updateCheckBox(viewHolder, item);
                z = false;
            }
        }
        if (z) {
            super.convert(viewHolder, item, list);
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        public ViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
