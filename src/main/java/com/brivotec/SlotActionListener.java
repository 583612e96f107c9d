package com.brivotec;

/**
 * Taps on the slots of the multi-device video grid.
 */
public interface SlotActionListener {

    void onSlotClick(int slot);

    void onSelectDevice(Integer slot);
}
