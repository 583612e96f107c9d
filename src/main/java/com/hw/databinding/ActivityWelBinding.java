/*
 * Binds the activity_wel layout's buttons, image, permission panels and text views to final fields
 * for the screen's code. inflate builds the tree from the layout resource, optionally adds it to a
 * parent, and passes the root to bind. bind checks the twenty required children in a fixed order
 * and constructs the binding only if all of them are present. Otherwise it throws an exception
 * naming the first id it could not find.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.brivotec.cam.newhope.R;

/**
 * Generated binding for {@code activity_wel.xml}.
 */
public final class ActivityWelBinding implements ViewBinding {

    /**
     * Root of the tree, taken by casting the root view rather than by a child lookup; getRoot
     * returns it.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Looked up by the id button5; the field name does not match the id.
     */
    @NonNull
    public final Button primaryButton;

    @NonNull
    public final LinearLayout readTermsLayout;

    @NonNull
    public final ImageView appLoginImage;

    @NonNull
    public final Button ignoreAdButton;

    /**
     * These three panels are RoundRelativeLayout views bound from id_lay_permission1 through
     * id_lay_permission3; their ids must map to views of that class, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final RoundRelativeLayout permissionLayout1;

    @NonNull
    public final RoundRelativeLayout permissionLayout2;

    @NonNull
    public final RoundRelativeLayout permissionLayout3;

    @NonNull
    public final RelativeLayout permissionInfoLayout;

    @NonNull
    public final TextView readPrivacyText;

    @NonNull
    public final TextView readTermsText;

    /**
     * text102 through text109, text57 and text99 keep the numbers of their ids, textView102 and so
     * on.
     */
    @NonNull
    public final TextView text102;

    @NonNull
    public final TextView text103;

    @NonNull
    public final TextView text104;

    @NonNull
    public final TextView text105;

    @NonNull
    public final TextView text106;

    @NonNull
    public final TextView text107;

    @NonNull
    public final TextView text108;

    @NonNull
    public final TextView text109;

    @NonNull
    public final TextView text57;

    @NonNull
    public final TextView text99;

