/*
 * A vertical LinearLayout that stacks three parts: a weighted FrameLayout holding a horizontally
 * paged grid RecyclerView of function buttons, a row of page-indicator dots, and a solar
 * street-light controller with a brightness SeekBar and an on/off button that starts hidden.
 * Callers build the button set by integer type through addItem, insertItem and removeItem, which
 * edit funcList and itemMap without notifying the adapter, so a redraw needs notifyAdapterChanged
 * or a per-item selection or icon update. Clicks, press-and-hold touches, slider releases and
 * switch taps go to a single OnItemActionListener, and disabled items open a low-battery dialog
 * instead. Incoming light state is stored as the controller view's tag, and the slider and switch
 * handlers read that tag to build the IpcLightInfo they send.
 */
package com.hw.view.videoview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.FeatureFlags2;
import com.hw.adapter.IndicatorAdapter;
import com.hw.bean.IpcLightInfo;
import com.hw.view.dialog.LowBatteryDialog;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class VideoFuncLayout extends LinearLayout {
    /**
     * item的最小高度
     */
    public static int minItemHeight = 213;
    public PagerGridLayoutManager pagerLayoutManager;
    public OnItemActionListener actionListener;
    public InnerAdapter funcAdapter;
    public RecyclerView pagerRecyclerView;
    public FrameLayout pagerContainer;
    public RecyclerView indicatorRecycler;
    public View closeTipView;
    /**
     * Gap between an item's icon and its label. Adapter binds and measureItemHeight read it, so it
     * is set after initViews; no item is bound at that point because funcList is still empty.
     */
    public int drawPadding;
    public TextView progressText;
    public ImageButton solarSwitchButton;
    public IndicatorAdapter indicatorAdapter;
    /**
     * Backing list for the adapter, in display order. It may contain placeholder items with a
     * negative type, which bind as blank cells.
     */
    public final List<FuncItem> funcList = new ArrayList<>();
    /**
     * Keyed by type and used by setItemSelected and setItemIcon. clearItems does not empty it, so
     * re-adding a type reuses the same FuncItem instance.
     */
    public final SparseArray<FuncItem> itemMap = new SparseArray<>();
    /**
     * When true, the click and touch handlers add 6 to adapter positions before indexing funcList,
     * and the notify paths subtract 6.
     */
    public boolean secondPage;
    public int rows = 2;
    public int columns = 3;
    /**
     * Enabled state given to every supported type, both when it is added and on each setFunEnable
     * call.
     */
    public boolean funEnabled = true;
    public View solarControlView;
    /**
     * Stays true after the tip is closed, so addCloseTip can show the tip at most once per
     * instance.
     */
    public boolean closeTipShown = false;

    /**
     * initViews runs before any setter, so the pager manager is built with the default 2 rows and
     * 3 columns.
     */
    public VideoFuncLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        initViews();
        // Only when none of the three variant checks holds is the minimum height raised from 213
        // to 250.
        if (!FeatureFlags2.isCompactVariant() && !FeatureFlags2.isLiteVariant() && !FeatureFlags2.isMiniVariant()) {
            minItemHeight = 250;
        }
        drawPadding = getResources().getDimensionPixelSize(R.dimen.dp_6);
    }

    /**
     * Nulling the reference lets a later addCloseTip pass its first check, but closeTipShown still
     * blocks a second tip.
     */
    public void removeCloseTipView() {
        if (pagerContainer != null && closeTipView != null) {
            pagerContainer.removeView(closeTipView);
            closeTipView = null;
        }
    }

    public boolean isIndicatorVisible() {
        return indicatorRecycler != null && indicatorRecycler.getVisibility() == View.VISIBLE;
    }

    /**
     * Replaces the tag with a new IpcLightInfo on every call. The next incoming state is then
     * compared with an empty object rather than with the last one shown.
     */
    public void setSolarControlVisible(boolean visible) {
        solarControlView.setTag(new IpcLightInfo());
        solarControlView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Receives all user actions from the grid and the solar controller. Every call is made on the
     * view that raised the event.
     */
    public interface OnItemActionListener {
        /**
         * 改变灯光信息
         *
         * @param ipcLightInfo 灯光信息
         */
        boolean onLightInfoChanged(IpcLightInfo ipcLightInfo);

        /**
         * 按下事件发生，手按下的时候触发
         */
        void onTouchDown();

        /**
         * Gets the item's label TextView and its index in funcList, with the second-page offset
         * already applied.
         */
        void onItemSelected(View view, int position);

        /**
         * 当手抬起的时候触发
         */
        void onTouchUp();

        /**
         * The two solar callbacks are empty defaults, so implementers may leave them out.
         */
        default void onSolarStart() {
        }

        default void onSolarStop() {

        }
    }

    /**
     * One grid cell. A negative type is drawn as an empty cell; textRes -1 means no label. A new
     * item is always enabled until funEnabled or setEnabled changes it.
     */
    public static class FuncItem {
        public int textRes;
        public int iconRes;
        public int type;
        public boolean selected;
        public boolean enabled;
        public boolean checkable;

        public FuncItem(int type, int textRes, int iconRes, boolean selected) {
            this.textRes = textRes;
            this.iconRes = iconRes;
            this.type = type;
            this.selected = selected;
            this.enabled = true;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public int getType() {
            return type;
        }

        public void setTextRes(int textRes) {
            this.textRes = textRes;
        }

        public int getTextRes() {
            return textRes;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public int getIconRes() {
            return iconRes;
        }
    }

    public int getColumns() {
        return columns;
    }

    public List<FuncItem> getData() {
        return funcList;
    }

    public RecyclerView getRecyclerView() {
        return pagerRecyclerView;
    }

    public int getRows() {
        return rows;
    }

    /**
     * Measures the item of type 32, or returns minItemHeight when that type is absent from
     * funcList.
     */
    public int getVideoCallItemHeight() {
        return measureItemHeight(32);
    }

    /**
     * Inflates a throwaway copy of the item layout, fills it the way onBindViewHolder does, and
     * measures it. The result is the measured height plus AppUtils.dp2px(20), but never below
     * minItemHeight. A negative type or an absent item gives minItemHeight.
     */
    public int measureItemHeight(int type) {
        FuncItem item = findItemByType(type);
        if (item != null && item.getType() >= 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_video_func, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView textView = view.findViewById(R.id.tv_func);
            if (textView != null) {
                int textRes = item.getTextRes();
                int iconRes = item.getIconRes();
                if (textRes != -1) {
                    textView.setText(textRes);
                }
                // Uses a separate drawable instance, as copyDrawable does, so setting bounds here
                // does not touch the shared resource drawable.
                Drawable defaultDrawable = ContextCompat.getDrawable(getContext(), iconRes);
                if (defaultDrawable != null) {
                    Drawable drawable;
                    Drawable.ConstantState constantState = defaultDrawable.getConstantState();
                    if (constantState != null) {
                        drawable = constantState.newDrawable(getResources()).mutate();
                    } else {
                        drawable = defaultDrawable.mutate();
                    }
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(null, drawable, null, null);
                    textView.setCompoundDrawablePadding(drawPadding);
                }
            }
            // The width is one grid column of the laid-out pager. Before layout, getWidth() is 0
            // and the width stays 0.
            int width = 0;
            if (pagerRecyclerView != null) {
                if (pagerRecyclerView != null && pagerRecyclerView.getWidth() > 0) {
                    width = pagerRecyclerView.getWidth() / columns;
                }
            }
            // A width of 0 measures unconstrained, so an unwrapped label can give a shorter height
            // than it would have in a real column.
            int widthSpec = width > 0
                    ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            // Example: a measured height of 180 plus a dp2px(20) of 60 gives 240, and max(240,
            // 213) returns 240. With a floor of 250 it would return 250.
            return Math.max(view.getMeasuredHeight() + AppUtils.dp2px(20.0F), minItemHeight);
        }
        return minItemHeight;
    }

    /**
     * Does nothing before initViews has built the container, or while a tip is already attached.
     */
    public void addCloseTip() {
        if (pagerContainer == null || closeTipView != null) return;

        if (!closeTipShown) {
            closeTipShown = true;
            closeTipView = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_item_closeable_textview, pagerContainer, false);
            closeTipView.findViewById(com.hw.ad.R.id.iv_close).setOnClickListener(this::onCloseClick);

            // A MATCH_PARENT width with TOP gravity in the FrameLayout lays the tip over the top
            // edge of the pager instead of pushing it down.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP;
            closeTipView.setLayoutParams(params);

            pagerContainer.addView(closeTipView);
        }
    }

    /**
     * The close button only detaches the tip; closeTipShown keeps it from being added again.
     */
    public final void onCloseClick(View v) {
        pagerContainer.removeView(closeTipView);
        closeTipView = null;
    }

    /**
     * 功能选项构造
     *
     */
    public final void initViews() {
        // A height of 0 with weight 1 makes the pager container fill whatever vertical space the
        // indicator and solar controller leave.
        FrameLayout container = new FrameLayout(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        layoutParams.weight = 1;
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_3);

        container.setLayoutParams(layoutParams);
        this.pagerRecyclerView = new RecyclerView(getContext());
        pagerRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // The manager takes the current rows and columns fields. setRows and setColumns later
        // update it directly.
        this.pagerLayoutManager = new PagerGridLayoutManager(rows, columns, RecyclerView.HORIZONTAL);
        pagerRecyclerView.setLayoutManager(pagerLayoutManager);
        this.funcAdapter = new InnerAdapter();
        pagerRecyclerView.setAdapter(funcAdapter);

        container.addView(pagerRecyclerView,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(container, layoutParams);
        pagerContainer = container;

        indicatorRecycler = new RecyclerView(getContext());
        LayoutParams indicatorLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                getResources().getDimensionPixelSize(R.dimen.dp_10));

        // Extra vertical margins around the dots are used only when the screen is taller than 1920
        // pixels.
        if (getResources().getDisplayMetrics().heightPixels > 1920) {
            indicatorLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_5);
            indicatorLayoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_5);
        }

        indicatorRecycler.setVisibility(GONE);
        indicatorAdapter = new IndicatorAdapter(getContext(), 2);
        indicatorRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        indicatorRecycler.setAdapter(indicatorAdapter);
        // Adds a dp_30 left gap before every dot except the first, which spaces the dots apart.
        indicatorRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position > 0) {
                    outRect.left = getResources().getDimensionPixelSize(R.dimen.dp_30);
                }
            }
        });

        // Keeps the highlighted dot in step with the page the pager settles on. The page-count
        // callback is left empty.
        setPagerChangedListener(new PagerGridLayoutManager.PagerChangedListener() {
            @Override
            public void onPagerCountChanged(int pagerCount) {
            }

            @Override
            public void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex) {
                indicatorAdapter.setSelectedPosition(currentPagerIndex);
            }
        });

        addView(indicatorRecycler, indicatorLayoutParams);
        // Inflated without a parent and added last, so it sits below the indicator with default
        // LinearLayout params and hidden until setSolarControlVisible shows it.
        solarControlView = LayoutInflater.from(getContext()).inflate(R.layout.item_live_solar_street_light_controller, null, false);
        addView(solarControlView);
        solarControlView.setVisibility(GONE);
        SeekBar seekBar = solarControlView.findViewById(com.hw.ad.R.id.progress);
        progressText = solarControlView.findViewById(R.id.left_progress_text);
        solarSwitchButton = solarControlView.findViewById(R.id.ib_solar_off);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Tracks the latest progress from both user drags and programmatic setProgress calls,
            // so a new touch starts from the value that was last shown.
            public int lastProgress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic updates skip the label here; setSolarStreetLightSeekBarProgress
                // sets the label itself.
                if (fromUser) {
                    progressText.setText(progress + "%");
                }
                lastProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progressText.setText(lastProgress + "%");
            }

            // Sends one update per drag, on release. It carries the final brightness and, when a
            // stored state exists, that state's switch value.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (actionListener != null) {
                    IpcLightInfo ipcLightInfo = new IpcLightInfo();
                    Object object = solarControlView.getTag();
                    if (object instanceof IpcLightInfo) {
                        ipcLightInfo.setBrightness(lastProgress);
                        ipcLightInfo.setLight_switch(((IpcLightInfo) object).getLight_switch());
                    } else {
                        ipcLightInfo.setBrightness(lastProgress);
                    }
                    actionListener.onLightInfoChanged(ipcLightInfo);
                }
            }
        });

        solarControlView.findViewById(R.id.ib_solar_off).setOnClickListener(this::onSolarSwitchClick);
    }

    /**
     * Sends the stored brightness with the switch value flipped (0 becomes 1, anything else
     * becomes 0). It does not change the tag or the button image; those change only when new state
     * comes back through setSolarStreetLightSeekBarProgress.
     */
    public final void onSolarSwitchClick(View view) {
        IpcLightInfo ipcLightInfo = new IpcLightInfo();
        Object object = solarControlView.getTag();
        if (object instanceof IpcLightInfo) {
            ipcLightInfo.setBrightness(((IpcLightInfo) object).getBrightness());
            // 重新设置开关状态，如果当前是关闭状态,点击之后设置为开启，
            ipcLightInfo.setLight_switch(((IpcLightInfo) object).getLight_switch() == 0 ? 1 : 0);
        } else {
            // With no stored state, it flips the switch value that a new IpcLightInfo starts with,
            // and brightness keeps its default.
            ipcLightInfo.setLight_switch(ipcLightInfo.getLight_switch() == 0 ? 1 : 0);
        }
        if (actionListener != null) {
            actionListener.onLightInfoChanged(ipcLightInfo);
        }
    }

    /**
     * Returns 0 while the controller is hidden, and also before its first layout, when getHeight()
     * is still 0.
     */
    public int getLightControllerHeight() {
        int height = 0;
        if (solarControlView.getVisibility() == View.VISIBLE) {
            height = solarControlView.getHeight();
        }
        return height;
    }

    public void hideIndicator() {
        if (indicatorRecycler != null) {
            indicatorRecycler.setVisibility(GONE);
        }
    }

    public void resetPager() {
        pagerLayoutManager.noehhoeeh();
    }

    public void notifyAdapterChanged() {
        funcAdapter.notifyDataSetChanged();
    }

    /**
     * Returns null for any index outside the list instead of throwing.
     */
    public FuncItem getItemAt(int index) {
        if (index < funcList.size() && index >= 0) {
            return funcList.get(index);
        }
        return null;
    }

    public void showIndicator() {
        if (indicatorRecycler != null) {
            indicatorRecycler.setVisibility(VISIBLE);
        }
    }

    /**
     * Resolves the first item of that type to its list index. It then returns null if the layout
     * manager has no view at that position, for example because it is on another page.
     */
    public View findViewByType(int type) {
        if (pagerLayoutManager == null) {
            return null;
        }
        for (int i = 0; i < funcList.size(); i++) {
            FuncItem item = funcList.get(i);
            if (item.getType() == type) {
                return pagerLayoutManager.findViewByPosition(i);
            }
        }
        return null;
    }

    /**
     * measureItemHeight also divides the pager width by this field, so it and the manager must
     * stay in step.
     */
    public void setColumns(int columns) {
        this.columns = columns;
        pagerLayoutManager.setColumns(columns);
    }

    public void setDrawPadding(int drawPadding) {
        this.drawPadding = drawPadding;
    }

    /**
     * Types outside isSupportedType keep their own enabled state. The adapter is then fully
     * rebound.
     */
    public void setFunEnable(boolean enable) {
        this.funEnabled = enable;
        for (FuncItem item : funcList) {
            if (isSupportedType(item.getType())) {
                item.setEnabled(enable);
            }
        }
        notifyAdapterChanged();
    }

    public void setOnItemActionListener(OnItemActionListener onItemActionListener) {
        this.actionListener = onItemActionListener;
    }

    public void setPagerChangedListener(PagerGridLayoutManager.PagerChangedListener pagerChangedListener) {
        pagerLayoutManager.setPagerChangedListener(pagerChangedListener);
    }

    /**
     * Only the single-row case reorders funcList and notifies the adapter. For other row counts,
     * only the manager's row count changes.
     */
    public void setRows(int rows) {
        this.rows = rows;
        pagerLayoutManager.setRows(rows);
        if (rows == 1) {
            // 单行显示时，移除 type 为 -1 的占位 item
            ArrayList<FuncItem> newList = new ArrayList<>(funcList);
            funcList.clear();
            for (FuncItem item : newList) {
                if (item.getType() != -1) {
                    funcList.add(item);
                }
            }
            // 把 type 21 的 item 移到 type 2/16 的 item 后面
            int videoTalkIndex = -1, audioTalkIndex = -1;
            FuncItem videoTalkFunc = null, audioTalkFunc = null;
            // Each loop records the last matching index of each kind, so with several type 2 or 16
            // items, type 21 is moved after the last of them.
            for (int i = 0; i < funcList.size(); i++) {
                FuncItem item = funcList.get(i);
                if (item.getType() == 21) {
                    videoTalkFunc = item;
                    videoTalkIndex = i;
                } else if (item.getType() == 2
                        || item.getType() == 16) {
                    audioTalkFunc = item;
                    audioTalkIndex = i;
                }
            }
            // Example: [2, A, B, 21] has audio 0 and video 3. Removing index 3 and inserting at 1
            // gives [2, 21, A, B]. Nothing moves if 21 already directly follows.
            if (videoTalkFunc != null && audioTalkFunc != null && videoTalkIndex != -1 && audioTalkIndex != -1
                    && videoTalkIndex != audioTalkIndex + 1) {
                funcList.remove(videoTalkIndex);
                // If 21 sat before the audio item, removing it shifts the audio item left, so the
                // old audio index is already the slot just after it. Otherwise the slot is one
                // past the audio index.
                audioTalkIndex = audioTalkIndex < videoTalkIndex ? audioTalkIndex + 1 : audioTalkIndex;
                audioTalkIndex = audioTalkIndex > funcList.size() ? funcList.size() : audioTalkIndex;
                funcList.add(audioTalkIndex, videoTalkFunc);
            }

            int locationIndex = -1;
            int userGuideIndex = -1;
            // 交换 type 32 与 type 20 的 item
            for (int i = 0; i < funcList.size(); i++) {
                FuncItem item = funcList.get(i);
                if (item.getType() == 32) {
                    locationIndex = i;
                } else if (item.getType() == 20) {
                    userGuideIndex = i;
                }
            }
            if (locationIndex != -1 && userGuideIndex != -1) {
                if (locationIndex != userGuideIndex) {
                    FuncItem locationItem = funcList.get(locationIndex);
                    FuncItem userManualItem = funcList.get(userGuideIndex);

                    int minIndex = Math.min(locationIndex, userGuideIndex);
                    int maxIndex = Math.max(locationIndex, userGuideIndex);

                    // The larger index is removed first so the smaller one still points at the
                    // right item. Example: [20, A, 32] becomes [A]; adding 32 at 0 and 20 at 2
                    // gives [32, A, 20].
                    funcList.remove(maxIndex);
                    funcList.remove(minIndex);

                    if (locationIndex < userGuideIndex) {
                        funcList.add(minIndex, userManualItem);
                        funcList.add(maxIndex, locationItem);
                    } else {
                        funcList.add(minIndex, locationItem);
                        funcList.add(maxIndex, userManualItem);
                    }
                }
            }

            notifyAdapterChanged();
        }
    }

    /**
     * Applies incoming light state only while the controller is visible. Updates whose tag equals
     * the stored one are dropped.
     */
    public void setSolarStreetLightSeekBarProgress(IpcLightInfo ipcLightInfo) {
        if (solarControlView.getVisibility() == View.VISIBLE) {
            Object o = solarControlView.getTag();
            if (o instanceof IpcLightInfo) {
                IpcLightInfo lightInfo = (IpcLightInfo) o;
                if (lightInfo.getTag().equals(ipcLightInfo.getTag())) {
                    return;
                }

                // When both update times are non-zero, an update less than 3000 newer than the
                // stored one is dropped, and so is an older one. Example: with 10000 stored, 12000
                // is dropped and 13500 is applied.
                if (ipcLightInfo.getUpdateTime() != 0 && lightInfo.getUpdateTime() != 0) {
                    long updateTimeDiff = ipcLightInfo.getUpdateTime() - lightInfo.getUpdateTime();
                    if (updateTimeDiff < 3000) {
                        return;
                    }
                }
            }
            // The stored time becomes the local clock at the moment of acceptance, replacing the
            // incoming value, so later updates are compared against that.
            ipcLightInfo.setUpdateTime(System.currentTimeMillis());
            solarControlView.setTag(ipcLightInfo);
            SeekBar seekBar = solarControlView.findViewById(com.hw.ad.R.id.progress);
            // setProgress triggers onProgressChanged with fromUser false, which updates
            // lastProgress but not the label, so the label is set separately below.
            seekBar.setProgress(ipcLightInfo.getBrightness());

            if (ipcLightInfo.getLight_switch() == 1) {
                solarSwitchButton.setImageResource(R.drawable.icon_solar_on);
            } else {
                solarSwitchButton.setImageResource(R.drawable.icon_solar_off);
            }
            progressText.setText(ipcLightInfo.getBrightness() + "%");
        }
    }

    public void clearPagerScroll() {
        pagerLayoutManager.wnpwewnpwh();
    }

    /**
     * Appends the item. If an item of that type is already in funcList, the call does nothing.
     */
    public void addItem(int type, int textRes, int iconRes, boolean selected) {
        addItemInternal(-1, type, textRes, iconRes, selected);
    }

    /**
     * The types whose enabled state follows funEnabled; all other types stay enabled unless set
     * directly.
     */
    public final boolean isSupportedType(int type) {
        switch (type) {
            case 2:
            case 3:
            case 4:
            case 7:
            case 9:
            case 11:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 22:
            case 26:
            case 32:
            case 33:
            case 35:
            case 36:
            case 37:
            case 39:
            case 40:
                return true;
        }
        return false;
    }

    /**
     * Empties the list but keeps itemMap, and hides the solar controller, which also resets its
     * stored state. The adapter is not notified here.
     */
    public void clearItems() {
        funcList.clear();
        setSolarControlVisible(false);
    }

    public void setItem3Selected(boolean b) {
        setItemSelected(3, b);
    }

    public void setItem18Selected(boolean b) {
        setItemSelected(18, b);
    }

    public void setItem17Selected(boolean b) {
        setItemSelected(17, b);
    }

    public void setItem9Selected(boolean b) {
        setItemSelected(9, b);
    }

    public void setItem11Selected(boolean b) {
        setItemSelected(11, b);
    }

    public void setAudioSelected(boolean b) {
        setItemSelected(2, b);
    }

    public void setSpeakerSelected(boolean b) {
        // 反选
        setItemSelected(12, b == false);
    }

    /**
     * Skips the update when the state is unchanged, which avoids a rebind of that cell. It looks
     * the item up through itemMap, so a type missing from funcList gives index -1.
     */
    public final void setItemSelected(int type, boolean selected) {
        FuncItem item = itemMap.get(type);
        if (item != null) {
            // 设置当前的选中状态
            if (item.isSelected() == selected) return;
            item.setSelected(selected);
            // The -1 check runs after the second-page shift, so it only covers the unshifted case.
            int pageIndex = funcList.indexOf(item);
            pageIndex = secondPage ? pageIndex - 6 : pageIndex;
            if (pageIndex != -1) {
                funcAdapter.notifyItemChanged(pageIndex);
            }
        }
    }

    /**
     * Same lookup and notify path as setItemSelected, keyed on the icon resource instead of the
     * selection flag.
     */
    public void setItemIcon(int type, int src) {
        FuncItem item = itemMap.get(type);
        if (item != null) {
            // 设置当前的图标
            if (item.getIconRes() == src) return;
            item.setIconRes(src);
            int pageIndex = funcList.indexOf(item);
            pageIndex = secondPage ? pageIndex - 6 : pageIndex;
            if (pageIndex != -1) {
                funcAdapter.notifyItemChanged(pageIndex);
            }
        }
    }

    /**
     * Adapter positions map straight onto funcList indices; placeholder and out-of-range cells
     * bind blank.
     */
    public class InnerAdapter extends RecyclerView.Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_video_func, null);
            ViewHolder viewHolder = new ViewHolder(itemView);
            // Listeners are attached once per holder. They resolve the position when the event
            // fires, so they stay correct after the holder is recycled.
            itemView.findViewById(R.id.tv_func).setOnClickListener(v -> onItemClick(viewHolder, v));
            itemView.findViewById(R.id.tv_func).setOnTouchListener((v, event) -> onItemTouch(viewHolder, v, event));
            return viewHolder;
        }


        /**
         * 点击 item，不可用时弹出低电量提示，否则回调 onItemSelected
         */
        public final void onItemClick(ViewHolder holder, View v) {
            // With no listener, even a disabled item shows no dialog.
            if (actionListener == null) return;
            int pos = holder.getBindingAdapterPosition();
            pos = secondPage ? pos + 6 : pos;
            // NO_POSITION, which is -1, fails the lower bound, so events on a holder with no bound
            // position are ignored.
            if (pos >= 0 && pos < funcList.size()) {
                FuncItem item = funcList.get(pos);
                if (item != null && !item.isEnabled()) {
                    // 低电量
                    showLowBatteryDialog();
                    return;
                }

                actionListener.onItemSelected(holder.textView, pos);
            }
        }

        /**
         * 弹出低电量提示
         */
        public final void showLowBatteryDialog() {
            LowBatteryDialog.builder(getContext()).show();
        }


        /**
         * type 16 的 item 处理按下与抬起事件
         */
        public final boolean onItemTouch(ViewHolder holder, View v, MotionEvent event) {
            // A negative position passes the size check, but getItemAt then returns null, so the
            // method returns false.
            int pos = holder.getBindingAdapterPosition();
            pos = secondPage ? pos + 6 : pos;
            if (pos >= funcList.size()) {
                return false;
            }
            FuncItem funcItem = getItemAt(pos);
            if (funcItem == null || !funcItem.isEnabled()) return false;
            // Returning true consumes the touch, so the click listener never fires for type 16.
            // That item only reports press and release, never onItemSelected.
            boolean absorbEvent = 16 == funcItem.getType();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (absorbEvent) {
                        if (actionListener != null) {
                            actionListener.onTouchDown();
                        }
                    }
                    break;
                // CANCEL is treated like UP, so a gesture taken over by the parent still ends the
                // hold with onTouchUp.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (absorbEvent) {
                        if (actionListener != null) {
                            actionListener.onTouchUp();
                        }
                    }
                    break;
            }

            return absorbEvent;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position >= funcList.size() || position < 0) {
                holder.textView.setText("");
                holder.textView.setCompoundDrawables(null, null, null, null);
                return;
            }
            FuncItem funcItem = funcList.get(position);
            // Placeholder cells clear their text and icon, because recycled holders may still show
            // another item's content.
            if (funcItem.getType() < 0) {
                holder.textView.setText("");
                holder.textView.setCompoundDrawables(null, null, null, null);
                return;
            }
            boolean enabled = funcItem.isEnabled();
            int color = 0;
            // Disabled items use the same fixed color for the label as applyIcon uses to tint the
            // icon.
            if (!enabled) {
                color = 0xFFBABABA;
            } else {
                color = ContextCompat.getColor(getContext(), R.color.video_watch_fun_text_color);
            }

            if (funcItem.getTextRes() != -1) {
                holder.textView.setText(funcItem.getTextRes());
            } else {
                holder.textView.setText(""); // 显示空白
            }
            holder.textView.setTextColor(color);
            int imgResId = funcItem.getIconRes();
            int tintColor = 0;
            // The audio call icon gets 0 here, which applyIcon's key != 0 check treats as no tint.
            if (imgResId != R.drawable.icon_play_audio_call) {
                tintColor = color;
            }
            applyIcon(funcItem, holder, enabled, tintColor);
        }

        @Override
        public int getItemCount() {
            return funcList.size();
        }

        /**
         * 复制一份可单独修改的 Drawable
         *
         * @param resId
         */
        public final Drawable copyDrawable(Drawable resId) {
            Drawable temp;
            Drawable.ConstantState constantState = resId.getConstantState();
            if (constantState != null) {
                temp = constantState.newDrawable(getResources()).mutate();
            } else {
                // 常规复制
                temp = resId.mutate();
            }
            return temp;
        }

        /**
         * Tint precedence: a disabled item always gets the disabled color; otherwise the key color
         * is applied only when it is non-zero. If the icon cannot be loaded, the label keeps any
         * previous icon.
         */
        public final void applyIcon(FuncItem funcItem, ViewHolder holder, boolean enabled, int key) {
            Drawable headDrawableRes = ContextCompat.getDrawable(getContext(), funcItem.getIconRes());
            if (headDrawableRes != null) {
                headDrawableRes = copyDrawable(headDrawableRes);
                int headDrawableWidth = headDrawableRes.getMinimumWidth();
                int headDrawableHeight = headDrawableRes.getMinimumHeight();
                headDrawableRes.setBounds(0, 0, headDrawableWidth, headDrawableHeight);
                if (!enabled) {
                    DrawableCompat.setTint(headDrawableRes, 0xFFBABABA);
                } else if (key != 0) {
                    DrawableCompat.setTint(headDrawableRes, key);
                }
                holder.textView.setCompoundDrawables(null, headDrawableRes, null, null);
                holder.textView.setCompoundDrawablePadding(drawPadding);
            }
            // A selected, enabled type 2 item animates only if its icon is an AnimationDrawable,
            // and its label switches to the talking color, overriding the color set in
            // onBindViewHolder.
            if (enabled && funcItem.isSelected()) {
                if (funcItem.getType() == 2) {// type 2 选中时播放动画图标
                    if (headDrawableRes instanceof AnimationDrawable) {
                        ((AnimationDrawable) headDrawableRes).start();
                        holder.textView.setTextColor(ContextCompat.getColor(getContext(), R.color.talking));
                    }
                }
            }
        }
    }

    /**
     * Caches the label TextView, which shows both the text and the top icon.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_func);
        }
    }

    /**
     * Shared by addItem and insertItem. An index of -1 or any index at or past the end appends.
     */
    public void addItemInternal(int pos, int type, int textRes, int iconRes, boolean selected) {
        // A type already in funcList is left as it is; its text, icon and selection are not
        // updated.
        for (FuncItem item : funcList) {
            if (item.getType() == type) return;
        }
        // A type still in itemMap, for example after clearItems, gets its stored FuncItem updated
        // instead of a new one.
        FuncItem item = itemMap.get(type);
        if (item != null) {
            item.setTextRes(textRes);
            item.setIconRes(iconRes);
            item.setSelected(selected);
        } else {
            item = new FuncItem(type, textRes, iconRes, selected);
            itemMap.put(type, item);
        }
        // Only supported types take funEnabled; others keep their current enabled flag.
        if (isSupportedType(type)) {
            item.setEnabled(funEnabled);
        }
        if (pos == -1 || pos >= funcList.size()) {
            funcList.add(item);
        } else {
            funcList.add(pos, item);
        }
    }

    /**
     * Unlike clearItems, this also drops the map entry, so adding the type again creates a new
     * FuncItem. The adapter is not notified.
     */
    public void removeItem(int type) {
        if (itemMap != null) {
            FuncItem item = itemMap.get(type);
            funcList.remove(item);
            itemMap.delete(type);
        }
    }

    /**
     * Searches funcList only, so types left only in itemMap after clearItems are not found.
     */
    public FuncItem findItemByType(int type) {
        for (FuncItem item : funcList) {
            if (item.getType() == type) {
                return item;
            }
        }
        return null;
    }

    public void insertItem(int pos, int type, int textRes, int iconRes, boolean selected) {
        addItemInternal(pos, type, textRes, iconRes, selected);
    }

    public FuncItem getFuncItem(int position) {
        return getItemAt(position);
    }

    public View getItemView(int type) {
        return findViewByType(type);
    }

    public void showPageIndicator() {
        showIndicator();
    }

    public void hidePageIndicator() {
        hideIndicator();
    }

    public void setFeatureSelected(boolean b) {
        setItem17Selected(b);
    }
}
