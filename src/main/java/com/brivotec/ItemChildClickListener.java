package com.brivotec;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * The name the standby pictures screen uses for the list adapter's OnItemChildClickListener.
 */
public interface ItemChildClickListener extends OnItemChildClickListener {
}
