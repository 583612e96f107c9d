/*
 * Shows a bottom sheet describing one cloud video event: a title, a description, a footer text and
 * a row of event icons. Settings collected in Builder are frozen into a SheetConfig, which the
 * constructor applies through initDialog before bind fills the views from SheetContent. Icons come
 * from the video's event type and its comma-separated label string, each mapped to a drawable by
 * EventIconMapper and added as square ImageViews to a FlexboxLayout. When the dialog is created,
 * onCreate dims the window by the configured amount and opens the sheet fully expanded.
 */
package com.hw.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.EventIconMapper;
import com.hw.bean.CloudVideoInfo;
import com.hw.databinding.DialogCloudEventAnalysisBinding;

import java.util.ArrayList;
import java.util.List;

public class CloudEventAnalysisBottomSheet extends BottomSheetDialog {

    private final DialogCloudEventAnalysisBinding binding;
    private final SheetConfig config;

    public CloudEventAnalysisBottomSheet(@NonNull Context context) {
        // The public constructor uses an untouched Builder: empty content, cancelable, cancel on
        // outside touch, dim 0.45 and no dismiss listener.
        this(context, Builder.createConfig(new Builder(context)));
    }

    private CloudEventAnalysisBottomSheet(@NonNull Context context, @NonNull SheetConfig config) {
        super(context, R.style.CloudBottomSheetDialog);
        this.config = config;
        // The layout is inflated and set as content before initDialog, because bind writes into
        // the binding's views.
        this.binding = DialogCloudEventAnalysisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initDialog();
    }

    private void initDialog() {
        setCancelable(config.cancelable);
        setCanceledOnTouchOutside(config.canceledOnTouchOutside);
        setOnDismissListener(config.dismissListener);
        binding.closeIcon.setOnClickListener(v -> dismiss());
        // Binding here fills the text and icons at construction time, before the sheet is shown.
        bind(config.content);
    }


