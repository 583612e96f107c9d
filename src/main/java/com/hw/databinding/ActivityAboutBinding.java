/*
 * Wraps the views of the about-screen layout in one object, so callers reach each child through a
 * typed final field instead of repeated lookups. Either inflate overload builds the layout and
 * hands its root to bind. bind looks up every required child by ID, wraps the title bar in its own
 * binding and passes everything to the constructor. bind can also be called on a view tree
 * inflated elsewhere. One absent child stops binding with an exception naming that child's
 * resource, so a returned instance has every field set.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAppUpdateSetting;

  @NonNull
  public final ImageView appIconImg;

  @NonNull
  public final TextView idAppNameTv;

  @NonNull
  public final RelativeLayout idLogoLayout;

  @NonNull
  public final TextView idPrivacyTv;

  @NonNull
  public final TextView idTermsTv;

  /**
   * Holds a binding object rather than a view: bind finds the title bar as a plain View and wraps
   * it with LayoutTitlebar0BlueBinding.bind.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarLayout;

  @NonNull
  public final TextView idContactMailTv;

  @NonNull
  public final TextView idVersionTv;

  @NonNull
  public final ImageView ivPointUpdate;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final TextView tvAppUpdate;

  @NonNull
  public final TextView tvFileNumber;

  public ActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAppUpdateSetting, @NonNull ImageView appIconImg,
      @NonNull TextView idAppNameTv, @NonNull RelativeLayout idLogoLayout,
      @NonNull TextView idPrivacyTv, @NonNull TextView idTermsTv,
      @NonNull LayoutTitlebar0BlueBinding titleBarLayout, @NonNull TextView idContactMailTv,
      @NonNull TextView idVersionTv, @NonNull ImageView ivPointUpdate,
      @NonNull RelativeLayout rlAgreement, @NonNull TextView tvAppUpdate,
      @NonNull TextView tvFileNumber) {
    // Only stores the given references and performs no lookup or check, so the object is only as
    // consistent as the views passed in.
    this.rootView = rootView;
    this.flAppUpdateSetting = flAppUpdateSetting;
    this.appIconImg = appIconImg;
    this.idAppNameTv = idAppNameTv;
    this.idLogoLayout = idLogoLayout;
    this.idPrivacyTv = idPrivacyTv;
    this.idTermsTv = idTermsTv;
    this.titleBarLayout = titleBarLayout;
    this.idContactMailTv = idContactMailTv;
    this.idVersionTv = idVersionTv;
    this.ivPointUpdate = ivPointUpdate;
    this.rlAgreement = rlAgreement;
    this.tvAppUpdate = tvAppUpdate;
    this.tvFileNumber = tvFileNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent, while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing ID. For example, if the first three lookups succeed and R.id.id_logo_r
    // is absent, the break leaves id equal to that value and the message names it.
    missingId: {
      id = R.id.fl_app_update_setting;
      FrameLayout flAppUpdateSetting = ViewBindings.findChildViewById(rootView, id);
      if (flAppUpdateSetting == null) {
        break missingId;
      }

      id = R.id.id_app_icon_img;
      ImageView appIconImg = ViewBindings.findChildViewById(rootView, id);
      if (appIconImg == null) {
        break missingId;
      }

      id = R.id.id_app_name_tv;
      TextView idAppNameTv = ViewBindings.findChildViewById(rootView, id);
      if (idAppNameTv == null) {
        break missingId;
      }

      id = R.id.id_logo_r;
      RelativeLayout idLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLogoLayout == null) {
        break missingId;
      }

      id = R.id.id_privacy_tv;
      TextView idPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (idPrivacyTv == null) {
        break missingId;
      }

      id = R.id.id_terms_tv;
      TextView idTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (idTermsTv == null) {
        break missingId;
      }

      // The title bar is fetched as a plain View because its field is typed by its own binding; it
      // is wrapped only after the null check, so that bind never receives null.
      id = R.id.id_title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBarLayout = LayoutTitlebar0BlueBinding.bind(titleBarLayout);

      id = R.id.id_tv_contact_mail;
      TextView idContactMailTv = ViewBindings.findChildViewById(rootView, id);
      if (idContactMailTv == null) {
        break missingId;
      }

      id = R.id.id_version_tv;
      TextView idVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (idVersionTv == null) {
        break missingId;
      }

      id = R.id.iv_point_update;
      ImageView ivPointUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivPointUpdate == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.tv_app_update;
      TextView tvAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUpdate == null) {
        break missingId;
      }

      id = R.id.tv_file_number;
      TextView tvFileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNumber == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityAboutBinding((RelativeLayout) rootView, flAppUpdateSetting, appIconImg,
          idAppNameTv, idLogoLayout, idPrivacyTv, idTermsTv, binding_titleBarLayout, idContactMailTv,
          idVersionTv, ivPointUpdate, rlAgreement, tvAppUpdate, tvFileNumber);
    }
    // getResourceName turns the numeric ID left in id into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
