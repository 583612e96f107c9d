package com.brivotec;

import com.bigkoo.pickerview.adapter.WheelAdapter;

import java.util.List;

/**
 * Wheel items taken from a list of texts, shown as they are.
 */
public class WheelStringAdapter implements WheelAdapter<String> {

    public final List<String> items;

    public WheelStringAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }

    @Override
    public int indexOf(String o) {
        return items.indexOf(o);
    }
}
