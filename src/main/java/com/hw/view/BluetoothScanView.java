/*
 * A scanning panel inflated from a layout, holding a title, a subtitle, a background container and
 * an icon that cycles through three frames while a search runs. Each constructor inflates the
 * children through initViews before building the animator, because the animator's listeners use
 * scanIcon. showSearching starts the looping animation and sets the normal colors and background.
 * showError and showNoDevices cancel the animation. Only showError also recolors the title and
 * swaps in the error background, so showNoDevices keeps whatever color and background the previous
 * state left.
 */
package com.hw.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;

public class BluetoothScanView extends FrameLayout {

    public View container;

    public ImageView scanIcon;

    public TextView titleText;

    public TextView subtitleText;

    public final ValueAnimator scanAnimator;

    public BluetoothScanView(@NonNull Context context) {
        super(context);
        initViews();
        // IntEvaluator truncates, so each cycle yields 0, 1 and 2, with 3 only at the very end.
        // The default easing makes the three frames unequal in length.
        scanAnimator = ValueAnimator.ofInt(0, 3);
        // Repeats until cancel is called.
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setDuration(1200);
        scanAnimator.addUpdateListener(this::updateScanIcon);
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // Fires only when an animation that has started is cancelled, and restores the
                // idle first frame.
                scanIcon.setImageResource(R.drawable.icon_add_device_bluetooth_animation1);
            }
        });

    }

    public void showError() {
        titleText.setText(R.string.no_devices_found);
        titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF0514));
        subtitleText.setText(R.string.retry_or_other);
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
        container.setBackgroundResource(R.drawable.bg_bluetooth_scan_err_view);
    }

    public void showNoDevices() {
        titleText.setText(R.string.no_devices_found);
        subtitleText.setText(R.string.retry_or_other);
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
    }

    public void showSearching() {
        titleText.setText(R.string.searching_for_devices);
        titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        subtitleText.setText(R.string.bluetooth_dev_tips);
        if (scanAnimator != null){
            scanAnimator.start();
        }
        container.setBackgroundResource(R.drawable.bg_bluetooth_scan_view);
    }

    /**
     * Maps values 0–2 to the three frames. Value 3, seen only at the end of a cycle, leaves the
     * current frame unchanged.
     */
    public final void updateScanIcon(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        if (value == 0) {
            scanIcon.setImageResource(R.drawable.icon_add_device_bluetooth_animation1);
        } else if (value == 1) {
            scanIcon.setImageResource(R.drawable.icon_add_device_bluetooth_animation2);
        } else if (value == 2) {
            scanIcon.setImageResource(R.drawable.icon_add_device_bluetooth_animation3);
        }
    }


    /**
     * Inflates with this view as the root, so the lookups search the merged children. This must
     * run before the animator is built and before any show method.
     */
    public final void initViews() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.include_bluetooth_scanning, this);
        container = contentView.findViewById(R.id.rrl_container);
        scanIcon = contentView.findViewById(R.id.iv_scan_bluetooth);
        titleText = contentView.findViewById(R.id.tv_title_1);
        subtitleText = contentView.findViewById(R.id.tv_title_2);
    }

    /**
     * Same setup as the one-argument constructor. This is the form used when the view is inflated
     * from XML.
     */
    public BluetoothScanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        scanAnimator = ValueAnimator.ofInt(0, 3);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setDuration(1200);
        scanAnimator.addUpdateListener(this::updateScanIcon);
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                scanIcon.setImageResource(R.drawable.icon_add_device_bluetooth_animation1);
            }
        });
    }

    public BluetoothScanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        scanAnimator = ValueAnimator.ofInt(0, 3);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setDuration(1200);
        scanAnimator.addUpdateListener(this::updateScanIcon);
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                scanIcon.setImageResource(R.drawable.icon_add_device_bluetooth_animation1);
            }
        });
    }
}
