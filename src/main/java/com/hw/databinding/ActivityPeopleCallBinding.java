/*
 * Binds the activity_people_call layout, whose RelativeLayout root holds eight required children:
 * four TextViews, two ImageViews, a RelativeLayout and a LinearLayout. inflate builds the view
 * tree and passes its root to bind. bind looks up the eight children in a fixed order and fails on
 * the first one that is absent. The resulting object only hands the views out as public final
 * fields; it sets no content or listeners on them.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityPeopleCallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView acceptListenText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView refuseListenText;

  @NonNull
  public final LinearLayout speakImageLayout;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView whoCallText;

  public ActivityPeopleCallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptListenText, @NonNull ImageView avatarImage,
      @NonNull RelativeLayout controlLayout, @NonNull ImageView iconImage,
      @NonNull TextView refuseListenText, @NonNull LinearLayout speakImageLayout,
      @NonNull TextView appNameText, @NonNull TextView whoCallText) {
    this.rootView = rootView;
    this.acceptListenText = acceptListenText;
    this.avatarImage = avatarImage;
    this.controlLayout = controlLayout;
    this.iconImage = iconImage;
    this.refuseListenText = refuseListenText;
    this.speakImageLayout = speakImageLayout;
    this.appNameText = appNameText;
    this.whoCallText = whoCallText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent LayoutParams and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because attaching is done by
    // the explicit addView below. A null parent combined with attachToParent true cannot reach
    // bind.
    View root = inflater.inflate(R.layout.activity_people_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleCallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss reports the last id tried.
    int id;
    // Every lookup stores its id before testing the result, and a null result breaks out of this
    // labelled block, skipping the constructor. For example, if id_accept_lisiten resolves but
    // id_avatar_img does not, id still holds R.id.id_avatar_img when the message is built.
    missingId: {
      id = R.id.id_accept_lisiten;
      TextView acceptLisiten = ViewBindings.findChildViewById(rootView, id);
      if (acceptLisiten == null) {
        break missingId;
      }

      id = R.id.id_avatar_img;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.id_control_layout1;
      RelativeLayout controlLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout1 == null) {
        break missingId;
      }

      id = R.id.id_iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.id_refuse_lisiten;
      TextView refuseLisiten = ViewBindings.findChildViewById(rootView, id);
      if (refuseLisiten == null) {
        break missingId;
      }

      id = R.id.id_speak_img_ly;
      LinearLayout speakImgLy = ViewBindings.findChildViewById(rootView, id);
      if (speakImgLy == null) {
        break missingId;
      }

      id = R.id.id_tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.who_call;
      TextView whoCall = ViewBindings.findChildViewById(rootView, id);
      if (whoCall == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Any other root type raises
      // ClassCastException here, after all eight lookups have succeeded.
      return new ActivityPeopleCallBinding((RelativeLayout) rootView, acceptLisiten, avatarImg,
          controlLayout1, ivIcon, refuseLisiten, speakImgLy, tvAppname, whoCall);
    }
    // Only reached through a break, so id names exactly the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
