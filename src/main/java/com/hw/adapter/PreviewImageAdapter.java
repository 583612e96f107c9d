/*
 * Shows local images as full-size pages in a RecyclerView, each page a PhotoView with a loading
 * spinner. setItems copies the given list into the adapter's own list and refreshes everything,
 * while removeItem drops one entry and animates only that removal. On each bind, the zoomable flag
 * is applied and Glide loads the item's URI string, or its file path when that string is empty.
 * The spinner is hidden when the load ends, whether it succeeds or fails.
 */
package com.hw.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brivotec.cam.newhope.R;
import com.hw.bean.LocalImgInfo;
import com.hw.view.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class PreviewImageAdapter extends RecyclerView.Adapter<PreviewImageAdapter.InnerViewHolder> {
    /**
     * Raw list whose elements are cast to LocalImgInfo when bound.
     */
    public final List items = new ArrayList<>();
    /**
     * Read on every bind, so a change applies to each page the next time it is bound.
     */
    public boolean zoomable = true;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
        LocalImgInfo item = (LocalImgInfo) items.get(position);
        PhotoView photoView = holder.photoView;
        photoView.setZoomable(zoomable);
        String filePath = item.getFileUriStr();
        // TextUtils.isEmpty treats both null and "" as empty, so either case falls back to the
        // plain file path.
        if (TextUtils.isEmpty(filePath)) {
            filePath = item.getFilePath();
        }
        // Holders are recycled, so the spinner is shown again on every bind and is hidden only
        // once the load finishes, whether it succeeds or fails.
        holder.progressBar.setVisibility(View.VISIBLE);
        // Glide's timeout is in milliseconds, so a slow source gives up after 15 seconds and ends
        // in onLoadFailed.
        int TIMEOUT_MS = 15000;
        Glide.with(holder.itemView)
                .load(filePath)
                .timeout(TIMEOUT_MS)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide still notify the target as usual, so the
                        // listener only adds the spinner handling.
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide put the drawable into the PhotoView itself.
                        return false;
                    }
                })
                .into(photoView);

    }

    public void setItems(List items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * position must be a valid index; the list and the notification use the same index so
     * RecyclerView animates just that row.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout params from XML are dropped; the next
        // line sets MATCH_PARENT (-1) both ways so each page fills the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preview_img, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new InnerViewHolder(view);
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder {
        public PhotoView photoView;
        public ProgressBar progressBar;

        public InnerViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = (PhotoView) itemView.findViewById(R.id.photo_view);
            progressBar = (ProgressBar) itemView.findViewById(com.hw.ad.R.id.progress_bar);
        }
    }
}
