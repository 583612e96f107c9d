// Stand-in for com.bigkoo.pickerview.adapter.WheelAdapter (Android-PickerView, not served here).
package com.bigkoo.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
