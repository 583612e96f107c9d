/*
 * Holds typed references to the views of the activity_insteadpay layout, so callers need not look
 * them up by id. Either inflate overload inflates that layout and passes its root to bind, or bind
 * can be called directly on a view tree that already exists. bind looks up each required child in
 * a fixed order, stops at the first one that is absent and throws, naming that view. If all are
 * found, it builds the binding from them. The title bar is not stored as a plain view but as a
 * nested LayoutTitlebar0BlueBinding built from the included view.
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

/**
 * Instances never change: every field is final and is set only by the constructor, which bind
 * calls after all lookups succeed.
 */
public final class ActivityInsteadpayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView idChooseHave;

  @NonNull
  public final TextView idChooseT;

  @NonNull
  public final TextView idChose;

  @NonNull
  public final RelativeLayout idChoseAV;

  @NonNull
  public final RelativeLayout idHwId;

  @NonNull
  public final TextView idIpcIdTv;

  @NonNull
  public final ListView idLv;

  @NonNull
  public final EditText idPswEt;

  @NonNull
  public final Button idSaveTfBtn;

  @NonNull
  public final LinearLayout idTabLayout;

  /**
   * Wraps the included title bar view; that view's own children are reached through this nested
   * binding, not through fields here.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  public ActivityInsteadpayBinding(@NonNull RelativeLayout rootView, @NonNull TextView idChooseHave,
      @NonNull TextView idChooseT, @NonNull TextView idChose, @NonNull RelativeLayout idChoseAV,
      @NonNull RelativeLayout idHwId, @NonNull TextView idIpcIdTv, @NonNull ListView idLv,
      @NonNull EditText idPswEt, @NonNull Button idSaveTfBtn, @NonNull LinearLayout idTabLayout,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout) {
    this.rootView = rootView;
    this.idChooseHave = idChooseHave;
    this.idChooseT = idChooseT;
    this.idChose = idChose;
    this.idChoseAV = idChoseAV;
    this.idHwId = idHwId;
    this.idIpcIdTv = idIpcIdTv;
    this.idLv = idLv;
    this.idPswEt = idPswEt;
    this.idSaveTfBtn = idSaveTfBtn;
    this.idTabLayout = idTabLayout;
    this.idTitleBarLayout = idTitleBarLayout;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsteadpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsteadpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so a non-null parent supplies layout
    // parameters but the view is added by the next step instead.
    View root = inflater.inflate(R.layout.activity_insteadpay, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; the single-argument overload passes null
      // with false, so it never reaches this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsteadpayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.id_choose_have;
      TextView idChooseHave = ViewBindings.findChildViewById(rootView, id);
      if (idChooseHave == null) {
        break missingId;
      }

      id = R.id.id_choose_t;
      TextView idChooseT = ViewBindings.findChildViewById(rootView, id);
      if (idChooseT == null) {
        break missingId;
      }

      id = R.id.id_chose;
      TextView idChose = ViewBindings.findChildViewById(rootView, id);
      if (idChose == null) {
        break missingId;
      }

      id = R.id.id_chose_a_v;
      RelativeLayout idChoseAV = ViewBindings.findChildViewById(rootView, id);
      if (idChoseAV == null) {
        break missingId;
      }

      id = R.id.id_hwId;
      RelativeLayout idHwId = ViewBindings.findChildViewById(rootView, id);
      if (idHwId == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView idIpcIdTv = ViewBindings.findChildViewById(rootView, id);
      if (idIpcIdTv == null) {
        break missingId;
      }

      id = R.id.id_lv;
      ListView idLv = ViewBindings.findChildViewById(rootView, id);
      if (idLv == null) {
        break missingId;
      }

      id = R.id.id_psw_et;
      EditText idPswEt = ViewBindings.findChildViewById(rootView, id);
      if (idPswEt == null) {
        break missingId;
      }

      id = R.id.id_save_tf_btn;
      Button idSaveTfBtn = ViewBindings.findChildViewById(rootView, id);
      if (idSaveTfBtn == null) {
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
      // Runs only after the title bar view was found, so the nested bind never receives null here.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityInsteadpayBinding((RelativeLayout) rootView, idChooseHave, idChooseT,
          idChose, idChoseAV, idHwId, idIpcIdTv, idLv, idPswEt, idSaveTfBtn, idTabLayout,
          binding_idTitleBarLayout);
    }
    // For example, if id_choose_have and id_choose_t are found but id_chose is not, id equals
    // R.id.id_chose and the message ends with its full resource name, of the form
    // package:id/id_chose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
