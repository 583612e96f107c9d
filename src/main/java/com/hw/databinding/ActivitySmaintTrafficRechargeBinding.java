/*
 * Binds the two views of the traffic recharge screen, an ICCID input field and its tip text, under
 * a LinearLayout root. inflate builds the tree from the layout and passes its root to bind. bind
 * finds both views by ID and stores them in final fields, or throws naming the first one it could
 * not find.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivitySmaintTrafficRechargeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etIccid;

    @NonNull
    public final TextView tvIccidTip;

    public ActivitySmaintTrafficRechargeBinding(@NonNull LinearLayout rootView, @NonNull EditText etIccid,
                                                 @NonNull TextView tvIccidTip) {
        this.rootView = rootView;
        this.etIccid = etIccid;
        this.tvIccidTip = tvIccidTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmaintTrafficRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmaintTrafficRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params without adding the
        // view. A true attachToParent then calls addView, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.activity_smaint_traffic_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmaintTrafficRechargeBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so breaking out of this block on a null result leaves
        // it holding the missing view's ID. If et_iccid is absent, tv_iccid_tip is never searched
        // for.
        missingId:
        {
            id = R.id.et_iccid;
            EditText etIccid = ViewBindings.findChildViewById(rootView, id);
            if (etIccid == null) {
                break missingId;
            }

            id = R.id.tv_iccid_tip;
            TextView tvIccidTip = ViewBindings.findChildViewById(rootView, id);
            if (tvIccidTip == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so this binding only works with a layout whose
            // root is that class.
            return new ActivitySmaintTrafficRechargeBinding((LinearLayout) rootView, etIccid, tvIccidTip);
        }
        // getResourceName converts the saved ID into its full resource name so the exception
        // message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
