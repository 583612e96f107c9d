/*
 * Shows a full-screen dialog that lists light modes for a device, lets the user pick one and
 * confirm it. The list starts from five fixed modes. Each mode is kept only if the supplied map
 * has an entry for its localized title or its resource entry name, and that map value becomes the
 * item's index. An item whose index equals the current index starts selected. Tapping a row moves
 * the selection and records its index. Confirm passes that index to the ConfirmListener before the
 * fade-and-shrink exit animation dismisses the dialog. onStart() fills the screen, runs the enter
 * animation and, after layout, sets the list height to fit every row.
 */
package com.hw.view.dialog.light;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.brivotec.LightModeAdapter;
import com.brivotec.LightModeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LightModePopView extends Dialog {

    public interface ConfirmListener {
		/**
		 * Receives the map value of the chosen mode, not its row position in the list.
		 */
		void onConfirm(int index);
	}

    public interface CancelListener {
	}

    private final Context mContext;
    private final DeviceInfo mDevice;
    private final Map<String, Integer> mModeDict;
    /**
     * mSelectedIndex starts equal to mCurrentIndex and changes only on row taps, so confirming
     * without a tap reports the original index.
     */
    private final int mCurrentIndex;
    private int mSelectedIndex;
    private List<LightModeItem> mDataList;
    private LightModeAdapter mAdapter;
    private ConfirmListener mConfirmListener;
    private CancelListener mCancelListener;

    private View mOverlayView;
    private View mCardView;
    private TextView mTitleLabel;
    private ListView mListView;

    public LightModePopView(Context context, DeviceInfo device, Map<String, Integer> light_dict, int index) {
        super(context);
        this.mContext = context;
        this.mDevice = device;
        this.mModeDict = light_dict;
        this.mCurrentIndex = index;
        this.mSelectedIndex = index;
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        // Must come before setContentView below, because Android rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_light_mode_pop, null);

        mOverlayView = view.findViewById(R.id.overlay_view);
        mCardView = view.findViewById(R.id.card_view);
        mTitleLabel = (TextView) view.findViewById(R.id.title_label);
        mListView = (ListView) view.findViewById(R.id.list_view);
        TextView cancelBtn = (TextView) view.findViewById(R.id.cancel_btn);
        TextView confirmBtn = (TextView) view.findViewById(R.id.confirm_btn);


        setContentView(view);


        // The fallback text is used only if the resource lookup throws.
        mTitleLabel.setText(getStringSafe(R.string.light_mode_pop_title, "灯光模式"));


        // Build data list
        mDataList = buildDataList();


        mAdapter = new LightModeAdapter(mContext, mDataList);
        mListView.setAdapter(mAdapter);
        mListView.setScrollBarSize(0);

        // Item click
        mListView.setOnItemClickListener((parent, itemView, position, id) -> {
            LightModeItem item = getItemSafe(position);
            if (item == null) return;
            // Tapping the already selected row returns early, so the adapter is not refreshed
            // needlessly.
            if (item.selected) return;

            // Deselect all
            for (LightModeItem data : mDataList) {
                data.selected = false;
            }
            item.selected = true;
            // item.index is the map value, so it can differ from the row position; for example,
            // row 0 may carry index 3.
            mSelectedIndex = item.index;
            mAdapter.notifyDataSetChanged();
        });


        // Cancel
        cancelBtn.setOnClickListener(v -> {
            dismissWithAnimation();
        });

        // Confirm
        confirmBtn.setOnClickListener(v -> {
            // The listener runs before the exit animation starts; with no listener, Confirm just
            // closes the dialog like Cancel.
            if (mConfirmListener != null) {
                mConfirmListener.onConfirm(mSelectedIndex);
            }
            dismissWithAnimation();
        });

        // Overlay click to dismiss
        mOverlayView.setOnClickListener(v -> {
            dismissWithAnimation();
        });
    }

    /**
     * Keeps master order whatever order the map has; a map holding keys for only two of the five
     * modes yields a two-row list.
     */
    private List<LightModeItem> buildDataList() {
        List<LightModeItem> result = new ArrayList<>();
        List<LightModeItem> master = buildMasterItems();

        for (LightModeItem item : master) {
            // Try the title first, then nameKey, to match against the dict
            Integer matchedIndex = null;
            if (mModeDict != null) {
                // The title is tried before the entry name, so a map keyed by either form works
                // and the title wins when both are present.
                matchedIndex = mModeDict.get(item.title);
            }
            if (matchedIndex == null && mModeDict != null) {
                matchedIndex = mModeDict.get(item.nameKey);
            }
            if (matchedIndex != null) {
                item.index = matchedIndex;
                // If no map value equals mCurrentIndex, no row starts selected.
                item.selected = (item.index == mCurrentIndex);
                result.add(item);
            }
        }
        return result;
    }

    private List<LightModeItem> buildMasterItems() {
        // Changes only the smart night vision description, choosing between two texts.
        boolean isPos1 = Constant.isPos1Special(mDevice);
        List<LightModeItem> items = new ArrayList<>();

        items.add(masterItem(R.string.light_normal, "自动夜视", R.string.light_mode_pop_desc_auto,
                "开启后，摄像机在黑夜环境下采用红外灯补光，保持黑白画面"));
        items.add(masterItem(R.string.full_color, "星光全彩", R.string.light_mode_pop_desc_starlight,
                "开启后，摄像机在黑夜环境下采用外部光源补光，保持彩色画面"));
        items.add(masterItem(R.string.smart_night_vision, "智能夜视",
                isPos1 ? R.string.light_mode_pop_desc_smart_night_low
                        : R.string.light_mode_pop_desc_smart_night,
                isPos1
                        ? "开启后，摄像机在黑夜环境下检测到人后开启白光灯,保持彩色画面，10秒后关闭白光灯"
                        : "开启后，摄像机在黑夜环境下检测到人后开启白光灯，人离开后使用红外灯补光，保持黑白画面"));
        items.add(masterItem(R.string.light_inte, "智能白光", R.string.light_mode_pop_desc_white,
                "开启后，摄像机在黑夜环境下采用白光灯补光，保持彩色画面"));
        items.add(masterItem(R.string.light_close, "关闭灯光", R.string.light_mode_pop_desc_close,
                "关闭摄像机所有灯光"));

        return items;
    }

    private LightModeItem masterItem(int titleResId, String fallbackTitle,
            int descResId, String fallbackDesc) {
        LightModeItem item = new LightModeItem();
        android.content.res.Resources resources = mContext.getResources();
        // getResourceEntryName returns the bare resource name, e.g. "light_normal" for
        // R.string.light_normal, which serves as the second map key.
        item.nameKey = resources.getResourceEntryName(titleResId);
        item.title = getStringSafe(titleResId, fallbackTitle);
        item.description = getStringSafe(descResId, fallbackDesc);
        return item;
    }

    private String getStringSafe(int resId, String fallback) {
        // Any exception from the lookup, such as a missing resource, yields the built-in Chinese
        // fallback text.
        try {
            return mContext.getString(resId);
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * Sums each row's measured height at the list's current width and adds 10 dp per row; three 60
     * px rows at density 3.0 give 180 + 3 × 30 = 270 px.
     */
    private void fixListViewHeight() {
        // With no rows the list keeps its layout height.
        if (mAdapter == null || mAdapter.getCount() == 0) return;

        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(
                mListView.getMeasuredWidth(), View.MeasureSpec.EXACTLY);

        for (int i = 0; i < mAdapter.getCount(); i++) {
            // A new row view is created per position only for measuring; these views are never
            // attached.
            View listItem = mAdapter.getView(i, null, mListView);
            listItem.measure(desiredWidth, View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }

        // The 10 dp spacing is truncated to whole pixels before multiplying, so density 2.75 adds
        // 27 px per row.
        totalHeight += (int) (10 * mContext.getResources().getDisplayMetrics().density) * mAdapter.getCount();
        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        params.height = totalHeight;
        mListView.setLayoutParams(params);
    }

    private LightModeItem getItemSafe(int index) {
        if (mDataList == null || index < 0 || index >= mDataList.size()) {
            return null;
        }
        return mDataList.get(index);
    }

    /**
     * Both views fade over 250 ms, but only the card's end action dismisses, and the isShowing
     * check keeps repeated taps from dismissing twice.
     */
    private void dismissWithAnimation() {
        mOverlayView.animate().alpha(0f).setDuration(250).start();
        mCardView.animate().alpha(0f).scaleX(0.85f).scaleY(0.85f)
                .setDuration(250).withEndAction(() -> {
                    if (isShowing())
                        dismiss();
                }).start();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Full screen
        Window win = getWindow();
        if (win != null) {
            WindowManager.LayoutParams params = win.getAttributes();
            // MATCH_PARENT lets the overlay cover the screen; the transparent background and zero
            // window animation leave only the view animations visible.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            win.setAttributes(params);
            win.setBackgroundDrawable(new ColorDrawable(0x00000000));
            win.setWindowAnimations(0);
        }

        // Initial animation state
        mOverlayView.setAlpha(0f);
        mCardView.setAlpha(0f);
        mCardView.setScaleX(0.85f);
        mCardView.setScaleY(0.85f);

        // Enter animation
        mOverlayView.animate().alpha(1f).setDuration(250).start();
        mCardView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(250).start();

        // Fix list view height after layout
        mListView.post(() -> fixListViewHeight());
    }

    // External interface
    public void setOnLightModeConfirmListener(ConfirmListener listener) {
        // Replaces any earlier listener; only the last one set is called on Confirm.
        this.mConfirmListener = listener;
    }

    public void setOnLightModeCancelListener(CancelListener listener) {
    }
}
