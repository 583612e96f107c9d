package com.brivotec;

import android.content.Context;
import android.view.View;

/**
 * The name the live and record views use for the panorama mode popup, DoorCtlStub. A choice
 * reports the mode index and its icon.
 */
public class GroupListPopup extends DoorCtlStub {

    public interface ItemSelectListener extends DoorCtlStub.ItemSelectListener {
    }

    public interface TipPopupSelectListener extends ItemSelectListener {
    }

    public GroupListPopup(Context context, int panType, View anchorView, ItemSelectListener listener) {
        super(context, panType, anchorView, listener);
    }
}
