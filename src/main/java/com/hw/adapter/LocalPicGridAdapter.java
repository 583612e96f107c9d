/*
 * Supplies the cells of a picture grid, one per LocalImgInfo entry, each showing a square Glide
 * thumbnail, a time label and a selection checkbox. The constructor fixes the cell edge in pixels,
 * and getView uses it both for the thumbnail's size and for a half-size decode target. getView
 * reuses recycled cells through a ViewHolder kept in the view tag and then binds the entry at that
 * position. Taps on the checkbox or the thumbnail send the album path and position to the
 * PicSelectListener. The adapter does not change selection itself; it only shows the isSelect()
 * code of each entry.
 */
package com.hw.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.cam.newhope.R;
import com.hw.bean.LocalImgInfo;

import java.util.List;

public class LocalPicGridAdapter extends BaseAdapter {
    public Context context;
    public List items;
    public RequestManager requestManager;
    /**
     * Cell edge in pixels, taken from the constructor width; getView uses it for the thumbnail's
     * size and halves it for the decode size.
     */
    public int itemSize = 0;
    public RelativeLayout.LayoutParams layoutParams;
    public String albumPath;
    /**
     * Gets (albumPath, position) when a cell is tapped; the thumbnail handler checks it for null
     * before calling.
     */
    public LocalPicListViewAdapter.PicSelectListener listener;

    public LocalPicGridAdapter(Context context, List items, int width, String albumPath, LocalPicListViewAdapter.PicSelectListener listener) {
        this.context = context;
        // One RequestManager bound to the given context serves every thumbnail load in this
        // adapter.
        requestManager = Glide.with(context);
        this.items = items;
        this.layoutParams = new RelativeLayout.LayoutParams(width, width);
        this.albumPath = albumPath;
        this.itemSize = width;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // This fresh holder is only used for a newly inflated cell; for a recycled cell it is
        // replaced by the holder stored in the tag.
        ViewHolder holder = new ViewHolder();

        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.localpic_grid_view_item, null, false);
            holder.thumbnail = (ImageView) view.findViewById(R.id.id_img);
            holder.timeText = (TextView) view.findViewById(R.id.id_time);
            holder.checkBox = (CheckBox) view.findViewById(R.id.id_choose);
            // Keeping the holder in the tag lets recycled cells skip the findViewById lookups.
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The list is raw-typed, so every element must be a LocalImgInfo or this cast throws.
        LocalImgInfo fileInfo = (LocalImgInfo) items.get(position);
        holder.timeText.setText(fileInfo.getTime());
        ViewGroup.LayoutParams attrs = holder.thumbnail.getLayoutParams();
        // Changes the thumbnail's existing layout params in place so that it is square; for
        // example, a width of 300 gives a 300x300 image.
        attrs.height = attrs.width = itemSize;
        // A non-empty URI string takes priority over the file path, and getFileUriStr() must not
        // return null because isEmpty() is called on it.
        if (!fileInfo.getFileUriStr().isEmpty()) {
            Uri final_uri = Uri.parse(fileInfo.getFileUriStr());
            // Decodes at half the cell edge and center-crops the result, so a 300 px cell loads a
            // 150x150 bitmap that is then scaled up into the view.
            requestManager
                    .load(final_uri)
                    .apply(new RequestOptions().centerCrop().override(itemSize / 2, itemSize / 2))
                    .into(holder.thumbnail);
        } else {
            requestManager
                    .load(fileInfo.getFilePath())
                    .apply(new RequestOptions().centerCrop().override(itemSize / 2, itemSize / 2))
                    .into(holder.thumbnail);
        }

        // Selection codes: 0 hides the box, and 1 or more shows it; 2 also unchecks it and 3 also
        // checks it, while 1 leaves the checked state as it was.
        if (fileInfo.isSelect() == 0) {
            holder.checkBox.setVisibility(View.GONE);
        }

        if (fileInfo.isSelect() >= 1) {
            holder.checkBox.setVisibility(View.VISIBLE);
        }

        if (fileInfo.isSelect() == 2) {
            holder.checkBox.setChecked(false);
        }

        if (fileInfo.isSelect() == 3) {
            holder.checkBox.setChecked(true);

        }


        // Listeners are set again on every bind so that the captured position matches the entry
        // the recycled cell now shows.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemSelected(albumPath, position);
            }
        });

        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (listener!=null){
                   listener.onItemSelected(albumPath, position);
               }
            }
        });

        // Returning true marks the long press as handled, so no click and therefore no selection
        // follows it.
        holder.thumbnail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });


        return view;
    }

    /**
     * Caches the three child views of one cell so that a rebind does not need to look them up
     * again.
     */
    public class ViewHolder {
        public ImageView thumbnail;
        public CheckBox checkBox;
        public TextView timeText;
    }
}
