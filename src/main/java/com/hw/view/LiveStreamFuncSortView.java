/*
 * Shows a panel with a three-column grid of function items that the user can reorder by dragging,
 * and hands the resulting order to a callback. show fills the adapter, sizes the panel to part of
 * the screen height and slides it in. The edit button flips editMode, which both gates dragging in
 * the ItemTouchHelper and drives the tips text, save button and adapter lock. Saving hides the
 * panel and then passes the adapter's items to the callback, while closing only hides it. The
 * remaining setters forward item changes to the adapter.
 */
package com.hw.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.LiveStreamFuncSortAdapter;
import com.hw.view.videoview.VideoFuncLayout;
import com.brivotec.VoidCallback;

import java.util.List;

public class LiveStreamFuncSortView extends FrameLayout {
    public final LiveStreamFuncSortAdapter adapter;

    public final TextView tipsView;

    public final ImageView editButton;

    public final View saveButton;

    /**
     * Receives the adapter's item list when saving; it may stay null, and then saving only hides
     * the panel.
     */
    public VoidCallback callback;

    /**
     * True between a show and the matching hide; show and hide each do nothing when it already has
     * their target value, so repeated calls neither replay the animation nor reload the items.
     */
    public boolean showing;

    /**
     * When true, items can be dragged, the save button is visible and the adapter is locked; it is
     * only ever changed through toggleEditMode, so these pieces stay in step.
     */
    public boolean editMode;

    public LiveStreamFuncSortView(@NonNull Context context) {
        super(context);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_stream_func_sort, this, true);
        root.setBackgroundResource(R.drawable.bg_location_desc_dialog);
        RecyclerView rvFunc = root.findViewById(R.id.rv_func);
        // Clickable so that taps on empty parts of the panel are consumed instead of reaching
        // views behind it.
        this.setClickable(true);
        tipsView = root.findViewById(R.id.tv_sort_tips);
        saveButton = root.findViewById(R.id.iv_sort_save);
        root.findViewById(R.id.iv_sort_close).setOnClickListener(this::onCloseClick);

        editButton = root.findViewById(R.id.iv_sort_edit);
        editButton.setOnClickListener(this::onEditClick);
        root.findViewById(R.id.iv_sort_save).setOnClickListener(this::onSaveClick);

