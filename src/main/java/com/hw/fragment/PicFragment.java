/*
 * Hosts a two-page album screen with tab headers and an edit toggle, and may request an
 * interstitial ad on resume. setupViews stores the root view and reads the canBack argument.
 * onStart then wires the ViewPager2, its PicPagerAdapter and the TabLayoutMediator once per view
 * creation, guarded by needsInit, which onDestroyView resets. Page changes call updateTabColors,
 * which restyles the custom tab views that configureTab builds. The edit button's own text holds
 * the toggle state, and each toggle is posted on EventBus with code 121.
 */
package com.hw.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brivotec.cam.newhope.R;
import com.brivotec.AppPreferences;
import com.brivotec.AppUtils;
import com.brivotec.BaseApi35AppCompatActivity;
import com.brivotec.EventMessage;
import com.hw.EventTracker;
import com.brivotec.FeatureFlags2;
import com.brivotec.StatusBarUtil;
import com.hw.ad.AdManager;
import com.hw.ad.LoadAdListener;
import com.hw.bean.ThirdPartyAdConfigBean;
import com.hw.constant.Constant;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PicFragment extends BaseFragment {

    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public TextView editButton;
    /**
     * Icon per tab position, parallel to tabTitles. onStart assigns it before the mediator
     * attaches, because attaching calls configureTab, which indexes this array.
     */
    public int[] tabIcons;
    /**
     * onStart runs every time the fragment starts. This flag limits the adapter, mediator and
     * listener setup to the first start after each view creation.
     */
    public boolean needsInit = true;
    /**
     * Read from the arguments in setupViews. When true, a back button is shown and the flag is
     * forwarded to both child pages.
     */
    public boolean canBack;
    /**
     * Set in setupViews. onStart finds all its widgets through it, so setupViews must run before
     * the first onStart.
     */
    public View rootView;

    public final int[] tabTitles = new int[] {
            R.string.photo,
            R.string.video
    };

    /**
     * Registered in onStart and removed in onDestroyView, so the callback does not outlive the
     * view it restyles.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            updateTabColors();
        }
    };

    /**
     * Builds one tab's custom view, taking the title and icon by position; the position must be 0
     * or 1, the length of both arrays. The view is inflated without a parent, and the TabLayout
     * hosts it once it is set on the tab.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        View customView = LayoutInflater.from(getActivityContext())
            .inflate(R.layout.layout_ablum_tab, null);
        ((TextView)customView.findViewById(R.id.id_tab_tv)).setText(getString(tabTitles[position]));
        ((ImageView)customView.findViewById(R.id.id_tab_img)).setImageResource(tabIcons[position]);
        tab.setCustomView(customView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pic;
    }

    /**
     * Only code 122 is handled: it puts the edit button back to the edit text, which onEditClicked
     * reads as the not-editing state. Other codes are ignored.
     */
    @Override
    public void handleEvent(EventMessage event) {
        switch (event.getCode()) {
            case 122:
                editButton.setText(getString(R.string.edit));
                break;
        }
    }

    /**
     * Resetting needsInit makes the next onStart rebuild the adapter, mediator and listeners
     * against the new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        needsInit = true;
    }

    /**
     * Supplies the two pages: position 0 gets an AlbumFragment and any other position a
     * LocalRecordFragment. Each page gets a canBack argument only when canBack is true; otherwise
     * it gets no arguments at all.
     */
    public class PicPagerAdapter extends FragmentStateAdapter {
        public PicPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public Fragment createFragment(int position) {
            Fragment fragment;
            if (position == 0) {
                fragment = new AlbumFragment();
                if (canBack) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("canBack", canBack);
                    fragment.setArguments(bundle);
                }
            } else {
                fragment = new LocalRecordFragment();
                if (canBack) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("canBack", canBack);
                    fragment.setArguments(bundle);
                }
            }

            return fragment;
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }

    /**
     * Forwards the permission result to every non-null child fragment, since the request may have
     * come from one of the pages.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Each resume resets the edit toggle's label. The ad check runs only while the fragment is
     * visible and only until adRequested is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        editButton.setText(getString(R.string.edit));

        if (isVisible() && !adRequested) {
            checkInterstitialAd();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Later starts that come without a new view skip all the setup below.
        if (!needsInit) return;
        this.tabIcons = new int[]{R.drawable.picplaceholder, R.drawable.recordplaceholder};

        //设置TopBar
        TextView textViewTitle =  rootView.findViewById(R.id.id_title_tv);
        textViewTitle.setText(getString(R.string.album));
        tabLayout = rootView.findViewById(R.id.id_tab_layout);
        viewPager = rootView.findViewById(R.id.id_viewpager);
        // Swiping is off, so pages change only through tab taps or setCurrentItem.
        viewPager.setUserInputEnabled(false);
        // Registered before the adapter is set, so selecting the first page already goes through
        // updateTabColors.
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        viewPager.setAdapter(new PicPagerAdapter(this));
        // The two false flags turn off auto-refresh on adapter changes and smooth scrolling on tab
        // selection.
        new TabLayoutMediator(tabLayout, viewPager,  false, false, (tab, position) -> {
            configureTab(tab, position);
        }).attach();
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        needsInit = false;
        editButton = rootView.findViewById(R.id.id_edit);
        editButton.setVisibility(View.VISIBLE);
        editButton.setOnClickListener(this::onEditClicked);

        // 设置初始页面为图片相册
        viewPager.setCurrentItem(0);
    }

    /**
     * If the fragment has arguments, the title container gets the API 35 margin adjustment, plus a
     * back button when canBack is set. Without arguments it gets status-bar top padding instead.
     */
    @Override
    public void setupViews(View view) {
        rootView = view;
        Bundle bundle = getArguments();
        if (bundle != null) {
            canBack = bundle.getBoolean("canBack", false);
            if (canBack) {
                TextView tvLogout = view.findViewById(R.id.id_title_logout);
                tvLogout.setVisibility(View.VISIBLE);
                tvLogout.setText("");
                AppUtils.setDrawableWithTint(tvLogout, 0, R.mipmap.btn_back_white, 0, R.color.title_back_icon);
                tvLogout.setOnClickListener(this::onBackClicked);
            }
            BaseApi35AppCompatActivity.adjustTitleBarMargin((FrameLayout) view.findViewById(R.id.fl_title_container));
        } else {
            StatusBarUtil.addStatusBarPaddingTop(view.findViewById(R.id.fl_title_container));
        }
    }

    /**
     * Back closes the whole host activity, not just this fragment.
     */
    private void onBackClicked(View view) {
        activity.finish();
    }

    /**
     * Toggles by label. If the button shows the edit string, it switches to cancel and posts code
     * 121 with true; any other text switches back to edit and posts 121 with false. Example: the
     * first tap after onResume posts true and the second posts false.
     */
    public final void onEditClicked(View view) {
        TextView editButton = (TextView) view;
        if (editButton.getText().toString().equals(getString(R.string.edit))) {
            editButton.setText(getString(com.hw.ad.R.string.cancel));
            EventBus.getDefault().post(new EventMessage(121, true));
        } else {
            editButton.setText(getString(R.string.edit));
            EventBus.getDefault().post(new EventMessage(121, false));
        }
    }


    /**
     * Resets the edit label and paints every tab with the normal text and icon colors, then
     * repaints only the selected tab with the selected colors. Any exception, such as from a tab
     * without a custom view, is printed and ends the method.
     */
    public final void updateTabColors() {
        try{
            editButton.setText(getString(R.string.edit));
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            ((TextView) tab.getCustomView().findViewById(R.id.id_tab_tv))
                    .setTextColor(ContextCompat.getColor(getActivityContext(),
                                                         R.color.home_tab_tv_normal));
            ((ImageView) tab.getCustomView().findViewById(R.id.id_tab_img))
                    .setColorFilter(ContextCompat.getColor(getActivityContext(),
                                                           R.color.color_999999));
        }
        TabLayout.Tab selectedTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
            ((TextView) selectedTab.getCustomView().findViewById(R.id.id_tab_tv))
                    .setTextColor(ContextCompat.getColor(getActivityContext(),
                                                         R.color.home_tab_tv_selected));
            ((ImageView) selectedTab.getCustomView().findViewById(R.id.id_tab_img))
                    .setColorFilter(ContextCompat.getColor(getActivityContext(),
                                                           com.hw.ad.R.color.colorPrimary));
        } catch(Exception e) {
            e.printStackTrace();
        }
     }

    /**
     * checkInterstitialAd sets this before any of its checks, so a failed check still blocks later
     * attempts. onDestroyView does not clear it, so it lasts for the fragment instance.
     */
    public boolean adRequested = false;  // 控制广告请求标志，防止重复请求

    /**
     * Repeats the slot 7 availability, login and feature-flag checks, then releases any earlier
     * interstitial before requesting a new one.
     */
    private void loadInterstitialAd(ThirdPartyAdConfigBean adConfig) {
        if (AdManager.getInstance().newHasAd(7, getActivityContext())
                && AppUtils.isLoggedIn(getActivityContext())
                && (FeatureFlags2.isPrimaryAdEnabled() || FeatureFlags2.isSecondaryAdEnabled()) ) {
            AdManager.getInstance().releaseInterstitialAd();

            // adWidth is the system screen width minus 20 dp, rounded. With density 3 and 1080 px:
            // 1080 - 60.5 = 1019.5, truncated to 1019.
            float density = Resources.getSystem().getDisplayMetrics().density;
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int adWidth = (int) (screenWidth - (20 * density + 0.5f));

            // When the ad is shown, this updates the status for slot 7 and reports event 1 with 8;
            // an error reports 2 with 8. Response, click and close do nothing.
            AdManager.getInstance().loadInsertScreen(activity, "insert_screen", adWidth, 0, false, new LoadAdListener() {
                @Override
                public void onAdResponse(List list) {}
                @Override
                public void onAdClick(int adType, String adId) {}
                @Override
                public void onAdShow() {
                    AdManager.getInstance().setAdStatus(7, getActivityContext());
                    EventTracker.getInstance().reportAdEvent(1, 8);
                }
                @Override
                public void onAdClose() {}
                @Override
                public void onAdError() {
                    EventTracker.getInstance().reportAdEvent(2, 8);
                }
            });
        }
    }

    /**
     * Proceeds only when ad slot 7 is available, the user is logged in, the activity is attached,
     * the stored third-party config exists and allows interstitials, and a primary or secondary ad
     * flag is on.
     */
    private void checkInterstitialAd() {
        // 标记已经请求过广告，避免重复请求
        adRequested = true;

        // 检查广告状态
        if (!AdManager.getInstance().newHasAd(7, getActivityContext()) ||
                !AppUtils.isLoggedIn(getActivityContext())) {
            return;
        }

        ThirdPartyAdConfigBean adConfig = AppPreferences.getThirdPartyAd(activity);

        // 确保配置存在后再加载广告
        if (getActivity() != null && adConfig != null && adConfig.openInterstitialAd() && (FeatureFlags2.isPrimaryAdEnabled() || FeatureFlags2.isSecondaryAdEnabled())){
            // The load runs on a new thread, and only when Constant.currentUser equals the literal
            // compared here.
            if (Constant.currentUser.equals("google")) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        loadInterstitialAd(adConfig);
                    }
                }).start();
            }

        }
    }

}
