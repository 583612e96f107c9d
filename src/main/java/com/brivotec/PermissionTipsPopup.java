/*
 * Popup that inflates the popup_permission_tips layout and shows a caller-supplied permission
 * description in its tips text view.
 */
package com.brivotec;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.zyyoona7.lib.BaseCustomPopup;

public class PermissionTipsPopup extends BaseCustomPopup {

    public TextView tipsView;
    public String description;

    /**
     * The description is kept in a field so initViews can later put it into tipsView.
     */
    public PermissionTipsPopup(Context context,String description) {
        super(context);
        this.description=description;
    }

    @Override
    public void initAttributes() {
        setContentView(R.layout.popup_permission_tips);
        setFocusAndOutsideEnable(true);
    }

    @Override
    public void initViews(View view) {
        tipsView =(TextView) view.findViewById(R.id.tv_tips_desc);
        tipsView.setText(description);
    }

}
