package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Binds the views of activity_new_qrcode: the device name and id, the share role, the QR image with
 * its refresh, the validity and scan tips, the tutorial link and the save button. Once bind
 * returns, every field is non-null.
 */
public final class ActivityNewQrcodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView ipcNameText;

    @NonNull
    public final TextView ipcIdText;

    @NonNull
    public final TextView roleText;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final ImageView refreshView;

    @NonNull
    public final TextView validTimeText;

    @NonNull
    public final TextView scanTipText;

    @NonNull
    public final TextView tutorialView;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final LayoutTitlebar0BlueBinding titleBar;

    public ActivityNewQrcodeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView ipcNameText,
            @NonNull TextView ipcIdText,
            @NonNull TextView roleText,
            @NonNull ImageView qrImage,
            @NonNull ImageView refreshView,
            @NonNull TextView validTimeText,
            @NonNull TextView scanTipText,
            @NonNull TextView tutorialView,
            @NonNull Button saveButton,
            @NonNull LayoutTitlebar0BlueBinding titleBar) {
        this.rootView = rootView;
        this.ipcNameText = ipcNameText;
        this.ipcIdText = ipcIdText;
        this.roleText = roleText;
        this.qrImage = qrImage;
        this.refreshView = refreshView;
        this.validTimeText = validTimeText;
        this.scanTipText = scanTipText;
        this.tutorialView = tutorialView;
        this.saveButton = saveButton;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewQrcodeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_ipc_name;
            TextView ipcNameText = ViewBindings.findChildViewById(rootView, id);
            if (ipcNameText == null) {
                break missingId;
            }

            id = R.id.tv_ipc_id;
            TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
            if (ipcIdText == null) {
                break missingId;
            }

            id = R.id.role_text;
            TextView roleText = ViewBindings.findChildViewById(rootView, id);
            if (roleText == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.valid_time_text;
            TextView validTimeText = ViewBindings.findChildViewById(rootView, id);
            if (validTimeText == null) {
                break missingId;
            }

            id = R.id.scan_tip_text;
            TextView scanTipText = ViewBindings.findChildViewById(rootView, id);
            if (scanTipText == null) {
                break missingId;
            }

            id = R.id.tv_tutorial;
            TextView tutorialView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialView == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = com.hw.ad.R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            LayoutTitlebar0BlueBinding titleBar = LayoutTitlebar0BlueBinding.bind(titleBarView);

            return new ActivityNewQrcodeBinding((LinearLayout) rootView, ipcNameText, ipcIdText, roleText, qrImage, refreshView, validTimeText, scanTipText, tutorialView, saveButton, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
