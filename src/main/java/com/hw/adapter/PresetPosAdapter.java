/*
 * Supplies PresetPosBean entries to an AdapterView, with a checkbox and a thumbnail image per
 * entry. The list is sorted in place by time key whenever it arrives through the constructor or
 * setPresets, while arrangePresets sorts a given list by preset id. Checkbox taps write the
 * checked state back into the bean, and getCheckedCount counts those flags.
 */
package com.hw.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.bean.PresetPosBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PresetPosAdapter extends BaseAdapter {
    public List presets;
    public Context context;

    public List getPresets() {
        return presets;
    }

    /**
     * Sorts the given list in place in ascending time-key order and returns the same list; null is
     * returned unchanged. For example, keys 5 and 3 compare as 5 - 3 = 2, so the entry with key 3
     * comes first.
     */
    public List sortByTimeKey(List presets) {
        if (presets != null) {
            Collections.sort(presets, new Comparator()
            {
                public int compare(Object arg0, Object arg1) {
                    PresetPosBean pos1 = (PresetPosBean) arg0;
                    PresetPosBean pos2 = (PresetPosBean) arg1;
                    return (pos1.getTimeKey() - pos2.getTimeKey());
                }
            });
        }

        return presets;
    }

    public List sortByPsetId(List presets) {
        if (presets != null) {
            Collections.sort(presets, new Comparator()
            {
                public int compare(Object arg0, Object arg1) {
                    PresetPosBean pos1 = (PresetPosBean) arg0;
                    PresetPosBean pos2 = (PresetPosBean) arg1;
                    return (pos1.getPsetId() - pos2.getPsetId());
                }
            });
        }
        return presets;
    }

    /**
     * Sorts the given list in place by preset id and returns it; this.presets changes only if the
     * caller passes that same list.
     */
    public List arrangePresets(List presets) {
        return sortByPsetId(presets);
    }

    public int getCount() {
        if (this.presets != null) {
            return this.presets.size();
        }
        return 0;
    }

    public Object getItem(int position) {
        if (this.presets != null) {
            return this.presets.get(position);
        }
        return null;
    }

    /**
     * The row id is the preset id, or -1 when no list is set.
     */
    public long getItemId(int position) {
        if (this.presets != null) {
            return ((PresetPosBean) this.presets.get(position)).getPsetId();
        }
        return -1L;
    }

    public class ItemHolder {
        public CheckBox checkBox;
        public ImageView imageView;

        public ItemHolder() {
        }
    }

    public PresetPosAdapter(Context context) {
        this.context = context;
    }

    public PresetPosAdapter(Context context, List pos) {
        this.context = context;
        this.presets = sortByTimeKey(pos);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        if (convertView == null) {
            // Inflation goes through the context cast to Activity, so the adapter must be built
            // with an Activity context.
            convertView = ((Activity) this.context).getLayoutInflater().inflate(R.layout.preset_pos_item, parent, false);

            holder = new ItemHolder();
            holder.checkBox = ((CheckBox) convertView.findViewById(R.id.checkBox));
            holder.imageView = ((ImageView) convertView.findViewById(com.hw.ad.R.id.image));
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        PresetPosBean pos = (PresetPosBean) this.presets.get(position);
        // The listener is set before setChecked so that the reused checkbox reports the current
        // position. onItemChecked ignores the setChecked call that follows because the box is not
        // pressed.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(position,buttonView,isChecked));
        holder.checkBox.setText(pos.getPset());
        holder.checkBox.setTag(pos.getPsetId());
        holder.checkBox.setChecked(pos.isChecked());

        // The thumbnail is decoded from the file at the bean's image path when that file exists. A
        // missing file or any error while reading shows the placeholder drawable instead.
        if (new File(pos.getImagePath(this.context)).exists()) {
            try {
                InputStream input = new FileInputStream(pos.getImagePath(this.context));
                Bitmap map = BitmapFactory.decodeStream(input);
                holder.imageView.setImageBitmap(map);
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.presetpos_placeholder));
            }
        } else {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.presetpos_placeholder));
        }

        return convertView;
    }

    public void setPresets(List presets) {
        this.presets = sortByTimeKey(presets);
    }

    /**
     * Requires presets to be set; counts the beans whose checked flag is true.
     */
    public int getCheckedCount() {
        int count = 0;
        for (PresetPosBean pos : (List<PresetPosBean>) this.presets) {
            if (pos.isChecked()) {
                count++;
            }
        }

        return count;
    }

    /**
     * Only user taps (isPressed) update the bean, so setChecked during binding never changes the
     * stored state.
     */
    public final void onItemChecked(int position, CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed()) {
            PresetPosBean pos = (PresetPosBean) PresetPosAdapter.this.presets.get(position);
            pos.setChecked(isChecked);
        }
    }
}
