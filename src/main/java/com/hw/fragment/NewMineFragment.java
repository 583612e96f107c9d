/*
 * Builds the profile tab: a header with the signed-in user's details, a cloud-storage card whose
 * look and target device are picked from each bound device's package status, a grid of purchase
 * and benefit entries, a grid of service entries, and optional ads. setupViews wires the views and
 * both RecyclerViews once, and onResume rebuilds the function grid, user info, ads, cloud entry
 * text, permission badge and background each time the tab returns. Service-grid taps are replayed
 * through onClick by giving a throwaway View the item's id, so grid cells and layout rows share
 * one handler. Package data flows from loadCloudPackages into CloudStoragePackageManager, then
 * refreshCloudState picks a card state and stores the device, package code and button mode that
 * openCouponForType(1) passes on when the card is tapped.
 */
package com.hw.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.brivotec.AboutActivity;
import com.brivotec.ApConfigStepOneActivity;
import com.brivotec.CloudServiceActivity;
import com.brivotec.DailyBenefitActivity;
import com.brivotec.FastLoginActivity;
import com.brivotec.MainActivity;
import com.brivotec.MyWebViewActivity;
import com.brivotec.NewAppSettingActivity;
import com.brivotec.PersonalProfileActivity;
import com.brivotec.PhotoActivity;
import com.brivotec.PushPermissionSetting2Activity;
import com.brivotec.RegActivity;
import com.brivotec.TrafficRechargeActivity;
import com.hw.activity.minefragement.ChooseDeviceToChatActivity;
import com.hw.activity.minefragement.coupon.CouponActivity;
import com.hw.activity.minefragement.coupon.CouponModel;
import com.hw.ad.AdManager;
import com.hw.ad.LoadAdListener;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.bean.ThirdPartyAdConfigBean;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.brivotec.NetworkUtils;
import com.brivotec.CloudPackageList;
import com.brivotec.TimeUtil;
import com.brivotec.PermissionHelper;
import com.brivotec.AppUtils;
import com.brivotec.CloudManager;
import com.hw.manager.CloudStoragePackageManager;
import com.brivotec.AppConfig;
import com.brivotec.CouponLauncher;
import com.brivotec.AdHelper;
import com.brivotec.AppPreferences;
import com.brivotec.VersionUtils;
import com.brivotec.ActionCallback;
import com.brivotec.PermissionUtils2;
import com.brivotec.CouponHelper;
import com.brivotec.EventMessage;
import com.brivotec.AdConfig2;
import com.hw.EventTracker;
import com.brivotec.CacheHelper;
import com.brivotec.StatusBarUtils;
import com.brivotec.ToastUtil;
import com.hw.util.action.CloudAction;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.UserAction;
import com.hw.view.dialog.PromotDialogManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class NewMineFragment extends BaseFragment implements View.OnClickListener {

    public TextView nickNameText;
    public TextView hwIdText;
    public TextView cloudServiceText;
    public TextView cloudStatusText;
    public RoundedImageView avatarView;
    public ImageView qrCodeImage;
    public RoundTextView bindTipView;
    public FrameLayout bannerAdContainer;
    public FrameLayout cloudAdContainer;
    public ImageView cloudIcon;
    public View pointView;
    public View pointUpdateView;
    public RecyclerView serviceRecycler;
    public RecyclerView funcRecycler;
    /**
     * Null until setupViews creates it; buildServiceItems and setServiceBadge check for null so
     * they can run before that.
     */
    public MineServiceAdapter mineServiceAdapter;
    public FuncAdapter funcAdapter;
    public RoundTextView cloudActionButton;
    public View cloudCardView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_mine;
    }

    /**
     * Cleared once the cloud-area ad in refreshCloudEntry returns views, so later resumes do not
     * request it again.
     */
    public boolean allowMineAd = true;

    /**
     * Recomputed on each refreshCloudState call; stays true while every scanned device has both
     * its normal and AI package in NOT_OPENED.
     */
    public boolean allNotOpened = true;
    /**
     * Devices whose normal or AI package is EXPIRED; the first entry becomes the RENEW card's
     * device.
     */
    public List<DeviceInfo> expiredDevices = new ArrayList<>();
    /**
     * Devices with a normal package in any state but NOT_OPENED, no AI package and cloud support.
     */
    public List<DeviceInfo> renewableDevices = new ArrayList<>();
    /**
     * Cloud-capable devices whose AI package is NOT_OPENED, regardless of the normal package.
     */
    public List<DeviceInfo> aiOpenableDevices = new ArrayList<>();
    /**
     * Device tied to the current card state; null when no scanned device has a usable id. Handed
     * to CouponLauncher when the card is tapped.
     */
    public DeviceInfo currentDevice;
    /**
     * Latest result of loadCloudPackages, replaced on each successful query.
     */
    public CloudPackageList cloudPackageList;
    /**
     * Set by showVerifyEmailDialog; checkEmailVerifyStatus cancels it before starting a new query.
     */
    public PromotDialogManager currentDialog = null;

    /**
     * Parallel arrays filled by refreshFuncGrid: index i of titleIds and iconIds describes the
     * same grid cell, and FuncAdapter reads both by position.
     */
    public int[] titleIds;
    public int[] iconIds;

    /**
     * 按钮/其他状态：默认（打开云存储）
     */
    public CloudEntryUiState cloudUiState = CloudEntryUiState.OPEN;
    /**
     * 已开通的套餐类型，目前没有AI套餐则为100，有AI套餐则为101
     */
    public int cloudCode = 100;
    public ScrollView scrollView;
    /**
     * 0-续费 1-打开 2-升级
     */
    public int cloudButtonMode = 1;
    /**
     * Set from event 248 in handleEvent; when true the coupon cell in the function grid shows a
     * badge.
     */
    public boolean couponBadgeEnabled;
    /**
     * Holds every service entry, hidden ones included; the adapter only shows those marked
     * visibleInList, so a badge can be set on any entry without shifting grid positions.
     */
    public final List<MineServiceItem> serviceItems = new ArrayList<>();

    @Override
    public void setupViews(View view) {
        scrollView = view.findViewById(R.id.id_scrollview);

        cloudActionButton = view.findViewById(R.id.rtv_1);
        cloudServiceText = view.findViewById(R.id.tv_1);
        cloudStatusText = view.findViewById(R.id.tv_cloud_status_desc);
        avatarView = view.findViewById(R.id.iv_avatar);
        nickNameText = view.findViewById(R.id.tv_nick_name);
        hwIdText = view.findViewById(R.id.tv_hw_id);
        qrCodeImage = view.findViewById(R.id.id_qr_code);
        bannerAdContainer = view.findViewById(R.id.fl_banner_ad_container);
        bindTipView = view.findViewById(R.id.tv_bind_tip);
        cloudIcon = view.findViewById(R.id.iv_cloud_icon);
        // The same isPhoneBindMode check in openBindAccount picks the registration type, so the
        // tip text and the page it opens agree.
        if (CommissionTool.isPhoneBindMode())
            bindTipView.setText(R.string.bind_phone);
        else
            bindTipView.setText(R.string.click_to_bind_email);
        bindTipView.setOnClickListener(this);
        View infoContainer = view.findViewById(R.id.cl_info);
        infoContainer.setOnClickListener(this);
        StatusBarUtils.addStatusBarMarginTop(infoContainer);
        cloudCardView = view.findViewById(R.id.cl_cloud);
        cloudAdContainer = view.findViewById(R.id.fl_cloud_ad);
        pointView = view.findViewById(R.id.iv_point);
        pointUpdateView = view.findViewById(R.id.iv_point_update);
        // Both red dots start hidden.
        pointView.setVisibility(View.GONE);
        pointUpdateView.setVisibility(View.GONE);
        serviceRecycler = view.findViewById(R.id.rv_my_services);

        TextView tvSetting = view.findViewById(R.id.tv_setting);
        tvSetting.setOnClickListener(this);
        // The label is "APP " followed by the localized settings string; the service grid's bind
        // step builds the same text.
        tvSetting.setText(String.format("APP %s", getString(R.string.setting)));
        view.findViewById(R.id.tv_ap_connect).setOnClickListener(this);
        view.findViewById(R.id.tv_using_help).setOnClickListener(this);
        cloudCardView.setOnClickListener(this);
        View feedbackTv = view.findViewById(R.id.tv_feedback);
        feedbackTv.setOnClickListener(this);
        view.findViewById(R.id.tv_about).setOnClickListener(this);
        view.findViewById(R.id.tv_app_guide).setOnClickListener(this);
        view.findViewById(R.id.tv_help_center).setOnClickListener(this);
        // Layout rows and service-grid cells both end up in onClick, which dispatches by view id.
        view.findViewById(R.id.fl_video_call_setting).setOnClickListener(this);

        // On the first setup serviceItems is still empty, so the badge call inside finds no item;
        // updateServiceBadges after buildServiceItems applies it.
        updateVideoCallSetting();

        // Any one of the three exclusion flags hides the feedback row and its divider;
        // buildServiceItems uses the same flags for the grid entry.
        if (AppConfig.isFeedbackExcludedA()||AppConfig.isFeedbackExcludedB()||AppConfig.isFeedbackExcludedC()){
            feedbackTv.setVisibility(View.GONE);
            View botLine = view.findViewById(R.id.id_feedback_tv_botline);
            botLine.setVisibility(View.GONE);
        }

        // Because && binds tighter than ||, the chat row shows when the support, online or chat
        // plan is on, or when the cloud plan is on and the region is China.
        if (AppConfig.hasSupportPlan() || AppConfig.hasOnlinePlan() || AppConfig.hasChatPlan() || AppConfig.hasCloudPlan() && AppUtils.isChinaRegion()) {
            view.findViewById(R.id.tv_online_chat).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_online_chat).setOnClickListener(this);
            view.findViewById(R.id.id_online_botline).setVisibility(View.VISIBLE);
            TextView chatText = view.findViewById(R.id.tv_online_chat);
            chatText.setText(R.string.common_problem_2);
        }
        // Runs before funcAdapter exists, so it only fills titleIds and iconIds and skips the
        // notify.
        refreshFuncGrid();

        funcRecycler = view.findViewById(R.id.rv_funcs);
        funcRecycler.setLayoutManager(new GridLayoutManager(getActivityContext(), 4));
        funcAdapter = new FuncAdapter();
        // The adapter is attached on a later message-queue turn; by then titleIds is already
        // filled, so getItemCount has a length to read.
        funcRecycler.post(this::bindFuncAdapter);

        serviceRecycler.setLayoutManager(new GridLayoutManager(getActivityContext(), 4));
        mineServiceAdapter = new MineServiceAdapter();
        serviceRecycler.setAdapter(mineServiceAdapter);
        // Items must exist before updateServiceBadges, because setServiceBadge only flags entries
        // already in serviceItems.
        buildServiceItems();
        updateServiceBadges();

        // 加载数据
        refreshUserInfo();
    }

    /**
     * Posted from setupViews so the function grid gets its adapter outside the current setup pass.
     */
    private void bindFuncAdapter() {
        funcRecycler.setAdapter(funcAdapter);
    }

    /**
     * Video-call badge shows when PermissionUtils2.isPermitted(activity, true) is false. Update
     * badge shows when the server version is newer or the version type is 1: server 120 against
     * installed 118 shows it, 118 against 118 shows it only when the type is 1.
     */
    public final void updateServiceBadges() {
        boolean showVideoCallBadge = !PermissionUtils2.isPermitted(activity, true);
        boolean showUpdateBadge = false;
        if (AppInfo.appVersion != null) {
            // The Google Play version code is compared when Constant.currentUser equals "google";
            // every other value uses the server version code.
            int serverVersion = Constant.currentUser.equals("google") ? AppInfo.appVersion.getGooglePlayVersionCode() : AppInfo.appVersion.getServerVersionCode();
            showUpdateBadge = serverVersion > VersionUtils.getAppVersionCode(getActivityContext()) || AppInfo.appVersion.getType() == 1;
        }
        setServiceBadge(R.id.fl_video_call_setting, showVideoCallBadge);
        setServiceBadge(R.id.tv_setting, showUpdateBadge);
    }

    /**
     * Insertion order is the grid order. Rebuilding creates every item with badgeShown false, so
     * callers re-apply badges afterwards, as setupViews does through updateServiceBadges.
     */
    public final void buildServiceItems() {
        serviceItems.clear();
        // -1001 matches no view in the layout; dispatchServiceClick checks for it and opens the
        // album directly instead of going through onClick.
        serviceItems.add(new MineServiceItem(-1001, R.string.album, R.drawable.icon_mine_photo_2, true, false));
        serviceItems.add(new MineServiceItem(R.id.tv_setting, R.string.app_setting, R.drawable.icon_mine_setting, true, false));
        serviceItems.add(new MineServiceItem(R.id.tv_ap_connect, R.string.watching_video_in_ap_connection_mode, R.drawable.icon_mine_lan_connect, true, false));
        serviceItems.add(new MineServiceItem(R.id.fl_video_call_setting, R.string.alert_limits, R.drawable.icon_mine_demo, true , false));

        boolean showChat = AppConfig.hasSupportPlan() || AppConfig.hasOnlinePlan() || AppConfig.hasChatPlan() || AppConfig.hasCloudPlan();
        // Both text and icon switch with showChat, and the entry is shown only when showChat is
        // true; this check has no region condition.
        serviceItems.add(new MineServiceItem(R.id.tv_online_chat, showChat ? R.string.common_problem_2 : R.string.customer_service, showChat ? R.drawable.common_problem_2 : R.drawable.icon_mine_service, showChat, false));
        boolean showFeedback =!AppConfig.isFeedbackExcludedA() && !AppConfig.isFeedbackExcludedB() && !AppConfig.isFeedbackExcludedC();
        serviceItems.add(new MineServiceItem(R.id.tv_feedback, R.string.feedback, R.drawable.icon_mine_qa, showFeedback, false));
        serviceItems.add(new MineServiceItem(R.id.tv_about, R.string.about, R.drawable.icon_mine_about, true, false));

        // These two entries are never visible in the grid, but their ids stay available to
        // setServiceBadge and to onClick.
        serviceItems.add(new MineServiceItem(R.id.tv_using_help, R.string.using_tutorial, R.drawable.icon_mine_demo, false, false));
        serviceItems.add(new MineServiceItem(R.id.tv_help_center, R.string.help_center, R.drawable.icon_mine_qa, false, false));

        // When called before setupViews creates the adapter, only the list is rebuilt.
        if (mineServiceAdapter != null) {
            mineServiceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Positions index into getVisibleServiceItems, which filters serviceItems afresh on every
     * call; getItemCount uses the same filter, so counts and positions agree.
     */
    public class MineServiceAdapter extends RecyclerView.Adapter<MineServiceViewHolder> {

        @NonNull
        @Override
        public MineServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_service_grid, parent, false);
            return new MineServiceViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MineServiceViewHolder holder, int position) {
            // Positions skip hidden entries: with the chat entry shown and feedback hidden, the
            // visible list is album, settings, AP, video call, chat, about, so position 5 is
            // about.
            MineServiceItem item = getVisibleServiceItems().get(position);
            holder.titleView.setText(item.titleRes);
            setIconResource(holder.iconView, item.iconRes);
            holder.badgeView.setVisibility(item.badgeShown ? View.VISIBLE : View.GONE);
            // The title resource is replaced for the settings entry so the cell matches the "APP "
            // label built in setupViews.
            if (item.itemId == R.id.tv_setting) {
                holder.titleView.setText(String.format("APP %s", getString(R.string.setting)));
            }
            // The listener keeps the bound item itself, so a tap acts on the entry shown even if
            // positions later change.
            holder.itemView.setOnClickListener(view -> onServiceItemClick(item, view));
        }

        /**
         * Only the item's id is used; the tapped view is ignored.
         */
        public final void onServiceItemClick(MineServiceItem item, View view) {
            dispatchServiceClick(item.itemId);
        }

        @Override
        public int getItemCount() {
            return getVisibleServiceItems().size();
        }
    }

    /**
     * Looks up the icon, title and badge views once per inflated cell; the function grid uses the
     * same item layout and ids.
     */
    public static class MineServiceViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView titleView;
        public final ImageView badgeView;

        public MineServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_service_icon);
            titleView = itemView.findViewById(R.id.tv_service_item);
            badgeView = itemView.findViewById(R.id.iv_service_badge);
        }
    }

    /**
     * itemId is a layout view id, or -1001 for the album, so a tap can be replayed through
     * onClick. visibleInList is fixed at construction while badgeShown can change later through
     * setServiceBadge.
     */
    public static class MineServiceItem {
        public final int itemId;
        public final int titleRes;
        public final int iconRes;
        public final boolean visibleInList;
        public boolean badgeShown;

        public MineServiceItem(int itemId, int titleRes, int iconRes, boolean visibleInList, boolean badgeShown) {
            this.itemId = itemId;
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            this.visibleInList = visibleInList;
            this.badgeShown = badgeShown;
        }
    }

    /**
     * Reads titleIds and iconIds directly; refreshFuncGrid swaps in new arrays and notifies this
     * adapter, and its size is always titleIds.length.
     */
    public class FuncAdapter extends RecyclerView.Adapter<FuncGridViewHolder> {

        @NonNull
        @Override
        public FuncGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_mine_service_grid, parent, false);
            return new FuncGridViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull FuncGridViewHolder holder, int position) {
            holder.titleView.setText(titleIds[position]);
            setIconResource(holder.iconView, iconIds[position]);
            // Reset first because holders are recycled; without it a badge from the coupon or
            // benefit cell would carry over into whatever cell reuses the holder.
            holder.badgeView.setVisibility(View.GONE);
            if (couponBadgeEnabled && titleIds[position] == R.string.youhuiquan) {
                holder.badgeView.setVisibility(View.VISIBLE);
            }
            // The daily-benefit badge shows whenever TimeUtil.isSameDay returns false for the
            // value from AppPreferences.getDailyRewards().
            if (titleIds[position] == R.string.daily_benefit && !TimeUtil.isSameDay(AppPreferences.getDailyRewards()))
                holder.badgeView.setVisibility(View.VISIBLE);
            // The holder is captured rather than the position, so the position is read at tap
            // time.
            holder.itemView.setOnClickListener(view -> onFuncItemClick(holder, view));
        }

        public final void onFuncItemClick(FuncGridViewHolder holder, View view) {
            // NO_POSITION comes back while the holder is detached or its data is changing; the tap
            // is dropped then.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }

            // Matches on the title resource rather than the index because the traffic and
            // daily-benefit cells are optional and shift later cells. AI service opens coupons of
            // type 3, cloud storage type 2.
            if (titleIds[adapterPosition] == R.string.traffic_recharge) {
                openTrafficRecharge();
            } else if (titleIds[adapterPosition] == R.string.ai_service) {
                openCouponForType(3);
            } else if (titleIds[adapterPosition] == R.string.cloud_storage) {
                openCouponForType(2);
            } else if (titleIds[adapterPosition] == R.string.youhuiquan) {
                openCouponPage();
            } else if (titleIds[adapterPosition] == R.string.daily_benefit) {
                openDailyBenefit();
            }
        }

        @Override
        public int getItemCount() {
            return titleIds.length;
        }
    }

    public static class FuncGridViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView titleView;
        public final ImageView badgeView;

        public FuncGridViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_service_icon);
            titleView = itemView.findViewById(R.id.tv_service_item);
            badgeView = itemView.findViewById(R.id.iv_service_badge);
        }
    }

    public final void setIconResource(ImageView imageView, int iconRes) {
        imageView.setImageResource(iconRes);
    }

    /**
     * Builds title and icon lists in pairs, then copies them into arrays. All flags on gives five
     * cells: cloud storage, AI service, traffic recharge, coupons, daily benefit; with no plan
     * flags and no welfare entry it gives three.
     */
    public final void refreshFuncGrid() {
        List<Integer> titles = new ArrayList<>();
        List<Integer> icons = new ArrayList<>();

        // Any one of the listed plan flags, or Constant.isNeverEnabled(), adds the
        // traffic-recharge cell.
        boolean hasCloud = AppConfig.hasCloudPlan() || AppConfig.hasAiPlan() || AppConfig.hasTrafficPlan() || AppConfig.hasOnlinePlan() || AppConfig.hasTrialPlan() || AppConfig.hasSupportPlan() || Constant.isNeverEnabled();
        boolean showDailyBenefit = hasWelfareEntry();

        titles.add(R.string.cloud_storage);
        icons.add(R.drawable.new_icon_mine_cloud);

        titles.add(R.string.ai_service);
        icons.add(R.drawable.icon_mine_ai);

        if (hasCloud) {
            titles.add(R.string.traffic_recharge);
            icons.add(R.drawable.new_icon_mine_rechange);
        }

        titles.add(R.string.youhuiquan);
        icons.add(R.drawable.icon_mine_youhui);

        if (showDailyBenefit) {
            titles.add(R.string.daily_benefit);
            icons.add(R.drawable.new_icon_mine_fuli);
        }

        // Both lists get one entry per cell, so the arrays have equal length and the loop can use
        // titleIds.length for both.
        titleIds = new int[titles.size()];
        iconIds = new int[icons.size()];
        for (int i = 0; i < titleIds.length; i++) {
            titleIds[i] = titles.get(i);
            iconIds[i] = icons.get(i);
        }
        // Null during the first call from setupViews; later calls from onResume and handleEvent
        // redraw the grid.
        if (funcAdapter != null) {
            funcAdapter.notifyDataSetChanged();
        }
    }

    /**
     * False when no ad configuration has been stored yet.
     */
    public final boolean hasWelfareEntry() {
        ThirdPartyAdConfigBean config = AppPreferences.getThirdPartyAd(getActivityContext());
        return config != null && config.hasWelfareCenter();
    }

    /**
     * Signed-out users go to the login page instead. The list passed on is a copy of the bound
     * devices.
     */
    public final void openDailyBenefit() {
        if (!AppUtils.isLoggedIn(getActivityContext())) {
            openActivity(FastLoginActivity.class);
            return;
        }
        List<DeviceInfo> sessions = getFilteredDevices(true, false);
        getAppInfo().setPendingList(new ArrayList<>(sessions));
        openActivity(DailyBenefitActivity.class);
    }

    /**
     * Reads MainActivity.pendingTabs. With cloudOnly, keeps devices bound to this user or bound as
     * authorized devices; adding requirePayment also keeps only those for which
     * Constant.needsPayment is true. requirePayment without cloudOnly is ignored and the whole
     * list is returned.
     */
    public final List<DeviceInfo> getFilteredDevices(boolean cloudOnly, boolean requirePayment) {
        // Casts the host activity, so this requires the fragment to be hosted by MainActivity.
        List<DeviceInfo> sessions = ((MainActivity) activity).pendingTabs;
        if (sessions == null) {
            sessions = new ArrayList<>();
        }
        if (requirePayment && cloudOnly) {
            List<DeviceInfo> result = new ArrayList<>();
            for (DeviceInfo info : sessions) {
                if ((PermissionHelper.getInstance().isSameUserBound(info, getActivityContext(), getAppInfo()) || PermissionHelper.getInstance().isBoundAuthDevice(info, getActivityContext())) && Constant.needsPayment(info, getActivityContext())) {
                    result.add(info);
                }
            }
            return result;
        }
        if (cloudOnly) {
            List<DeviceInfo> result = new ArrayList<>();
            for (DeviceInfo info : sessions) {
                if (PermissionHelper.getInstance().isSameUserBound(info, getActivityContext(), getAppInfo()) || PermissionHelper.getInstance().isBoundAuthDevice(info, getActivityContext())) {
                    result.add(info);
                }
            }
            return result;
        }
        // Returns the activity's own list, or a new empty list when it is null, not a copy.
        return sessions;
    }

    /**
     * The launcher icon shows while the avatar URL loads.
     */
    private void loadAvatar() {
        Glide.with(getActivityContext())
                .load(getAppInfo().getUserInfo().getAvatar())
                .placeholder(com.hw.ad.R.mipmap.ic_launcher)
                .into(avatarView);
    }

    /**
     * Needs a stored ad configuration, the China region and the configuration's mine-feed switch
     * all at once.
     */
    private void loadMineAdIfNeeded() {
        ThirdPartyAdConfigBean thirdPartyAdConfigBean = AppPreferences.getThirdPartyAd(getActivityContext());
        if (thirdPartyAdConfigBean != null && AppUtils.isChinaRegion() && thirdPartyAdConfigBean.openMineFeeds()) {
            loadMineNativeAd();
        }
    }

    /**
     * Requests a native ad only when slot 6 has one and the user is signed in, sized to the root
     * view's width and the container's height.
     */
    private void loadMineNativeAd() {
        boolean mineSlot = AdManager.getInstance().newHasAd(6, getActivityContext());
        if (!mineSlot || !AppUtils.isLoggedIn(getActivityContext())) {
            return;
        }
        AdManager.getInstance().loadNativeAd("mine", bannerAdContainer.getRootView().getWidth(), bannerAdContainer.getHeight(), getActivity(),
                new LoadAdListener() {
                    @Override
                    public void onAdResponse(List<View> viewList) {
                        bannerAdContainer.setVisibility(View.VISIBLE);
                        // Only the first returned view is shown; it is sized with -1, -1, which is
                        // MATCH_PARENT in both directions.
                        View view = viewList.get(0);
                        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        bannerAdContainer.addView(view);

                    }

                    @Override
                    public void onAdError() {
                        // Reports a failure event for this ad position; onAdShow reports the
                        // matching show event with the same second argument.
                        EventTracker.getInstance().trackAdEvent(2, 4);
                    }

                    @Override
                    public void onAdClick(int adType, String adStyle) {
                        EventTracker.getInstance().trackSearch();

                    }

                    @Override
                    public void onAdShow() {
                        EventTracker.getInstance().trackAdEvent(1, 4);
                        // Marks slot 6, the same slot checked by newHasAd before loading.
                        AdManager.getInstance().setAdStatus(6, getActivityContext());
                    }

                    @Override
                    public void onAdClose(View v) {
                        // Closing empties and hides the container and releases the native ad under
                        // the same "mine" key used to load it.
                        bannerAdContainer.removeAllViews();
                        bannerAdContainer.setVisibility(View.GONE);
                        AdManager.getInstance().releaseNativeAd("mine");
                    }

                });
    }

    /**
     * Signed out, the nickname is pinned to the avatar's top and bottom with bias 0.5, so it sits
     * centered beside the avatar while the ID line is hidden. Signed in, the bottom constraint is
     * removed and bias 0 keeps it top-aligned with room for the ID below.
     */
    public final void adjustAvatarLayout(boolean isLoggedOut) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) nickNameText.getLayoutParams();
        layoutParams.topToTop = R.id.iv_avatar;
        if (isLoggedOut) {
            layoutParams.bottomToBottom = R.id.iv_avatar;
            layoutParams.verticalBias = 0.5f;
        } else {
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.verticalBias = 0;
        }
        // The params are set again so the layout picks up the changed constraints.
        nickNameText.setLayoutParams(layoutParams);
    }

    /**
     * 刷新相关用户信息
     */
    public final void refreshUserInfo() {

        boolean isLoggedOut = !AppUtils.isLoggedIn(getAppInfo());
        if (isLoggedOut) {
            avatarView.setImageResource(com.hw.ad.R.mipmap.ic_launcher);
            hwIdText.setVisibility(View.GONE);
            nickNameText.setText(R.string.not_login);
            adjustAvatarLayout(true);
            qrCodeImage.setVisibility(View.GONE);
            // The signed-out path recomputes the card from the package data the manager already
            // holds, without starting a new query.
            refreshCloudState();
        } else {
            // 已登录状态
            UserInfo userInfo = getAppInfo().getUserInfo();
            hwIdText.setVisibility(View.VISIBLE);
            nickNameText.setText(userInfo.getNickName());
            hwIdText.setText(getString(R.string.hw_id) + userInfo.getHwId());
            adjustAvatarLayout(false);
            qrCodeImage.setVisibility(View.VISIBLE);
            loadAvatar();

            // This branch only ever shows the tip; it is hidden through events 134 and 144 in
            // handleEvent.
            if (!userInfo.hasBindPhone() && !userInfo.hasBindEmail()) {
                bindTipView.setVisibility(View.VISIBLE);

            }
            // A status of zero or below triggers the remote email check; a positive status saved
            // by that check stops it on later refreshes.
            if (AppUtils.isLoggedIn(getActivityContext()) && getAppInfo().getUserInfo().getStatus() <= 0)
                checkEmailVerifyStatus();
            // The card updates later, when the package query succeeds and calls refreshCloudState.
            loadCloudPackages();
        }

        // 版本更新提示
        if (AppInfo.appVersion != null) {
            int serverVersion = Constant.currentUser.equals("google") ? AppInfo.appVersion.getGooglePlayVersionCode()
                    : AppInfo.appVersion.getServerVersionCode();
            int localVersion = VersionUtils.getAppVersionCode(getActivityContext());
            boolean showUpdateBadge = serverVersion > localVersion || AppInfo.appVersion.getType() == 1;
            if (serverVersion <= VersionUtils.getAppVersionCode(getActivityContext())) {
                AppInfo.appVersion.getType();
            }
            setServiceBadge(R.id.tv_setting, showUpdateBadge);
        }
    }

    /**
     * On success, args[0] is read as a string map. Status 0 shows the tip with the verify-email
     * text; any other value is stored on the user and saved under "loginUser", so refreshUserInfo
     * skips the check once it is positive.
     */
    private void checkEmailVerifyStatus() {
        if (currentDialog != null) currentDialog.cancel();
        UserAction.queryVerifyEmailStatus(getActivityContext(), new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                // Runs on every successful reply, before the status is read.
                AppPreferences.clearRefreshLocalUserInfo();
                HashMap<String, String> result = (HashMap<String, String>) args[0];
                if (result.containsKey("status")) {
                    int status = Integer.parseInt(result.get("status"));
                    if (status == 0) {
                        if (bindTipView != null) {
                            bindTipView.setVisibility(View.VISIBLE);
                            bindTipView.setText(R.string.verify_email);
                        }
                    } else {
                        getAppInfo().getUserInfo().setStatus(status);
                        CacheHelper.putObjectPref(getActivityContext(), "loginUser", getAppInfo().getUserInfo());
                    }
                }
            }
        });
    }

    /**
     * The message names the account, or the main email when the account is empty. The dialog is
     * kept in currentDialog so a later email check can cancel it.
     */
    private void showVerifyEmailDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(String.format(this.getAppInfo().getString(R.string.verify_email_info), this.getAppInfo().getUserInfo().getAccount().isEmpty() ? this.getAppInfo().getUserInfo().getMainEmail() : this.getAppInfo().getUserInfo().getAccount()));
        builder.setPositiveButton(this.getAppInfo().getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(true);
        currentDialog = builder.create();
        currentDialog.show();
    }

    /**
     * Scans paying bound devices and picks one card state by priority: no device with an id, or
     * all packages unopened, opens; any expired package renews; a normal package with more than 15
     * days left and no AI package upgrades; 15 days or fewer renews soon; an AI-only device renews
     * soon; any other active package renews; otherwise opens.
     */
    public final void refreshCloudState() {
        try {
            // Nothing is refreshed while detached from an activity.
            if (activity == null) return;
            // The flag and lists are reset so each call reflects only the current scan.
            allNotOpened = true;
            expiredDevices.clear();
            renewableDevices.clear();
            aiOpenableDevices.clear();

            DeviceInfo aiUpgradeableDevice = null;
            DeviceInfo potentialExpiringDevice = null;
            int validDays2 = 0;
            DeviceInfo potentialExpiringDevice2 = null;
            DeviceInfo validDevice = null;
            int validDays = 0;
            int packageType = 100;
            boolean needExpireTip = false;
            // Only a MainActivity host supplies the device list; any other host leaves the card as
            // it was.
            if (this.activity instanceof MainActivity) {
                List<DeviceInfo> tabInfos = getFilteredDevices(true, true);
                CloudStoragePackageManager packageManager = CloudStoragePackageManager.getInstance();
                Iterator it = tabInfos.iterator();
                DeviceInfo validDevice2 = null;
                while (it.hasNext()) {
                    DeviceInfo tabInfo = (DeviceInfo) it.next();
                    if (tabInfo != null) {
                        String ipcId = tabInfo.getIpcId();
                        // Devices with a null or blank id are skipped entirely and cannot become
                        // the fallback device.
                        if (ipcId != null && !ipcId.trim().isEmpty()) {
                            // The first device with an id becomes the fallback target for the
                            // open-state cards.
                            if (validDevice2 == null) {
                                validDevice2 = tabInfo;
                            }
                            CloudStoragePackageManager.PackageStatus normalStatus = packageManager.getNormalStatus(ipcId);
                            CloudStoragePackageManager.PackageStatus aiStatus = packageManager.getAiStatus(ipcId);
                            boolean supportCloud = Constant.isCloudCapable(tabInfo);
                            if (!(normalStatus == CloudStoragePackageManager.PackageStatus.NOT_OPENED && aiStatus == CloudStoragePackageManager.PackageStatus.NOT_OPENED)) {
                                this.allNotOpened = false;
                            }
                            if (normalStatus == CloudStoragePackageManager.PackageStatus.EXPIRED || aiStatus == CloudStoragePackageManager.PackageStatus.EXPIRED) {
                                this.expiredDevices.add(tabInfo);
                            }
                            if (normalStatus != CloudStoragePackageManager.PackageStatus.NOT_OPENED && aiStatus == CloudStoragePackageManager.PackageStatus.NOT_OPENED && supportCloud) {
                                this.renewableDevices.add(tabInfo);
                            }
                            if (aiStatus == CloudStoragePackageManager.PackageStatus.NOT_OPENED && supportCloud) {
                                this.aiOpenableDevices.add(tabInfo);
                            }
                            // For the first such device, 15 or fewer days left, for example 10,
                            // makes it the renew-soon candidate with those days; more, for example
                            // 30, makes the first such device the upgrade candidate instead.
                            if (normalStatus == CloudStoragePackageManager.PackageStatus.OPENED && aiStatus == CloudStoragePackageManager.PackageStatus.NOT_OPENED && supportCloud) {
                                int remainDay = getCloudRemainDays(packageManager, ipcId);
                                if (remainDay <= 15) {
                                    if (potentialExpiringDevice2 == null) {
                                        validDays2 = remainDay;
                                        potentialExpiringDevice2 = tabInfo;
                                    }
                                } else if (aiUpgradeableDevice == null) {
                                    aiUpgradeableDevice = tabInfo;
                                }
                            }
                            // The first device with only an AI package open becomes the AI
                            // renew-soon candidate.
                            if (potentialExpiringDevice == null && normalStatus == CloudStoragePackageManager.PackageStatus.NOT_OPENED && aiStatus == CloudStoragePackageManager.PackageStatus.OPENED && supportCloud) {
                                potentialExpiringDevice = tabInfo;
                            }
                            // An active AI package overwrites the choice each time, so the last
                            // such device wins; a normal-only device is taken only when nothing is
                            // chosen yet. With A normal-only then B with AI, B is chosen with type
                            // 101 and needExpireTip true.
                            if (aiStatus != CloudStoragePackageManager.PackageStatus.NOT_OPENED) {
                                validDays = getAnyCloudRemainDays(packageManager, ipcId);
                                validDevice = tabInfo;
                                packageType = 101;
                                needExpireTip = true;
                            } else if (validDevice == null && normalStatus != CloudStoragePackageManager.PackageStatus.NOT_OPENED) {
                                validDays = getAnyCloudRemainDays(packageManager, ipcId);
                                validDevice = tabInfo;
                                packageType = 100;
                                needExpireTip = false;
                            }
                        }
                    }
                }
                // No device with a usable id: open state with no target device and button mode 1.
                if (validDevice2 == null) {
                    applyCloudCardState(CloudEntryUiState.OPEN, null, 100, 1, R.drawable.bg_mine_cloud_card,
                            R.drawable.new_icon_mine_cloud, R.string.activate_now, getString(R.string.cloud_desc_1));
                } else {
                    if (this.allNotOpened) {
                        applyCloudCardState(CloudEntryUiState.OPEN, validDevice2, 100, 1, R.drawable.bg_mine_cloud_card,
                                R.drawable.new_icon_mine_cloud, R.string.activate_now, getString(R.string.cloud_desc_1));
                    } else if (!this.expiredDevices.isEmpty()) {
                        // The first expired device decides the type: 101 when its AI package is
                        // the expired one, otherwise 100.
                        DeviceInfo expiredDevice2 = this.expiredDevices.get(0);
                        int packageType2 = packageManager.getAiStatus(expiredDevice2.getIpcId()) ==
                                CloudStoragePackageManager.PackageStatus.EXPIRED ? 101 : 100;
                        applyCloudCardState(CloudEntryUiState.RENEW, expiredDevice2, packageType2, 0,
                                R.drawable.bg_mine_cloud_card_expire,
                                packageType2 == 100 ? R.drawable.icon_expire_cloud
                                        : R.drawable.icon_expire_ai_cloud,
                                R.string.cloud_renew,
                                packageType2 == 100 ? getString(R.string.cloud_expire_4) : getString(R.string.cloud_expire_5));
                    } else if (aiUpgradeableDevice != null) {
                        // Button mode 2 and type 101, so a tap offers the AI package for this
                        // device.
                        applyCloudCardState(CloudEntryUiState.UPGRADE, aiUpgradeableDevice, 101, 2,
                                R.drawable.bg_mine_cloud_card_upgrade,
                                R.drawable.icon_mine_ai,
                                R.string.version_upgrade, getString(R.string.cloud_ai_ad_desc));
                    } else if (potentialExpiringDevice2 != null) {
                        applyCloudCardState(CloudEntryUiState.RENEW_SOON, potentialExpiringDevice2, 100, 0,
                                R.drawable.bg_mine_cloud_card_expire,
                                R.drawable.icon_expire_cloud,
                                R.string.cloud_renew, buildExpiryText(validDays2, potentialExpiringDevice2, false));
                    } else if (potentialExpiringDevice != null) {
                        // validDays2 is set only together with potentialExpiringDevice2, which is
                        // null here, so 0 is passed; buildExpiryText then uses the package's AI
                        // days when it finds a package.
                        applyCloudCardState(CloudEntryUiState.RENEW_SOON, potentialExpiringDevice, 101, 0,
                                R.drawable.bg_mine_cloud_card_expire,
                                R.drawable.icon_expire_ai_cloud,
                                R.string.cloud_renew, buildExpiryText(validDays2, potentialExpiringDevice, true));
                    } else if (validDevice != null) {
                        // Reached, for example, when a device has both normal and AI packages open
                        // and nothing has expired.
                        applyCloudCardState(CloudEntryUiState.RENEW, validDevice, packageType, 0,
                                R.drawable.bg_mine_cloud_card_expire,
                                packageType == 101 ? R.drawable.icon_expire_ai_cloud : R.drawable.icon_expire_cloud,
                                R.string.cloud_renew, buildExpiryText(validDays, validDevice, needExpireTip));
                    } else {
                        applyCloudCardState(CloudEntryUiState.OPEN, validDevice2, 100, 1, R.drawable.bg_mine_cloud_card,
                                R.drawable.new_icon_mine_cloud,
                                R.string.activate_now, getString(R.string.cloud_desc_1));
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Days left on the normal package when one is found, otherwise on the AI package, otherwise 0.
     */
    public final int getAnyCloudRemainDays(CloudStoragePackageManager packageManager, String str) {
        MyCloudPackageInfo findNormalPackage = packageManager.getNormalPackage(str);
        if (findNormalPackage != null) {
            return findNormalPackage.getRemainDay();
        }
        MyCloudPackageInfo findAiPackage = packageManager.getAiPackage(str);
        if (findAiPackage == null) {
            return 0;
        }
        return findAiPackage.getRemainDay();
    }

    /**
     * Returns 0 when no normal package is found, and 0 counts as 15 days or fewer in
     * refreshCloudState.
     */
    public final int getCloudRemainDays(CloudStoragePackageManager packageManager, String str) {
        MyCloudPackageInfo findNormalPackage = packageManager.getNormalPackage(str);
        if (findNormalPackage == null) {
            return 0;
        }
        return findNormalPackage.getRemainDay();
    }

    /**
     * Keeps the state, device, package code and button mode for the card tap, then updates the
     * card's background, icon, button text and description.
     */
    public final void applyCloudCardState(CloudEntryUiState state, DeviceInfo deviceInfo, int type, int buttonMode, int backgroundRes, int iconRes, int titleRes, CharSequence description) {
        cloudUiState = state;
        currentDevice = deviceInfo;
        cloudCode = type;
        cloudButtonMode = buttonMode;
        cloudCardView.setBackgroundResource(backgroundRes);
        cloudIcon.setImageResource(iconRes);
        cloudActionButton.setText(titleRes);
        cloudStatusText.setText(description);
    }

    /**
     * Mode 1 is the card tap and hands the stored device, code and button mode to CouponLauncher
     * with source 1512. Mode 2 uses business type "001" with source 1510; any other mode uses
     * "007" with 1511.
     */
    public final void openCouponForType(int mode) {
        if (mode == 1) {
            CouponModel couponModel = new CouponModel();
            couponModel.setSource(1512);
            CouponLauncher.launch(activity, currentDevice, cloudCode, cloudButtonMode, couponModel);
            return;
        }
        CouponModel couponModel2 = new CouponModel();
        couponModel2.setBusinessType(mode == 2 ? "001" : "007");
        couponModel2.setSource(mode == 2 ? 1510 : 1511);
        CouponHelper.openCoupon(couponModel2, this.activity);
    }

    /**
     * Signed-out users are sent to login; otherwise a copy of the bound devices is handed over
     * before the coupon page opens.
     */
    public final void openCouponPage() {
        if (!AppUtils.isLoggedIn(getActivityContext())) {
            openActivity(FastLoginActivity.class);
            return;
        }

        List<DeviceInfo> infos = getFilteredDevices(true, false);
        getAppInfo().setPendingList(new ArrayList<>(infos));
        openActivity(CouponActivity.class);
    }

    /**
     * Signed-out users are sent to login; the click is tracked before the page opens.
     */
    private void openTrafficRecharge() {
        if (!AppUtils.isLoggedIn(getActivityContext())) {
            openActivity(FastLoginActivity.class);
            return;
        }
        EventTracker.getInstance().trackCloudRenewClick();
        openActivity(TrafficRechargeActivity.class);
    }

    /**
     * Loads page 1 of the device list behind a loading indicator and keeps only devices bound to
     * this user. The list, possibly empty, is passed as the serializable "deviceInfos" extra; a
     * failure shows the returned message as a toast.
     */
    private void openCloudServicePage() {
        showLoading(getString(R.string.dealing), true);
        DeviceListAction.fetchDevicePage(getActivityContext(), getAppInfo(), 1, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                dismissLoading();
                ArrayList<DeviceInfo> targetDeviceInfos = new ArrayList<>();
                List<DeviceInfo> infos = (List<DeviceInfo>) args[0];
                if (!infos.isEmpty()) {
                    for (DeviceInfo deviceInfo : infos) {
                        if (PermissionHelper.getInstance().isSameUserBound(deviceInfo, getActivityContext(), getAppInfo()))
                            targetDeviceInfos.add(deviceInfo);
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("deviceInfos", targetDeviceInfos);
                EventTracker.getInstance().trackCloudEntryClick();
                openActivity(CloudServiceActivity.class, bundle);
            }

            @Override
            public void onFailure(String Message, int status) {
                dismissLoading();
                ToastUtil.showToast(getActivityContext(), Message);
            }
        });
    }

    /**
     * The title gains the free-ad suffix only with the cloud plan, the China region and a stored
     * cloud device. The cloud-area ad comes from the cached "mine" configuration and is shown only
     * while allowMineAd is true.
     */
    private void refreshCloudEntry() {
        DeviceInfo device = AppPreferences.getCloudDevice(this.getActivityContext());
        if (AppConfig.hasCloudPlan() && AppUtils.isChinaRegion() && device != null) {
            cloudServiceText.setText(this.getString(R.string.cloud_service_1) + "(" + this.getString(R.string.free_ad) + ")");
        } else {
            cloudServiceText.setText(this.getString(R.string.cloud_service_1));
        }
        AdConfig2 adConfig = AppInfo.cache != null ? (AdConfig2) AppInfo.cache.get("mine") : null;
        if (adConfig != null && this.allowMineAd) {
            AdHelper.showAd(adConfig, this.getActivityContext(), this.cloudAdContainer, new AdHelper.EmptyAdListener() {
                @Override
                public void onAdResponse(List<View> views) {
                    // The first response turns further cloud-area ad requests off for this
                    // fragment.
                    NewMineFragment.this.allowMineAd = false;
                }

                @Override
                public void onAdClick(int adType, String adStyle) {
                    EventTracker.getInstance().trackAdClick("mine");
                    NewMineFragment.this.openMineWebOrPage();
                }

                @Override
                public void onAdClose() {
                    NewMineFragment.this.cloudAdContainer.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * Signed-out users go to login. A cached "mine" configuration of type "CS_H5" with extra type
     * 1 opens the store, using the host's pending tabs and params when it is MainActivity; every
     * other case opens the cloud service page.
     */
    private void openMineWebOrPage() {
        if (!AppUtils.isLoggedIn(this.getActivityContext())) {
            this.openActivity(FastLoginActivity.class);
        } else {
            if (AppInfo.cache != null) {
                AdConfig2 config = (AdConfig2) AppInfo.cache.get("mine");
                if (config != null && "CS_H5".equals(config.getAdType()) && config.getExtraConfig() != null && config.getExtraConfig().getExtraType() == 1) {
                    if (this.activity instanceof MainActivity) {
                        AdHelper.openStoreForDevices(this.activity, ((MainActivity) this.activity).pendingTabs, ((MainActivity) this.activity).pendingParams);
                    } else {
                        AdHelper.startStoreActivity(this.activity, null, null);
                    }

                    return;
                }
            }

            this.openCloudServicePage();
        }
    }

    /**
     * When a package is found for the device, the caller's day count is replaced with its AI or
     * normal days. Above zero, for example 7 normal days, the text is the normal-expiry prefix
     * followed by the days string filled with "7"; zero or less gives the generic will-expire
     * text.
     */
    public final String buildExpiryText(int days, DeviceInfo deviceInfo, boolean isCurrentAi) {
        CloudStoragePackageManager manager = CloudStoragePackageManager.getInstance();
        MyCloudPackageInfo cloudPackage = manager.findPackageById(deviceInfo.getIpcId());
        int remainDays = days;
        if (cloudPackage != null) {
            if (isCurrentAi) {
                remainDays = cloudPackage.getRemainDayAI();
            } else {
                remainDays = cloudPackage.getRemainDayNormal();
            }
        }
        if (remainDays > 0) {
            if (isCurrentAi) {
                return String.format(Locale.getDefault(), "%s%s", getContext().getString(R.string.cloud_expire_6), getContext().getString(R.string.expiry_in_day, String.valueOf(remainDays)));
            }
            return String.format(Locale.getDefault(), "%s%s", getContext().getString(R.string.cloud_expire_2), getContext().getString(R.string.expiry_in_day, String.valueOf(remainDays)));
        }
        if (isCurrentAi) {
            return getString(R.string.ai_cloud_will_expire);
        }
        return getString(R.string.cloud_will_expire);
    }

    /**
     * Handles both the layout's own views and the throwaway views from dispatchServiceClick; an id
     * that matches no branch does nothing.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_setting) {
            openAppSetting();
        } else if (viewId == R.id.tv_ap_connect) {
            showApConnectDialog();
        } else if (viewId == R.id.tv_using_help) {
            openUsingTutorial();
        } else if (viewId == R.id.tv_feedback || viewId == R.id.tv_help_center) {
            onFeedbackClick();
        } else if (viewId == R.id.tv_about) {
            openAboutPage();
        } else if (viewId == R.id.cl_cloud) {
            openCouponForType(1);
        } else if (viewId == R.id.tv_bind_tip) {
            // Status 0 refreshes the user and shows the verify-email dialog; any other status
            // opens account binding.
            if (getAppInfo().getUserInfo().getStatus() == 0)
                fetchUserAndVerify();
            else
                openBindAccount();
        } else if (viewId == R.id.tv_app_guide) {
            showAppGuideDialog();
        } else if (viewId == R.id.fl_video_call_setting) {
            openActivity(PushPermissionSetting2Activity.class);
        } else if (viewId == R.id.tv_online_chat) {
            onOnlineChatClick(view);
        } else if (viewId == R.id.cl_info) {
            openPersonalProfile();
        }
    }

    /**
     * Type 4 binds a phone, 2 an email, and 112 is the request code for the result.
     */
    public final void openBindAccount() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", CommissionTool.isPhoneBindMode() ? 4 : 2);
        openActivity(RegActivity.class, 112, bundle);
    }

    /**
     * A default URL is chosen by region; a partner build overrides it, and otherwise the
     * alternate-URL flag does, so the partner check wins when both are true.
     */
    public final void openUsingTutorial() {
        EventTracker.getInstance().trackUsingTutorial();
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", getString(R.string.using_tutorial));
        if (AppUtils.isChinaRegion() || AppUtils.isOverseasRegion()) {
            bundle.putString("url", "https://api.vendor.example/h5/help/html/demo_hall.html?app=1");
        } else {
            bundle.putString("url", "https://api.vendor.example/h5/help_en/html/demo_hall.html?app=1");
        }
        if (Constant.isPartnerBuild()){
            bundle.putString("url", "https://partner-service.example");
        } else if (AppConfig.isAltUrlEnabled()) {
            bundle.putString("url", "https://vendor.example/appstatic/url.html?link_id=partner_3");
        }
        openActivity(MyWebViewActivity.class, bundle);
    }

    public final void openAboutPage() {
        openActivity(AboutActivity.class);
    }

    /**
     * Signed-out users go to login. The pending device list is set only when the host is
     * MainActivity with a non-empty tab list, and an empty DeviceInfo is passed to the feedback
     * page.
     */
    private void onFeedbackClick() {
        if (!AppUtils.isLoggedIn(getActivityContext())) {
            openActivity(FastLoginActivity.class);
            return;
        }
        EventTracker.getInstance().trackDeviceInfo();
        if (activity instanceof MainActivity && !((ArrayList<DeviceInfo>) ((MainActivity) activity).pendingTabs).isEmpty()) {
            getAppInfo().setPendingList((ArrayList<DeviceInfo>) ((MainActivity) activity).pendingTabs);
        }
        AppUtils.openFeedback(getActivity(), getActivityContext(), new DeviceInfo());
    }

    private void showApConnectDialog() {
        new PromotDialogManager.Builder(getActivityContext())
                .setTitle(getString(R.string.warm_tip))
                .setMessage(getString(R.string.watching_video_in_ap_connection_mode_tip))
                .setPositiveButton(getString(com.hw.ad.R.string.confirm), this::onApConnectConfirmed)
                .setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * Saves the current Wi-Fi SSID into Constant.lastToken before opening AP setup with directAp
     * set to 1.
     */
    public final void onApConnectConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        Constant.lastToken = NetworkUtils.getWifiSsid(getActivityContext());
        Bundle bundle = new Bundle();
        bundle.putInt("directAp", 1);
        openActivity(ApConfigStepOneActivity.class, bundle);
    }

    public final void showAppGuideDialog() {
        new PromotDialogManager.Builder(getActivityContext())
                .setTitle(getString(R.string.warm_tip))
                .setMessageRes(R.string.app_guide_alert)
                .setPositiveButton(getString(R.string.app_guide_show), this::onAppGuideConfirmed)
                .setNegativeButton(getString(R.string.app_guide_not_show), (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * Sets the guide flag to -1 and, under MainActivity, switches to tab 0.
     */
    public final void onAppGuideConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppPreferences.setGuideShown(-1);
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).selectTab2(0);
        }
    }

    private void openPhoto() {
        EventTracker.getInstance().trackSessionEnd();
        openActivity(PhotoActivity.class);
    }

    public final void openPersonalProfile() {
        if (!AppUtils.isLoggedIn(getActivityContext())) {
            openActivity(FastLoginActivity.class);
            return;
        }
        openActivity(PersonalProfileActivity.class);
    }

    private void openAppSetting() {
        openActivity(NewAppSettingActivity.class);
    }

    /**
     * The album id has no view for onClick, so it is handled here; every other id is replayed
     * through onClick on a new View carrying that id.
     */
    public final void dispatchServiceClick(int itemId) {
        if (itemId == -1001) {
            openPhoto();
            return;
        }
        View fakeView = new View(getActivityContext());
        fakeView.setId(itemId);
        onClick(fakeView);
    }

    /**
     * The mine-tab dot follows the same permission check as the badge; the cast requires a
     * MainActivity host.
     */
    public final void updateVideoCallSetting() {
        boolean showBadge = !PermissionUtils2.isPermitted(activity, true);
        if (!showBadge) {
            if (getActivity() != null)
                ((MainActivity) getActivity()).setMineTabDot(false);
        } else {
            if (getActivity() != null)
                ((MainActivity) getActivity()).setMineTabDot(true);
        }
        setServiceBadge(R.id.fl_video_call_setting, showBadge);
    }

    @Override
    public void handleEvent(EventMessage message) {
        switch (message.getWhat()) {
            case 248:
                // The event data must be a Boolean; the grid is redrawn only after refreshFuncGrid
                // has run at least once, which is when iconIds stops being null.
                couponBadgeEnabled = (Boolean) message.getData();
                if (iconIds != null) {
                    this.refreshFuncGrid();
                }
                break;
            case 134:
            case 144:
                // For events 134 and 144 the data must be an Integer; 0 shows the bind tip and the
                // tab dot, any other value hides both.
                if ((Integer) message.getData() == 0) {
                    bindTipView.setVisibility(View.VISIBLE);
                    if (getActivity() != null)
                        ((MainActivity) getActivity()).setMineTabDot(true);
                } else {
                    bindTipView.setVisibility(View.GONE);
                    if (getActivity() != null)
                        ((MainActivity) getActivity()).setMineTabDot(false);
                }
                break;
        }
    }

    /**
     * Updates only the first entry with a matching id; an id not in serviceItems, as before
     * buildServiceItems, changes nothing.
     */
    public final void setServiceBadge(int itemId, boolean badgeShown) {
        for (MineServiceItem item : serviceItems) {
            if (item.itemId != itemId) {
                continue;
            }
            item.badgeShown = badgeShown;
            if (mineServiceAdapter != null) {
                mineServiceAdapter.notifyDataSetChanged();
            }
            return;
        }
    }

    /**
     * Builds a new list on each call, keeping the order of serviceItems.
     */
    public final List<MineServiceItem> getVisibleServiceItems() {
        List<MineServiceItem> visibleItems = new ArrayList<>();
        for (MineServiceItem item : serviceItems) {
            if (!item.visibleInList) {
                continue;
            }
            visibleItems.add(item);
        }
        return visibleItems;
    }

    /**
     * The verify-email dialog opens whether the user fetch succeeds or fails.
     */
    private void fetchUserAndVerify() {
        UserAction.fetchUserData(getActivityContext(), new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                dismissLoading();
                showVerifyEmailDialog();
            }

            @Override
            public void onFailure(String Message, int status) {
                dismissLoading();
                showVerifyEmailDialog();
            }
        });
    }

    /**
     * Copies the usable, in-use and expired lists from the reply map into a new CloudPackageList,
     * hands it to the package manager, then recomputes the card. A failure leaves the card as it
     * was.
     */
    public void loadCloudPackages() {
        CloudAction.queryDeviceList(getActivityContext(), 1, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                HashMap result = (HashMap) args[0];
                List usablePackages = (List) result.get("usablePackage");
                List inUsePackages = (List) result.get("inusedPackage");
                List expiredPackages = (List) result.get("expirePackage");
                cloudPackageList = new CloudPackageList();
                cloudPackageList.setInUsePackages(inUsePackages);
                cloudPackageList.setExpiredPackages(expiredPackages);
                cloudPackageList.setUsablePackages(usablePackages);
                CloudStoragePackageManager.getInstance().updatePackageList(cloudPackageList);
                refreshCloudState();
            }

            @Override
            public void onFailure(String message, int status) {
            }
        });
    }

    /**
     * Uses the remote background, scaled with FitCenter, only when CloudManager reports it both
     * ready and valid; otherwise the bundled image is set. Any exception leaves the background
     * unchanged.
     */
    public void loadCloudBackground() {
        try {
            if (CloudManager.getInstance().isBackgroundReady() && CloudManager.getInstance().isBackgroundValid()) {
                Glide.with(this).load(CloudManager.getInstance().getCloudBgUrl()).apply(
                        new RequestOptions().transform(new FitCenter())
                ).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        NewMineFragment.this.scrollView.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
                // Light status bar icons are cleared for the remote image; onPause sets them
                // again.
                StatusBarUtils.clearLightStatusBar(activity);
            } else {
                scrollView.setBackgroundResource(R.drawable.img_mine_bg);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs each time the tab comes back, so plan flags, sign-in state, ads, badges and background
     * reflect changes made elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshFuncGrid();
        refreshUserInfo();
        loadMineAdIfNeeded();
        refreshCloudEntry();
        updateVideoCallSetting();
        loadCloudBackground();
    }

    @Override
    public void onPause() {
        super.onPause();
        StatusBarUtils.setLightStatusBar(activity);
    }

    /**
     * Values kept in cloudUiState by applyCloudCardState.
     */
    public enum CloudEntryUiState {
        OPEN,
        RENEW,
        RENEW_SOON,
        UPGRADE
    }

    /**
     * Signed-out users go to login. With a MainActivity host and any devices, the pending list is
     * set and the cloud plan picks the device chat, otherwise the device chooser; without devices
     * the general chat page opens with an empty DeviceInfo.
     */
    public void onOnlineChatClick(View view) {
        if (!AppUtils.isLoggedIn(getActivityContext())) {
            openActivity(FastLoginActivity.class);
            return;
        }
        if (this.activity instanceof MainActivity && !((ArrayList<DeviceInfo>) getFilteredDevices(false, false)).isEmpty()) {
            getAppInfo().setPendingList((ArrayList) ((MainActivity) this.activity).pendingTabs);
            if (AppConfig.hasCloudPlan()) {
                AppUtils.openChatDevice(activity, getActivityContext(), null);
            } else {
                startActivity(new Intent(activity, ChooseDeviceToChatActivity.class));
            }
        } else {
            AppUtils.openChatPage(getActivity(), getActivityContext(), new DeviceInfo());
        }
    }

}
