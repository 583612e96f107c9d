package com.brivotec;

import com.jaygoo.widget.OnRangeChangedListener;

/**
 * The name the player screens use for RangeSeekBar's OnRangeChangedListener.
 */
public interface RangeChangeListener extends OnRangeChangedListener {
}
