/*
 * Binds the activity_preview_viewpager layout to thirteen final fields: a RelativeLayout root plus
 * a title bar, a foot bar, a HackyViewPager and several text and image views. The inflate
 * overloads produce the root and pass it to bind. bind resolves twelve children one by one in a
 * fixed order and builds the binding only if every lookup returns a view. Otherwise, the id of the
 * failed lookup is turned into a resource name for the NullPointerException message.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.ScrollForeverTextView;
import com.hw.view.photoview.HackyViewPager;

public final class ActivityPreviewViewpagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final TextView exitSysText;

  /**
   * Typed as TextView, so the view under btnGetMp3s may be a TextView or any subclass of it, such
   * as Button.
   */
  @NonNull
  public final TextView getMp3sButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final RelativeLayout footBarLayout;

  /**
   * A ScrollForeverTextView, so the view under id_ipc_name must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollForeverTextView ipcNameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView pageInfoText;

  @NonNull
  public final TextView hideText;

  @NonNull
  public final HackyViewPager viewPager;

  public ActivityPreviewViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull TextView exitSysText,
      @NonNull TextView getMp3sButton, @NonNull TextView saveButton,
      @NonNull RelativeLayout footBarLayout, @NonNull ScrollForeverTextView ipcNameText,
      @NonNull TextView timeText, @NonNull RelativeLayout titleBarLayout,
      @NonNull ImageView imageView, @NonNull TextView pageInfoText, @NonNull TextView hideText,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.exitSysText = exitSysText;
    this.getMp3sButton = getMp3sButton;
    this.saveButton = saveButton;
    this.footBarLayout = footBarLayout;
    this.ipcNameText = ipcNameText;
    this.timeText = timeText;
    this.titleBarLayout = titleBarLayout;
    this.imageView = imageView;
    this.pageInfoText = pageInfoText;
    this.hideText = hideText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by addView below, so bind always receives the inflated
    // root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_preview_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewViewpagerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = com.hw.ad.R.id.back;
      // The type is checked by the assignment, not by the lookup: a view under back that is not a
      // RelativeLayout throws ClassCastException here instead of being reported as missing.
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.btnExitSys;
      TextView exitSysText = ViewBindings.findChildViewById(rootView, id);
      if (exitSysText == null) {
        break missingId;
      }

      id = R.id.btnGetMp3s;
      TextView getMp3sButton = ViewBindings.findChildViewById(rootView, id);
      if (getMp3sButton == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.id_footlebar;
      RelativeLayout footBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (footBarLayout == null) {
        break missingId;
      }

      id = R.id.id_ipc_name;
      ScrollForeverTextView ipcNameText = ViewBindings.findChildViewById(rootView, id);
      if (ipcNameText == null) {
        break missingId;
      }

      id = R.id.id_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.id_titlebar;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvPageInfo;
      TextView pageInfoText = ViewBindings.findChildViewById(rootView, id);
      if (pageInfoText == null) {
        break missingId;
      }

      id = R.id.txtHide;
      TextView hideText = ViewBindings.findChildViewById(rootView, id);
      if (hideText == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.view_pager;
      // This is the last lookup; reaching the constructor below means all twelve children were
      // found.
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root, and rootView and getRoot then return that
      // same object.
      return new ActivityPreviewViewpagerBinding((RelativeLayout) rootView, backLayout, exitSysText,
          getMp3sButton, saveButton, footBarLayout, ipcNameText, timeText, titleBarLayout, imageView,
          pageInfoText, hideText, viewPager);
    }
    // With two views absent, say btnSave and txtHide, the block stops at btnSave, so only
    // id/btnSave appears in the message and txtHide is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