        // Three columns with vertical scrolling; a neighbour can be left or right as well as above
        // or below, which is why all four drag directions are allowed below.
        rvFunc.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));

        adapter = new LiveStreamFuncSortAdapter();
        rvFunc.setAdapter(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // ItemTouchHelper reads this when a drag starts, so returning 0 outside edit mode
                // blocks dragging entirely; a toggle takes effect on the next gesture.
                if (editMode) {
                    // 设置允许拖动的方向
                    int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    int swipeFlags = 0; // 禁用滑动

                    return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
                }
                return 0;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getBindingAdapterPosition();
                int toPosition = target.getBindingAdapterPosition();

                // Called each time the dragged item passes over another slot, so a long drag
                // becomes a series of moves; returning true tells ItemTouchHelper the move was
                // applied.
                adapter.moveItem(fromPosition, toPosition);

                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // 不处理滑动
            }
        });

        itemTouchHelper.attachToRecyclerView(rvFunc);
    }

    /**
     * Same setup as the one-argument constructor; a change to any of the three constructors must
     * be copied to the other two.
     */
    public LiveStreamFuncSortView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_stream_func_sort, this, true);
        root.setBackgroundResource(R.drawable.bg_location_desc_dialog);
        RecyclerView rvFunc = root.findViewById(R.id.rv_func);
        this.setClickable(true);
        tipsView = root.findViewById(R.id.tv_sort_tips);
        saveButton = root.findViewById(R.id.iv_sort_save);
        root.findViewById(R.id.iv_sort_close).setOnClickListener(this::onCloseClick);

        editButton = root.findViewById(R.id.iv_sort_edit);
        editButton.setOnClickListener(this::onEditClick);
        root.findViewById(R.id.iv_sort_save).setOnClickListener(this::onSaveClick);
        rvFunc.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        adapter = new LiveStreamFuncSortAdapter();
        rvFunc.setAdapter(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (editMode) {
                    // 设置允许拖动的方向
                    int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    int swipeFlags = 0; // 禁用滑动

                    return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
                }
                return 0;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getBindingAdapterPosition();
                int toPosition = target.getBindingAdapterPosition();

                adapter.moveItem(fromPosition, toPosition);

                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // 不处理滑动
            }
        });

        itemTouchHelper.attachToRecyclerView(rvFunc);
    }

    /**
     * Repeats the setup of the other constructors, adding only defStyleAttr for the superclass.
     */
    public LiveStreamFuncSortView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_stream_func_sort, this, true);
        root.setBackgroundResource(R.drawable.bg_location_desc_dialog);
        RecyclerView rvFunc = root.findViewById(R.id.rv_func);
        this.setClickable(true);
        tipsView = root.findViewById(R.id.tv_sort_tips);
        saveButton = root.findViewById(R.id.iv_sort_save);
        root.findViewById(R.id.iv_sort_close).setOnClickListener(this::onCloseClick);

        editButton = root.findViewById(R.id.iv_sort_edit);
        editButton.setOnClickListener(this::onEditClick);
        root.findViewById(R.id.iv_sort_save).setOnClickListener(this::onSaveClick);
        rvFunc.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        adapter = new LiveStreamFuncSortAdapter();
        rvFunc.setAdapter(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (editMode) {
                    // 设置允许拖动的方向
                    int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    int swipeFlags = 0; // 禁用滑动

                    return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
                }
                return 0;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getBindingAdapterPosition();
                int toPosition = target.getBindingAdapterPosition();

                adapter.moveItem(fromPosition, toPosition);

                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // 不处理滑动
            }
        });

        itemTouchHelper.attachToRecyclerView(rvFunc);
    }

    public final void onCloseClick(View v) {
        hide();
    }

    public final void onEditClick(View v) {
        toggleEditMode();
    }

    public final void onSaveClick(View v) {
        submitSort();
    }

    public final void toggleEditMode() {
        editMode = !editMode;
        // Tips text and colour, save visibility, edit icon and adapter lock are all derived from
        // the new value, so calling this twice returns each of them to where it started.
        tipsView.setText(editMode ? R.string.sort_tips_2 : R.string.sort_tips_3);
        tipsView.setTextColor(Color.parseColor(editMode ? "#e67e22" : "#333333"));
        saveButton.setVisibility(editMode ? VISIBLE : GONE);
        editButton.setImageResource(editMode ? R.drawable.icon_play_edit_high : R.drawable.icon_play_edit);
        adapter.setLocked(editMode);
    }

    /**
     * Hides first, which also leaves edit mode, then reads the adapter's items, so the callback
     * sees the order left by the last drag.
     */
    public final void submitSort() {
        hide();
        if (callback != null) {
            callback.call(adapter.getItems());
        }
    }

    public void show(List items) {
        if (!showing) {
            // Items are replaced only on a real show; a call while already showing keeps the
            // current, possibly reordered, list.
            adapter.update(items);
            // Needs layout params, so the view must already be in a parent; the panel takes 62% of
            // the screen height, e.g. 2400 px gives (int) 1488.0 = 1488 px.
            getLayoutParams().height = (int) (getResources().getDisplayMetrics().heightPixels * 0.62);
            this.setVisibility(View.VISIBLE);
            this.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_anim_dialog_in));
            showing = true;

        }
    }

    public void setCallback(VoidCallback callback) {
        this.callback = callback;
    }

    public void updateItemState(int type, int id, int state) {
        // Ignored while hidden, unlike resetItemState, which always forwards to the adapter.
        if (showing) {
            adapter.updateItemByType(type, id, state);
        }
    }

    public void resetItemState(int type, int id) {
        adapter.updateItemByType(type, id, -1);
    }

    public void setOnItemTouchListener(LiveStreamFuncSortAdapter.FuncItemListener listener) {
        if (adapter != null) {
            adapter.setListener(listener);
        }
    }

    public void hide() {
        if (showing) {
            // Leaving edit mode here means the next show always starts with dragging off and the
            // save button hidden.
            if (editMode) {
                toggleEditMode();
            }
            this.setVisibility(View.GONE);
            this.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_anim_dialog_out));
            showing = false;
        }
    }

    public void setItems(List<VideoFuncLayout.FuncItem> items) {
        // Replaces the items whether or not the panel is showing, unlike show.
        adapter.update(items);
    }

    /**
     * A textRes of -1 keeps the item's text, as in resetItemState.
     */
    public void setItemIcon(int type, int iconRes) {
        // Sends -1 as the third argument, the same value resetItemState passes.
        adapter.updateItemByType(type, iconRes, -1);
    }

    /**
     * setItemValue, setSortItemValue and updateItemIcon each just delegate to setItemIcon.
     */
    public void setItemValue(int type, int iconRes) {
        setItemIcon(type, iconRes);
    }

    public void setSortItemValue(int type, int iconRes) {
        setItemIcon(type, iconRes);
    }

    public void updateItemIcon(int type, int iconRes) {
        setItemIcon(type, iconRes);
    }

    public void updateFuncItem(int type, int iconRes, int textRes) {
        adapter.updateItemByType(type, iconRes, textRes);
    }

    public void refreshFuncSort() {
        // Rebinds every cell without changing the list or its order.
        adapter.notifyDataSetChanged();
    }

    public void resetSelection() {
        // Toggles only when edit mode is on, since toggleEditMode flips the flag rather than
        // setting it.
        if (editMode) {
            toggleEditMode();
        }
    }

    public void resetFuncItems() {
        // resetFuncItems and updateFlag only hide the panel; the item list stays as it is.
        hide();
    }

    public void updateFlag() {
        hide();
    }
}
