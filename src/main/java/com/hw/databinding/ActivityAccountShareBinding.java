/*
 * Gathers the views of the account-share layout into one object with a typed field per child. The
 * inflate overloads create the layout and pass its root to bind. bind resolves each child by ID in
 * a fixed order, wraps the title bar in its own binding and calls the constructor. A missing child
 * ends binding with a NullPointerException that names the first absent resource.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityAccountShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CardView cardUserInfo;

  @NonNull
  public final EditText etAccount;

  /**
   * A nested binding built by LayoutTitlebar0BlueBinding.bind from the view with ID
   * id_title_bar_layout, not a raw view.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvHwId;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSearch;

  /**
   * Assigns fields only; any consistency between these views depends on the caller, which in this
   * class is bind.
   */
  public ActivityAccountShareBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CardView cardUserInfo, @NonNull EditText etAccount,
      @NonNull LayoutTitlebar0BlueBinding titleBarLayout, @NonNull ImageView ivAvatar,
      @NonNull TextView tvContact, @NonNull TextView tvHwId, @NonNull TextView tvNickName,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardUserInfo = cardUserInfo;
    this.etAccount = etAccount;
    this.titleBarLayout = titleBarLayout;
    this.ivAvatar = ivAvatar;
    this.tvContact = tvContact;
    this.tvHwId = tvHwId;
    this.tvNickName = tvNickName;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attaching
    // happens below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountShareBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so a break carries the right ID to the
    // error path. For example, if btn_confirm and card_user_info are found but et_account is not,
    // the message names et_account.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.card_user_info;
      CardView cardUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardUserInfo == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      // The title bar is checked for null as a plain View before being wrapped, so the nested bind
      // is never handed null.
      id = R.id.id_title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBarLayout = LayoutTitlebar0BlueBinding.bind(titleBarLayout);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_hw_id;
      TextView tvHwId = ViewBindings.findChildViewById(rootView, id);
      if (tvHwId == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAccountShareBinding((LinearLayout) rootView, btnConfirm, cardUserInfo,
          etAccount, binding_titleBarLayout, ivAvatar, tvContact, tvHwId, tvNickName, tvSearch);
    }
    // The resource name, not the raw integer, is placed in the exception text so that a failure
    // can be read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
