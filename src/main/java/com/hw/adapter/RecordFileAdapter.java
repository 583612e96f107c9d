/*
 * Sets up a node-based list with two providers: a full-span header using item_new_record_file_head
 * under view type 1, and a file row using item_new_record_file under view type 0. getItemType
 * answers 0 for every position, which selects the file provider. Each provider's convert casts the
 * node to BaseConfig and passes it to bindNode, which hands it to ClickTrackCallbacks.handle.
 */
package com.hw.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivotec.cam.newhope.R;
import com.brivotec.ClickTrackCallbacks;
import com.brivotec.BaseConfig;
import com.brivotec.NodeProvider;

import java.util.List;

public class RecordFileAdapter extends BaseNodeAdapter {

    public RecordFileAdapter() {
        // Full-span registration makes the header take the whole row width in a grid layout.
        addFullSpanNodeProvider(new HeadProvider());
        addNodeProvider(new FileProvider2());
    }

    @Override
    public int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        return 0;
    }

    public static class HeadProvider extends NodeProvider {

        @Override
        public int getItemViewType() {
            // Must differ from FileProvider2's 0 so the adapter can tell the two providers apart.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_new_record_file_head;
        }

        public void bindNode(BaseViewHolder holder, BaseConfig data) {
            ClickTrackCallbacks.handle(data);
            throw null;
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode data) {
            bindNode(holder, (BaseConfig) data);
        }

    }

    public static class FileProvider2 extends NodeProvider {

        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_new_record_file;
        }

        public void bindNode(BaseViewHolder holder, BaseConfig data) {
            ClickTrackCallbacks.handle(data);
            throw null;
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode data) {
            bindNode(holder, (BaseConfig) data);
        }

    }

}
