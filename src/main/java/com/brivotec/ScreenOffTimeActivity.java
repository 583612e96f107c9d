/*
 * Lets the user view and change a device's screen-off delay, clock style and graph mode. On start
 * it requests the device's current settings, fills the UI from the returned map, and keeps the
 * user's choices in the clockStyle and graphMode fields and in the nested adapter's selection. On
 * save it copies the loaded map, overwrites the chosen keys, and sends it back as the new
 * configuration. Both requests share the subscription field, which onDestroy disposes.
 */
package com.brivotec;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityScreenOfTimeBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ScreenOffTimeActivity extends BaseAdapterActivity<ActivityScreenOfTimeBinding> {
    /**
     * Holds whichever request started last; the save request replaces the reference to the load
     * request.
     */
    public Disposable subscription;
    public DeviceInfo deviceInfo;
    public IntervalTimeAdapter intervalAdapter;
    /**
     * Map loaded from the device; it must be set by onSettingsLoaded before saveSettings copies
     * it.
     */
    public Map settings;
    /**
     * -1 means no style has been loaded or picked; the three option listeners set 0, 1 or 2.
     */
    public int clockStyle = -1;
    /**
     * -1 means unset; otherwise 0 (off) or 1 (on), from the loaded map or the toggle.
     */
    public int graphMode = -1;

    public static class IntervalTimeAdapter extends RecyclerView.Adapter<TimeViewHolder> {
        /**
         * Delays in seconds, from 30 seconds to one hour; 0 is shown as the always-on entry.
         */
        public final int[] intervals = new int[]{30, 60, 5 * 60, 10 * 60, 30 * 60, 60 * 60, 0};
        public int selectedIndex = -1;
        /**
         * Raw value passed to setSelectedInterval, kept so a value missing from intervals is still
         * returned on save.
         */
        private int reportedInterval;

        private IntervalTimeAdapter() {
        }

        @NonNull
        @Override
        public TimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView timeView = new TextView(parent.getContext());
            timeView.setTextSize(14);
            timeView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), com.hw.ad.R.color.white));

            // Rows are a fixed 50dp tall and span the list width; text is padded 20dp on each
            // side.
            int itemHeight = DensityUtils.dp2px(50);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
            timeView.setLayoutParams(params);
            timeView.setGravity(Gravity.CENTER_VERTICAL);
            int padding = DensityUtils.dp2px(20);
            timeView.setPadding(padding, 0, padding, 0);
            timeView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_333333));

            final TimeViewHolder holder = new TimeViewHolder(timeView);
            // The holder's binding position is read on click, so the listener stays correct after
            // rows move.
            timeView.setOnClickListener(v -> onItemClicked(holder, v));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull TimeViewHolder holder, int position, @NonNull List<Object> payloads) {
            // Partial rebind: only the check mark changes
            if (payloads.size() > 0) {
                TextView timeView = (TextView) holder.itemView;
                if (selectedIndex == position) {
                    AppUtils.setDrawableRes(timeView, R.drawable.checkbox_pressed);
                } else {
                    AppUtils.setDrawableRes(timeView, R.drawable.checkbox_normal);
                }
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        }

        @Override
        public int getItemCount() {
            return intervals.length;
        }

        /**
         * Looks up the index of the reported delay; e.g. 300 matches index 2. A value such as 45
         * matches nothing and leaves selectedIndex as it was, so at first it stays -1. Every row
         * is then refreshed with payload 100, which redraws only the check marks.
         */
        public void setSelectedInterval(int interval) {
            reportedInterval = interval;
            for (int i = 0; i < intervals.length; i++) {
                if (interval == intervals[i]) {
                    selectedIndex = i;
                    break;
                }
            }
            this.notifyItemRangeChanged(0, getItemCount(), 100);
        }

        /**
         * With no row selected, returns the device's own value, so saving does not replace an
         * unlisted delay.
         */
        public int getSelectedInterval() {
            return selectedIndex < 0 ? reportedInterval : intervals[selectedIndex];
        }

        @Override
        public void onBindViewHolder(@NonNull TimeViewHolder holder, int position) {
            int interval = intervals[position];
            TextView timeView = (TextView) holder.itemView;
            // Label rule: 0 is always on, 60 and above shows whole minutes (600 becomes 10), and
            // below 60 shows seconds, e.g. 30 becomes "30" plus the seconds text.
            if (interval == 0) {
                timeView.setText(R.string.always_on_screen);
            } else if (interval > 59) {
                timeView.setText(timeView.getContext().getString(R.string.minutes, interval / 60));
            } else {
                timeView.setText(String.format(Locale.getDefault(), "%d%s", interval, timeView.getContext().getString(R.string.seconds)));
            }

            if (selectedIndex == position) {
                AppUtils.setDrawableRes(timeView, R.drawable.checkbox_pressed);
            } else {
                AppUtils.setDrawableRes(timeView, R.drawable.checkbox_normal);
            }
        }


        /**
         * Only the old and the new rows are notified, both with payload 100, so only their check
         * marks redraw. The old row is skipped when nothing was selected before.
         */
        public final void onItemClicked(TimeViewHolder holder, View view) {
            int lastSelectedIndex = selectedIndex;
            selectedIndex = holder.getBindingAdapterPosition();
            if (lastSelectedIndex != -1) {
                notifyItemChanged(lastSelectedIndex, 100);
            }
            notifyItemChanged(selectedIndex, 100);
        }
    }

    public static class TimeViewHolder extends RecyclerView.ViewHolder {

        public TimeViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The "device" extra must be present, because the next line reads its ID right away.
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
        viewBinding.tvIpcId.setText(String.format("ID:%s", deviceInfo.getIpcId()));
        viewBinding.titleBar.titleText.setText(R.string.automatic_screen);
        viewBinding.titleBar.leftBg.setOnClickListener(this::onBackClicked);
        viewBinding.btnSave.setOnClickListener(this::onSaveClicked);
        intervalAdapter = new IntervalTimeAdapter();
        viewBinding.rvTime.setAdapter(intervalAdapter);
        // Both panels start collapsed; the header listeners below toggle them.
        viewBinding.idScreenTimeDetail.setVisibility(View.GONE);
        viewBinding.rvTime.setVisibility(View.GONE);
        viewBinding.idLagerMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clockStyle = 0;
                AppUtils.setDrawableRes(viewBinding.idLagerMode, R.drawable.checkbox_pressed);
                AppUtils.setDrawableRes(viewBinding.idSmallMode, R.drawable.checkbox_normal);
                AppUtils.setDrawableRes(viewBinding.idNoMode, R.drawable.checkbox_normal);
            }
        });
        viewBinding.idSmallMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clockStyle = 1;
                AppUtils.setDrawableRes(viewBinding.idLagerMode, R.drawable.checkbox_normal);
                AppUtils.setDrawableRes(viewBinding.idSmallMode, R.drawable.checkbox_pressed);
                AppUtils.setDrawableRes(viewBinding.idNoMode, R.drawable.checkbox_normal);
            }
        });

        viewBinding.idNoMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clockStyle = 2;
                AppUtils.setDrawableRes(viewBinding.idLagerMode, R.drawable.checkbox_normal);
                AppUtils.setDrawableRes(viewBinding.idSmallMode, R.drawable.checkbox_normal);
                AppUtils.setDrawableRes(viewBinding.idNoMode, R.drawable.checkbox_pressed);
            }
        });

        viewBinding.flScreenTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the detail panel's visibility and then picks the arrow from the new state:
                // up when open, down when closed.
                viewBinding.idScreenTimeDetail.setVisibility(viewBinding.idScreenTimeDetail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                AppUtils.setDrawableRes(viewBinding.idScreenTime, viewBinding.idScreenTimeDetail.getVisibility() == View.VISIBLE ? R.mipmap.arrow_up_gray : R.mipmap.arrow_down_gray);
            }
        });

        viewBinding.flOffTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.rvTime.setVisibility(viewBinding.rvTime.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                AppUtils.setDrawableRes(viewBinding.screenOffTime, viewBinding.rvTime.getVisibility() == View.VISIBLE ? R.mipmap.arrow_up_gray : R.mipmap.arrow_down_gray);
            }
        });
        viewBinding.idHzhSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than 1, including the unset -1, becomes 1; 1 becomes 0. The icon
                // is then chosen from the value just stored.
                graphMode = getGraphMode(ScreenOffTimeActivity.this) == 1 ? 0 : 1;
                AppUtils.setDrawableRes(viewBinding.idHzhSet, getGraphMode(ScreenOffTimeActivity.this) == 0 ? R.mipmap.ic_slide_off : R.mipmap.ic_slide_on);
            }
        });
        addDividerDecoration();
        // The request is sent after every listener and the adapter are ready, so the results can
        // fill the views.
        loadSettings();
    }

    private void loadSettings() {
        // The loading dialog shows when the request is subscribed. Each emitted map goes to
        // onSettingsLoaded, and an error goes to onLoadError. The subscriber's empty consumer and
        // stack-trace printer ensure the error is consumed.
        subscription = DeviceRequests.getWakeState(deviceInfo).doOnSubscribe(this::onSubscribe)
                .doOnNext(this::onSettingsLoaded).doOnError(this::onLoadError)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    public final void onSubscribe(Disposable disposable) {
        showLoadingDialog(getString(R.string.dealing), false);
    }

    private void saveSettings() {
        int sleepWait = intervalAdapter.getSelectedInterval();
        // Works on a copy so that the loaded map stays unchanged. Keys the user cannot edit here
        // are sent back with their loaded values.
        Map targetSettings = new HashMap(settings);
        targetSettings.put("screen_sleep_wait", sleepWait);
        // Clock style and graph mode are written only when they have a value, either loaded or
        // picked. If the device never reported them and the user never picked one, the keys stay
        // out of the request.
        if (clockStyle >= 0) {
            targetSettings.put("clock_style", clockStyle);
        }
        if (graphMode > -1) {
            targetSettings.put("graph_mode", graphMode);
        }
        showLoadingDialog(getString(R.string.dealing), false);
        subscription = DeviceRequests.setVideoConfig(deviceInfo, targetSettings)
                .doOnNext(this::onSaveSuccess).doOnError(this::onSaveError)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    public final void onSettingsLoaded(Map newSettings) {
        hideLoadingDialog();
        this.settings = newSettings;
        // The unboxing cast needs screen_sleep_wait to be present as an Integer.
        int sleepWait = (int) settings.get("screen_sleep_wait");
        intervalAdapter.setSelectedInterval(sleepWait);
        if (sleepWait == 0) {
            viewBinding.screenOffTime.setText(R.string.always_on_screen);
        } else if (sleepWait > 59) {
            viewBinding.screenOffTime.setText(getString(R.string.minutes, sleepWait / 60));
        } else {
            viewBinding.screenOffTime.setText(String.format(Locale.getDefault(), "%d%s", sleepWait, getString(R.string.seconds)));
        }
        // A device that reports no clock_style gets its clock section hidden.
        if (!settings.containsKey("clock_style")) {
            viewBinding.screenTime.setVisibility(View.GONE);
            viewBinding.idScreenTimeDetail.setVisibility(View.GONE);
        } else {
            clockStyle = (int) settings.get("clock_style");
            // Starts with the large-mode label. A style of 1 changes it to small, and any other
            // non-zero style changes it to no-mode.
            viewBinding.idScreenTime.setText(getText(R.string.tv_large_mode));
            if (clockStyle != 0) {
                viewBinding.idScreenTime.setText(getText(clockStyle == 1 ? R.string.tv_small_mode : R.string.tv_no_mode));
            }
            AppUtils.setDrawableRes(viewBinding.idLagerMode, clockStyle == 0 ? R.drawable.checkbox_pressed : R.drawable.checkbox_normal);
            AppUtils.setDrawableRes(viewBinding.idSmallMode, clockStyle == 1 ? R.drawable.checkbox_pressed : R.drawable.checkbox_normal);
            AppUtils.setDrawableRes(viewBinding.idNoMode, clockStyle == 2 ? R.drawable.checkbox_pressed : R.drawable.checkbox_normal);
        }
        // The graph toggle is made visible only when the device reports graph_mode; otherwise its
        // visibility comes from the layout.
        if (settings.containsKey("graph_mode")) {
            viewBinding.idHzhSet.setVisibility(View.VISIBLE);
            graphMode = (int) settings.get("graph_mode");
            AppUtils.setDrawableRes(viewBinding.idHzhSet, graphMode == 0 ? R.mipmap.ic_slide_off : R.mipmap.ic_slide_on);
        }
    }

    /**
     * The Boolean result is not inspected; any emitted value counts as success and closes the
     * screen.
     */
    public final void onSaveSuccess(Boolean aBoolean) {
        hideLoadingDialog();
        ToastUtil.show(getApplicationContext(), getString(R.string.operate_success));
        finish();
    }

    /**
     * A failed load closes the screen, since there would be no settings map to save.
     */
    public final void onLoadError(Throwable throwable) {
        ToastUtil.show(getApplicationContext(), throwable.getMessage());
        hideLoadingDialog();
        finish();
    }

    /**
     * Unlike a failed load, a failed save keeps the screen open, so the user can try again.
     */
    public final void onSaveError(Throwable throwable) {
        ToastUtil.show(getApplicationContext(), throwable.getMessage());
        hideLoadingDialog();
    }

    private void addDividerDecoration() {
        viewBinding.rvTime.addItemDecoration(new RecyclerView.ItemDecoration() {
            public final Paint paint = new Paint();
            public final int dividerHeight = DensityUtils.dp2px(0.5f);
            public final int dividerMargin = DensityUtils.dp2px(10);

            {
                paint.setColor(Color.parseColor("#999999"));
                paint.setStrokeWidth(dividerHeight);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first attached child also gets top space for the top line. Each child gets
                // bottom space equal to the 0.5dp divider.
                outRect.set(0, parent.indexOfChild(view) == 0 ? dividerHeight : 0, 0, dividerHeight);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Draws one line at each child's bottom, inset 10dp on both sides, plus one at y=0
                // above the first attached child.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (i == 0) {
                        c.drawLine(dividerMargin, 0, child.getWidth() - dividerMargin, 0, paint);
                    }
                    c.drawLine(dividerMargin, child.getBottom(), child.getWidth() - dividerMargin, child.getBottom(), paint);
                }
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSaveClicked(View view) {
        saveSettings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The latest load or save request is held here and disposed.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Static accessors on the fields; the graph toggle listener reads the current mode through
     * getGraphMode.
     */
    public static int getGraphMode(ScreenOffTimeActivity activity) {
        return activity.graphMode;
    }

    public static void setGraphMode(ScreenOffTimeActivity activity, int graphMode) {
        activity.graphMode = graphMode;
    }

    public static void setClockStyle(ScreenOffTimeActivity activity, int clockStyle) {
        activity.clockStyle = clockStyle;
    }
}
