// Stand-in for com.bigkoo.pickerview.listener.OnItemSelectedListener (Android-PickerView, not served here).
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
