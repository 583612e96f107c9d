/*
 * Binds the views of the activity_auth layout into a single object of typed, non-null references.
 * Both inflate overloads build the layout and pass its root to bind. bind looks up ten child IDs
 * in order and wraps three included layouts (history list, no-data view, title bar) in their own
 * bindings. The object is returned only after every lookup has succeeded. Otherwise the first
 * missing ID is reported by name in an exception.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView authList;

  @NonNull
  public final EditText idHw;

  @NonNull
  public final LinearLayout inputBlackLay;

  @NonNull
  public final TextView ipcIdTv;

  @NonNull
  public final TextView listTitle;

  /**
   * Nested binding for an included layout; its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutHistoryShareListBinding localHistoryList;

  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final Button sendSmsCodeBtn;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarLayout;

  @NonNull
  public final TextView shareDevice;

  /**
   * Stores the eleven references without validating them, so the parameter order must match the
   * call at the end of bind.
   */
  public ActivityAuthBinding(@NonNull RelativeLayout rootView, @NonNull ListView authList,
      @NonNull EditText idHw, @NonNull LinearLayout inputBlackLay, @NonNull TextView ipcIdTv,
      @NonNull TextView listTitle, @NonNull LayoutHistoryShareListBinding localHistoryList,
      @NonNull LayoutNoDataBinding noDataLayout, @NonNull Button sendSmsCodeBtn,
      @NonNull LayoutTitlebar0BlueBinding titleBarLayout, @NonNull TextView shareDevice) {
    this.rootView = rootView;
    this.authList = authList;
    this.idHw = idHw;
    this.inputBlackLay = inputBlackLay;
    this.ipcIdTv = ipcIdTv;
    this.listTitle = listTitle;
    this.localHistoryList = localHistoryList;
    this.noDataLayout = noDataLayout;
    this.sendSmsCodeBtn = sendSmsCodeBtn;
    this.titleBarLayout = titleBarLayout;
    this.shareDevice = shareDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment of id precedes its lookup, so a break leaves id naming the view that was
      // absent.
      id = R.id.id_auth_list;
      ListView authList = ViewBindings.findChildViewById(rootView, id);
      if (authList == null) {
        break missingId;
      }

      id = R.id.id_hw;
      EditText idHw = ViewBindings.findChildViewById(rootView, id);
      if (idHw == null) {
        break missingId;
      }

      id = R.id.id_input_black_lay;
      LinearLayout inputBlackLay = ViewBindings.findChildViewById(rootView, id);
      if (inputBlackLay == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView ipcIdTv = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdTv == null) {
        break missingId;
      }

      id = R.id.id_list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // The include is first found as a plain View, then handed to
      // LayoutHistoryShareListBinding.bind, which may itself throw for a missing inner view.
      id = R.id.id_local_history_list;
      View localHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (localHistoryList == null) {
        break missingId;
      }
      LayoutHistoryShareListBinding binding_localHistoryList = LayoutHistoryShareListBinding.bind(localHistoryList);

      id = R.id.id_no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_noDataLayout = LayoutNoDataBinding.bind(noDataLayout);

      id = R.id.id_send_sms_code_btn;
      Button sendSmsCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCodeBtn == null) {
        break missingId;
      }

      // The title bar ID is shared with other layouts. The search is limited to this root's
      // descendants, so only the one inside this tree matches.
      id = R.id.id_title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBarLayout = LayoutTitlebar0BlueBinding.bind(titleBarLayout);

      // The resource ID carries a trailing underscore (share_device_) while the field does not, so
      // both spellings must be kept in step if either is renamed.
      id = R.id.share_device_;
      TextView shareDevice = ViewBindings.findChildViewById(rootView, id);
      if (shareDevice == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout; any other type
      // throws a ClassCastException rather than the missing-view exception.
      return new ActivityAuthBinding((RelativeLayout) rootView, authList, idHw, inputBlackLay,
          ipcIdTv, listTitle, binding_localHistoryList, binding_noDataLayout, sendSmsCodeBtn,
          binding_titleBarLayout, shareDevice);
    }
    // Converts the failing numeric ID into its resource name so the message reads "Missing
    // required view with ID: <package>:id/id_hw" when the EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
