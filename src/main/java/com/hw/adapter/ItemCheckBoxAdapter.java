/*
 * Shows a list of titled checkboxes and enforces selection rules when the user taps a row or its
 * checkbox. Both paths go through InnerViewHolder.update, which edits the CheckItem's checked
 * flag, sets the CheckBox and notifies other rows as needed. onBindViewHolder only copies the
 * stored flag onto recycled views. In single-choice mode a tap selects one row and clears the
 * previous one, and selectedPosition tracks the selection. Otherwise any rows may be checked, but
 * the last checked row cannot be cleared.
 */
package com.hw.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;

import java.util.ArrayList;
import java.util.List;

public class ItemCheckBoxAdapter extends RecyclerView.Adapter<ItemCheckBoxAdapter.InnerViewHolder> {
    public final List<CheckItem> items = new ArrayList<>();
    public boolean singleChoiceMode;
    /**
     * Defaults to 0, and update treats -1 as no current selection. setItems leaves this value
     * unchanged.
     */
    public int selectedPosition;

    public CheckItem getItem(int position) {
        return items.get(position);
    }

    public List<CheckItem> getItems() {
        return items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InnerViewHolder holder, int position) {
        final CheckItem item = items.get(position);
        holder.title.setText(item.title);
        holder.checkBox.setChecked(item.checked);
    }

    public void setItems(List<CheckItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setSingleChoiceMode(boolean singleChoiceMode) {
        this.singleChoiceMode = singleChoiceMode;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public static class CheckItem {
        public int id;
        public String title;
        public boolean checked;

        public CheckItem(int id, String title, boolean checked) {
            this.id = id;
            this.title = title;
            this.checked = checked;
        }

        public static CheckItem create(int id, String title, boolean checked) {
            return new CheckItem(id, title, checked);
        }
    }

    /**
     * Declared non-static so it can read items, singleChoiceMode and selectedPosition and call
     * notifyItemChanged on the enclosing adapter.
     */
    public class InnerViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public CheckBox checkBox;

        public InnerViewHolder(View itemView) {
            super(itemView);

            this.title = itemView.findViewById(R.id.tv_item_name);
            this.checkBox = itemView.findViewById(R.id.cb_item_check);
            itemView.setOnClickListener(this::onItemClick);
            checkBox.setOnCheckedChangeListener(this::onCheckedChanged);
        }

        private void update(boolean checked, int position) {
            CheckItem item = getItem(position);
            if (singleChoiceMode) {
                // Reached when a row is checked or when the touched row is not the current
                // selection. The old row is cleared and notified only if it differs. For example,
                // with selectedPosition 2, a tap on row 4 clears row 2, checks row 4 and sets
                // selectedPosition to 4.
                if (checked || selectedPosition != position) {
                    if (selectedPosition != -1) {
                        CheckItem selectedItem = getItem(selectedPosition);
                        if (selectedPosition != position) {
                            selectedItem.checked = false;
                            notifyItemChanged(selectedPosition);
                        }
                    }
                    item.checked = true;
                    checkBox.setChecked(true);
                    selectedPosition = position;
                } else {
                    // Unchecking the row that is already selected is undone by re-checking the
                    // box, so a tap cannot leave single-choice mode with nothing selected.
                    checkBox.setChecked(true);
                }
            } else {
                if (checked) {
                    item.checked = true;
                    checkBox.setChecked(true);

                } else {
                    //控制最少选中一项
                    int checkedCount = 0;
                    // The count still includes this row, because its flag has not been cleared
                    // yet, and it stops at 2 because only "more than one" matters. For example, if
                    // only this row is checked the count is 1, so the row is checked again.
                    for (CheckItem it : items) {
                        if (it.checked) {
                            checkedCount++;
                        }
                        if (checkedCount > 1) {
                            break;
                        }
                    }
                    if (checkedCount > 1) {
                        item.checked = false;
                        checkBox.setChecked(false);

                    } else {
                        item.checked = true;
                        checkBox.setChecked(true);
                    }
                }
            }
        }

        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Filters out the setChecked calls made in update and onBindViewHolder, which happen
            // while the box is not pressed, so they do not re-enter update.
            if (buttonView.isPressed()) {
                update(isChecked, getAbsoluteAdapterPosition());
            }
        }

        public final void onItemClick(View view) {
            // A row tap asks for the opposite of the box's current state, then update applies the
            // same rules as a direct tap on the box.
            update(!checkBox.isChecked(), getAbsoluteAdapterPosition());
        }
    }
}
