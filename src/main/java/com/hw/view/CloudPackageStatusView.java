/*
 * A card area that shows the status of a camera's regular cloud storage package and AI cloud
 * package, and opens the matching purchase or coupon screen when tapped. updateDevice is the main
 * entry: it asks CloudStoragePackageManager for both package states and the remaining days, then
 * updateCardStates turns them into UI states and runs the layout, title, status badge, banner and
 * visibility passes in a fixed order. The fields cloudStatus, cloudCardState, aiCardState,
 * deviceInfo and pageStatus are kept from the last update, because the click handlers read them
 * later to choose what to launch.
 */
package com.hw.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.brivotec.AppConfig;
import com.brivotec.AppUtils;
import com.brivotec.CouponLauncher;
import com.hw.activity.minefragement.coupon.CouponModel;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.constant.Constant;
import com.hw.manager.CloudStoragePackageManager;

/**
 * The padding and top-margin fields hold values read from the inflated layout once, so that
 * updateCardLayout can return to them after it has changed padding and margins for other modes.
 */
public class CloudPackageStatusView extends FrameLayout {
    public View packageRootView;
    public View packageCardsView;
    public View cloudCardView;
    public View aiCardView;
    public View dividerView;
    public View normalStatusView;
    public TextView cloudStatusText;
    public TextView titleText;
    public TextView descText;
    public TextView aiStatusText;
    public TextView statusDescText;
    public RoundTextView openButton;
    public ImageView iconView;
    public int paddingStart;
    public int paddingEnd;
    public int paddingTop;
    public int paddingBottom;
    public int defaultCardsTopMargin;
    public int horizontalPadding;
    public DeviceInfo deviceInfo;
    public PackageStatus cloudStatus = PackageStatus.NOT_OPENED;
    public PackageStatus aiStatus = PackageStatus.NOT_OPENED;
    public int remainDay; //云套餐剩余天数
    public CloudCardUiState cloudCardState = CloudCardUiState.NOT_OPENED;
    public AiCardUiState aiCardState = AiCardUiState.NOT_OPENED;
    public PageStatus pageStatus = PageStatus.NONE;


    /**
     * Every constructor leads to the three-argument one, so initViews runs exactly once for each
     * instance, whichever constructor the layout inflater uses.
     */
    public CloudPackageStatusView(@NonNull Context context) {
        this(context, null);
    }

