/*
 * Builds the cloud service screen, where a ListView of tabs drives a CustomViewPager of fragments.
 * initViews first sorts the incoming devices into a recharge group and a voice call group. It then
 * creates one fragment, one title and one StatusHolder per tab: cloud storage always, recharge
 * only when some device qualifies and the 4G config value is positive, and voice call only when
 * some device qualifies. fragments, tabTitles and tabItems are parallel lists, so an index means
 * the same tab in all three. A tab click enables just that StatusHolder, refreshes the adapter and
 * moves the pager. onPageSelected then relabels the title bar and swaps the action of its
 * right-hand area.
 */
package com.brivotec;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.fragment.My4GDeviceFragment;
import com.hw.fragment.MyCloudStorageFragment;
import com.hw.fragment.MyPhoneAlarmServiceFragment;
import com.hw.view.viewpager.CustomViewPager;
import com.hw.view.viewpager.CustomViewPagerAdapter;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;
import com.hw.AdConfigHelper;

public class CloudServiceActivity extends BaseActivity {

    /**
     * List received from the intent. When it is null, both device groups stay empty and only the
     * cloud storage tab is built.
     */
    public ArrayList<DeviceInfo> deviceInfos;
    public TextView titleText;
    public TextView rightTitleText;
    public ImageView rightTitleImage;
    public RelativeLayout rightTitleBg;
    public ListView tabList;
    public TabAdapter tabAdapter;
    public CustomViewPager viewPager;
    /**
     * Same length and order as tabTitles and tabItems, and index 0 is always the cloud storage
     * fragment.
     */
    public ArrayList<Fragment> fragments;
    public ArrayList<String> tabTitles;
    /**
     * Selection state of each tab. Every tab click leaves only the clicked item enabled.
     */
    public ArrayList<StatusHolder> tabItems;
    public ImageView helpImage;
    //支持4G充值的设备
    public ArrayList<DeviceInfo> rechargeDevices;
    //支持电话语音服务的设备
    public ArrayList<DeviceInfo> phoneAlarmDevices;
    public String ipcId;
    /**
     * Created on the first showMenu call and reused afterwards.
     */
    public EasyPopup menuPopup=null;


    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_service;
    }

    @Override
    public void initViews() {
        deviceInfos = (ArrayList<DeviceInfo>) getIntent().getSerializableExtra("deviceInfos");
        // Kept only for getIpcId in this code, and null when the extra is missing.
        ipcId = getIntent().getStringExtra("ipcId");
        boolean is4g = getIntent().getBooleanExtra("is4g", false);
        rechargeDevices = new ArrayList<>();
        phoneAlarmDevices = new ArrayList<>();
        if (deviceInfos != null && deviceInfos.size() > 0) {
            for (DeviceInfo deviceInfo : deviceInfos) {
                // A device can land in both groups, since the two checks are independent.
                if (Constant.isPos7One(deviceInfo)) {
                    rechargeDevices.add(deviceInfo);
                }
                // Voice call needs two things: PermissionHelper must report the device as bound by
                // the same user, and Constant.isFuncDescFirstOne must hold.
                if (PermissionHelper.getInstance().isSameUserBound(deviceInfo, this.getActivityContext(), this.getAppInfo()) && Constant.isFuncDescFirstOne(deviceInfo)) {
                    phoneAlarmDevices.add(deviceInfo);
                }
            }
        }

        titleText = (TextView) findViewById(R.id.id_title_tv);
        rightTitleText = (TextView) findViewById(R.id.id_title_tv_right);
        rightTitleImage = (ImageView) findViewById(R.id.id_title_img_right);
        rightTitleBg = (RelativeLayout) findViewById(R.id.id_title_right_bg);
        // The right area starts visible with the "mine package" label and a click that opens
        // MyCloudPackageActivity. This matches what onPageSelected sets for the cloud storage
        // page, which is page 0.
        rightTitleBg.setVisibility(View.VISIBLE);
        rightTitleText.setText(getString(R.string.mine_package));

        titleText.setText(getString(R.string.cloud_storage));

        //使用listView+Viewpage实现tab
        tabList = (ListView) findViewById(R.id.id_tab);
        viewPager = (CustomViewPager) findViewById(R.id.vp);
        rightTitleBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(MyCloudPackageActivity.class);
            }
        });
        //如果不开启4G充值,移除
        int value4G = AdConfigHelper.getCloudStorageEnableFor4G(this);
        // Any value above 0 enables 4G recharge. A value of 0 or below clears the recharge group,
        // so the recharge tab is not built and getRechargeDevices returns an empty list.
        boolean isUseLib4G = value4G > 0 ? true : false;
        if (!isUseLib4G) {
            rechargeDevices.clear();
            titleText.setText(R.string.cloud_storage);
        }
        helpImage = (ImageView) findViewById(R.id.iv_help);
        helpImage.setVisibility(View.VISIBLE);
        // The help icon shows on every tab, and openVoiceCallHelp picks the page from the selected
        // tab.
        helpImage.setOnClickListener(v -> onHelpClick(v));
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        tabItems = new ArrayList<>();

        //云存储
        MyCloudStorageFragment cloudStorageFragment = new MyCloudStorageFragment();
        fragments.add(cloudStorageFragment);

        tabTitles.add(getString(R.string.cloud_storage));
        //4G充值
        if (!rechargeDevices.isEmpty()) {
            // Here the title is added before the fragment, and in the voice call block after it.
            // Each block adds one of each, so indices stay aligned. With both groups non-empty the
            // tabs are 0 cloud storage, 1 recharge and 2 voice call. With only voice call devices,
            // voice call is index 1.
            My4GDeviceFragment fragment = new My4GDeviceFragment();
            tabTitles.add(getString(R.string.recharge));
            fragments.add(fragment);
        }
        //电话语音服务
        if (!phoneAlarmDevices.isEmpty()) {
            fragments.add(new MyPhoneAlarmServiceFragment());
            tabTitles.add(getString(R.string.voice_call));
        }

        for (int i = 0; i < tabTitles.size(); i++) {
            StatusHolder statusHolder = new StatusHolder();
            statusHolder.setMessage(tabTitles.get(i));
            // Only the first tab, cloud storage, is marked selected, matching the pager's initial
            // page 0.
            if(i==0){
                statusHolder.setEnabled(true);
            }
            tabItems.add(statusHolder);
        }

        // The adapter starts with an empty list, and the tabs are supplied through setDataList
        // once it is attached to the list.
        tabAdapter = new TabAdapter(getActivityContext(), R.layout.layout_tab_menu_item, new ArrayList<>()) {
            public void bindTab(ViewHolder viewHolder, StatusHolder item, final int position) {
                TextView tvTitle = (TextView) viewHolder.findView(R.id.id_tv_title);
                TextView textView = (TextView) viewHolder.findView(R.id.id_indicator);
                View menuItemLay = viewHolder.findView(R.id.id_lay_tab);
                tvTitle.setText(item.getMessage());
                // The selected tab shows its indicator, a black bold title and the bg_color
                // background. Other tabs hide the indicator and use a dark gray normal title on
                // white.
                if (item.isEnabled()) {
                    textView.setVisibility(View.VISIBLE);
                    tvTitle.setTextColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.black));
                    tvTitle.getPaint().setFakeBoldText(true);
                    menuItemLay.setBackgroundColor(ContextCompat.getColor(getActivityContext(), com.uuzuche.lib_zxing.R.color.bg_color));
                } else {
                    textView.setVisibility(View.GONE);
                    tvTitle.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.font_dark_gray));
                    tvTitle.getPaint().setFakeBoldText(false);
                    menuItemLay.setBackgroundColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.white));
                }
                menuItemLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //记录当前点击的tab，并切换显示对应页面
                        for (int i = 0; i < tabItems.size(); i++) {
                            // Clicking index 2 of three tabs leaves the enabled flags false,
                            // false, true.
                            if (i == position) {
                                tabItems.get(i).setEnabled(true);
                            } else {
                                tabItems.get(i).setEnabled(false);
                            }
                        }
                        // Hands the same list back to the adapter after the flags change, so the
                        // rows can be redrawn with the new selection.
                        tabAdapter.setDataList(tabItems);
                        // Moves the pager to the same index, which works because fragments and
                        // tabItems share indices. The page change then reaches onPageSelected.
                        viewPager.setCurrentItem(position);
                    }
                });
            }

            @Override
            public void convert(ViewHolder viewHolder, Object item, final int position) {
                StatusHolder data = (StatusHolder) item;
                bindTab(viewHolder, data, position);
            }
        };
        tabList.setAdapter(tabAdapter);
        tabAdapter.setDataList(tabItems);

        CustomViewPagerAdapter customViewPagerAdapter = new CustomViewPagerAdapter(fragments,getSupportFragmentManager());
        viewPager.setAdapter(customViewPagerAdapter);
        // There are at most three fragments, so a limit of 3 keeps every tab's fragment alive once
        // it has been created.
        viewPager.setOffscreenPageLimit(3);//预加载3个framgent
        viewPager.setSlipping(false);//设置ViewPager是否可以滑动
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Branches on fragment type, not position, because the recharge and voice call
                // tabs shift depending on which ones were built. Each branch sets a new click
                // listener on the right area, replacing the previous one.
                if (fragments.get(position) instanceof MyCloudStorageFragment) {
                    rightTitleText.setText(getString(R.string.mine_package));
                    rightTitleText.setVisibility(View.VISIBLE);
                    rightTitleImage.setImageDrawable(null);
                    titleText.setText(getString(R.string.cloud_storage));
                    rightTitleBg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openActivity(MyCloudPackageActivity.class);
                        }
                    });
                } else if (fragments.get(position) instanceof MyPhoneAlarmServiceFragment) {
                    // The voice call page shows a menu icon instead of text, and its right area
                    // opens the popup through showMenu.
                    rightTitleText.setText("");
                    rightTitleImage.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_menu));
                    titleText.setText(getString(R.string.voice_call_service));
                    rightTitleBg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMenu();
                        }
                    });
                } else if (fragments.get(position) instanceof My4GDeviceFragment) {
                    // On the recharge page the right area opens MyOrderActivity with bussNo "002",
                    // while the popup's buy record item passes "003".
                    rightTitleText.setText(getString(R.string.recharge_record));
                    rightTitleText.setVisibility(View.VISIBLE);
                    titleText.setText(getString(R.string.recharge));
                    rightTitleImage.setImageDrawable(null);
                    rightTitleBg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("bussNo", "002");
                            openActivity(MyOrderActivity.class, bundle);
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }//end initViews

    private void onHelpClick(View view) {
        openVoiceCallHelp();
    }

    public final void openVoiceCallHelp() {
        // Reads the first enabled tab and compares its title with the voice call string; if no tab
        // is enabled, isVoiceCall stays false. With voice call selected, the web help page opens
        // under the voice call title. With cloud storage or recharge selected,
        // CommonProblemActivity opens.
        boolean isVoiceCall = false;
        for (int i = 0; i < tabItems.size(); i++) {
            if (tabItems.get(i).isEnabled()) {
                isVoiceCall = getString(R.string.voice_call).equals(tabItems.get(i).getMessage());
                break;
            }
        }
        if (isVoiceCall) {
            Bundle bundle = new Bundle();
            // The address and title reach MyWebViewActivity as the "url" and "webTitle" extras.
            bundle.putString("url", "https://ossapi.cloudcam.example/h5/call-service-help.html");
            bundle.putString("webTitle", getString(R.string.voice_call));
            openActivity(MyWebViewActivity.class, bundle);
        } else {
            openActivity(CommonProblemActivity.class);
        }
    }

    public final void showMenu() {
        // The popup is inflated and wired only once. Later calls show it again with the same
        // listeners.
        if (menuPopup==null) {
            View contentViewSort = LayoutInflater.from(getActivityContext()).inflate(R.layout.layout_phone_alarm_service_menu_box, null);
            menuPopup = new EasyPopup(getActivityContext())
                    .setFocusAndOutsideEnable(true)
                    .setContentView(contentViewSort);
            menuPopup.createPopup();
            contentViewSort.findViewById(R.id.id_tv_number_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menuPopup.dismiss();
                    openActivity(PhoneNoBookActivity.class);
                }
            });
            contentViewSort.findViewById(R.id.id_buy_record_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menuPopup.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("bussNo", "003");
                    openActivity(MyOrderActivity.class, bundle);
                }
            });
            contentViewSort.findViewById(R.id.tv_mine_package).setOnClickListener(v -> onMyPackageClick(v));
        }
        // Anchored to the pager, with offsets of -5 dp and -10 dp converted to pixels through
        // AppUtils.dpToPx. The values 3 and 4 are passed to showAtAnchorView as they stand.
        menuPopup.showAtAnchorView(findViewById(R.id.vp)
                , 3
                , 4
                , -AppUtils.dpToPx(getActivityContext(), 5.0F), -AppUtils.dpToPx(getActivityContext(), 10.0F));
    }

    public final void onMyPackageClick(View view) {
        // Reached only from the popup's "mine package" item, so menuPopup has already been created
        // here.
        menuPopup.dismiss();
        Bundle bundle = new Bundle();
        // Passes the voice call group as a Serializable "devices" extra.
        bundle.putSerializable("devices", phoneAlarmDevices);
        openActivity(MyCallPkgActivity.class,bundle);
    }

    public void leftClick(View view) {
        // The title bar's back action closes the screen through closeActivity.
        closeActivity();
    }

    public ArrayList<DeviceInfo> getRechargeDevices() {
        // Both device getters return lists built in initViews. After it runs they are never null,
        // though they may be empty.
        return rechargeDevices;
    }

    public ArrayList<DeviceInfo> getPhoneAlarmDevices() {
        return phoneAlarmDevices;
    }

    public String getIpcId() {
        return ipcId;
    }
}
