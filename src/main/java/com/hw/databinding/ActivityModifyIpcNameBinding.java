/*
 * Binds the activity_modify_ipc_name layout: a LinearLayout root with three TextViews, an EditText
 * and an included title bar. The title bar is held as its own LayoutTitlebar0BlueBinding. inflate
 * creates the tree, and bind resolves the five children by id in order. bind builds the binding
 * only when all five are present and otherwise throws with the first absent id's resource name.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityModifyIpcNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView idIpcIdTv;

  @NonNull
  public final EditText idIpcNameEt;

  @NonNull
  public final TextView idIpcNameTip;

  /**
   * A nested binding rather than a view; its own fields expose the title bar's children.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final TextView textView49;

  public ActivityModifyIpcNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idIpcIdTv, @NonNull EditText idIpcNameEt, @NonNull TextView idIpcNameTip,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull TextView textView49) {
    this.rootView = rootView;
    this.idIpcIdTv = idIpcIdTv;
    this.idIpcNameEt = idIpcNameEt;
    this.idIpcNameTip = idIpcNameTip;
    this.idTitleBarLayout = idTitleBarLayout;
    this.textView49 = textView49;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyIpcNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyIpcNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to get matching layout params, then attaches by hand when asked;
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_modify_ipc_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyIpcNameBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the view that was absent; lookups
    // after that point are skipped.
    missingId: {
      id = R.id.id_ipc_id_tv;
      TextView idIpcIdTv = ViewBindings.findChildViewById(rootView, id);
      if (idIpcIdTv == null) {
        break missingId;
      }

      id = R.id.id_ipc_name_et;
      EditText idIpcNameEt = ViewBindings.findChildViewById(rootView, id);
      if (idIpcNameEt == null) {
        break missingId;
      }

      id = R.id.id_ipc_name_tip;
      TextView idIpcNameTip = ViewBindings.findChildViewById(rootView, id);
      if (idIpcNameTip == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      // The include is found as a plain View first, so its absence is reported under this id
      // before the nested bind is called.
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the constructor receives the
      // nested title-bar binding, not the raw view.
      return new ActivityModifyIpcNameBinding((LinearLayout) rootView, idIpcIdTv, idIpcNameEt,
          idIpcNameTip, binding_idTitleBarLayout, textView49);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the exception
    // message, for example naming id_ipc_name_et if that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
