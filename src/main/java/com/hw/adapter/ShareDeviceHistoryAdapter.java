/*
 * Feeds a ListView with share-history rows, each showing an avatar, a nickname and a hardware id.
 * getView reuses rows through a HistoryViewHolder kept in the row's tag. It loads the avatar with
 * Glide, or shows a default image when there is no URL. The context is cast to Activity for
 * inflation, so it must be one. The list is read directly on each call, so with the one-argument
 * constructor setList must supply it before getCount or getView runs.
 */
package com.hw.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.cam.newhope.R;
import com.brivotec.ShareDeviceHistory;

import java.util.LinkedList;
import java.util.List;

public class ShareDeviceHistoryAdapter extends BaseAdapter {
    public Context context;
    public List list;

    public ShareDeviceHistoryAdapter(Context context, LinkedList list) {
        this.context = context;
        this.list = list;
    }

    public ShareDeviceHistoryAdapter(Context context) {
        this.context = context;
    }

    public void setList(List list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HistoryViewHolder historyViewHolder = null;
        // The layout is inflated and its child views looked up only for a new row; a recycled row
        // gets its views back from the holder stored in its tag.
        if (convertView == null) {
            convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.share_record_list_item, parent, false);
            historyViewHolder = new HistoryViewHolder();
            historyViewHolder.avatar = convertView.findViewById(R.id.list_image);
            historyViewHolder.nickName = convertView.findViewById(R.id.nick_name);
            historyViewHolder.artist = convertView.findViewById(R.id.artist);
            historyViewHolder.deleteButton = convertView.findViewById(R.id.id_delete);
            historyViewHolder.deleteButton.setTag(position);

            convertView.setTag(historyViewHolder);
        } else {
            historyViewHolder = (HistoryViewHolder) convertView.getTag();
        }

        ShareDeviceHistory history = (ShareDeviceHistory) list.get(position);
        // When the URL is null or empty, any Glide request still pending on this recycled
        // ImageView is cleared first, so an earlier avatar load cannot replace the default image.
        if (history.getAvatarUrl() == null || history.getAvatarUrl().equals("")) {
            Glide.with(context).clear(historyViewHolder.avatar);
            historyViewHolder.avatar.setImageResource(R.mipmap.ic_default_avatar);
        } else {
            // DiskCacheStrategy.ALL caches both the source and the transformed image. The alpha_in
            // animation fades the avatar in once it loads.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(history.getAvatarUrl()).apply(options).transition(GenericTransitionOptions.with(R.anim.alpha_in)).into(historyViewHolder.avatar);
        }
        // Both labels are a string-resource prefix followed directly by the value, for example the
        // hw_id prefix followed by the text of getHwId.
        historyViewHolder.nickName.setText(context.getString(R.string.nick_name) + history.getNickName());
        String hw = String.valueOf(history.getHwId());
        historyViewHolder.artist.setText(context.getString(R.string.hw_id) + hw);
        // setTextSize(float) uses sp units, and the 20 px top padding is applied again on every
        // bind.
        historyViewHolder.artist.setTextSize(12);
        historyViewHolder.artist.setPadding(0, 20, 0, 0);

        return convertView;
    }

    public class HistoryViewHolder {
        public ImageView avatar;
        public ImageView deleteButton;
        public TextView nickName;
        public TextView artist;
    }
}
