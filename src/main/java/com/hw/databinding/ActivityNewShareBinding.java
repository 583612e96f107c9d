/*
 * Holds typed references to the views of the activity_new_share layout, so callers need no
 * per-view findViewById. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child by id in a fixed order and hands them all to the constructor, and
 * it can also be used alone on a tree inflated elsewhere. The root must be a LinearLayout, and
 * every listed id must be present or bind throws. All fields are final and set once, so one
 * instance describes one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityNewShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAccountShare;

  @NonNull
  public final LinearLayout btnQrShare;

  @NonNull
  public final ImageView flAdminIcon;

  @NonNull
  public final ImageView flFamilyIcon;

  @NonNull
  public final ImageView flVisitorIcon;

  @NonNull
  public final ImageView flVisitorIcon1;

  /**
   * The included title bar is kept as its own binding object rather than a View, so its children
   * are reached through this field; bind creates it from the include's root view.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final RelativeLayout itemAdmin;

  @NonNull
  public final RelativeLayout itemFamily;

  @NonNull
  public final RelativeLayout itemVisitor;

  @NonNull
  public final RelativeLayout itemVisitor1;

  @NonNull
  public final ImageView ivAdminChecked;

  @NonNull
  public final ImageView ivFamilyChecked;

  @NonNull
  public final ImageView ivVisitorChecked;

  @NonNull
  public final ImageView ivVisitorChecked1;

  @NonNull
  public final RecyclerView rvAuthorized;

  @NonNull
  public final TextView tvIpcId;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvPermissionTitle;

  /**
   * Only assigns its arguments and does no lookups or checks, so a caller other than bind must
   * supply views that belong to one tree.
   */
  public ActivityNewShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAccountShare, @NonNull LinearLayout btnQrShare,
      @NonNull ImageView flAdminIcon, @NonNull ImageView flFamilyIcon,
      @NonNull ImageView flVisitorIcon, @NonNull ImageView flVisitorIcon1,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull RelativeLayout itemAdmin,
      @NonNull RelativeLayout itemFamily, @NonNull RelativeLayout itemVisitor,
      @NonNull RelativeLayout itemVisitor1, @NonNull ImageView ivAdminChecked,
      @NonNull ImageView ivFamilyChecked, @NonNull ImageView ivVisitorChecked,
      @NonNull ImageView ivVisitorChecked1, @NonNull RecyclerView rvAuthorized,
      @NonNull TextView tvIpcId, @NonNull TextView tvListTitle,
      @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.btnAccountShare = btnAccountShare;
    this.btnQrShare = btnQrShare;
    this.flAdminIcon = flAdminIcon;
    this.flFamilyIcon = flFamilyIcon;
    this.flVisitorIcon = flVisitorIcon;
    this.flVisitorIcon1 = flVisitorIcon1;
    this.idTitleBarLayout = idTitleBarLayout;
    this.itemAdmin = itemAdmin;
    this.itemFamily = itemFamily;
    this.itemVisitor = itemVisitor;
    this.itemVisitor1 = itemVisitor1;
    this.ivAdminChecked = ivAdminChecked;
    this.ivFamilyChecked = ivFamilyChecked;
    this.ivVisitorChecked = ivVisitorChecked;
    this.ivVisitorChecked1 = ivVisitorChecked1;
    this.rvAuthorized = rvAuthorized;
    this.tvIpcId = tvIpcId;
    this.tvListTitle = tvListTitle;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout parameters on the root element are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated for it, but attaching is
    // always done separately below; that way bind receives the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_new_share, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and a failed search breaks out of this
    // block with id still holding the missing view's id, which the code after the block turns into
    // the error message. Lookups run in a fixed order, so only the first missing view is reported:
    // if both btn_qr_share and tv_ipc_id are absent, the message names btn_qr_share.
    missingId: {
      id = R.id.btn_account_share;
      LinearLayout btnAccountShare = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountShare == null) {
        break missingId;
      }

      id = R.id.btn_qr_share;
      LinearLayout btnQrShare = ViewBindings.findChildViewById(rootView, id);
      if (btnQrShare == null) {
        break missingId;
      }

      id = R.id.fl_admin_icon;
      ImageView flAdminIcon = ViewBindings.findChildViewById(rootView, id);
      if (flAdminIcon == null) {
        break missingId;
      }

      id = R.id.fl_family_icon;
      ImageView flFamilyIcon = ViewBindings.findChildViewById(rootView, id);
      if (flFamilyIcon == null) {
        break missingId;
      }

      id = R.id.fl_visitor_icon;
      ImageView flVisitorIcon = ViewBindings.findChildViewById(rootView, id);
      if (flVisitorIcon == null) {
        break missingId;
      }

      id = R.id.fl_visitor_icon_1;
      ImageView flVisitorIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (flVisitorIcon1 == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      // The include is fetched as a plain View because only its nested binding is kept, and that
      // binding is built only after the include's root was found.
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout
          = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.item_admin;
      RelativeLayout itemAdmin = ViewBindings.findChildViewById(rootView, id);
      if (itemAdmin == null) {
        break missingId;
      }

      id = R.id.item_family;
      RelativeLayout itemFamily = ViewBindings.findChildViewById(rootView, id);
      if (itemFamily == null) {
        break missingId;
      }

      id = R.id.item_visitor;
      RelativeLayout itemVisitor = ViewBindings.findChildViewById(rootView, id);
      if (itemVisitor == null) {
        break missingId;
      }

      id = R.id.item_visitor_1;
      RelativeLayout itemVisitor1 = ViewBindings.findChildViewById(rootView, id);
      if (itemVisitor1 == null) {
        break missingId;
      }

      id = R.id.iv_admin_checked;
      ImageView ivAdminChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminChecked == null) {
        break missingId;
      }

      id = R.id.iv_family_checked;
      ImageView ivFamilyChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyChecked == null) {
        break missingId;
      }

      id = R.id.iv_visitor_checked;
      ImageView ivVisitorChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitorChecked == null) {
        break missingId;
      }

      id = R.id.iv_visitor_checked_1;
      ImageView ivVisitorChecked1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitorChecked1 == null) {
        break missingId;
      }

      id = R.id.rv_authorized;
      RecyclerView rvAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthorized == null) {
        break missingId;
      }

      id = R.id.tv_ipc_id;
      TextView tvIpcId = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcId == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      // This id comes from the com.hw.ad R class rather than the app's, so the layout must use the
      // id defined there for the lookup to match.
      id = com.hw.ad.R.id.tv_permission_title;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException even when every child was found.
      return new ActivityNewShareBinding((LinearLayout) rootView, btnAccountShare, btnQrShare,
          flAdminIcon, flFamilyIcon, flVisitorIcon, flVisitorIcon1, binding_idTitleBarLayout,
          itemAdmin, itemFamily, itemVisitor, itemVisitor1, ivAdminChecked, ivFamilyChecked,
          ivVisitorChecked, ivVisitorChecked1, rvAuthorized, tvIpcId, tvListTitle,
          tvPermissionTitle);
    }
    // Reached only through a break, so id is the one lookup that returned null; getResourceName
    // turns that numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
