/*
 * Popup presenting the two infrared modes as checkboxes. The constructor stores the preselected
 * mode, and initViews binds both boxes, wires their clicks to the ModeListener and checks the
 * matching box through applyMode.
 */
package com.brivotec;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.brivotec.cam.newhope.R;
import com.zyyoona7.lib.BaseCustomPopup;

public class InfraredModePopup extends BaseCustomPopup {

    public ModeListener listener;


    public Context context;
    public View anchorView;

    public CheckBox normalModeBox, fullColorBox;

    /**
     * Read once in initViews; applyMode works on its own argument and never updates this field.
     */
    public int mode = 0;

    public InfraredModePopup(Context context, int selectMode,View anchorView, ModeListener listener) {
        super(context);
        this.context = context;
        this.anchorView = anchorView;
        this.listener = listener;
        this.mode = selectMode;

    }

    @Override
    public void initAttributes() {
        setContentView(R.layout.infred_light_mode);
        setFocusAndOutsideEnable(true);
    }

    @Override
    public void initViews(View view) {
        this.normalModeBox = getView(R.id.id_infred_normal_mode);
        this.fullColorBox = getView(R.id.id_infred_full_color_mode);

        this.normalModeBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each box reports a fixed first argument, 1 for the normal box and 0 for the
                // full-colour box, always with 0 as the second; the click does not call applyMode,
                // so the checkmarks stay as CheckBox toggles them until the caller does.
                listener.onModeChanged(1,0);
            }
        });
        this.fullColorBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onModeChanged(0,0);
            }
        });

        applyMode(mode);
    }


    /**
     * Only 1 selects the normal box; any other value, including 0 and negatives, checks the
     * full-colour box. It must not run before initViews, because both boxes are null until then.
     */
    public void applyMode(int mode) {
        switch (mode) {
            case 1://普通模式
                this.normalModeBox.setChecked(true);
                this.fullColorBox.setChecked(false);
                break;
            default://全彩模式
                this.normalModeBox.setChecked(false);
                this.fullColorBox.setChecked(true);
                break;
        }
    }

    public static interface ModeListener {


        void onModeChanged(int originMode, int currentMode);
    }

}
