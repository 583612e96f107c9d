package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class AuthDialogBinding implements ViewBinding {
  /**
   * The same object getRoot returns: the view bind received, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final CheckBox cbCall;

  @NonNull
  public final TextView hwId;

  @NonNull
  public final ImageView idAvatarImg;

  @NonNull
  public final CheckBox idLevel1;

  @NonNull
  public final CheckBox idLevel16;

  @NonNull
  public final CheckBox idLevel2;

  @NonNull
  public final CheckBox idLevel3;

  @NonNull
  public final RelativeLayout idUserInfoLayout;

  @NonNull
  public final LinearLayout llCallPermission;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final TextView sixText;

  @NonNull
  public final TextView threeText;

  @NonNull
  public final TextView tvAuthPermission;

  @NonNull
  public final TextView tvCallPermission;

  @NonNull
  public final TextView twoText;

  /**
   * The constructor only stores its nineteen arguments. Non-null values come from bind, which
   * calls it only after every lookup succeeded.
   */
  public AuthDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView artist,
      @NonNull CheckBox cbCall, @NonNull TextView hwId, @NonNull ImageView idAvatarImg,
      @NonNull CheckBox idLevel1, @NonNull CheckBox idLevel16, @NonNull CheckBox idLevel2,
      @NonNull CheckBox idLevel3, @NonNull RelativeLayout idUserInfoLayout,
      @NonNull LinearLayout llCallPermission, @NonNull LinearLayout llLevel,
      @NonNull TextView oneText, @NonNull TextView opTitle, @NonNull TextView sixText,
      @NonNull TextView threeText, @NonNull TextView tvAuthPermission,
      @NonNull TextView tvCallPermission, @NonNull TextView twoText) {
    this.rootView = rootView;
    this.artist = artist;
    this.cbCall = cbCall;
    this.hwId = hwId;
    this.idAvatarImg = idAvatarImg;
    this.idLevel1 = idLevel1;
    this.idLevel16 = idLevel16;
    this.idLevel2 = idLevel2;
    this.idLevel3 = idLevel3;
    this.idUserInfoLayout = idUserInfoLayout;
    this.llCallPermission = llCallPermission;
    this.llLevel = llLevel;
    this.oneText = oneText;
    this.opTitle = opTitle;
    this.sixText = sixText;
    this.threeText = threeText;
    this.tvAuthPermission = tvAuthPermission;
    this.tvCallPermission = tvCallPermission;
    this.twoText = twoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the returned root is in no hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does. The root is added to parent only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.auth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthDialogBinding bind(@NonNull View rootView) {
    int id;
    // The eighteen lookups run in declaration order, each one setting id first; the first null
    // breaks out with id naming that view, and the later lookups are skipped. For example, with
    // artist and cb_call present but hw_id absent, the third lookup fails and the message names
    // hw_id.
    missingId: {
      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.cb_call;
      CheckBox cbCall = ViewBindings.findChildViewById(rootView, id);
      if (cbCall == null) {
        break missingId;
      }

      id = R.id.hw_id;
      TextView hwId = ViewBindings.findChildViewById(rootView, id);
      if (hwId == null) {
        break missingId;
      }

      id = R.id.id_avatar_img;
      ImageView idAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (idAvatarImg == null) {
        break missingId;
      }

      // idLevel1, idLevel16, idLevel2 and idLevel3 are found separately, so a layout lacking any
      // one of them fails bind even if the others are present.
      id = R.id.id_level1;
      CheckBox idLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (idLevel1 == null) {
        break missingId;
      }

      id = R.id.id_level16;
      CheckBox idLevel16 = ViewBindings.findChildViewById(rootView, id);
      if (idLevel16 == null) {
        break missingId;
      }

      id = R.id.id_level2;
      CheckBox idLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (idLevel2 == null) {
        break missingId;
      }

      id = R.id.id_level3;
      CheckBox idLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (idLevel3 == null) {
        break missingId;
      }

      id = R.id.id_user_info_layout;
      RelativeLayout idUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (idUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_call_permission;
      LinearLayout llCallPermission = ViewBindings.findChildViewById(rootView, id);
      if (llCallPermission == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      // The text views from here on are checked after the two linear layouts, so a missing
      // ll_level is reported before any missing text view below.
      id = R.id.one_text;
      TextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.op_title;
      TextView opTitle = ViewBindings.findChildViewById(rootView, id);
      if (opTitle == null) {
        break missingId;
      }

      id = R.id.six_text;
      TextView sixText = ViewBindings.findChildViewById(rootView, id);
      if (sixText == null) {
        break missingId;
      }

      id = R.id.three_text;
      TextView threeText = ViewBindings.findChildViewById(rootView, id);
      if (threeText == null) {
        break missingId;
      }

      id = R.id.tv_auth_permission;
      TextView tvAuthPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthPermission == null) {
        break missingId;
      }

      id = R.id.tv_call_permission;
      TextView tvCallPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPermission == null) {
        break missingId;
      }

      id = R.id.two_text;
      TextView twoText = ViewBindings.findChildViewById(rootView, id);
      if (twoText == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null. The root cast fails if the
      // layout's top view is not a RelativeLayout.
      return new AuthDialogBinding((RelativeLayout) rootView, artist, cbCall, hwId, idAvatarImg,
          idLevel1, idLevel16, idLevel2, idLevel3, idUserInfoLayout, llCallPermission, llLevel,
          oneText, opTitle, sixText, threeText, tvAuthPermission, tvCallPermission, twoText);
    }
    // Runs only after a break, so id holds the constant of the lookup that failed and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
