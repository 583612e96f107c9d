/*
 * Binds the activity_onwif_setting layout, whose root is a RelativeLayout holding a save button, a
 * text view, a ListView and an included title bar. Both inflate overloads end in bind. bind
 * fetches these four children by id in order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityOnwifSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView idIpcIdTv;

  @NonNull
  public final ListView idLv;

  /**
   * Holds the included title bar as its own binding, created in bind from the include's root view.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  public ActivityOnwifSettingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull TextView idIpcIdTv, @NonNull ListView idLv,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.idIpcIdTv = idIpcIdTv;
    this.idLv = idLv;
    this.idTitleBarLayout = idTitleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnwifSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnwifSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onwif_setting, parent, false);
    // The parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnwifSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is btnSave, so the layout element must carry exactly that id.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      // The include root is checked for null before LayoutTitlebar0BlueBinding.bind is called on
      // it.
      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout
          = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      // The cast requires a RelativeLayout root, matching the type getRoot returns.
      return new ActivityOnwifSettingBinding((RelativeLayout) rootView, btnSave, idIpcIdTv, idLv,
          binding_idTitleBarLayout);
    }
    // Turns the failed id into its resource name, in the package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
