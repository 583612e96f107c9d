/*
 * Popup with five fixed speed choices: 0.5, 1, 1.5, 2 and 3. The entry equal to currentSpeed is
 * highlighted. A tap sends that entry's value to the VoidCallback and then dismisses. minSpeed,
 * maxSpeed and currentSpeed are read only in initViews, so setters called after the views are
 * built do not change them.
 */
package com.hw.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.brivotec.VoidCallback;
import com.zyyoona7.lib.BaseCustomPopup;

public class SpeedPopup extends BaseCustomPopup {
    /**
     * Above 0.5, the 0.5 entry is hidden. Only the two end entries can be hidden; the middle three
     * are always shown.
     */
    public float minSpeed = 0.5f;
    /**
     * Below 3, the 3 entry is hidden.
     */
    public float maxSpeed = 3f;
    public VoidCallback listener;
    /**
     * Defaults to 0, which matches no entry, so nothing is highlighted until it is set.
     */
    public float currentSpeed;

    public SpeedPopup(Context context) {
        super(context);
    }

    @Override
    public void initAttributes() {
        setContentView(R.layout.popup_speed);
        setFocusAndOutsideEnable(true);
    }

    @Override
    public void initViews(View view) {
        TextView tvSpeedPoint5 = view.findViewById(R.id.tv_speed_half);
        if (minSpeed > 0.5f) {
            tvSpeedPoint5.setVisibility(View.GONE);
        }
        tvSpeedPoint5.setOnClickListener(this::onSpeed0_5Click);
        // Uses exact float equality. All five speeds are exactly representable, so a speed set
        // from these same literals matches.
        tvSpeedPoint5.setTextColor(ContextCompat.getColor(getContext(), currentSpeed == 0.5f ? R.color.color_24c3ff : com.hw.ad.R.color.white));
        TextView tvSpeed1 = view.findViewById(R.id.tv_speed_two);
        tvSpeed1.setOnClickListener(this::onSpeed1Click);
        tvSpeed1.setTextColor(ContextCompat.getColor(getContext(), currentSpeed == 1.0f ? R.color.color_24c3ff : com.hw.ad.R.color.white));
        TextView tvSpeed3 = view.findViewById(R.id.tv_speed_three);
        tvSpeed3.setOnClickListener(this::onSpeed1_5Click);
        tvSpeed3.setTextColor(ContextCompat.getColor(getContext(), currentSpeed == 1.5f ? R.color.color_24c3ff : com.hw.ad.R.color.white));
        TextView tvSpeed2 = view.findViewById(R.id.tv_speed_four);
        tvSpeed2.setOnClickListener(this::onSpeed2Click);
        tvSpeed2.setTextColor(ContextCompat.getColor(getContext(), currentSpeed == 2.0f ? R.color.color_24c3ff : com.hw.ad.R.color.white));
        TextView tvSpeed6 = view.findViewById(R.id.tv_speed_six);
        if (maxSpeed < 3) {
            tvSpeed6.setVisibility(View.GONE);
        }
        tvSpeed6.setOnClickListener(this::onSpeed3Click);
        tvSpeed6.setTextColor(ContextCompat.getColor(getContext(), currentSpeed == 3 ? R.color.color_24c3ff : com.hw.ad.R.color.white));
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    /**
     * Each handler reports its fixed value and then dismisses, whether or not a listener is set.
     */
    private void onSpeed0_5Click(View v) {
        if (listener!= null) listener.call(0.5f);
        dismiss();
    }

    private void onSpeed1Click(View v) {
        if (listener!= null) listener.call(1f);
        dismiss();
    }

    private void onSpeed1_5Click(View v) {
        if (listener!= null) listener.call(1.5f);
        dismiss();
    }

    private void onSpeed2Click(View v) {
        if (listener!= null) listener.call(2f);
        dismiss();
    }

    private void onSpeed3Click(View v) {
        if (listener!= null) listener.call(3f);
        dismiss();
    }

    public void setCurrentSpeed(float speed) {
        this.currentSpeed = speed;
    }

    public void setListener(VoidCallback listener) {
        this.listener = listener;
    }
}
