/*
 * Lets the user choose which phone numbers apply to one device and returns the whole list, each
 * entry carrying its checked flag. initViews reads the device, the "boundPhoneList" and
 * "otherPhoneList" extras and the limit "allowNum" from the intent, merges the two lists into
 * allPhoneList with the bound numbers pre-checked, and binds it to the list view. Both the row's
 * select label and a tap on the row toggle the same flag, and both ask countChecked before
 * checking, so a tap never checks a number once allowNum are already checked. clickConfrim sends
 * allPhoneList back, while the title's right button opens the phone book screen and finishes this
 * one.
 */
package com.brivotec;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.PhoneNumberInfo;
import com.hw.view.dialog.PromotDialogManager;

import java.util.ArrayList;

public class SelectPhoneNoActivity extends BaseActivity {
    /**
     * Both lists must be supplied by the caller, because initViews iterates them without a null
     * check.
     */
    public ArrayList boundPhoneList, otherPhoneList;
    /**
     * Bound numbers come first, in their given order, then the others; this is also the row order,
     * so a list position indexes straight into it in onItemClick.
     */
    public ArrayList allPhoneList;
    public ListView phoneListView;
    public PhoneNoAdapter phoneAdapter;
    /**
     * Highest number of checked entries a tap can reach; it defaults to 2 when the caller sends no
     * "allowNum".
     */
    public int allowNum;

    public Drawable uncheckedIcon;
    public Drawable checkedIcon;

    public DeviceInfo deviceInfo30;
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_phone_no;
    }

    @Override
    public void initViews() {
        TextView titleTv=findViewById(R.id.id_title_tv);
        titleTv.setText(getString(R.string.select_number));
        TextView no_data=findViewById(R.id.id_nodata_des);
        no_data.setText(getString(R.string.empty_));

        // The device extra must be present, since its IpcId is read at once for the header.
        deviceInfo30= (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
        TextView id_ipc_id_tv=findViewById(R.id.id_ipc_id_tv);
        id_ipc_id_tv.setText(String.format(getString(R.string.format_ipc_id),deviceInfo30.getIpcId()));

        boundPhoneList= (ArrayList) getIntent().getSerializableExtra("boundPhoneList");
        otherPhoneList= (ArrayList) getIntent().getSerializableExtra("otherPhoneList");
        allowNum=getIntent().getIntExtra("allowNum",2);

        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        TextView btnRight=findViewById(R.id.id_title_tv_right);
        btnRight.setText(getString(R.string.manage_number));
        btnRight.setVisibility(View.VISIBLE);
        phoneListView=findViewById(R.id.id_lv_phone_list);
        uncheckedIcon = ContextCompat.getDrawable(getActivityContext(), R.drawable.checkbox_normal);
        // Bounds are set once here because setCompoundDrawables draws a drawable only within the
        // bounds already set on it.
        uncheckedIcon.setBounds(0, 0, uncheckedIcon.getMinimumWidth(), uncheckedIcon.getMinimumHeight());
        checkedIcon = ContextCompat.getDrawable(getActivityContext(), R.drawable.checkbox_pressed);
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(PhoneNoBookActivity.class);
                finish();
            }
        });
        allPhoneList =new ArrayList();
        // Pre-checks every bound number and unchecks every other one, overwriting whatever flags
        // the caller sent.
        for(PhoneNumberInfo info: (ArrayList<PhoneNumberInfo>) boundPhoneList){
            info.setChecked(true);
            allPhoneList.add(info);
        }
        for(PhoneNumberInfo info: (ArrayList<PhoneNumberInfo>) otherPhoneList){
            info.setChecked(false);
            allPhoneList.add(info);
        }
        // The empty view is hidden and the list and confirm button are shown only when at least
        // one number exists.
        if(allPhoneList.size()>0){
            findViewById(R.id.id_lay_no_data).setVisibility(View.GONE);
            findViewById(R.id.id_lay_phone_list).setVisibility(View.VISIBLE);
            findViewById(R.id.id_btn_confirm).setVisibility(View.VISIBLE);
        }

        phoneAdapter=new PhoneNoAdapter<PhoneNumberInfo>(this,R.layout.layout_phone_no_item,new ArrayList<PhoneNumberInfo>()){
            @Override
            public void convert(ViewHolder helper, final PhoneNumberInfo item, int position) {

                TextView remarkTv = (TextView) helper.findView(R.id.id_tv_phone_no_remark);
                remarkTv.setText(item.getName());
                TextView phoneNoTv = (TextView) helper.findView(R.id.id_tv_phone_no);
                phoneNoTv.setText(item.getPhoneNumber());
                final TextView selectTv = (TextView) helper.findView(R.id.id_tv_select);
                selectTv.setVisibility(View.VISIBLE);
                helper.findView(R.id.id_iv_edit).setVisibility(View.GONE);
                if (item.isChecked()) {
                    selectTv.setCompoundDrawables(null, null, checkedIcon, null);
                } else {
                    selectTv.setCompoundDrawables(null, null, uncheckedIcon, null);
                }
                // Toggles in place and swaps the icon directly instead of rebinding; unchecking is
                // always allowed, while checking is refused when countChecked reports the limit
                // reached. Example: with allowNum 2 and two numbers checked, tapping a third shows
                // the tip dialog and leaves it unchecked.
                selectTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.isChecked()) {
                            item.setChecked(false);
                            selectTv.setCompoundDrawables(null, null, uncheckedIcon, null);
                        } else {
                            int count = countChecked();
                            if (count >= allowNum) {
                                return;
                            }
                            item.setChecked(true);
                            selectTv.setCompoundDrawables(null, null, checkedIcon, null);
                        }
                    }
                });

            }
        };
        phoneListView.setAdapter(phoneAdapter);
        phoneAdapter.setData(allPhoneList);
        phoneListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Applies the same toggle rule as the select label, but redraws by handing the
                // adapter the list again, so every icon is rebuilt from the flags.
                PhoneNumberInfo item= (PhoneNumberInfo) allPhoneList.get(position);
                if (item.isChecked()) {
                    item.setChecked(false);
                } else {
                    int count=countChecked();
                    if (count>= allowNum){
                        return;
                    }
                    item.setChecked(true);
                }
                phoneAdapter.setData(allPhoneList);

            }
        });

    }

    public  void leftClick(View view) {
           closeActivity();
    }

    /**
     * Returns every number, checked or not, under "phoneNoList"; the checked flags carry the
     * selection.
     */
    public  void clickConfrim(View view) {
        Intent data=new Intent();
        data.putExtra("phoneNoList",allPhoneList);
        closeActivity(data);
    }

    // counts the checked numbers and warns when the allowed number is reached
    public int countChecked(){
        if(allPhoneList.size()==0){
            return 0;
        }
        int count=0;
        for(PhoneNumberInfo info:(ArrayList<PhoneNumberInfo>)allPhoneList){
            if(info.isChecked()){
                count++;
            }
        }
        // The tip dialog is shown as a side effect of counting, so this should only be called just
        // before trying to check an entry; both callers do exactly that and then return without
        // checking.
        if(count>=allowNum){
           new PromotDialogManager.Builder(getActivityContext())
                    .setMessage(getString(R.string.select_number_tip, allowNum))
                    .setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,  int which) {
                            dialog.dismiss();
                        }
                    }).create().show();

        }

        return count;
    }

}
