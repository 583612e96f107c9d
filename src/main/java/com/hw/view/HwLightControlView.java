/*
 * Shows whether a device's light is on or off. The view does this by swapping which of two
 * indicator-and-label pairs is visible. Every constructor chains to the three-argument one, which
 * inflates the control layout and binds it. Because of that, setDeviceInfo can be called at any
 * time after construction. Only a light switch value of 1 shows the on pair; any other value, such
 * as 0 or 2, shows the off pair.
 */
package com.hw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.LayoutHwLightControlBinding;

public class HwLightControlView extends FrameLayout {

    /**
     * Only stored here; the view reads it only inside setDeviceInfo.
     */
    public DeviceInfo deviceInfo;

    public LayoutHwLightControlBinding binding;

    public HwLightControlView(@NonNull Context context) {
        this(context, null);
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        // The two pairs are always set opposite to each other, so exactly one of them is visible.
        if (deviceInfo.getLightSwitch() == 1) {
            binding.idChoose.setVisibility(VISIBLE);
            binding.idOnText.setVisibility(VISIBLE);
            binding.idUnChoose.setVisibility(GONE);
            binding.idOffText.setVisibility(GONE);
        } else {
            binding.idChoose.setVisibility(GONE);
            binding.idOnText.setVisibility(GONE);
            binding.idUnChoose.setVisibility(VISIBLE);
            binding.idOffText.setVisibility(VISIBLE);
        }
    }

    public final void initView() {
        // Inflated with attachToRoot set to false and then added with match-parent size, so the
        // layout fills this frame. The binding is made from that inflated view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_hw_light_control, this, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(view);
        binding = LayoutHwLightControlBinding.bind(view);
    }

    public HwLightControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwLightControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
