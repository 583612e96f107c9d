package com.brivotec;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * The name the device info screen uses for the adapter library's OnItemClickListener.
 */
public interface OnAdapterItemClickListener extends OnItemClickListener {
}
