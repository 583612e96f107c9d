/*
 * Binds the activity_preview_img_pager layout, a LinearLayout root holding a ViewPager2 and
 * several text views, to final fields. bind casts the root first, then looks up five text views
 * and the pager in order. If any of them is missing, it throws a NullPointerException naming that
 * view's resource.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivotec.cam.newhope.R;

public final class ActivityPreviewImgPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, kept under a second name.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView pageInfoText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityPreviewImgPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView deleteText,
      @NonNull TextView pageInfoText, @NonNull TextView saveText, @NonNull TextView shareText,
      @NonNull TextView timeText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.deleteText = deleteText;
    this.pageInfoText = pageInfoText;
    this.saveText = saveText;
    this.shareText = shareText;
    this.timeText = timeText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImgPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImgPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is what bind receives; addView below is the only place
    // the root gets attached.
    View root = inflater.inflate(R.layout.activity_preview_img_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImgPagerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The cast runs before any id is assigned and before any lookup, so a root of another type
      // throws ClassCastException at once. No break can occur before id is set, which keeps the
      // use of id after the block valid.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tv_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_page_info;
      TextView pageInfoText = ViewBindings.findChildViewById(rootView, id);
      if (pageInfoText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.view_pager;
      // Typed as ViewPager2, so the view under view_pager must be a ViewPager2, or the assignment
      // throws ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPreviewImgPagerBinding((LinearLayout) rootView, containerLayout, deleteText,
          pageInfoText, saveText, shareText, timeText, viewPager);
    }
    // Only the first absent view in the order above is named. For example, a missing tv_save with
    // tv_delete and tv_page_info present gives a message ending in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
