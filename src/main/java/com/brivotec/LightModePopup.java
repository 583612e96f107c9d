/*
 * Popup that offers three light modes, using the light_mode layout. The constructor only stores
 * the context, anchor, listener and current mode. initViews looks up the three option rows and
 * their labels, applies custom labels if they were set, and wires each row to report its index, 0,
 * 1 or 2, to the listener. It colours the label of the current mode last, because highlightMode
 * needs the text views found above it.
 */
package com.brivotec;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.zyyoona7.lib.BaseCustomPopup;

public class LightModePopup extends BaseCustomPopup {

    // 0：常规，1：强制白光，2：强制红外
    public int mode;

    public View intLayout;
    public View whitelightLayout;
    public View normalLayout;

    public ImageView ivOption1;
    public ImageView ivOption2;
    public ImageView ivOption3;

    public TextView tvOption1;
    public TextView tvOption2;
    public TextView tvOption3;

    /**
     * Must be set before initViews runs to have any effect; a null array or one with fewer than
     * three entries leaves the layout's own texts in place.
     */
    public String[] labels = null;

    public Context context;
    public View anchor;
    public OptionListener listener;

    public LightModePopup(Context context, int mode, View anchor, OptionListener listener) {
        super(context);

        this.context = context;
        this.anchor = anchor;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void initAttributes() {
        setContentView(R.layout.light_mode);
        setFocusAndOutsideEnable(true);
    }

    @Override
    public void initViews(View view) {

        ivOption1 = getView(R.id.id_iv_option1);
        ivOption2 = getView(R.id.id_iv_option2);
        ivOption3 = getView(R.id.id_iv_option3);

        tvOption1 = getView(R.id.id_tv_option1);
        tvOption2 = getView(R.id.id_tv_option2);
        tvOption3 = getView(R.id.id_tv_option3);

        if (labels != null && labels.length >= 3) {
            tvOption1.setText(labels[0]);
            tvOption2.setText(labels[1]);
            tvOption3.setText(labels[2]);
        }

        normalLayout = getView(R.id.id_normal_layout);
        normalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click changes neither mode nor the highlight, and the popup is not closed
                // here; the listener gets the index and must act on it.
                listener.onOptionSelected(0, 0);
            }
        });

        whitelightLayout = getView(R.id.id_whitelight_layout);
        whitelightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOptionSelected(1, 0);
            }
        });

        intLayout = getView(R.id.id_int_layout);
        intLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOptionSelected(2, 0);
            }
        });

        // Must come after the getView calls, since highlightMode uses tvOption1 to tvOption3,
        // which are still null before initViews.
        highlightMode(mode);
    }

    /**
     * Colours the chosen label with colorPrimary and the other two white; any value other than 1
     * or 2, such as 0 or 5, highlights the first option. The parameter hides the field, so
     * this.mode is not updated.
     */
    public void highlightMode(int mode) {
        switch (mode) {
            case 1:
                tvOption2.setTextColor(ContextCompat.getColor(context, com.hw.ad.R.color.colorPrimary));
                tvOption1.setTextColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
                tvOption3.setTextColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
                break;
            case 2:
                tvOption3.setTextColor(ContextCompat.getColor(context, com.hw.ad.R.color.colorPrimary));
                tvOption1.setTextColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
                tvOption2.setTextColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
                break;
            default:
                tvOption1.setTextColor(ContextCompat.getColor(context, com.hw.ad.R.color.colorPrimary));
                tvOption2.setTextColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
                tvOption3.setTextColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
                break;
        }
    }



    public interface OptionListener {
        /**
         * position is the option index, 0 to 2; each caller in this class passes 0 for count.
         */
        void onOptionSelected(int position, int count);
    }
}
