/*
 * Binds the dialog_share_level_simple layout into typed final fields under a LinearLayout root.
 * There are two TextViews, an avatar ImageView and a user-info RelativeLayout. There are also four
 * sets, named admin, family, visitor and visitor1, each with a RelativeLayout item, an icon
 * ImageView and a checked ImageView. inflate builds the tree and passes it to bind. bind looks up
 * all sixteen children in order of id name and builds the binding only if every one is found;
 * otherwise it throws and names the first absent id.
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

public final class DialogShareLevelSimpleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.artist.
   */
  @NonNull
  public final TextView artistName;

  /**
   * The icon fields come from the fl_*_icon ids; visitorIcon1 maps to fl_visitor_icon_1.
   */
  @NonNull
  public final ImageView adminIcon;

  @NonNull
  public final ImageView familyIcon;

  @NonNull
  public final ImageView visitorIcon;

  @NonNull
  public final ImageView visitorIcon1;

  /**
   * Bound from R.id.hw_id.
   */
  @NonNull
  public final TextView hwId;

  /**
   * Bound from R.id.id_avatar_img.
   */
  @NonNull
  public final ImageView avatar;

  /**
   * Bound from R.id.id_user_info_layout.
   */
  @NonNull
  public final RelativeLayout userInfoLayout;

  /**
   * The item fields come from the item_* ids; visitorItem1 maps to item_visitor_1.
   */
  @NonNull
  public final RelativeLayout adminItem;

  @NonNull
  public final RelativeLayout familyItem;

  @NonNull
  public final RelativeLayout visitorItem;

  @NonNull
  public final RelativeLayout visitorItem1;

  /**
   * The checked fields come from the iv_*_checked ids; visitorChecked1 maps to
   * iv_visitor_checked_1.
   */
  @NonNull
  public final ImageView adminChecked;

  @NonNull
  public final ImageView familyChecked;

  @NonNull
  public final ImageView visitorChecked;

  @NonNull
  public final ImageView visitorChecked1;

  /**
   * Nine parameters are ImageViews, five RelativeLayouts and two TextViews, so two same-typed
   * arguments in the wrong order still compile. Arguments must follow the field order, as bind
   * passes them.
   */
  public DialogShareLevelSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView artistName, @NonNull ImageView adminIcon, @NonNull ImageView familyIcon,
      @NonNull ImageView visitorIcon, @NonNull ImageView visitorIcon1, @NonNull TextView hwId,
      @NonNull ImageView avatar, @NonNull RelativeLayout userInfoLayout,
      @NonNull RelativeLayout adminItem, @NonNull RelativeLayout familyItem,
      @NonNull RelativeLayout visitorItem, @NonNull RelativeLayout visitorItem1,
      @NonNull ImageView adminChecked, @NonNull ImageView familyChecked,
      @NonNull ImageView visitorChecked, @NonNull ImageView visitorChecked1) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.adminIcon = adminIcon;
    this.familyIcon = familyIcon;
    this.visitorIcon = visitorIcon;
    this.visitorIcon1 = visitorIcon1;
    this.hwId = hwId;
    this.avatar = avatar;
    this.userInfoLayout = userInfoLayout;
    this.adminItem = adminItem;
    this.familyItem = familyItem;
    this.visitorItem = visitorItem;
    this.visitorItem1 = visitorItem1;
    this.adminChecked = adminChecked;
    this.familyChecked = familyChecked;
    this.visitorChecked = visitorChecked;
    this.visitorChecked1 = visitorChecked1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root from construction, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogShareLevelSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLevelSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout root; a given parent only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.dialog_share_level_simple, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLevelSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow ascending id name, not the groups, e.g. item_visitor_1 is checked before
    // iv_admin_checked. Example: if only iv_family_checked is absent, thirteen lookups succeed and
    // the error names iv_family_checked.
    missingId: {
      id = R.id.artist;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.fl_admin_icon;
      // findChildViewById is generic, so a view found under this id but of another type throws
      // ClassCastException at this assignment.
      ImageView adminIcon = ViewBindings.findChildViewById(rootView, id);
      if (adminIcon == null) {
        break missingId;
      }

      id = R.id.fl_family_icon;
      ImageView familyIcon = ViewBindings.findChildViewById(rootView, id);
      if (familyIcon == null) {
        break missingId;
      }

      id = R.id.fl_visitor_icon;
      ImageView visitorIcon = ViewBindings.findChildViewById(rootView, id);
      if (visitorIcon == null) {
        break missingId;
      }

      id = R.id.fl_visitor_icon_1;
      ImageView visitorIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (visitorIcon1 == null) {
        break missingId;
      }

      id = R.id.hw_id;
      TextView hwId = ViewBindings.findChildViewById(rootView, id);
      if (hwId == null) {
        break missingId;
      }

      id = R.id.id_avatar_img;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.id_user_info_layout;
      RelativeLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_admin;
      RelativeLayout adminItem = ViewBindings.findChildViewById(rootView, id);
      if (adminItem == null) {
        break missingId;
      }

      id = R.id.item_family;
      RelativeLayout familyItem = ViewBindings.findChildViewById(rootView, id);
      if (familyItem == null) {
        break missingId;
      }

      id = R.id.item_visitor;
      RelativeLayout visitorItem = ViewBindings.findChildViewById(rootView, id);
      if (visitorItem == null) {
        break missingId;
      }

      id = R.id.item_visitor_1;
      RelativeLayout visitorItem1 = ViewBindings.findChildViewById(rootView, id);
      if (visitorItem1 == null) {
        break missingId;
      }

      id = R.id.iv_admin_checked;
      ImageView adminChecked = ViewBindings.findChildViewById(rootView, id);
      if (adminChecked == null) {
        break missingId;
      }

      id = R.id.iv_family_checked;
      ImageView familyChecked = ViewBindings.findChildViewById(rootView, id);
      if (familyChecked == null) {
        break missingId;
      }

      id = R.id.iv_visitor_checked;
      ImageView visitorChecked = ViewBindings.findChildViewById(rootView, id);
      if (visitorChecked == null) {
        break missingId;
      }

      id = R.id.iv_visitor_checked_1;
      ImageView visitorChecked1 = ViewBindings.findChildViewById(rootView, id);
      if (visitorChecked1 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast needs a LinearLayout root.
      return new DialogShareLevelSimpleBinding((LinearLayout) rootView, artistName, adminIcon,
          familyIcon, visitorIcon, visitorIcon1, hwId, avatar, userInfoLayout, adminItem, familyItem,
          visitorItem, visitorItem1, adminChecked, familyChecked, visitorChecked, visitorChecked1);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
