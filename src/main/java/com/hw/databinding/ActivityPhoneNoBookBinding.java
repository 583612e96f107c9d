/*
 * Holds typed references to the views of the activity_phone_no_book layout: an add button, a row
 * of selection actions, a list container with its ListView, an included no-data sub-layout and an
 * included title bar. inflate creates the layout root and passes it to bind. bind looks up every
 * required child in a fixed order, wraps the two included layouts in their own binding objects,
 * and builds the instance through the constructor. When an id is absent, bind throws a
 * NullPointerException naming it, so bind never yields an instance with a null field.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityPhoneNoBookBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button addPhoneNoButton;

  @NonNull
  public final RelativeLayout btnsLayout;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * Nested binding for the layout included under id_lay_no_data; its children are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  /**
   * Found by id_lv_phone_no_list, the same id the alarm package detail screen looks up, each
   * within its own root.
   */
  @NonNull
  public final ListView phoneNoList;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView deleteSelectedText;

  @NonNull
  public final TextView selectAllText;

  /**
   * Assigns the references without checks; only bind enforces that each one was found.
   */
  public ActivityPhoneNoBookBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addPhoneNoButton, @NonNull RelativeLayout btnsLayout,
      @NonNull LinearLayout listLayout, @NonNull LayoutNoDataBinding noDataLayout,
      @NonNull ListView phoneNoList, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull TextView deleteSelectedText, @NonNull TextView selectAllText) {
    this.rootView = rootView;
    this.addPhoneNoButton = addPhoneNoButton;
    this.btnsLayout = btnsLayout;
    this.listLayout = listLayout;
    this.noDataLayout = noDataLayout;
    this.phoneNoList = phoneNoList;
    this.titleBar = titleBar;
    this.deleteSelectedText = deleteSelectedText;
    this.selectAllText = selectAllText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNoBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; if attachToParent is
    // true, the root is added to parent afterwards, before bind runs.
    View root = inflater.inflate(R.layout.activity_phone_no_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNoBookBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A null lookup breaks out of this block with id still naming the view that failed.
    missingId: {
      id = R.id.id_add_phone_no;
      Button addPhoneNoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNoButton == null) {
        break missingId;
      }

      id = R.id.id_lay_btns;
      RelativeLayout btnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnsLayout == null) {
        break missingId;
      }

      id = R.id.id_lay_list_view;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.id_lay_no_data;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check, so LayoutNoDataBinding.bind always receives a view that
      // was found.
      LayoutNoDataBinding binding_noDataLayout = LayoutNoDataBinding.bind(noDataLayout);

      id = R.id.id_lv_phone_no_list;
      ListView phoneNoList = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoList == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.id_tv_delete_selected_item;
      TextView deleteSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (deleteSelectedText == null) {
        break missingId;
      }

      id = R.id.id_tv_select_all;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout throws ClassCastException for any other root type,
      // even after every child lookup has passed.
      return new ActivityPhoneNoBookBinding((RelativeLayout) rootView, addPhoneNoButton, btnsLayout,
          listLayout, binding_noDataLayout, phoneNoList, binding_titleBar, deleteSelectedText,
          selectAllText);
    }
    // For example, a layout lacking id_tv_select_all passes the seven earlier lookups, and the
    // message names id_tv_select_all in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
