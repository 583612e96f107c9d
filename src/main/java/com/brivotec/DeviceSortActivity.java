/*
 * Lets the user reorder a device list by vertical drag and then save that order. The list comes
 * from the "devices" serializable extra. Drags edit the adapter's data list in place, so saving
 * reads that list as it stands. On save, the device ipc ids are stored in their current order as
 * JSON in AppPreferences and also returned in the "sort" result extra.
 */
package com.brivotec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.DeviceSortAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityDeviceSortBinding;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.utils.GsonUtil;

public class DeviceSortActivity extends BaseAdapterActivity<ActivityDeviceSortBinding> {

    /**
     * Set in initViews; the drag callback reaches it through the static getAdapter.
     */
    public DeviceSortAdapter adapter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBar.titleText.setText(R.string.home_dev_sort);
        viewBinding.titleBar.leftImage.setVisibility(View.VISIBLE);
        viewBinding.titleBar.rightText.setText(R.string.save);
        viewBinding.titleBar.rightText.setOnClickListener(this::onSaveClick);
        ArrayList<DeviceInfo> infos = (ArrayList<DeviceInfo>) getIntent().getSerializableExtra("devices");
        // A missing or empty list closes the screen before any adapter is created.
        if (infos == null || infos.isEmpty()) {
            finish();
            return;
        }
        adapter = new DeviceSortAdapter();
        viewBinding.devicesList.setAdapter(adapter);
        adapter.setList(infos);

        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Only up and down drags are allowed; swipe flags are 0, so no swipe gesture is
                // handled.
                int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlag, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getBindingAdapterPosition();
                int toPosition = target.getBindingAdapterPosition();
                // Removing and then inserting shifts the items in between; for example, moving
                // index 0 to 2 in [A, B, C] gives [B, C, A]. Returning true confirms the move to
                // ItemTouchHelper.
                DeviceInfo vo = getAdapter(DeviceSortActivity.this).getData().remove(fromPosition);
                getAdapter(DeviceSortActivity.this).getData().add(toPosition, vo);
                getAdapter(DeviceSortActivity.this).notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }
        }).attachToRecyclerView(viewBinding.devicesList);
    }

    public static DeviceSortAdapter getAdapter(DeviceSortActivity activity) {
        return activity.adapter;
    }

    private void onSaveClick(View view) {
        saveSortResult();
    }

    private void saveSortResult() {
        List<DeviceInfo> infos = adapter.getData();
        List<String> sort = new ArrayList<>();
        for (DeviceInfo info : infos) {
            sort.add(info.getIpcId());
        }
        // Saves the ids as a JSON array in display order; the same list is also sent back as an
        // ArrayList.
        AppPreferences.setDeviceSort(GsonUtil.toJson(sort));
        Intent intent = new Intent();
        intent.putExtra("sort", (ArrayList<String>) sort);
        // RESULT_OK is set only here; leaving by back gives the caller no "sort" extra.
        setResult(RESULT_OK, intent);
        finish();
    }
}