    /**
     * Example: event type 100 with labels "[3, 708,x]" adds the type-100 icon first, then strips
     * the brackets, splits on commas and trims each part. It maps 3, skips 708 and logs and drops
     * "x" after its NumberFormatException. Event types 0 and 1 both use the icon for 1, and any
     * other type adds no leading icon.
     */
    private void addIconsToLayout(FlexboxLayout layout, CloudVideoInfo videoInfo) {
        List<Integer> iconResources = new ArrayList<>();
        if (videoInfo.getEventType() == 100) {
            int iconRes = EventIconMapper.getIconRes(100);
            iconResources.add(iconRes);
        } else if (videoInfo.getEventType() == 0 || videoInfo.getEventType() == 1) {
            int iconRes = EventIconMapper.getIconRes(1);
            iconResources.add(iconRes);
        }


        // getLabels must not return null, since isEmpty is called on it directly.
        if (!videoInfo.getLabels().isEmpty()) {
            String labels = videoInfo.getLabels();
            labels = labels.replace("[", "").replace("]", "");
            String[] labelArray = labels.split(",");
            for (String labelStr : labelArray) {
                if (labelStr != null && !labelStr.trim().isEmpty()) {
                    try {
                        int labelId = Integer.parseInt(labelStr.trim());

                        // Label 708 is dropped only for event type 100; for every other event type
                        // it is mapped like any other label.
                        if (labelId == 708 && videoInfo.getEventType() == 100) {
                            continue;
                        }


                        int iconRes = EventIconMapper.getIconRes(labelId);
                        // A resource id of 0 is treated as no icon and left out.
                        if (iconRes != 0) {
                            iconResources.add(iconRes);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        for (int i = 0; i < iconResources.size(); i++) {
            ImageView iconView = new ImageView(layout.getContext());
            iconView.setImageResource(iconResources.get(i));
            iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Each icon is a 32dp square.
            int iconSize = AppUtils.dpToPx(32.0F);
            ViewGroup.MarginLayoutParams params = new FlexboxLayout.LayoutParams(iconSize, iconSize);
            // The right and bottom margins are raw pixels, not dp, and space icons both along a
            // row and between wrapped rows.
            params.setMargins(0, 0, 10, 10);
            iconView.setLayoutParams(params);

            layout.addView(iconView);
        }
    }

    public static Builder builder(@NonNull Context context) {
        return new Builder(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getWindow() != null) {
            getWindow().setDimAmount(config.dimAmount);
        }

        // The Material bottom-sheet container is made transparent, so only the inflated layout's
        // own background shows.
        FrameLayout bottomSheet = findViewById(com.hw.ad.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            // Skipping the collapsed state and starting expanded makes the sheet open at full
            // height, with no half-open stop when dragged down.
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Swipe-to-hide follows canceledOnTouchOutside, so a sheet built with
            // setCancelable(false) cannot be dragged away either.
            behavior.setHideable(config.canceledOnTouchOutside);
        }
    }

    public static CloudEventAnalysisBottomSheet show(@NonNull Context context, @NonNull SheetContent content) {
        return builder(context).setContent(content).show();
    }

    /**
     * setTitle, setDescription, setFooter and setVideoInfo write into the current content object.
     * A later setContent therefore discards those values, and calling them after setContent
     * modifies the caller's own SheetContent.
     */
    public static class Builder {
        public SheetContent content = new SheetContent();
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public float dimAmount = 0.45f;
        public DialogInterface.OnDismissListener dismissListener;
        public final Context context;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setContent(SheetContent content) {
            this.content = content;
            return this;
        }

        public Builder setTitle(String title) {
            content.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            content.description = description;
            return this;
        }

        public Builder setFooter(String footer) {
            content.footer = footer;
            return this;
        }

        /**
         * Turning cancelable off also turns off outside-touch cancel, but turning it back on does
         * not restore it.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (!cancelable) {
                this.canceledOnTouchOutside = false;
            }
            return this;
        }


        public Builder setDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setVideoInfo(CloudVideoInfo videoInfo) {
            content.setVideoInfo(videoInfo);
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            // Clamps to 0..1, so 1.5 becomes 1 and -0.2 becomes 0.
            this.dimAmount = Math.max(0f, Math.min(dimAmount, 1f));
            return this;
        }

        /**
         * Each build makes a new SheetConfig, but every sheet built from one Builder shares the
         * same SheetContent instance.
         */
        public CloudEventAnalysisBottomSheet build() {
            return new CloudEventAnalysisBottomSheet(context, createConfig(this));
        }

        public CloudEventAnalysisBottomSheet show() {
            CloudEventAnalysisBottomSheet sheet = build();
            sheet.show();
            return sheet;
        }

        public static SheetConfig createConfig(Builder builder) {
            return builder.buildConfig();
        }

        public final SheetConfig buildConfig() {
            return new SheetConfig(content, cancelable, canceledOnTouchOutside, dimAmount, dismissListener);
        }
    }

    /**
     * The fields are final, but content refers to a mutable SheetContent.
     */
    public static final class SheetConfig {
        public final SheetContent content;
        public final boolean cancelable;
        public final boolean canceledOnTouchOutside;
        public final float dimAmount;
        public final DialogInterface.OnDismissListener dismissListener;

        public SheetConfig(SheetContent content, boolean cancelable, boolean canceledOnTouchOutside,
                    float dimAmount, DialogInterface.OnDismissListener dismissListener) {
            this.content = content;
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            this.dimAmount = dimAmount;
            this.dismissListener = dismissListener;
        }
    }

    /**
     * bind can be called again to show new content. Clearing the flexbox first keeps icons from
     * piling up, and it does not change config.content.
     */
    public void bind(@NonNull SheetContent content) {
        // Null strings become empty, so a rebind clears any text left from earlier content.
        binding.cameraName.setText(valueOrEmpty(content.title));
        binding.cameraTime.setText(valueOrEmpty(content.description));
        binding.contentText.setText(valueOrEmpty(content.footer));


        FlexboxLayout flexboxLayout = binding.flexboxIcons;
        flexboxLayout.removeAllViews();
        // Icons are added only when content.videoInfo is set, because addIconsToLayout reads it
        // without a null check.
        if (content.videoInfo != null) {
            addIconsToLayout(flexboxLayout, content.videoInfo);
        }
    }

    public static class SheetContent {
        public String title;
        public String description;
        public String footer;
        public CloudVideoInfo videoInfo;


        public SheetContent setVideoInfo(CloudVideoInfo videoInfo) {
            this.videoInfo = videoInfo;
            return this;
        }
    }

    @NonNull
    private Drawable createTintedTagBackground(@ColorInt int color) {
        Drawable drawable = AppCompatResources.getDrawable(getContext(), R.drawable.bg_cloud_chip_inactive);
        if (drawable == null) {
            return new ColorDrawable(color);
        }
        // mutate gives this drawable its own state, so the tint does not spread to other users of
        // the same resource. If the resource cannot be loaded, a plain ColorDrawable in the same
        // color is returned instead.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, ColorStateList.valueOf(color));
        return wrapped;
    }


    @NonNull
    private String valueOrEmpty(@Nullable String value) {
        return value == null ? "" : value;
    }


}
