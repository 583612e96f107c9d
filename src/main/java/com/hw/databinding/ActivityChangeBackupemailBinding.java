/*
 * Gives typed, final references to the views of the activity_change_backupemail layout under a
 * RelativeLayout root. The inflate methods create the view tree and pass its root to bind. bind
 * resolves seven required child IDs in sequence and turns the included title bar into a
 * LayoutTitlebar0BlueBinding. It then calls the constructor, or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityChangeBackupemailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText idAccountEt;

  @NonNull
  public final Button idConfirmBtn;

  @NonNull
  public final EditText idNewVercode;

  @NonNull
  public final Button idSendAgain;

  @NonNull
  public final LinearLayout idTabLayout;

  /**
   * Holds a nested title bar binding built from the included view, rather than the included view
   * itself.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final LinearLayout idUpdateEmView;

  public ActivityChangeBackupemailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText idAccountEt, @NonNull Button idConfirmBtn, @NonNull EditText idNewVercode,
      @NonNull Button idSendAgain, @NonNull LinearLayout idTabLayout,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull LinearLayout idUpdateEmView) {
    this.rootView = rootView;
    this.idAccountEt = idAccountEt;
    this.idConfirmBtn = idConfirmBtn;
    this.idNewVercode = idNewVercode;
    this.idSendAgain = idSendAgain;
    this.idTabLayout = idTabLayout;
    this.idTitleBarLayout = idTitleBarLayout;
    this.idUpdateEmView = idUpdateEmView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBackupemailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes get no container to build layout
    // params from, and the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBackupemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_backupemail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBackupemailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.id_account_et;
      EditText idAccountEt = ViewBindings.findChildViewById(rootView, id);
      if (idAccountEt == null) {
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

      id = R.id.id_send_again;
      Button idSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (idSendAgain == null) {
        break missingId;
      }

      id = R.id.id_tab_layout;
      LinearLayout idTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTabLayout == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      // The title bar is found as a plain View because only its ID is known here, then bound as a
      // whole before id_update_em_view is looked up.
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding buildlayoutTitlebar0BlueBindingResults = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.id_update_em_view;
      LinearLayout idUpdateEmView = ViewBindings.findChildViewById(rootView, id);
      if (idUpdateEmView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast requires the inflated root to
      // be a RelativeLayout.
      return new ActivityChangeBackupemailBinding((RelativeLayout) rootView, idAccountEt,
          idConfirmBtn, idNewVercode, idSendAgain, idTabLayout,
          buildlayoutTitlebar0BlueBindingResults, idUpdateEmView);
    }
    // If every view up to id_tab_layout exists but id_title_bar_layout is absent, id was last set
    // to R.id.id_title_bar_layout, so that name is reported and id_update_em_view is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
