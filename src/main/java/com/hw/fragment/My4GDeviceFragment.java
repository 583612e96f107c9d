/*
 * Lists the SIM devices supplied by the host CloudServiceActivity and sends a recharge tap into
 * one of several flows. setupViews reads the ipc id and device list from the host. If the list is
 * empty it returns early. Otherwise it builds the adapter and calls refreshDeviceList, which moves
 * the device matching highlightIpcId to the front before passing the list to the adapter.
 * startRecharge fetches SIM info through DeviceListAction and then chooses a mini-program launch,
 * the traffic shop screen, an in-app web page or an ICCID dialog. The traffic shop is started with
 * request code 17, and onActivityResult shows its returned "msg" extra in a warning dialog.
 */
package com.hw.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AppUtils;
import com.brivotec.CloudServiceActivity;
import com.brivotec.CoverCache;
import com.brivotec.EventMessage;
import com.brivotec.MyWebViewActivity;
import com.brivotec.Smaint4GRechargeRecordActivity;
import com.brivotec.ToastUtil;
import com.brivotec.TrafficRechargeActivity;
import com.brivotec.TrafficShopActivity;
import com.brivotec.WxApiHelper;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.config.Config;
import com.hw.constant.Constant;
import com.hw.util.action.DeviceListAction;
import com.hw.view.dialog.PromotDialogManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class My4GDeviceFragment extends BaseFragment {

    public View rootView;
    /**
     * Set in setupViews from the host; a non-empty value puts the matching device first in the
     * list.
     */
    public String highlightIpcId = "";

    /**
     * Replaced in setupViews by whatever getRechargeDevices returns; refreshDeviceList reorders
     * that list in place.
     */
    public List<DeviceInfo> deviceList = new ArrayList<>();

    public FamiliarRefreshRecyclerView recyclerView;

    public FamiliarEasyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_4g_device;
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17 is the request code startRecharge uses for TrafficShopActivity; a result with no
        // Intent shows nothing.
        if(requestCode == 17 && data != null) {
            String msg = data.getStringExtra("msg");
            showWarningDialog(msg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setupViews(View emptyView) {

        this.rootView = emptyView;
        TextView noDataView = (TextView)rootView.findViewById(R.id.id_tv_no_data_warning);
        noDataView.setText(getString(R.string.no_data));
        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        CloudServiceActivity activity = ((CloudServiceActivity) getActivity());
        highlightIpcId = activity.getIpcId();
        deviceList = activity.getRechargeDevices();
        // Returning here leaves recyclerView and adapter unset and skips refreshDeviceList, so
        // only the no-data text set above is configured.
        if(deviceList == null || deviceList.size() == 0) {
            return;
        }
        recyclerView = rootView.findViewById(R.id.id_device_list);
        recyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorAccent));
        recyclerView.setLoadMoreEnabled(false);
        // Created with an empty list; rows appear only after refreshDeviceList passes deviceList
        // in through pnhheeooph.
        adapter =  new FamiliarEasyAdapter<DeviceInfo>(getActivityContext(), R.layout.layout_4g_device_item, new ArrayList<DeviceInfo>()) {

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {

                // Rows are bound from the list returned by the adapter's neeepnepnhe, not from the
                // deviceList field.
                List<DeviceInfo> tempDeviceList = (List<DeviceInfo>)(adapter.neeepnepnhe());

                final DeviceInfo deviceInfo = (DeviceInfo) tempDeviceList.get(position);
                    ((TextView)holder.findView(R.id.id_tv_ipc_name)).setText(deviceInfo.getIpcName());
                    ((TextView)holder.findView(R.id.id_tv_ipc_id)).setText("ID:" + deviceInfo.getIpcId());

                    final TextView rechargeRecord = (TextView) holder.findView(R.id.tv_recharge_record);
                    // Hidden on every row.
                    rechargeRecord.setVisibility(View.GONE);


                    RoundedImageView coverImageView = (RoundedImageView)holder.findView(R.id.list_image);
                    String coverPath = CoverCache.getCoverPath(getActivityContext(), deviceInfo.getIpcId());
                    // An empty path selects the placeholder drawable; any other path is decoded
                    // from file into the image view.
                    if (!coverPath.equals("")) {
                        Bitmap cover = BitmapFactory.decodeFile(coverPath);
                        coverImageView.setImageBitmap(cover);
                    } else {
                        coverImageView.setImageResource(R.drawable.bg_temp_video);
                    }

                    TextView rechargeView = (TextView) holder.findView(R.id.id_tv_recharge);
                    rechargeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startRecharge(deviceInfo);
                        }
                    });
                    rechargeRecord.setOnClickListener(view -> {
                        // 跳转到充值记录页面
                        Bundle toRechargeRecord = new Bundle();
                        toRechargeRecord.putSerializable("device", deviceInfo);
                        openActivity(Smaint4GRechargeRecordActivity.class, toRechargeRecord);

                    });
            }
        };
        recyclerView.setAdapter(adapter);
        // 设置下拉刷新监听
        recyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.neeepnepnhe() {
            @Override
            public void wnhheeeheheo() {

                if (!checkNetwork()) {
                    recyclerView.owoopphewee();
                    return;
                }
                recyclerView.owoopphewee();
            }
        });
        RelativeLayout bottomView = (RelativeLayout)rootView.findViewById(R.id.id_lay_bot);
        bottomView.setVisibility(View.VISIBLE);
        // View.findViewById also matches the view itself, so this returns bottomView and the whole
        // bottom bar opens TrafficRechargeActivity.
        bottomView.findViewById(R.id.id_lay_bot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(TrafficRechargeActivity.class);
            }
        });
        // Must come after setAdapter, because refreshDeviceList passes the list to the adapter.
        refreshDeviceList();
    }

    private void startRecharge(DeviceInfo deviceInfo) {
        // Devices for which Constant.isPos7One returns false are ignored with no message.
        if(!Constant.isPos7One(deviceInfo)) return;
        // Both callbacks below dismiss this loading dialog before doing anything else.
        showLoading(getResources().getString(R.string.dealing), true);
        DeviceListAction.fetchSimInfo(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... userData) {
                dismissLoading();
                // userData carries the DeviceSimInfo at index 0 and a URL-encoded string at index
                // 1; the string is decoded before every check below.
                DeviceSimInfo simInfo = (DeviceSimInfo) userData[0];
                final String url = URLDecoder.decode((String) userData[1]);

                final String regionGroup = simInfo.getRegionGroup();
                final String miniAppId = simInfo.getMiniAppId();

                // 小程序模式
                if (simInfo.getH5OpenFlag() == 2 && !TextUtils.isEmpty(miniAppId) && !TextUtils.isEmpty(url)) {
                    WxApiHelper.launchMiniProgram(miniAppId, url);
                    return;
                }

                // 无区域组或 HWS 卡：复制 ICCID 后进入流量商城
                if (TextUtils.isEmpty(regionGroup) || regionGroup.startsWith("HWS-") ||
                        (TextUtils.isEmpty(simInfo.getRegionGroup()) && url.equalsIgnoreCase("vendor://app"))) {
                    ((ClipboardManager) getActivityContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                            ClipData.newPlainText("Label", simInfo.getIccid())
                    );
                    // Request code 17 routes this screen's result to onActivityResult. For
                    // example, a regionGroup of "HWS-A" reaches here even when the URL is empty,
                    // because the prefix test comes first.
                    Bundle bundle = new Bundle();
                    bundle.putString("ipcName", deviceInfo.getIpcName());
                    bundle.putSerializable("deviceSimInfo", simInfo);
                    bundle.putBoolean("fromInput", true);
                    openActivity(TrafficShopActivity.class, 17, bundle);
                    return;
                }

                // Here regionGroup is non-empty and does not start with "HWS-". A non-empty URL
                // opens the in-app web page titled with the recharge string.
                if (!TextUtils.isEmpty(regionGroup) && !TextUtils.isEmpty(url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    String title = getResources().getString(R.string.recharge);
                    bundle.putString("webTitle", title);
                    openActivity(MyWebViewActivity.class, bundle);
                } else {
                    // Reached only with a non-empty regionGroup and an empty URL. The ICCID dialog
                    // is shown unless isNeverEnabledAlt is true or the group is exactly
                    // "HW-nabao".
                    if (!Constant.isNeverEnabledAlt() && !"HW-nabao".equals(regionGroup)) {
                        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                        final LinearLayout view = new LinearLayout(getActivityContext());
                        view.setOrientation(LinearLayout.VERTICAL);
                        // Padding is 5dp left and right and 10dp top and bottom, converted to
                        // pixels by dp2px.
                        view.setPadding(AppUtils.dp2px(getActivityContext(), 5.0F),
                                AppUtils.dp2px(getActivityContext(), 10.0F),
                                AppUtils.dp2px(getActivityContext(), 5.0F),
                                AppUtils.dp2px(getActivityContext(), 10.0F));
                        ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // setMargins takes pixels, so this is a raw 15px bottom gap. The same
                        // params object is given to all three text views.
                        lp.setMargins(0, 0, 0, 15);

                        TextView simTip = new TextView(getActivityContext());
                        simTip.setText(getString(R.string.current_sim_no_tip) + ":");

                        TextView iccidTextView = new TextView(getActivityContext());
                        iccidTextView.setText(simInfo.getIccid());
                        iccidTextView.setTextSize(16);
                        iccidTextView.setTextColor(getResources().getColor(com.hw.ad.R.color.black));
                        // Selectable so the ICCID can also be copied by hand, besides the
                        // clipboard copy on confirm.
                        iccidTextView.setTextIsSelectable(true);

                        TextView tipText = new TextView(getActivityContext());
                        tipText.setText(getString(R.string.copy_sim_no_rechagre_tip));

                        simTip.setGravity(Gravity.CENTER_HORIZONTAL);
                        simTip.setLayoutParams(lp);

                        iccidTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                        iccidTextView.setLayoutParams(lp);

                        tipText.setGravity(Gravity.CENTER_HORIZONTAL);
                        tipText.setLayoutParams(lp);

                        view.addView(simTip);
                        view.addView(iccidTextView);
                        view.addView(tipText);

                        builder.setContentView(view);
                        //设置正面按钮

                        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ((ClipboardManager) getActivityContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                                                ClipData.newPlainText("Label", simInfo.getIccid())
                                        );
                                        // The ICCID is copied first. With an empty URL the toast
                                        // shows and the method returns before dismiss, so the
                                        // dialog stays open.
                                        if (url.equals("")) {
                                            ToastUtil.showToast(getActivityContext(), getString(R.string.get_recharge_url_err));
                                            return;
                                        }
                                        AppUtils.openUrl(getActivityContext(), url);
                                        dialog.dismiss();

                                    }
                                });
                        //设置反面按钮
                        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        builder.setCancelable(true);
                        builder.create().show();
                    } else {
                        Bundle bundle = new Bundle();
                        // With isNeverEnabledAlt, the page comes from a fixed template resolved by
                        // Config.resolveAppUrl for "HW-nabao"; otherwise the decoded URL is passed
                        // as is. The ICCID is sent as an extra in both cases.
                        if (Constant.isNeverEnabledAlt()) {
                            bundle.putString("url", Config.resolveAppUrl("https://ossapi.vendor.example/h5/sim-package{app_id}.html", "HW-nabao"));
                        } else {
                            bundle.putString("url", url);
                        }
                        String title = getResources().getString(R.string.recharge);
                        bundle.putString("webTitle", title);
                        bundle.putString("iccid", simInfo.getIccid());
                        openActivity(MyWebViewActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onFailure(String errMsg, int errCode) {
                // On failure the loading dialog is closed and the error text is shown as a toast;
                // nothing is retried.
                dismissLoading();
                ToastUtil.showToast(getActivityContext(), errMsg);
            }
        });
    }

    /**
     * Shows a single-button notice with the text returned from the traffic shop screen.
     */
    private void showWarningDialog(String warningMsg) {
        //创建对象
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        //设置标题
        builder.setTitle(getResources().getString(R.string.warm_tip));
        //设置内容
        builder.setMessage(warningMsg);
        //设置正面按钮
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    public final void refreshDeviceList() {
        // A null or empty id leaves the order unchanged. Only the first match is moved: [A, B, C]
        // with highlight "C" becomes [C, A, B].
        if(highlightIpcId != null && !highlightIpcId.equals("")) {
            DeviceInfo highlightDevice = null;
            for(DeviceInfo deviceInfo:deviceList) {
                if(deviceInfo.getIpcId().equals(highlightIpcId)) {
                    highlightDevice = deviceInfo;
                    break;
                }
            }
            if(highlightDevice != null) {
                deviceList.remove(highlightDevice);
                deviceList.add(0, highlightDevice);
            }
        }
        // Passes the reordered list to the adapter through pnhheeooph. This needs the adapter,
        // which exists only when setupViews got a non-empty list.
        adapter.pnhheeooph(deviceList);
    }
}
