/*
 * Shows and edits the phone numbers bound to one camera device, taken from the DeviceInfo extra of
 * the launching intent. On start it asks the cloud for the bound numbers, the unbound ones and an
 * allowed count, then shows either the list or an empty-state layout. A confirmed delete, a drag
 * that reorders rows, or a result from SelectPhoneNoActivity rewrites boundPhoneList in place and
 * then sends the whole list back through submitPhoneNumbers. boundPhoneList and otherPhoneList are
 * shared by the adapter, the drag callback and the picker bundle, and are null until the first
 * query answers or a picker result arrives.
 */
package com.brivotec;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.BaseRecyclerAdapter;
import com.hw.adapter.BaseRecyclerViewHolder;
import com.hw.bean.DeviceInfo;
import com.hw.bean.PhoneNumberInfo;
import com.hw.util.action.CloudAction;
import com.hw.view.RecycleViewDivider;
import com.hw.view.dialog.PromotDialogManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public class DevicesPhoneListActivity extends BaseActivity {
    public RecyclerView phoneRecyclerView;

    public BaseRecyclerAdapter phoneAdapter;

    public ItemTouchHelper itemTouchHelper;
    /**
     * Read once from the intent extra "DeviceInfo" and used for the ipc_id of every request; the
     * picker receives it under the key "deviceInfo".
     */
    public DeviceInfo deviceInfo11;
    /**
     * Bound numbers in display order; submitPhoneNumbers sends them in exactly this order, so
     * reordering the list changes what the server stores.
     */
    public ArrayList<PhoneNumberInfo> boundPhoneList;
    /**
     * Numbers not bound to the device; a deleted row moves here so the picker can offer it again.
     */
    public ArrayList<PhoneNumberInfo> otherPhoneList;
    /**
     * Taken from the second argument of the query callback and only forwarded to the picker;
     * nothing in this class checks it.
     */
    public int allowNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_devices_phone_list;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.update_bind_number));
        // getIpcId is called on the next line, so the activity must be started with this extra
        // set.
        deviceInfo11 = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        ((TextView) findViewById(R.id.id_ipc_id_tv)).setText(String.format(getString(R.string.format_ipc_id), deviceInfo11.getIpcId()));
        ((TextView) findViewById(R.id.id_nodata_des)).setText(getString(R.string.empty_));
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        ImageView id_title_img_right = (ImageView) findViewById(R.id.id_title_img_right);
        id_title_img_right.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_add_white));
        id_title_img_right.setVisibility(View.VISIBLE);
        id_title_img_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either list may still be null here if the query has not answered yet; the bundle
                // carries them as they are.
                Bundle bundle = new Bundle();
                bundle.putSerializable("deviceInfo", deviceInfo11);
                bundle.putSerializable("boundPhoneList", boundPhoneList);
                bundle.putSerializable("otherPhoneList", otherPhoneList);
                bundle.putInt("allowNum", allowNum);
                // Request code 100 is the value onActivityResult matches to read the picker's
                // answer.
                openActivity(SelectPhoneNoActivity.class, 100, bundle);
            }
        });
        phoneRecyclerView = (RecyclerView) findViewById(R.id.id_rv_phone_list);
        phoneRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        phoneRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        // boundPhoneList is still null when the adapter is built; rows only appear once
        // loadBoundPhoneNumbers or onActivityResult calls phoneAdapter.update.
        phoneAdapter = new BaseRecyclerAdapter<PhoneNumberInfo>(getActivityContext(), boundPhoneList) {
            @Override
            public int getItemViewLayoutId(int viewType) {
                return R.layout.layout_phone_no_item;
            }

            @Override
            public void bindItem(BaseRecyclerViewHolder holder, int position, PhoneNumberInfo phoneInfo) {
                ((TextView) holder.getView(R.id.id_tv_phone_no_remark)).setText(phoneInfo.getName());
                ((TextView) holder.getView(R.id.id_tv_phone_no)).setText(phoneInfo.getPhoneNumber());
                holder.getView(R.id.id_tv_select).setVisibility(View.GONE);
                holder.getView(R.id.id_tv_delete).setVisibility(View.VISIBLE);
                holder.getView(R.id.id_tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // At least one number must stay bound: with exactly one row the delete is
                        // refused with a toast and no dialog opens.
                        if (boundPhoneList.size() == 1) {
                            ToastUtil.show(getActivityContext(), getString(R.string.at_least_one_number_needed));
                        } else {
                            new PromotDialogManager.Builder(getActivityContext())
                                    .setMessage(String.format(getString(R.string.confirm_to_delete_number_tip), (phoneInfo.getName() + " " + phoneInfo.getPhoneNumber())))
                                    .setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface pddoneIInterface, int i) {
                                            pddoneIInterface.dismiss();
                                        }
                                    }).setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface pddoneIInterface, int i) {
                                            // remove(Object) drops the first element equal to
                                            // phoneInfo, after it has been added to
                                            // otherPhoneList.
                                            otherPhoneList.add(phoneInfo);
                                            boundPhoneList.remove(phoneInfo);
                                            if (boundPhoneList.size() == 0) {
                                                findViewById(R.id.id_lay_no_data).setVisibility(View.VISIBLE);
                                                findViewById(R.id.id_lay_phone_list).setVisibility(View.GONE);
                                            }
                                            // submitPhoneNumbers reads boundPhoneList directly, so
                                            // the removal is already included in what it sends;
                                            // the adapter is refreshed afterwards.
                                            submitPhoneNumbers();
                                            phoneAdapter.update(boundPhoneList);
                                            pddoneIInterface.dismiss();
                                        }
                                    })
                                    .create()
                                    .show();
                        }
                    }
                });
            }
        };
        phoneRecyclerView.setAdapter(phoneAdapter);
        // Drag-to-reorder only: long-press drag is on and swipe is off, so onItemSwiped is never
        // reached from a gesture.
        itemTouchHelper = new ItemTouchHelper(new TouchCallback(new MoveSwipeListener() {
            @Override
            public boolean onMove(int from, int to) {
                if (boundPhoneList == null || boundPhoneList.size() == 0) {
                    return false;
                }
                // Adapter positions can be RecyclerView.NO_POSITION (-1) while the layout changes,
                // so both indices are checked against the list before swapping.
                if (from >= 0 && from < boundPhoneList.size() && to >= 0 && to < boundPhoneList.size()) {
                    // Each accepted step swaps two rows and sends one update request; dragging row
                    // 0 down to row 3 one row at a time gives swaps 0↔1, 1↔2 and 2↔3, so three
                    // submits.
                    Collections.swap(boundPhoneList, from, to);
                    phoneAdapter.notifyItemMoved(from, to);
                    submitPhoneNumbers();
                    return true;
                }
                return false;
            }

            @Override
            public void onItemSwiped(int position) {

            }
        }).setLongPressDragEnabled(true)
                .setSwipeEnabled(false));
        itemTouchHelper.attachToRecyclerView(phoneRecyclerView);
        loadBoundPhoneNumbers();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * Replaces both lists with the "bound" and "notBind" entries of the first callback argument
     * and sets allowNum from the second, then picks the list or empty-state layout. On failure the
     * lists keep their old contents and only a toast shows the error.
     */
    private void loadBoundPhoneNumbers() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserId(getActivityContext()));
        params.put("ipc_id", deviceInfo11.getIpcId());
        params.put("token", AppUtils.getToken(getActivityContext()));
        showLoadingDialog(getString(R.string.dealing), true);
        CloudAction.queryUserPhoneList(getActivityContext(), params, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                hideLoadingDialog();
                HashMap<String, ArrayList<PhoneNumberInfo>> response = (HashMap<String, ArrayList<PhoneNumberInfo>>) args[0];
                boundPhoneList = response.get("bound");
                otherPhoneList = response.get("notBind");
                allowNum = (int) args[1];
                phoneAdapter.update(boundPhoneList);
                if (boundPhoneList.size() > 0) {
                    findViewById(R.id.id_lay_no_data).setVisibility(View.GONE);
                    findViewById(R.id.id_lay_phone_list).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.id_lay_no_data).setVisibility(View.VISIBLE);
                    findViewById(R.id.id_lay_phone_list).setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String error, int errorCode) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), error);
            }
        });
    }

    /**
     * Joins the bound numbers with commas in list order and sends them with user_id, token and
     * ipc_id; for ["111", "222"] the loop builds "111,222," and the trim gives "111,222". A null
     * or empty list sends nothing and shows a dialog asking for at least one number.
     */
    public final void submitPhoneNumbers() {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserId(getActivityContext()));
        params.put("token", AppUtils.getToken(getActivityContext()));
        params.put("ipc_id", deviceInfo11.getIpcId());
        String phones = "";
        if (boundPhoneList != null) {
            for (Iterator<PhoneNumberInfo> iterator = boundPhoneList.iterator(); iterator.hasNext(); ) {
                PhoneNumberInfo phoneInfo = iterator.next();
                phones = phones + phoneInfo.getPhoneNumber() + ",";
            }
        }
        // Checked before the trailing comma is trimmed, so any single number makes phones
        // non-empty.
        if (phones.equals("")) {
            new PromotDialogManager.Builder(getActivityContext())
                    .setMessage(getString(R.string.at_least_one_number_needed))
                    .setPositiveButton(getString(R.string.i_known), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface pddoneIInterface, int i) {
                            pddoneIInterface.dismiss();
                        }
                    })
                    .create()
                    .show();
            return;
        }
        // Drop the trailing comma
        if (phones.length() > 0) {
            phones = phones.substring(0, phones.length() - 1);
        }
        params.put("phones", phones);
        showLoadingDialog(getString(R.string.dealing), true);
        // Success only closes the loading dialog, because the local list already holds the sent
        // order. On failure the local lists keep the edit and a toast reports the error.
        CloudAction.updateBoundPhones(getActivityContext(), params, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                hideLoadingDialog();
            }

            @Override
            public void onFailure(String error, int errorCode) {
                super.handleFailure(error);
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), error);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as a cancelled picker or another request code, reloads both
        // lists from the cloud.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (boundPhoneList == null) {
                boundPhoneList = new ArrayList<>();
            }
            if (otherPhoneList == null) {
                otherPhoneList = new ArrayList<>();
            }
            // Both lists are emptied before the result is read; when the extra is missing, the
            // reload below refills them.
            boundPhoneList.clear();
            otherPhoneList.clear();
            ArrayList<PhoneNumberInfo> phoneNoList = (ArrayList<PhoneNumberInfo>) data.getSerializableExtra("phoneNoList");
            if (phoneNoList == null) {
                loadBoundPhoneNumbers();
                return;
            }
            // Split by isChecked, keeping the picker's order: A (checked), B (unchecked), C
            // (checked) gives bound [A, C], other [B], and "A,C" is sent.
            for (PhoneNumberInfo phoneNoInfo : phoneNoList) {
                if (phoneNoInfo.isChecked()) {
                    boundPhoneList.add(phoneNoInfo);
                } else {
                    otherPhoneList.add(phoneNoInfo);
                }
                // Runs once per element, so the layout chosen after the last element is the one
                // left on screen; with an empty result the loop never runs and the submit below
                // shows the "at least one number" dialog.
                if (boundPhoneList.size() > 0) {
                    findViewById(R.id.id_lay_no_data).setVisibility(View.GONE);
                    findViewById(R.id.id_lay_phone_list).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.id_lay_no_data).setVisibility(View.VISIBLE);
                    findViewById(R.id.id_lay_phone_list).setVisibility(View.GONE);
                }
            }
            submitPhoneNumbers();
            phoneAdapter.update(boundPhoneList);
        } else {
            loadBoundPhoneNumbers();
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back is routed to the same close path as the title-bar button and reported as handled.
        if (i == KeyEvent.KEYCODE_BACK) {
            leftClick(null);
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * ItemTouchHelper callback that turns drags into adapter-position moves for a
     * MoveSwipeListener and tints the dragged row. Both swipe and long-press drag default to false
     * until the chained setters turn them on.
     */
    public class TouchCallback extends ItemTouchHelper.Callback {
        public MoveSwipeListener listener;
        public boolean swipeEnabled;
        public boolean longPressDragEnabled;

        public TouchCallback(MoveSwipeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
            if (viewHolder != null) {
                // Tints the row while it is held; on release ItemTouchHelper passes a null holder
                // here, and clearView restores the white background.
                viewHolder.itemView.findViewById(R.id.id_lay_item).setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.gray1));
            }
            super.onSelectedChanged(viewHolder, i);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            if (viewHolder != null) {
                viewHolder.itemView.findViewById(R.id.id_lay_item).setBackgroundColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.white));
            }
            super.clearView(recyclerView, viewHolder);
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags = 0;
            int swipeFlags = 0;
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = 0;
            } else if (manager instanceof LinearLayoutManager) {
                int orientation = ((LinearLayoutManager) manager).getOrientation();
                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                } else if (orientation == LinearLayoutManager.VERTICAL) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                }
                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(50);
            } else {
                // Returning 0 disables both drag and swipe for other layout managers.
                return 0;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
            if (listener != null) {
                // Passes the adapter positions of the dragged row and of the row under it; the
                // listener's return value tells ItemTouchHelper whether the move happened.
                return listener.onMove(viewHolder.getAdapterPosition(), viewHolder1.getAdapterPosition());
            }
            // Without a listener nothing is moved, so false keeps ItemTouchHelper from calling
            // onMoved.
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            if (listener != null) {
                listener.onItemSwiped(viewHolder.getAdapterPosition());
            }
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return swipeEnabled;
        }

        /**
         * Returns this so the setting can be chained onto the constructor, as initViews does.
         */
        public TouchCallback setSwipeEnabled(boolean enabled) {
            swipeEnabled = enabled;
            return this;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return longPressDragEnabled;
        }

        public TouchCallback setLongPressDragEnabled(boolean enabled) {
            longPressDragEnabled = enabled;
            return this;
        }

    }

    /**
     * onMove returns true only when the listener actually moved the data.
     */
    public interface MoveSwipeListener {
        boolean onMove(int from, int to);

        void onItemSwiped(int position);
    }
}