    /**
     * Assigns each argument as given with no checks; bind is the path that supplies non-null views
     * from a single tree.
     */
    public ActivityWelBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull Button primaryButton,
            @NonNull LinearLayout readTermsLayout,
            @NonNull ImageView appLoginImage,
            @NonNull Button ignoreAdButton,
            @NonNull RoundRelativeLayout permissionLayout1,
            @NonNull RoundRelativeLayout permissionLayout2,
            @NonNull RoundRelativeLayout permissionLayout3,
            @NonNull RelativeLayout permissionInfoLayout,
            @NonNull TextView readPrivacyText,
            @NonNull TextView readTermsText,
            @NonNull TextView text102,
            @NonNull TextView text103,
            @NonNull TextView text104,
            @NonNull TextView text105,
            @NonNull TextView text106,
            @NonNull TextView text107,
            @NonNull TextView text108,
            @NonNull TextView text109,
            @NonNull TextView text57,
            @NonNull TextView text99) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.readTermsLayout = readTermsLayout;
        this.appLoginImage = appLoginImage;
        this.ignoreAdButton = ignoreAdButton;
        this.permissionLayout1 = permissionLayout1;
        this.permissionLayout2 = permissionLayout2;
        this.permissionLayout3 = permissionLayout3;
        this.permissionInfoLayout = permissionInfoLayout;
        this.readPrivacyText = readPrivacyText;
        this.readTermsText = readTermsText;
        this.text102 = text102;
        this.text103 = text103;
        this.text104 = text104;
        this.text105 = text105;
        this.text106 = text106;
        this.text107 = text107;
        this.text108 = text108;
        this.text109 = text109;
        this.text57 = text57;
        this.text99 = text99;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelBinding inflate(@NonNull LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
        // Inflated unattached so that inflate returns the layout's own root; addView then attaches
        // it when asked and needs a non-null parent in that case, and the view stays attached even
        // if bind then throws.
        View root = inflater.inflate(R.layout.activity_wel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelBinding bind(@NonNull View rootView) {
        // id names the lookup in progress; any null result breaks out of the labeled block with id
        // still holding the failing id, which the code after the block reports.
        int id = R.id.button5;
        missingId: {
            // findChildViewById searches rootView's descendants, and its generic return is cast at
            // this assignment, so a view with the right id but a different class throws
            // ClassCastException here instead of breaking out.
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.ia_lay_read_terms;
            LinearLayout readTermsLayout = ViewBindings.findChildViewById(rootView, id);
            if (readTermsLayout == null) {
                break missingId;
            }

            id = R.id.id_app_login;
            ImageView appLoginImage = ViewBindings.findChildViewById(rootView, id);
            if (appLoginImage == null) {
                break missingId;
            }

            id = R.id.id_ignore_ad_btn;
            Button ignoreAdButton = ViewBindings.findChildViewById(rootView, id);
            if (ignoreAdButton == null) {
                break missingId;
            }

            id = R.id.id_lay_permission1;
            RoundRelativeLayout permissionLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (permissionLayout1 == null) {
                break missingId;
            }

            id = R.id.id_lay_permission2;
            RoundRelativeLayout permissionLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (permissionLayout2 == null) {
                break missingId;
            }

            id = R.id.id_lay_permission3;
            RoundRelativeLayout permissionLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (permissionLayout3 == null) {
                break missingId;
            }

            id = R.id.id_lay_permission_info;
            RelativeLayout permissionInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (permissionInfoLayout == null) {
                break missingId;
            }

            id = R.id.id_tv_read_privacy;
            TextView readPrivacyText = ViewBindings.findChildViewById(rootView, id);
            if (readPrivacyText == null) {
                break missingId;
            }

            id = R.id.id_tv_read_terms;
            TextView readTermsText = ViewBindings.findChildViewById(rootView, id);
            if (readTermsText == null) {
                break missingId;
            }

            // The textView102 to textView109 lookups run in numeric order, followed by textView57
            // and textView99; the order only decides which id is reported when more than one is
            // missing.
            id = R.id.textView102;
            TextView text102 = ViewBindings.findChildViewById(rootView, id);
            if (text102 == null) {
                break missingId;
            }

            id = R.id.textView103;
            TextView text103 = ViewBindings.findChildViewById(rootView, id);
            if (text103 == null) {
                break missingId;
            }

            id = R.id.textView104;
            TextView text104 = ViewBindings.findChildViewById(rootView, id);
            if (text104 == null) {
                break missingId;
            }

            id = R.id.textView105;
            TextView text105 = ViewBindings.findChildViewById(rootView, id);
            if (text105 == null) {
                break missingId;
            }

            id = R.id.textView106;
            TextView text106 = ViewBindings.findChildViewById(rootView, id);
            if (text106 == null) {
                break missingId;
            }

            id = R.id.textView107;
            TextView text107 = ViewBindings.findChildViewById(rootView, id);
            if (text107 == null) {
                break missingId;
            }

            id = R.id.textView108;
            TextView text108 = ViewBindings.findChildViewById(rootView, id);
            if (text108 == null) {
                break missingId;
            }

            id = R.id.textView109;
            TextView text109 = ViewBindings.findChildViewById(rootView, id);
            if (text109 == null) {
                break missingId;
            }

            id = R.id.textView57;
            TextView text57 = ViewBindings.findChildViewById(rootView, id);
            if (text57 == null) {
                break missingId;
            }

            id = R.id.textView99;
            TextView text99 = ViewBindings.findChildViewById(rootView, id);
            if (text99 == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed; the root is cast, so a root that is
            // not a RelativeLayout throws ClassCastException here.
            return new ActivityWelBinding((RelativeLayout) rootView,
                    primaryButton,
                    readTermsLayout,
                    appLoginImage,
                    ignoreAdButton,
                    permissionLayout1,
                    permissionLayout2,
                    permissionLayout3,
                    permissionInfoLayout,
                    readPrivacyText,
                    readTermsText,
                    text102,
                    text103,
                    text104,
                    text105,
                    text106,
                    text107,
                    text108,
                    text109,
                    text57,
                    text99);
        }
        // For example, if id_lay_permission2 is absent, the five lookups before it succeed, id is
        // R.id.id_lay_permission2 at the break, and getResourceName renders it in
        // package:type/entry form for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
