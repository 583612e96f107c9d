package com.brivotec;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * The name the standby pictures screen uses for the list adapter's OnItemClickListener.
 */
public interface ItemClickListener extends OnItemClickListener {
}
