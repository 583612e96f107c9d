/*
 * Binds RecordFileInfo recordings into child rows using a plain RecyclerView.Adapter and its own
 * ChildViewHolder. Each bind labels the row from patterns in the file name and shows the size and,
 * optionally, a time. It then applies the highlight for selectedFile and the tick from
 * selectedNames. Rows are read straight from the public records list, and stable ids come from
 * file names.
 */
package com.hw.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.RecordFileInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class TFGroupChildAdapter extends RecyclerView.Adapter<TFGroupChildAdapter.ChildViewHolder> {
    
    public List<RecordFileInfo> records = new ArrayList<>();
    public RecordFileInfo selectedFile;
    public boolean selectMode;
    public List<String> selectedNames = new ArrayList<>();
    public boolean showTimeInfo;
    
    public interface OnItemClickListener {
    }
    
    public interface OnItemLongClickListener {
    }

    public TFGroupChildAdapter() {
        // Stable ids are on, so getItemId must give each row an id that stays with its recording
        // across updates.
        setHasStableIds(true);
    }
    
    @Override
    public long getItemId(int position) {
        // 使用文件名的哈希值作为唯一ID
        return records.get(position).getFileName().hashCode();
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tf_item_group_record_child, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {
        RecordFileInfo item = records.get(position);
        bindItem(holder, item, position);
    }

    /**
     * 根据文件名判断事件类型
     */
    private boolean isHumanEvent(String str) {
        try {
            // The dot matches any character, so a name containing "_xp" or "_xtp" counts as human.
            // A null name throws inside matcher and ends as false.
            if (Pattern.compile("_.p").matcher(str).find()) {
                return true;
            }
            return Pattern.compile("_.tp").matcher(str).find();
        } catch (Throwable unused) {
            return false;
        }
    }
    
    private boolean isMotionEvent(String str) {
        try {
            if (Pattern.compile("_.c").matcher(str).find()) {
                return true;
            }
            return Pattern.compile("_.tc").matcher(str).find();
        } catch (Throwable unused) {
            return false;
        }
    }
    
    private boolean isGenericEvent(String str) {
        try {
            if (Pattern.compile("_.b").matcher(str).find()) {
                return true;
            }
            return Pattern.compile("_.tb").matcher(str).find();
        } catch (Throwable unused) {
            return false;
        }
    }

    public final void bindItem(ChildViewHolder holder, RecordFileInfo item, int position) {
        try {
            String fileName = item.getFileName();
            
            // 根据文件名获取事件类型
            int timeLineEvent = 0;
            // Only human and motion are told apart here, human first, so a name matching both
            // binds as human. Every other name, vehicle ones included, goes to the final branch.
            if (isHumanEvent(fileName)) {
                timeLineEvent = 100; // 人体移动
            } else if (isMotionEvent(fileName)) {
                timeLineEvent = 2; // 移动侦测
            }
            
            // 设置事件类型文本
            if (timeLineEvent == 2) {
                holder.eventTypeText.setText(R.string.alarm_msg_type4);
                holder.eventTypeText.setVisibility(View.VISIBLE);
                // Every branch sets the same bg_temp_video thumbnail.
                holder.thumb.setImageResource(R.drawable.bg_temp_video);
            } else if (timeLineEvent == 100) {
                // 人体移动
                holder.eventTypeText.setText(R.string.someone_moving);
                holder.eventTypeText.setVisibility(View.VISIBLE);
                holder.thumb.setImageResource(R.drawable.bg_temp_video);
            } else {
                // 常态录像或显示时间信息
                if (isGenericEvent(fileName)) {
                    // Generic names hide the label. Otherwise the label shows movement_detected
                    // when showTimeInfo is on, or the file name with "-" changed to ":".
                    holder.eventTypeText.setVisibility(View.GONE);
                } else {
                    if (showTimeInfo) {
                        holder.eventTypeText.setText(R.string.movement_detected);
                        holder.eventTypeText.setVisibility(View.VISIBLE);
                    } else {
                        holder.eventTypeText.setText(fileName.replace("-", ":"));
                        holder.eventTypeText.setVisibility(View.VISIBLE);
                    }
                }
                holder.thumb.setImageResource(R.drawable.bg_temp_video);
            }
            
            // 设置文件大小
            if (item.getSize() > 0) {
                // The size is divided by 1024 with two decimals, so 512 gives "0.50MB". The
                // record_file_size label is prefixed only when showTimeInfo is off. A size of zero
                // or less hides the view instead of emptying it.
                String formattedSize = String.format(Locale.getDefault(), "%.2fMB",
                        ((double) item.getSize()) / 1024.0D);
                        
                String finalSize = showTimeInfo ? formattedSize : String.format("%s%s",
                        holder.itemView.getContext().getString(R.string.record_file_size), formattedSize);
                
                holder.fileSizeText.setText(finalSize);
                holder.fileSizeText.setVisibility(View.VISIBLE);
            } else {
                holder.fileSizeText.setVisibility(View.GONE);
            }
            
            // 设置时间信息
            if (showTimeInfo) {
                // 从文件名中提取时间信息
                try {
                    // The first eight characters split on "-" form the time, so "08-05-59_xc"
                    // gives "08:05:59". The inner catch only hides the time view when the name is
                    // too short or has too few parts, instead of reaching the outer catch.
                    String[] timeParts = fileName.substring(0, 8).split("-");
                    String timeText = String.format(Locale.getDefault(),
                            "%s:%s:%s",
                            timeParts[0], timeParts[1], timeParts[2]);
                    holder.eventTimeText.setText(timeText);
                    holder.eventTimeText.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    holder.eventTimeText.setVisibility(View.GONE);
                }
            } else {
                holder.eventTimeText.setVisibility(View.GONE);
            }
            
        } catch (Exception ignored) {
        }
        
        // 设置颜色和选中状态
        updateItemColors(holder, item);
        // Colors and checkbox are applied outside the try, so they are set even when the text
        // binding above throws.
        updateCheckBox(holder, item);
        
        // 设置点击监听器
        holder.itemView.setOnClickListener(view -> onItemClick(position, item, view));
        // The position is captured at bind time. onItemLongClick returns false, so the long press
        // is not reported as consumed.
        holder.itemView.setOnLongClickListener(view -> onItemLongClick(position, item, view));
    }

    public final void updateCheckBox(ChildViewHolder holder, RecordFileInfo item) {
        // The tick is updated only in select mode. Outside it the checkbox is just hidden and
        // keeps its previous state.
        holder.selectCheckBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        if (selectMode) {
            boolean isSelected = selectedNames.contains(item.getFileName());
            holder.selectCheckBox.setChecked(isSelected);
        }
    }
    
    public final void updateItemColors(ChildViewHolder holder, RecordFileInfo item) {
        // 判断是否是选中项
        boolean isSelected = selectedFile != null && item.equals(selectedFile);
        
        // 统一设置所有文本颜色
        int textColor = isSelected ? 
            ContextCompat.getColor(holder.itemView.getContext(), R.color.color_24c3ff) :
            ContextCompat.getColor(holder.itemView.getContext(), android.R.color.white);
        
        // Selected rows get color_24c3ff on all three texts and a 0.7-alpha thumbnail. Other rows
        // get white text and full opacity, which also resets recycled rows.
        holder.eventTypeText.setTextColor(textColor);
        holder.eventTimeText.setTextColor(textColor);
        holder.fileSizeText.setTextColor(textColor);
        
        // 选中项的缩略图半透明
        holder.thumb.setAlpha(isSelected ? 0.7f : 1.0f);
    }

    public final void onItemClick(int position, RecordFileInfo item, View view) {
    }
    
    public final boolean onItemLongClick(int position, RecordFileInfo item, View view) {
        return false;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
    }
    
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
    }

    @Override
    public int getItemCount() {
        // The count comes straight from records, so code that changes that list must notify the
        // adapter itself.
        return records.size();
    }
    
    /**
     * 记录项视图持有者
     */
    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public TextView eventTypeText;
        public TextView eventTimeText;
        public TextView fileSizeText;
        public CheckBox selectCheckBox;

        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.iv_thumb);
            eventTypeText = itemView.findViewById(R.id.tv_event_type);
            eventTimeText = itemView.findViewById(R.id.tv_event_time);
            fileSizeText = itemView.findViewById(R.id.tv_file_size);
            selectCheckBox = itemView.findViewById(R.id.cb_select);
        }
    }
}
