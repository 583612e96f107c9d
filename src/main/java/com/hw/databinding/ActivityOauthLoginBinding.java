/*
 * Binds the activity_oauth_login layout. Both inflate overloads create the view tree, and bind
 * looks up eight required children by id in a fixed order before passing them with the
 * LinearLayout root to the constructor. A missing child stops bind with a NullPointerException
 * naming that child's resource; otherwise the returned object keeps final references to the views
 * of that one tree.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityOauthLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a TextView, so the element with id btn_cancel_login must be a TextView or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView btnCancelLogin;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final FrameLayout idTitleBar35;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView tvOsName;

  @NonNull
  public final TextView tvPcIp;

  @NonNull
  public final TextView tvTitle;

  public ActivityOauthLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelLogin, @NonNull Button btnLogin, @NonNull FrameLayout idTitleBar35,
      @NonNull ImageView ivClose, @NonNull ImageView ivHelp, @NonNull TextView tvOsName,
      @NonNull TextView tvPcIp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancelLogin = btnCancelLogin;
    this.btnLogin = btnLogin;
    this.idTitleBar35 = idTitleBar35;
    this.ivClose = ivClose;
    this.ivHelp = ivHelp;
    this.tvOsName = tvOsName;
    this.tvPcIp = tvPcIp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOauthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOauthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the root handed to bind is always the
    // inflated layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_oauth_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOauthLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel_login;
      TextView btnCancelLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLogin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.id_title_bar_35;
      FrameLayout idTitleBar35 = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBar35 == null) {
        break missingId;
      }

      // ivClose and tvTitle take their ids from the com.hw.ad R class, so the layout must use
      // those same ids for the lookups to succeed.
      id = com.hw.ad.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.tv_os_name;
      TextView tvOsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOsName == null) {
        break missingId;
      }

      id = R.id.tv_pc_ip;
      TextView tvPcIp = ViewBindings.findChildViewById(rootView, id);
      if (tvPcIp == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root throws
      // ClassCastException.
      return new ActivityOauthLoginBinding((LinearLayout) rootView, btnCancelLogin, btnLogin,
          idTitleBar35, ivClose, ivHelp, tvOsName, tvPcIp, tvTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
