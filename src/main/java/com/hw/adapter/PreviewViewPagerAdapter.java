/*
 * Feeds a ViewPager with one PhotoView per LocalImgInfo, built in code rather than inflated.
 * instantiateItem adds the view to the container and starts a Glide load from the item's URI when
 * its URI string is non-empty, else from its file path. notifyDataSetChanged and getItemPosition
 * share pendingRefreshCount, so after a data change the pager treats every current page as gone
 * and rebuilds it.
 */
package com.hw.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hw.bean.LocalImgInfo;
import com.hw.view.photoview.PhotoView;

import java.util.List;

public class PreviewViewPagerAdapter extends PagerAdapter {
    /**
     * Kept by reference, not copied, so edits the caller makes to its own list show up once
     * notifyDataSetChanged is called.
     */
    public List items;
    public RequestManager requestManager;
    public int pendingRefreshCount = 0;
    public boolean zoomable = true;

    public Context context;

    public PreviewViewPagerAdapter(Context context, List items, RequestManager requestManager) {
        this.items = items;
        this.requestManager = requestManager;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

        if(!zoomable){
            photoView.setZoomable(false);
        }
        // -1 is MATCH_PARENT for width and height, so each page fills the pager.
        container.addView(photoView, -1, -1);
        int itemCount = items.size();
        if (position < 0 || position > itemCount) {
            return photoView;
        }
        Uri uri = null;
        if(!((LocalImgInfo) items.get(position)).getFileUriStr().equals("")){
            uri = Uri.parse(((LocalImgInfo) items.get(position)).getFileUriStr());
        }
        // AUTOMATIC lets Glide choose what to cache for this source, fitCenter keeps the whole
        // image visible, and thumbnail(0.1f) shows a tenth-size version first while the full image
        // decodes.
        requestManager
                .load(uri == null ? ((LocalImgInfo) items.get(position)).getFilePath() : uri)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .fitCenter()
                )
                .thumbnail(0.1f)
                .into(photoView);

        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Arms one POSITION_NONE answer per current page: with 3 items, the next 3 getItemPosition
        // calls return POSITION_NONE and later calls fall back to the default.
        pendingRefreshCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--;
            return POSITION_NONE;
        }
        // PagerAdapter's default is POSITION_UNCHANGED, which keeps the page as it is.
        return super.getItemPosition(object);
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }
}
