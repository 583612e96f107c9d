package com.brivotec;

import android.content.Context;

import com.hw.PhotoListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The name the cloud and TF record lists use for PhotoListAdapter, the grouped list of
 * recordings; getChildrenMap is its selection (group key to selected ids).
 */
public class RecordAdapter extends PhotoListAdapter {

    public RecordAdapter(Context context, List<String> groups, TreeMap<String, ArrayList<Object>> childrenMap,
                         int childLayoutRes, boolean selectable, ItemClickListener itemClickListener) {
        super(context, groups, childrenMap, childLayoutRes, selectable, itemClickListener);
    }

    public Map<String, List<String>> getChildrenMap() {
        return getSelectedIds();
    }

    public Map<String, List<String>> getSelectedMap() {
        return getSelectedIds();
    }
}
