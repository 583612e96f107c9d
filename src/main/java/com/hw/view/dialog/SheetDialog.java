/*
 * Shows a bottom-anchored action sheet whose rows are text entries in a RecyclerView built
 * entirely in code, with thin white dividers between visible rows. update() copies the caller's
 * entries and appends a localized cancel entry. Tapping the cancel row dismisses the sheet.
 * Tapping any other row passes its index to the VoidCallback set through setAction() and leaves
 * the sheet open. The constructor builds the content and then styles the window, so update() can
 * be called as soon as the dialog exists.
 */
package com.hw.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.brivotec.DisplayUtils;
import com.brivotec.VoidCallback;

import java.util.ArrayList;
import java.util.List;

public class SheetDialog extends Dialog {
    /**
     * Receives the index of a tapped non-cancel row; while it is null those taps do nothing.
     */
    private VoidCallback action;


    /**
     * Adapter backing list owned by the dialog and refilled by update(); whenever it is non-empty
     * its last entry is the cancel text.
     */
    private final List<CharSequence> data = new ArrayList<>();
    private InnerAdapter innerAdapter;

    public SheetDialog(@NonNull Context context) {
        super(context);
        // initView() creates innerAdapter, which update() dereferences, so it must run in the
        // constructor before any update() call.
        initView();
        setStyle();
    }

    private void initView() {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addItemDecoration(recyclerView);
        // Adds dp_20 of bottom padding below the last row inside the sheet.
        recyclerView.setPadding(0, 0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.dp_20));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(this.innerAdapter = new InnerAdapter());
        setContentView(recyclerView);
    }

    private void addItemDecoration(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            final Paint paint = new Paint();

            {
                paint.setColor(Color.parseColor("#ffffff"));
                paint.setStrokeWidth(DisplayUtils.dpToPx(0.5f));
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Stops one short of the child count so no line is drawn under the last visible
                // child; with 3 attached rows, lines go under rows 0 and 1 only.
                for (int i = 0; i < parent.getChildCount() - 1; i++) {
                    View child = parent.getChildAt(i);
                    // Draws a horizontal line at the child's bottom edge, in parent coordinates,
                    // spanning the child's width.
                    c.drawLine(0, child.getBottom(), child.getWidth(), child.getBottom(), paint);
                }
            }
        });
    }


    private void setStyle() {
        // With no window the sheet keeps the default dialog look and placement.
        if (null != getWindow()) {
            getWindow().setBackgroundDrawableResource(R.drawable.bg_tlradius_20_trradius_20_solid_333333);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // Full screen width in pixels with bottom gravity makes the dialog sit as a sheet
            // along the bottom edge.
            layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
            layoutParams.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(layoutParams);
            getWindow().setWindowAnimations(com.hw.ad.R.style.ActionSheetDialogAnimation);
        }
    }


    public void setAction(VoidCallback action) {
        this.action = action;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void update(List<CharSequence> dataSource) {
        // Clearing first means a null or empty input leaves zero rows, with no cancel entry
        // either.
        this.data.clear();
        if (null != dataSource) {
            this.data.addAll(dataSource);
            // The cancel entry is added only for non-empty input; ["A","B"] becomes
            // ["A","B",cancel], three rows with cancel at index 2.
            if (dataSource.size() > 0) {
                this.data.add(getContext().getString(com.hw.ad.R.string.cancel));
            }
        }
        this.innerAdapter.notifyDataSetChanged();
    }

    public class InnerAdapter extends RecyclerView.Adapter<InnerViewHolder> {
        @NonNull
        @Override
        public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a 54dp-tall centered TextView in white 16sp text, created here rather
            // than inflated.
            TextView textView = new TextView(parent.getContext());
            int height = parent.getResources().getDimensionPixelSize(R.dimen.dp_54);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16f);
            textView.setTextColor(ContextCompat.getColor(parent.getContext(), com.hw.ad.R.color.white));
            InnerViewHolder viewHolder = new InnerViewHolder(textView);
            // The listener captures the holder, not a position, so the row index is resolved at
            // click time and stays correct after rebinding.
            textView.setOnClickListener(v -> onItemClick(viewHolder, v));

            return viewHolder;
        }


        @Override
        public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(data.get(position));

        }


        @Override
        public int getItemCount() {
            return data.size();
        }


        // The last entry is the cancel item, which just closes the sheet
        private void onItemClick(InnerViewHolder holder, View view) {
            // NO_POSITION occurs when the holder is no longer bound or the data has changed but
            // has not been laid out yet; such clicks are ignored.
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // With ["A","B",cancel], index 2 dismisses, while 0 or 1 goes to the callback, and the
            // sheet stays visible afterward.
            if (position == data.size() - 1) {
                dismiss();
            } else {
                if (null != action) {
                    action.call(position);
                }
            }
        }
    }


    /**
     * Plain holder; onBindViewHolder casts its itemView back to the TextView created in
     * onCreateViewHolder.
     */
    public static class InnerViewHolder extends RecyclerView.ViewHolder {

        public InnerViewHolder(@NonNull View itemView) {
            super(itemView);
        }


    }
}
