/*
 * Shows one phone-alarm service package passed in through the intent under "phoneCallServicePkg":
 * its quota usage, validity period, camera name, ID and cover, plus the phone numbers bound to
 * that camera. initViews fills the static fields once from the package and colors the usage and
 * expiry warnings. It then fetches the bound-number list through CloudAction and pushes it into
 * the adapter. The package object is shared state read by both click handlers and by every reload,
 * and the list is fetched again in onResume.
 */
package com.brivotec;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.flyco.roundview.RoundRelativeLayout;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DevicePhoneCallService;
import com.hw.bean.PhoneNumberInfo;
import com.hw.util.action.CloudAction;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhoneAlarmServicePkgDetailActivity extends BaseActivity {
    /**
     * Package received from the intent; initViews finishes the screen when it is absent, and every
     * later step reads its fields.
     */
    private DevicePhoneCallService callServicePkg;
    /**
     * Last bound-number list from the server response, taken from its "bound" entry.
     */
    private List boundPhones;
    private PhoneNumberAdapter phoneAdapter;
    private ListView phoneListView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_alarm_service_pkg_detail;
    }

    @Override
    public void initViews() {
        TextView titleTv = (TextView)findViewById(R.id.id_title_tv);
        titleTv.setText(getString(R.string.pakcage_detail));

        callServicePkg = (DevicePhoneCallService) getIntent().getSerializableExtra("phoneCallServicePkg");
        // Without a package there is nothing to show, so the activity finishes before any view
        // reads from it.
        if(callServicePkg == null) {
            finish();
            return;
        }

        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        ImageView shoppingCartIc = (ImageView) findViewById(R.id.id_title_img_right);
        shoppingCartIc.setVisibility(View.VISIBLE);
        shoppingCartIc.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_voice_shopping_cart));
        // The cart icon forwards the same package to the shop screen.
        shoppingCartIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("phoneCallServicePkg", callServicePkg);
                openActivity(CallServiceShopActivity.class, bundle);
            }
        });
        /***计算已用次数和已用百分比**/
        int totalQuota = callServicePkg.getTotalQuota();
        // Used count is total minus remaining, e.g. total 50 and remain 10 give 40 used.
        int usedQuota = callServicePkg.getTotalQuota() - callServicePkg.getRemain();
        // Casting to float before dividing keeps the fraction, and the int cast then truncates: 40
        // of 50 gives 80, while 2 of 3 gives 66 rather than 67.
        int usedQuotaPercent = (int)(((float)usedQuota / (float)totalQuota) * 100);

        RoundRelativeLayout statusBgLayout = (RoundRelativeLayout)findViewById(R.id.id_lay_remain_day);
        TextView totalQuotaTv = (TextView)findViewById(R.id.id_tv_total_quota_val);
        TextView usedQuotaTv = (TextView)findViewById(R.id.id_tv_used_quota_val);
        TextView todayUsedQuotaTv = (TextView)findViewById(R.id.id_tv_today_used_quota_val);
        TextView usedQuotaPercentTv = (TextView)findViewById(R.id.id_tv_used_quota_percent_val);

        totalQuotaTv.setText( totalQuota + getString(R.string.times));
        usedQuotaTv.setText( usedQuota + getString(R.string.times));
        todayUsedQuotaTv.setText(callServicePkg.getTodayUsedQuota() + getString(R.string.times));
        usedQuotaPercentTv.setText(usedQuotaPercent + "%");

        // Thresholds are checked in rising order. At 80 percent or more, orange is passed to the
        // delegate's eoowehwwewo. At 100 or more, red is passed afterwards, so red is the last
        // color applied.
        if(usedQuotaPercent >= 80) {
            statusBgLayout.getDelegate().eoowehwwewo(ContextCompat.getColor(getActivityContext(), R.color.orange));
        }
        if(usedQuotaPercent >= 100) {
            statusBgLayout.getDelegate().eoowehwwewo(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.red));
        }
        TextView startTimeTv = (TextView)findViewById(R.id.id_tv_start_time);
        // Start and end times are multiplied by 1000L to turn seconds into the milliseconds the
        // formatter takes; the long literal keeps the product from overflowing int.
        startTimeTv.setText(DateUtils2.formatDateTime(callServicePkg.getStartAt() * 1000L));
        TextView endTimeTv = (TextView)findViewById(R.id.id_tv_end_time);
        endTimeTv.setText(DateUtils2.formatDateTime(callServicePkg.getEndAt() * 1000L));
        // The primary color is the default; the checks below override it as the package nears or
        // passes its end.
        endTimeTv.setTextColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary));

        // Five days or fewer left turns the end time orange. Zero or fewer turns it red, paints
        // the status background red and replaces the percent text with the package_is_validate
        // string, overriding any quota-based color set above.
        if(callServicePkg.getRemainDay() <= 5) {
            endTimeTv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.orange));
        }
        if(callServicePkg.getRemainDay() <= 0) {
            endTimeTv.setTextColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.red));

            statusBgLayout.getDelegate().eoowehwwewo(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.red));
            usedQuotaPercentTv.setText(getString(R.string.package_is_validate));
        }

        TextView nameTv = (TextView)findViewById(R.id.id_tv_ipc_name);
        nameTv.setText(callServicePkg.getIpcName());
        TextView idTv = (TextView)findViewById(R.id.id_tv_ipc_id);
        idTv.setText("ID:" + callServicePkg.getIpcId());
        RoundedImageView cover = (RoundedImageView)findViewById(R.id.id_iv_ipc_cover);

        String cachePath = CoverCache.getCachePath(getActivityContext(), callServicePkg.getIpcId()) ;
        // An empty cache path means there is no cached cover for this camera, so a bundled
        // placeholder is shown instead of decoding a file.
        if(!cachePath.equals("")) {
            cover.setImageBitmap(BitmapFactory.decodeFile(cachePath));
        }else {
            cover.setImageResource(R.drawable.bg_temp_video);
        }
        /********* 已绑定的常规报警电话列表 列表 start ************/
        phoneAdapter = new PhoneNumberAdapter<PhoneNumberInfo>(this, R.layout.layout_phone_no_item2, new ArrayList<>()) {
            @Override
            public void convertItem(ViewHolder holder, PhoneNumberInfo phone, int position) {
                TextView name = (TextView)holder.findView(R.id.id_tv_phone_no);
                name.setText(phone.getName() + " (" + phone.getPhoneNumber() + ")");
            }
        };
        phoneListView = (ListView)findViewById(R.id.id_lv_phone_no_list);
        phoneListView.setAdapter(phoneAdapter);
        /********* 已绑定的报警电话列表 end ************/

        findViewById(R.id.id_tv_phone_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit screen is given a new DeviceInfo that carries only the camera ID.
                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.setIpcId(callServicePkg.getIpcId());
                Bundle bundle = new Bundle();
                bundle.putSerializable("DeviceInfo", deviceInfo);
                openActivity(DevicesPhoneListActivity.class, bundle);
            }
        });
        loadBoundPhones();
    }

    public void leftClick(View v){
        closeActivity();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the bound numbers each time the screen returns to the
        // foreground, for example after they were edited in the phone list screen.
        loadBoundPhones();
    }

    /**
     * Posts the user ID, token and camera ID, and shows a loading dialog until either callback
     * hides it. On success, the first callback value is read as a map whose "bound" entry replaces
     * the adapter data. On failure, the server message is shown as a toast and the list keeps its
     * previous contents.
     */
    private void loadBoundPhones() {
        HashMap params = new HashMap<>();
        params.put("user_id", AppUtils.getUserId(getActivityContext()));
        params.put("toekn",  AppUtils.getToken(getActivityContext()));
        params.put("ipc_id",  callServicePkg.getIpcId());

        showLoadingDialog(getString(R.string.dealing), true);
        CloudAction.queryOrderDetail(getActivityContext(), params, new ActionCallback() {
            @Override
            public void onSuccess(final Object... values) {
                hideLoadingDialog();
                HashMap resultParams = (HashMap)values[0];
                boundPhones = (ArrayList)resultParams.get("bound");
                phoneAdapter.setData(boundPhones);
             }

            @Override
            public void onFailure(String msg, int code) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), msg);
            }
        });
    }
}
