package com.brivotec;

import com.chad.library.adapter.base.provider.BaseNodeProvider;

/**
 * An item provider of a node adapter: one view type, its layout, and how a node is bound.
 */
public abstract class NodeProvider extends BaseNodeProvider {
}