    public CloudPackageStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudPackageStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates the layout into this FrameLayout, then records the original padding and card top
     * margin before any state call changes them. Finally it applies a NOT_OPENED starting state
     * with the banner hidden and sets the default click handlers.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_cloud_package_status_view, this, true);
        packageRootView = findViewById(R.id.ll_cloud_package_root);
        packageCardsView = findViewById(R.id.ll_cloud_package_cards);
        cloudCardView = findViewById(R.id.cl_cloud_card);
        aiCardView = findViewById(R.id.cl_ai_cloud_card);
        dividerView = findViewById(R.id.v_cloud_package_divider);
        normalStatusView = findViewById(R.id.cl_normal_status);
        cloudStatusText = findViewById(R.id.tv_cloud_status);
        titleText = findViewById(R.id.tv_cloud_title);
        descText = findViewById(R.id.tv_cloud_desc);
        aiStatusText = findViewById(R.id.tv_ai_cloud_status);
        statusDescText = findViewById(R.id.tv_cloud_status_desc);
        openButton = findViewById(R.id.rtv_1);
        iconView = findViewById(R.id.iv_cloud_icon_1);

        // Read before any update, because updateCardLayout overwrites this padding and later
        // restores it from these fields.
        if (packageRootView != null) {
            paddingStart = packageRootView.getPaddingStart();
            paddingEnd = packageRootView.getPaddingEnd();
            paddingTop = packageRootView.getPaddingTop();
            paddingBottom = packageRootView.getPaddingBottom();
        }
        if (packageCardsView != null) {
            ViewGroup.LayoutParams layoutParams = packageCardsView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                defaultCardsTopMargin = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
            }
        }
        horizontalPadding = getResources().getDimensionPixelSize(R.dimen.dp_15);
        setCloudStatus(PackageStatus.NOT_OPENED);
        setAiCloudStatus(PackageStatus.NOT_OPENED);
        updateOpenButton(false);
        bindClickListeners();
    }

    /**
     * Only the status badge text changes here. Layout and visibility are left as they are, and
     * toCloudCardState never gives UPGRADE, so this cannot show the upgrade badge that
     * updateCardStates can.
     */
    public void setCloudStatus(@NonNull PackageStatus status) {
        cloudStatus = status;
        cloudCardState = toCloudCardState(status);
        updateCloudStatusText(cloudCardState);
    }

    public void setAiCloudStatus(@NonNull PackageStatus status) {
        aiStatus = status;
        aiCardState = toAiCardState(status);
        updateAiStatusText(aiCardState);
    }

    /**
     * Replaces the default handlers from bindClickListeners, so cloud card taps no longer open the
     * coupon screen. The banner gets the same listener instead of openCloudPackage. cloudCardView
     * is used without a null check, unlike in other methods.
     */
    public void setOnCloudClickListener(@Nullable View.OnClickListener listener) {
        cloudCardView.setOnClickListener(listener);
        if (normalStatusView != null) {
            normalStatusView.setOnClickListener(listener);
        }
    }

    public void setOnAiCloudClickListener(@Nullable View.OnClickListener listener) {
        aiCardView.setOnClickListener(listener);
    }

    /**
     * setDeviceStatus and updatePackageStatus below pass their arguments here unchanged, and this
     * method passes them on with the singleton package manager.
     */
    public void updateDeviceStatus(DeviceInfo deviceInfo, boolean isLongTermPlan, PageStatus status) {
        updateDevice(deviceInfo, CloudStoragePackageManager.getInstance(), isLongTermPlan, status);
    }

    public void setDeviceStatus(DeviceInfo deviceInfo, boolean isLongTermPlan, PageStatus status) {
        updateDeviceStatus(deviceInfo, isLongTermPlan, status);
    }

    public void updatePackageStatus(DeviceInfo deviceInfo, boolean isLongTermPlan, PageStatus status) {
        updateDeviceStatus(deviceInfo, isLongTermPlan, status);
    }

    /**
     * Only changes which coupon source the click handlers attach. The next updateDevice call
     * overwrites it with its own status argument.
     */
    public void setPageStatus(PageStatus status){
        this.pageStatus = status;
    }

    /**
     * With a null deviceInfo the device counts as having no cloud support and the ipcId is null,
     * so both packages read as NOT_OPENED and remainDay is 0. The locals hide the fields of the
     * same names; the fields are set in updateCardStates.
     */
    public void updateDevice(DeviceInfo deviceInfo, CloudStoragePackageManager packageManager, boolean isLongTermPlan, PageStatus status) {
        this.deviceInfo = deviceInfo;
        this.pageStatus = status;
        boolean deviceSupportCloud = deviceInfo != null && Constant.isCloudSupportedDevice(deviceInfo);
        String ipcId = deviceInfo == null ? null : deviceInfo.getIpcId();
        PackageStatus cloudStatus = getCloudPackageStatus(ipcId, packageManager);
        PackageStatus aiStatus = getAiPackageStatus(ipcId, packageManager);
        int remainDay = getRemainDay(ipcId, packageManager);
        updateCardStates(deviceSupportCloud, isLongTermPlan, cloudStatus, aiStatus, remainDay);
    }

    /**
     * The order matters. The fields are set first because updateOpenButton and the click handlers
     * read them. updateOpenButton sets the banner's visibility, but updateCardVisibility runs last
     * and has the final say over all visibility.
     */
    public final void updateCardStates(boolean deviceSupportCloud, boolean isLongTermPlan, PackageStatus cloudStatus, PackageStatus aiStatus, int remainDay) {
        this.cloudStatus = cloudStatus;
        this.aiStatus = aiStatus;
        this.remainDay = remainDay;
        cloudCardState = resolveCloudCardState(deviceSupportCloud, cloudStatus, aiStatus, remainDay);
        aiCardState = toAiCardUiState(aiStatus);
        boolean showAdventStatus = shouldShowAdventBanner(deviceSupportCloud, isLongTermPlan, cloudStatus);

        updateCardLayout(deviceSupportCloud, isLongTermPlan);

        // Both badges are made visible on every update, even in modes where their cards are hidden
        // later.
        if (cloudStatusText != null) {
            cloudStatusText.setVisibility(VISIBLE);
        }
        if (aiStatusText != null) {
            aiStatusText.setVisibility(VISIBLE);
        }

        updateCloudTitle(deviceSupportCloud, isLongTermPlan);
        updateCloudStatusText(cloudCardState);
        updateAiStatusText(aiCardState);
        updateOpenButton(showAdventStatus);
        updateCardVisibility(deviceSupportCloud, isLongTermPlan, cloudStatus, showAdventStatus);
    }
    /**
     * Reads the cloudStatus field, not a parameter, so updateCardStates must assign it first.
     * EXPIRED switches the button to the renew text, a dark colour, no trailing arrow, the expired
     * icon and the expired banner background; every other status gets the open-now look.
     */
    public final void updateOpenButton(boolean advent) {
        boolean expired = cloudStatus == PackageStatus.EXPIRED;
        if (openButton != null) {
            openButton.setText(expired ? R.string.cloud_renew : R.string.cloud_open_now);
            openButton.setTextColor(expired ? ContextCompat.getColor(getContext(), R.color.color_333333) : ContextCompat.getColor(getContext(), R.color.color_F1C40F));
            openButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, expired ? 0 : R.drawable.icon_common_arrow_orange, 0);
        }
        if (statusDescText != null) {
            statusDescText.setText(expired ? R.string.cloud_expire_4 : R.string.cloud_desc_1);
        }
        if (iconView != null) {
            iconView.setImageResource(expired ? R.drawable.icon_expire_cloud : R.drawable.new_icon_mine_cloud);
        }
        if (normalStatusView != null) {
            normalStatusView.setBackgroundResource(expired ? R.drawable.bg_mine_cloud_card_expire : R.drawable.bg_cloud_advent_period);
        }
        // advent only sets the starting visibility here; updateCardVisibility may change it again
        // in the same update.
        if (normalStatusView != null) {
            normalStatusView.setVisibility(advent ? VISIBLE : GONE);
        }
    }

    /**
     * The banner is only for devices without cloud support that are on a long-term plan and whose
     * cloud package is not active. Example: unsupported, long-term, EXPIRED gives true; the same
     * case with OPENED gives false; any supported device gives false.
     */
    public final boolean shouldShowAdventBanner(boolean deviceSupportCloud, boolean isLongTermPlan, PackageStatus cloudStatus) {
        if (deviceSupportCloud || !isLongTermPlan) {
            return false;
        }
        return cloudStatus == PackageStatus.NOT_OPENED || cloudStatus == PackageStatus.EXPIRED;
    }

    /**
     * The cloud feature switch comes before everything else: when it is off, the whole root is
     * hidden whatever the device or package state.
     */
    public final void updateCardVisibility(boolean deviceSupportCloud, boolean isLongTermPlan, PackageStatus cloudStatus, boolean showAdventStatus) {
        if (!AppConfig.isCloudFeatureEnabled()) {
            if (packageRootView != null) {
                packageRootView.setVisibility(GONE);
            }
            return;
        }
        // Supported devices show both cards and never the banner.
        if (deviceSupportCloud) {
            if (packageRootView != null) {
                packageRootView.setVisibility(VISIBLE);
            }
            if (packageCardsView != null) {
                packageCardsView.setVisibility(VISIBLE);
            }
            if (cloudCardView != null) {
                cloudCardView.setVisibility(VISIBLE);
            }
            if (aiCardView != null) {
                aiCardView.setVisibility(VISIBLE);
            }
            if (normalStatusView != null) {
                normalStatusView.setVisibility(GONE);
            }
            return;
        }

        // Unsupported devices on a long-term plan show only the banner, and the root is hidden
        // entirely when no banner is due, so an active package leaves no empty space.
        if (isLongTermPlan) {
            if (packageCardsView != null) {
                packageCardsView.setVisibility(GONE);
            }
            if (cloudCardView != null) {
                cloudCardView.setVisibility(GONE);
            }
            if (aiCardView != null) {
                aiCardView.setVisibility(GONE);
            }
            if (normalStatusView != null) {
                normalStatusView.setVisibility(showAdventStatus ? VISIBLE : GONE);
            }
            if (packageRootView != null) {
                packageRootView.setVisibility(showAdventStatus ? VISIBLE : GONE);
            }
            return;
        }

        // Unsupported devices without a long-term plan get the single flat cloud card. The whole
        // block is hidden once the cloud package is OPENED.
        boolean hideRoot = cloudStatus == PackageStatus.OPENED;
        if (packageRootView != null) {
            packageRootView.setVisibility(hideRoot ? GONE : VISIBLE);
        }
        if (packageCardsView != null) {
            packageCardsView.setVisibility(VISIBLE);
        }
        if (cloudCardView != null) {
            cloudCardView.setVisibility(VISIBLE);
        }
        if (aiCardView != null) {
            aiCardView.setVisibility(GONE);
        }
        if (normalStatusView != null) {
            normalStatusView.setVisibility(GONE);
        }
    }

    /**
     * Does nothing unless both text views exist. Supported devices and long-term plans share one
     * title and description. Other devices get the service title, with the free-ad label added in
     * parentheses only when both the cloud feature and free-ad flags are on.
     */
    public final void updateCloudTitle(boolean deviceSupportCloud, boolean isLongTermPlan) {
        if (titleText == null || descText == null) {
            return;
        }
        if (deviceSupportCloud || isLongTermPlan) {
            titleText.setText(R.string.cloud_storage);
            descText.setText(R.string.cloud_desc_5);
            return;
        }
        if (AppConfig.isCloudFeatureEnabled() && AppUtils.isFreeAdEnabled()) {
            titleText.setText(getContext().getString(R.string.cloud_service_1) + "(" + getContext().getString(R.string.free_ad) + ")");
        } else {
            titleText.setText(getContext().getString(R.string.cloud_service_1));
        }
        descText.setText(R.string.cloud_desc_1);
    }

    /**
     * The order of checks decides the result. Expired and not-opened packages map straight across,
     * and unsupported devices never get UPGRADE. UPGRADE needs a supported device, an OPENED cloud
     * package, an AI package that is not OPENED, and more than 15 remaining days. Example: AI
     * EXPIRED with 16 days gives UPGRADE; with exactly 15 days it gives OPENED.
     */
    public final CloudCardUiState resolveCloudCardState(boolean deviceSupportCloud, PackageStatus cloudStatus, PackageStatus aiStatus, int remainDay) {
        if (cloudStatus == PackageStatus.EXPIRED) {
            return CloudCardUiState.EXPIRED;
        }
        if (cloudStatus == PackageStatus.NOT_OPENED) {
            return CloudCardUiState.NOT_OPENED;
        }
        if (!deviceSupportCloud) {
            return CloudCardUiState.OPENED;
        }
        if (aiStatus == PackageStatus.OPENED) {
            return CloudCardUiState.OPENED;
        }
        if (remainDay > 15) {
            return CloudCardUiState.UPGRADE ;
        }
        return CloudCardUiState.OPENED ;
    }

    /**
     * Same mapping as toAiCardState below. A null status throws NullPointerException at the
     * switch, so the default branch only catches enum values not listed.
     */
    public final AiCardUiState toAiCardUiState(PackageStatus status) {
        switch (status) {
            case OPENED:
                return AiCardUiState.OPENED;
            case EXPIRED:
                return AiCardUiState.EXPIRED;
            case NOT_OPENED:
            default:
                return AiCardUiState.NOT_OPENED;
        }
    }

    public final AiCardUiState toAiCardState(PackageStatus status) {
        switch (status) {
            case OPENED:
                return AiCardUiState.OPENED;
            case EXPIRED:
                return AiCardUiState.EXPIRED;
            case NOT_OPENED:
            default:
                return AiCardUiState.NOT_OPENED;
        }
    }

    /**
     * UPGRADE uses the opened background with its own text, so an upgradeable package still looks
     * active. Unknown states fall back to the not-activated look.
     */
    public final void updateCloudStatusText(CloudCardUiState state) {
        if (cloudStatusText == null) {
            return;
        }
        switch (state) {
            case UPGRADE:
                cloudStatusText.setText(R.string.cloud_open_4);
                cloudStatusText.setBackgroundResource(R.drawable.bg_cloud_package_status_opened);
                break;
            case OPENED:
                cloudStatusText.setText(R.string.cloud_opened);
                cloudStatusText.setBackgroundResource(R.drawable.bg_cloud_package_status_opened);
                break;
            case EXPIRED:
                cloudStatusText.setText(R.string.cloud_open_3);
                cloudStatusText.setBackgroundResource(R.drawable.bg_cloud_package_status_expired);
                break;
            case NOT_OPENED:
            default:
                cloudStatusText.setText(R.string.nonactivated);
                cloudStatusText.setBackgroundResource(R.drawable.bg_cloud_package_status_not_opened);
                break;
        }
    }

    /**
     * Same badge styling as the cloud card, without the UPGRADE case, because AiCardUiState has no
     * such value.
     */
    public final void updateAiStatusText(AiCardUiState state) {
        if (aiStatusText == null) {
            return;
        }
        switch (state) {
            case OPENED:
                aiStatusText.setText(R.string.cloud_opened);
                aiStatusText.setBackgroundResource(R.drawable.bg_cloud_package_status_opened);
                break;
            case EXPIRED:
                aiStatusText.setText(R.string.cloud_open_3);
                aiStatusText.setBackgroundResource(R.drawable.bg_cloud_package_status_expired);
                break;
            case NOT_OPENED:
            default:
                aiStatusText.setText(R.string.nonactivated);
                aiStatusText.setBackgroundResource(R.drawable.bg_cloud_package_status_not_opened);
                break;
        }
    }

    /**
     * A null or blank id (for example "  ", which trims to empty), a missing manager or a manager
     * with no bundle all count as NOT_OPENED, without querying the manager.
     */
    public final PackageStatus getCloudPackageStatus(String ipcId, CloudStoragePackageManager packageManager) {
        if (ipcId == null || ipcId.trim().isEmpty() || packageManager == null || !packageManager.hasBundle()) {
            return PackageStatus.NOT_OPENED;
        }
        return resolvePackageStatus(packageManager.isNormalOpened(ipcId), packageManager.isNormalExpired(ipcId));
    }

    /**
     * The guard matches getCloudPackageStatus. A missing normal package also gives 0, which never
     * reaches the greater-than-15 UPGRADE threshold in resolveCloudCardState.
     */
    public final int getRemainDay(String ipcId, CloudStoragePackageManager packageManager){
        if (ipcId == null || ipcId.trim().isEmpty() || packageManager == null || !packageManager.hasBundle()) {
            return 0;
        }
        MyCloudPackageInfo myCloudPackageInfo = packageManager.getNormalPackage(ipcId);
        if (myCloudPackageInfo == null)
            return 0;
        return myCloudPackageInfo.getRemainDay();
    }

    public final PackageStatus getAiPackageStatus(String ipcId, CloudStoragePackageManager packageManager) {
        if (ipcId == null || ipcId.trim().isEmpty() || packageManager == null || !packageManager.hasBundle()) {
            return PackageStatus.NOT_OPENED;
        }
        return resolvePackageStatus(packageManager.isAiOpened(ipcId), packageManager.isAiExpired(ipcId));
    }

    /**
     * Default handlers set at construction. The method references are bound to this view, so the
     * click handlers always read the latest state fields at tap time.
     */
    public final void bindClickListeners() {
        View.OnClickListener cloudCardClickListener = this::onCloudCardClick;
        View.OnClickListener cloudStatusClickListener = this::onCloudStatusClick;
        View.OnClickListener aiCardClickListener = this::onAiCardClick;
        if (cloudCardView != null) {
            cloudCardView.setOnClickListener(cloudCardClickListener);
        }
        if (normalStatusView != null) {
            normalStatusView.setOnClickListener(cloudStatusClickListener);
        }
        if (aiCardView != null) {
            aiCardView.setOnClickListener(aiCardClickListener);
        }
    }

    public final void onCloudCardClick(View view) {
        openCloudCoupon();
    }

    public final void onCloudStatusClick(View view) {
        openCloudPackage();
    }

    public final void onAiCardClick(View view) {
        openAiCoupon();
    }

    /**
     * Nothing happens when the view's context is not an Activity. The coupon source follows
     * pageStatus, and with NONE a null coupon model is passed. OPENED and EXPIRED share one launch
     * mode. UPGRADE passes the same first code that openAiCoupon uses, with its own mode, and
     * NOT_OPENED falls to the default.
     */
    public final void openCloudCoupon() {
        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        // Coupon source code depends on the hosting page.
        CouponModel couponModel = null;
        if (pageStatus == PageStatus.CLOUD) {
            couponModel = new CouponModel();
            couponModel.setSource(1503);
        } else if (pageStatus == PageStatus.TFRECORD) {
            couponModel = new CouponModel();
            couponModel.setSource(1508);
        } else if (pageStatus == PageStatus.VideoWatch) {
            couponModel = new CouponModel();
            couponModel.setSource(1501);
        }
        switch (cloudCardState) {
            case OPENED:
            case EXPIRED:
                CouponLauncher.launch(activity, deviceInfo, 100, 0, couponModel);
                break;
            case UPGRADE:
                CouponLauncher.launch(activity, deviceInfo, 101, 2, couponModel);
                break;
            default:
                CouponLauncher.launch(activity, deviceInfo, 100, 1, couponModel);
                break;
        }
    }

    /**
     * Used by the banner. The bundle type comes from the raw cloudStatus field, not
     * cloudCardState: EXPIRED gives 0 and all other values give 1. The source codes match
     * openCloudCoupon's for each page.
     */
    public final void openCloudPackage() {
        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        CouponModel couponModel = null;
        if (pageStatus == PageStatus.CLOUD) {
            couponModel = new CouponModel();
            couponModel.setSource(1503);
        } else if (pageStatus == PageStatus.TFRECORD) {
            couponModel = new CouponModel();
            couponModel.setSource(1508);
        } else if (pageStatus == PageStatus.VideoWatch) {
            couponModel = new CouponModel();
            couponModel.setSource(1501);
        }
        int bundleType = cloudStatus == PackageStatus.EXPIRED ? 0 : 1;
        CouponLauncher.launch(activity, deviceInfo, 100, bundleType, couponModel);
    }

    /**
     * The AI source codes differ from the cloud ones for the same page, and the launch mode is
     * chosen from aiCardState in the same way as the cloud card's non-upgrade cases.
     */
    public final void openAiCoupon() {
        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        CouponModel couponModel = null;
        if (pageStatus == PageStatus.CLOUD) {
            couponModel = new CouponModel();
            couponModel.setSource(1504);
        } else if (pageStatus == PageStatus.TFRECORD) {
            couponModel = new CouponModel();
            couponModel.setSource(1509);
        } else if (pageStatus == PageStatus.VideoWatch) {
            couponModel = new CouponModel();
            couponModel.setSource(1502);
        }
        switch (aiCardState) {
            case OPENED:
            case EXPIRED:
                CouponLauncher.launch(activity, deviceInfo, 101, 0, couponModel);
                break;
            default:
                CouponLauncher.launch(activity, deviceInfo, 101, 1, couponModel);
                break;
        }
    }

    /**
     * Only a context that is itself an Activity is returned. A wrapped context gives null, and
     * then every click handler returns without launching anything.
     */
    @Nullable
    private Activity getHostActivity() {
        Context context = getContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * opened is checked first, so the expired flag has no effect on a package that was never
     * opened. Example: (false, true) gives NOT_OPENED and (true, true) gives EXPIRED.
     */
    public final PackageStatus resolvePackageStatus(boolean opened, boolean expired) {
        if (!opened) {
            return PackageStatus.NOT_OPENED;
        }
        if (expired) {
            return PackageStatus.EXPIRED;
        }
        return PackageStatus.OPENED;
    }

    /**
     * Direct mapping with no UPGRADE case, used by setCloudStatus, which has no remaining-days or
     * AI information.
     */
    public final CloudCardUiState toCloudCardState(PackageStatus status) {
        switch (status) {
            case OPENED:
                return CloudCardUiState.OPENED;
            case EXPIRED:
                return CloudCardUiState.EXPIRED;
            case NOT_OPENED:
            default:
                return CloudCardUiState.NOT_OPENED;
        }
    }

    /**
     * Sets padding, margin, backgrounds and divider for the three modes. The root is made visible
     * first, and updateCardVisibility may hide it again afterwards. A supported device gets the
     * padding and margin recorded in initViews. A long-term plan keeps the recorded top and bottom
     * padding but uses the fixed horizontal padding on both sides. Otherwise start, top and end
     * padding and the top margin are zeroed and the flat card background is used.
     */
    public final void updateCardLayout(boolean deviceSupportCloud, boolean isLongTermPlan) {
        if (packageRootView != null) {
            packageRootView.setVisibility(VISIBLE);
        }

        if (deviceSupportCloud) {
            if (packageCardsView != null) {
                packageCardsView.setVisibility(VISIBLE);
            }
            if (cloudCardView != null) {
                cloudCardView.setVisibility(VISIBLE);
                cloudCardView.setBackgroundResource(R.drawable.bg_cloud_package_card_normal);
            }
            if (aiCardView != null) {
                aiCardView.setVisibility(VISIBLE);
            }
            if (dividerView != null) {
                dividerView.setVisibility(VISIBLE);
            }
            if (normalStatusView != null) {
                normalStatusView.setVisibility(GONE);
            }
            if (packageRootView != null) {
                packageRootView.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
            }
            setCardsTopMargin(defaultCardsTopMargin);
            return;
        }

        // Hides the card container but still styles cloudCardView, so its background is correct if
        // a later update shows the container again.
        if (isLongTermPlan) {
            if (packageRootView != null) {
                packageRootView.setPaddingRelative(horizontalPadding, paddingTop, horizontalPadding, paddingBottom);
            }
            setCardsTopMargin(defaultCardsTopMargin);
            if (packageCardsView != null) {
                packageCardsView.setVisibility(GONE);
            }
            if (normalStatusView != null) {
                normalStatusView.setVisibility(VISIBLE);
            }
            if (cloudCardView != null) {
                cloudCardView.setVisibility(VISIBLE);
                cloudCardView.setBackgroundResource(R.drawable.bg_cloud_package_card_normal);
            }
            if (aiCardView != null) {
                aiCardView.setVisibility(GONE);
            }
            if (dividerView != null) {
                dividerView.setVisibility(GONE);
            }
            return;
        }

        if (packageCardsView != null) {
            packageCardsView.setVisibility(VISIBLE);
        }
        if (packageRootView != null) {
            packageRootView.setPaddingRelative(0, 0, 0, paddingBottom);
        }
        setCardsTopMargin(0);
        if (normalStatusView != null) {
            normalStatusView.setVisibility(GONE);
        }
        if (cloudCardView != null) {
            cloudCardView.setVisibility(VISIBLE);
            cloudCardView.setBackgroundResource(R.drawable.bg_cloud_package_card_normal_flat);
        }
        if (aiCardView != null) {
            aiCardView.setVisibility(GONE);
        }
        if (dividerView != null) {
            dividerView.setVisibility(GONE);
        }
    }

    /**
     * Only MarginLayoutParams carry a top margin, so other types are left alone. Returning early
     * when the value is unchanged avoids a needless setLayoutParams call, which is what makes a
     * changed margin take effect.
     */
    public final void setCardsTopMargin(int topMargin) {
        if (packageCardsView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = packageCardsView.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        if (marginLayoutParams.topMargin == topMargin) {
            return;
        }
        marginLayoutParams.topMargin = topMargin;
        packageCardsView.setLayoutParams(marginLayoutParams);
    }

    /**
     * Package state as read from the manager, before device support and remaining days are taken
     * into account.
     */
    public enum PackageStatus {
        NOT_OPENED,
        OPENED,
        EXPIRED
    }

    /**
     * UPGRADE exists only on the card side and is produced only by resolveCloudCardState.
     */
    public enum CloudCardUiState {
        NOT_OPENED,
        OPENED,
        EXPIRED,
        UPGRADE
    }

    public enum AiCardUiState {
        NOT_OPENED,
        OPENED,
        EXPIRED
    }

    /**
     * Chooses the coupon source code in the click handlers. NONE means no coupon model is sent.
     */
    public enum PageStatus{
        NONE,
        VideoWatch,
        CLOUD,
        TFRECORD
    }
}
