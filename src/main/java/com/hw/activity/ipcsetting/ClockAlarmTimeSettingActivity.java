/*
 * Builds a fixed list of eight alarm repeat options, preselects entries from the bitmask in the
 * "plan" extra, and lets the user change the selection. When Save is pressed, the whole list is
 * returned with result code 100. Index 0 is the one-time option and excludes all the others. Index
 * 1 holds value 7, and indexes 2 to 7 hold values 1 to 6.
 */
package com.hw.activity.ipcsetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.brivotec.BaseAdapterActivity;
import com.hw.adapter.NormalListAdapter;
import com.hw.bean.NormalDataInfo;
import com.hw.databinding.ActivityAlarmClockTimeBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClockAlarmTimeSettingActivity extends BaseAdapterActivity<ActivityAlarmClockTimeBinding> {

    /**
     * Bitmask of repeat days read from the intent. Bit 0 is never examined. Any value of 1 or less
     * means one-time.
     */
    public int plan = 1;

    private void onConfirmClick(View view) {
        returnResult();
    }

    public List repeatList;
    public NormalListAdapter adapter;
    public RecyclerView recyclerView;
    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBarBinding.titleText.setText(getString(R.string.colck_repeately));
        recyclerView = viewBinding.apListView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        repeatList = new ArrayList();
        // A missing extra falls back to 1, which selects the one-time entry.
        plan = getIntent().getIntExtra("plan", 1);
        repeatList.add(new NormalDataInfo(getString(R.string.clock_one_time),false,0));
        repeatList.add(new NormalDataInfo(getString(R.string.clock_every_seven),false,7));
        repeatList.add(new NormalDataInfo(getString(R.string.clock_every_one),false,1));
        repeatList.add(new NormalDataInfo(getString(R.string.clock_every_two),false,2));
        repeatList.add(new NormalDataInfo(getString(R.string.clock_every_three),false,3));
        repeatList.add(new NormalDataInfo(getString(R.string.clock_every_four),false,4));
        repeatList.add(new NormalDataInfo(getString(R.string.clock_every_five),false,5));
        repeatList.add(new NormalDataInfo(getString(R.string.clock_every_six),false,6));
        // For example, plan 134 (binary 10000110) sets bits 1, 2 and 7, which select index 2
        // (value 1), index 3 (value 2) and index 1 (value 7).
        if (plan <= 1) {
            ((NormalDataInfo) repeatList.get(0)).setSelect(true);
        } else {

            // bits 1-6 select the entry at index i + 1, bit 7 selects the entry at index 1
            for (int i = 1; i < 8; i++) {
                if (((plan>>i)&1) == 1) {
                    if(i!=7){
                        ((NormalDataInfo) repeatList.get(i+1)).setSelect(true);
                    }else{
                        ((NormalDataInfo) repeatList.get(1)).setSelect(true);
                    }

                }
            }
        }
        adapter = new NormalListAdapter(getActivityContext());
        adapter.setOnItemClickListener(new NormalListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Choosing one-time clears every other choice. Choosing any other entry first
                // clears one-time.
                if(pos == 0){
                    for (NormalDataInfo normalDataInfo:(List<NormalDataInfo>) repeatList){
                        normalDataInfo.setSelect(false);
                    }
                    ((NormalDataInfo) repeatList.get(0)).setSelect(true);
                }else{
                    ((NormalDataInfo) repeatList.get(0)).setSelect(false);
                    // The count is taken after index 0 has been cleared, so it covers only the day
                    // entries.
                    int selectCount = 0;
                    for (NormalDataInfo normalDataInfo:(List<NormalDataInfo>) repeatList){
                        if(normalDataInfo.isSelect()){
                            selectCount++;
                        }
                    }
                    // Toggling is allowed only while at least two days are selected, so the last
                    // selected day cannot be cleared. For example, with only index 3 selected,
                    // tapping index 3 counts 1 and keeps it on. Tapping index 4 turns it on,
                    // giving two selected.
                    if(selectCount>1){
                        ((NormalDataInfo) repeatList.get(pos)).setSelect(!((NormalDataInfo) repeatList.get(pos)).isSelect());
                    }else {
                        ((NormalDataInfo) repeatList.get(pos)).setSelect(true);
                    }

                }


                // The same list is passed again so the adapter redraws the changed selection
                // flags.
                adapter.setItems(repeatList);

            }
        });

        recyclerView.setAdapter(adapter);

        adapter.setItems(repeatList);

        viewBinding.saveButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Sends back the list with its selection flags rather than a bitmask, so the caller must
     * derive the plan itself.
     */
    public void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("data_list", (Serializable) repeatList);
        setResult(100,intent);
        finish();
    }

}
