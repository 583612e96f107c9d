/*
 * Binds the views of the share alarm setting screen into final fields. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up the configrm button, two
 * text views and the title bar include by ID, in a fixed order. The title bar is kept as its own
 * nested binding, and parent refers to the same object as rootView. If any required view is
 * absent, bind throws instead of returning a partly filled binding.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityShareAlarmSettingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button configrm;

    @NonNull
    public final TextView idIpcIdTv;

    @NonNull
    public final LayoutTitlebar0BlueBinding idTitleBarLayout;

    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final TextView tvPushNotify;

    public ActivityShareAlarmSettingBinding(@NonNull RelativeLayout rootView, @NonNull Button configrm,
                                             @NonNull TextView idIpcIdTv, @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout,
                                             @NonNull RelativeLayout parent, @NonNull TextView tvPushNotify) {
        this.rootView = rootView;
        this.configrm = configrm;
        this.idIpcIdTv = idIpcIdTv;
        this.idTitleBarLayout = idTitleBarLayout;
        this.parent = parent;
        this.tvPushNotify = tvPushNotify;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed here only so the inflated root gets layout params suited to it;
        // attaching is always left to the addView call below. Because of that call, parent must
        // not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_share_alarm_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareAlarmSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before searching. When a lookup returns null and breaks
        // out of this block, id still names the view that was missing, and the code after the
        // block reports it.
        missingId:
        {
            id = R.id.configrm;
            Button configrm = ViewBindings.findChildViewById(rootView, id);
            if (configrm == null) {
                break missingId;
            }

            id = R.id.id_ipc_id_tv;
            TextView idIpcIdTv = ViewBindings.findChildViewById(rootView, id);
            if (idIpcIdTv == null) {
                break missingId;
            }

            id = R.id.id_title_bar_layout;
            View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (idTitleBarLayout == null) {
                break missingId;
            }
            // Only the include's root view is found here; the nested binding's own bind resolves
            // the views inside the title bar.
            LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

            // The root is cast rather than searched for, so parent and rootView end up as the same
            // object. A root that is not a RelativeLayout fails here with a ClassCastException,
            // before tv_push_notify is even checked.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.tv_push_notify;
            TextView tvPushNotify = ViewBindings.findChildViewById(rootView, id);
            if (tvPushNotify == null) {
                break missingId;
            }

            return new ActivityShareAlarmSettingBinding((RelativeLayout) rootView, configrm, idIpcIdTv,
                    binding_idTitleBarLayout, parent, tvPushNotify);
        }
        // For example, if tv_push_notify is absent, id still holds R.id.tv_push_notify.
        // getResourceName turns it into a name of the form package:id/tv_push_notify, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
