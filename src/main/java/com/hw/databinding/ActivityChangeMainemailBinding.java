/*
 * Gives typed, final references to the eleven views and one nested title bar binding of the
 * activity_change_mainemail layout, which has a RelativeLayout root. The inflate methods build the
 * view tree and send its root to bind. bind looks up the IDs one by one in declaration order. It
 * stops at the first absent ID and throws with that ID's resource name, so a returned binding
 * always has every field filled. getRoot hands back the stored RelativeLayout.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityChangeMainemailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText idAccountEt;

  @NonNull
  public final TextView idChangeT;

  @NonNull
  public final Button idConfirmBtn;

  @NonNull
  public final EditText idNewVercode;

  @NonNull
  public final EditText idPswEt;

  @NonNull
  public final Button idSendAgain;

  @NonNull
  public final Button idSendSmsCodeBtn;

  @NonNull
  public final LinearLayout idTabLayout;

  /**
   * A LayoutTitlebar0BlueBinding over the included title bar; its own views are reached through
   * this object, not through this class.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final LinearLayout idUpdateEmView;

  @NonNull
  public final LinearLayout smsView;

  public ActivityChangeMainemailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText idAccountEt, @NonNull TextView idChangeT, @NonNull Button idConfirmBtn,
      @NonNull EditText idNewVercode, @NonNull EditText idPswEt, @NonNull Button idSendAgain,
      @NonNull Button idSendSmsCodeBtn, @NonNull LinearLayout idTabLayout,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull LinearLayout idUpdateEmView,
      @NonNull LinearLayout smsView) {
    this.rootView = rootView;
    this.idAccountEt = idAccountEt;
    this.idChangeT = idChangeT;
    this.idConfirmBtn = idConfirmBtn;
    this.idNewVercode = idNewVercode;
    this.idPswEt = idPswEt;
    this.idSendAgain = idSendAgain;
    this.idSendSmsCodeBtn = idSendSmsCodeBtn;
    this.idTabLayout = idTabLayout;
    this.idTitleBarLayout = idTitleBarLayout;
    this.idUpdateEmView = idUpdateEmView;
    this.smsView = smsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMainemailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view tree is created but left
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMainemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent supply layout params while keeping
    // the layout's own root as the returned view; attaching, if asked, happens next and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_mainemail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMainemailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The labelled block acts as a single failure exit: any break skips the return and falls
    // through to the throw, with id left at the failing lookup.
    missingId: {
      id = R.id.id_account_et;
      EditText idAccountEt = ViewBindings.findChildViewById(rootView, id);
      if (idAccountEt == null) {
        break missingId;
      }

      id = R.id.id_change_t;
      TextView idChangeT = ViewBindings.findChildViewById(rootView, id);
      if (idChangeT == null) {
        break missingId;
      }

      id = R.id.id_confirm_btn;
      Button idConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (idConfirmBtn == null) {
        break missingId;
      }

      id = R.id.id_new_vercode;
      EditText idNewVercode = ViewBindings.findChildViewById(rootView, id);
      if (idNewVercode == null) {
        break missingId;
      }

      id = R.id.id_psw_et;
      EditText idPswEt = ViewBindings.findChildViewById(rootView, id);
      if (idPswEt == null) {
        break missingId;
      }

      id = R.id.id_send_again;
      Button idSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (idSendAgain == null) {
        break missingId;
      }

      id = R.id.id_send_sms_code_btn;
      Button idSendSmsCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (idSendSmsCodeBtn == null) {
        break missingId;
      }

      id = R.id.id_tab_layout;
      LinearLayout idTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTabLayout == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as the title bar view is found, ahead of the lookups
      // for id_update_em_view and sms_view.
      LayoutTitlebar0BlueBinding buildlayoutTitlebar0BlueBindingResults = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.id_update_em_view;
      LinearLayout idUpdateEmView = ViewBindings.findChildViewById(rootView, id);
      if (idUpdateEmView == null) {
        break missingId;
      }

      id = R.id.sms_view;
      // sms_view is checked last, so it is reported only when every earlier ID was found.
      LinearLayout smsView = ViewBindings.findChildViewById(rootView, id);
      if (smsView == null) {
        break missingId;
      }

      return new ActivityChangeMainemailBinding((RelativeLayout) rootView, idAccountEt, idChangeT,
          idConfirmBtn, idNewVercode, idPswEt, idSendAgain, idSendSmsCodeBtn, idTabLayout,
          buildlayoutTitlebar0BlueBindingResults, idUpdateEmView, smsView);
    }
    // getResourceName gives the full resource name of the int ID, so the error shows a readable
    // name instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
