/*
 * Popup that shows a list of icon resources and reports which one is tapped. Builder-style setters
 * and their alias methods fill the icon ids, tint colours, selected index and listener. The inner
 * adapter reads these values each time a row binds. initViews attaches a new adapter to the
 * RecyclerView. Tapping a row passes its position to the TxtModePopup listener and dismisses the
 * popup.
 */
package com.hw.view.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.zyyoona7.lib.BaseCustomPopup;

public class IconModePopup extends BaseCustomPopup {

    /**
     * -1 means no row gets selected styling.
     */
    public int selectedIndex = -1;
    /**
     * 0 means no selected tint, so the selected row is drawn like the others unless iconDrawables
     * is set.
     */
    public int selectedTintColor;
    /**
     * Sets the row count and the default image per row, so it must be non-null before the list is
     * counted.
     */
    public int[] iconResIds;
    /**
     * 0 leaves the normal icons untinted.
     */
    public int tintColor;
    public TxtModePopup.OnItemSelectedListener listener;


    public IconModePopup(Context context) {
        super(context);

    }

    public IconModePopup setTintColor(int tintColor) {
        this.tintColor = tintColor;
        return this;
    }

    /**
     * Returns the base type, so chaining IconModePopup setters after this call needs a cast.
     */
    public BaseCustomPopup setListener(TxtModePopup.OnItemSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void initAttributes() {
        setContentView(R.layout.popup_icon_mode);
        setFocusAndOutsideEnable(true);
    }

    @Override
    public void initViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_mode);
        recyclerView.setAdapter(new InnerAdapter());

    }


    public IconModePopup setIconResIds(int[] iconResIds) {
        this.iconResIds = iconResIds;
        return this;
    }

    public IconModePopup setSelectedTintColor(int selectedTintColor) {
        this.selectedTintColor = selectedTintColor;
        return this;
    }

    /**
     * Optional resource ids used only for the selected row, in place of tinting. It is indexed by
     * that row's position, so it must reach at least selectedIndex.
     */
    public int[] iconDrawables;

    public IconModePopup setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }

    public class InnerAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a bare ImageView with 15dp horizontal padding and a fixed 35dp height.
            ImageView view = new ImageView(parent.getContext());
            int padding = parent.getContext().getResources().getDimensionPixelSize(R.dimen.dp_15);
            view.setPadding(padding, 0, padding, 0);
            int height = parent.getResources().getDimensionPixelSize(R.dimen.dp_35);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
            ViewHolder viewHolder = new ViewHolder(view);
            view.setOnClickListener(v -> this.onItemClicked(viewHolder, v));
            return viewHolder;
        }

        private void onItemClicked(ViewHolder holder, View v) {
            // Can be RecyclerView.NO_POSITION (-1) while the list is changing, and that value is
            // passed on unchanged.
            int pos = holder.getBindingAdapterPosition();
            if (listener != null) listener.onItemSelected(pos);
            dismiss();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;

            if (selectedIndex != -1) {
                // Selected styling applies only when there is something to show. With
                // selectedIndex 2, iconDrawables null and selectedTintColor 0, row 2 falls through
                // and is drawn like every other row.
                if (position == selectedIndex && (iconDrawables != null || selectedTintColor != 0)) {
                    // 选中项优先使用单独的图标资源
                    if (iconDrawables != null) {
                        imageView.setImageResource(iconDrawables[position]);
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), iconResIds[position]);
                        if (drawable != null) {
                            // 复制以避免影响全局状态
                            drawable.mutate();
                            DrawableCompat.setTint(drawable, selectedTintColor);
                            imageView.setImageDrawable(drawable);
                        } else {
                            imageView.setImageResource(iconResIds[position]);
                        }
                    }
                    // Returning here keeps the normal tint below from overwriting the selected
                    // look.
                    return;
                }
            }

            // Rows that are not selected get the shared tint on their own mutated drawable, or the
            // raw resource when tintColor is 0 or the drawable cannot be loaded.
            if (tintColor != 0) {
                Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), iconResIds[position]);
                if (drawable != null) {
                    drawable.mutate();
                    DrawableCompat.setTint(drawable, tintColor);
                    imageView.setImageDrawable(drawable);
                } else {
                    imageView.setImageResource(iconResIds[position]);
                }
            } else {
                imageView.setImageResource(iconResIds[position]);
            }
        }

        @Override
        public int getItemCount() {
            return iconResIds.length;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The methods from here down are aliases that only delegate to the setters above.
     */
    public IconModePopup setSelectedColor(int selectedTintColor) {
        return setSelectedTintColor(selectedTintColor);
    }

    public IconModePopup setNormalColor(int tintColor) {
        return setTintColor(tintColor);
    }

    public IconModePopup setIcons(int[] iconResIds) {
        return setIconResIds(iconResIds);
    }

    public IconModePopup setSelectedMode(int selectedIndex) {
        return setSelectedIndex(selectedIndex);
    }

    /**
     * Like setListener, these two aliases return the base popup type.
     */
    public BaseCustomPopup setOnItemClickListener(TxtModePopup.OnItemSelectedListener listener) {
        return setListener(listener);
    }

    public BaseCustomPopup setOnModeSelectedListener(TxtModePopup.OnItemSelectedListener listener) {
        return setListener(listener);
    }
}
