/*
 * Shows a bottom sheet holding a still bitmap copy of a RecyclerView, drawn over a colour taken
 * from resources. show() captures the snapshot only once the source view has a nonzero size. Until
 * then it posts itself to the view's message queue to try again after layout. dismiss() cancels
 * that pending retry and marks the dialog so no later show() takes effect. The bitmap is recycled
 * by the dismiss listener, or directly when the sheet never appeared.
 */
package com.hw.view.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivotec.cam.newhope.R;
import com.hw.databinding.DialogVideoFuncSnapshotBinding;

public final class VideoFuncSnapshotBottomSheet extends BottomSheetDialog {
    private final Activity activity;
    private final RecyclerView sourceView;
    /**
     * Kept as a single instance so the Runnable posted in show() is the same object that dismiss()
     * removes; a fresh method reference would not match.
     */
    private final Runnable showWhenReady;
    private final DialogVideoFuncSnapshotBinding binding;
    @Nullable
    private Bitmap snapshot;
    private boolean showPosted;
    private boolean dismissed;

    public VideoFuncSnapshotBottomSheet(@NonNull Activity activity, @NonNull RecyclerView sourceView) {
        super(activity);
        this.activity = activity;
        this.sourceView = sourceView;
        this.showWhenReady = this::show;
        this.binding = DialogVideoFuncSnapshotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Caps the preview at half the display height, e.g. 1200 px on a screen 2400 px tall.
        binding.snapshotImage.setMaxHeight(activity.getResources().getDisplayMetrics().heightPixels / 2);
        binding.confirmButton.setOnClickListener(v -> dismiss());
        setOnDismissListener(dialog -> releaseSnapshot());
    }

    @NonNull
    private Bitmap createSnapshot() {
        // ARGB_8888 uses four bytes per pixel, so a 1080 by 600 view needs about 2.6 MB.
        Bitmap bitmap = Bitmap.createBitmap(sourceView.getWidth(), sourceView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills the background first so transparent regions of the list show the group colour in
        // the image.
        canvas.drawColor(ContextCompat.getColor(activity, R.color.bg_video_feature_group));
        sourceView.draw(canvas);
        return bitmap;
    }

    private void releaseSnapshot() {
        // Detaches the bitmap before recycling it so the ImageView never draws a recycled bitmap.
        binding.snapshotImage.setImageDrawable(null);
        if (snapshot != null && !snapshot.isRecycled()) {
            snapshot.recycle();
        }
        snapshot = null;
    }

    @Override
    public void dismiss() {
        dismissed = true;
        sourceView.removeCallbacks(showWhenReady);
        if (isShowing()) {
            super.dismiss();
        } else {
            releaseSnapshot();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout bottomSheet = findViewById(com.hw.ad.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            // Skipping the collapsed state makes the sheet open straight to fully expanded.
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void show() {
        // The dismissed flag stops a posted retry from showing the sheet after dismiss() was
        // called.
        if (dismissed || isShowing() || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (sourceView.getWidth() <= 0 || sourceView.getHeight() <= 0) {
            // showPosted allows a single posted retry; if the view is still unsized when that
            // retry runs, show() returns without posting again.
            if (!showPosted) {
                showPosted = true;
                sourceView.post(showWhenReady);
            }
            return;
        }
        snapshot = createSnapshot();
        binding.snapshotImage.setImageBitmap(snapshot);
        super.show();
    }
}
