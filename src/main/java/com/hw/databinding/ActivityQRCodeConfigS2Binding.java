/*
 * Wraps the views of the activity_q_r_code_config_s2 layout in typed final fields, so callers
 * reach them without looking them up again. Either inflate overload builds the view tree and hands
 * it to bind. bind finds each required child by ID and wraps the title bar in its own
 * LayoutTitlebar0BlueBinding. It then passes everything to the constructor. A missing child stops
 * bind with a NullPointerException naming the resource, so a bound instance never has an empty
 * field. The layout's root must be a RelativeLayout for the final cast to succeed.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Every field is final and set once in the constructor, so adding a view to the layout means
 * adding a field, a constructor parameter and a lookup in bind, all kept in matching order.
 */
public final class ActivityQRCodeConfigS2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button idBtnConfirm;

  @NonNull
  public final LinearLayout idGmsgShow;

  @NonNull
  public final ImageView idIvSoundSwitch;

  @NonNull
  public final LinearLayout idLayInput;

  @NonNull
  public final LinearLayout idLayWarning;

  /**
   * Holds the nested binding for the title bar rather than a raw View, so the title bar's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBar;

  @NonNull
  public final TextView idTvChangeWifi;

  @NonNull
  public final EditText idWifiNameEdit;

  @NonNull
  public final RelativeLayout idWifiNameInputArea;

  @NonNull
  public final TextView idWifiNameTv;

  @NonNull
  public final EditText idWifiPwdEdit;

  @NonNull
  public final RelativeLayout idWifiPwdInputArea;

  @NonNull
  public final TextView idWifiPwdTv;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  /**
   * Stores the references exactly as given, with no checks; only bind guarantees none is null, so
   * code calling the constructor directly takes on that duty.
   */
  public ActivityQRCodeConfigS2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button idBtnConfirm, @NonNull LinearLayout idGmsgShow,
      @NonNull ImageView idIvSoundSwitch, @NonNull LinearLayout idLayInput,
      @NonNull LinearLayout idLayWarning, @NonNull LayoutTitlebar0BlueBinding idTitleBar,
      @NonNull TextView idTvChangeWifi, @NonNull EditText idWifiNameEdit,
      @NonNull RelativeLayout idWifiNameInputArea, @NonNull TextView idWifiNameTv,
      @NonNull EditText idWifiPwdEdit, @NonNull RelativeLayout idWifiPwdInputArea,
      @NonNull TextView idWifiPwdTv, @NonNull ImageView imageView15, @NonNull TextView textView6,
      @NonNull TextView textView91, @NonNull TextView textView92) {
    this.rootView = rootView;
    this.idBtnConfirm = idBtnConfirm;
    this.idGmsgShow = idGmsgShow;
    this.idIvSoundSwitch = idIvSoundSwitch;
    this.idLayInput = idLayInput;
    this.idLayWarning = idLayWarning;
    this.idTitleBar = idTitleBar;
    this.idTvChangeWifi = idTvChangeWifi;
    this.idWifiNameEdit = idWifiNameEdit;
    this.idWifiNameInputArea = idWifiNameInputArea;
    this.idWifiNameTv = idWifiNameTv;
    this.idWifiPwdEdit = idWifiPwdEdit;
    this.idWifiPwdInputArea = idWifiPwdInputArea;
    this.idWifiPwdTv = idWifiPwdTv;
    this.imageView15 = imageView15;
    this.textView6 = textView6;
    this.textView91 = textView91;
    this.textView92 = textView92;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityQRCodeConfigS2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout params and left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQRCodeConfigS2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params here; attaching via
    // addView afterwards keeps the inflated root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_q_r_code_config_s2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws; with false, parent may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQRCodeConfigS2Binding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it still holds the ID of the first child
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor; getting through every check returns from inside the block instead.
    missingId: {
      id = R.id.id_btn_confirm;
      // findChildViewById searches rootView's descendants and returns null when no view has this
      // ID; its generic return is cast implicitly, so a view of another class here throws
      // ClassCastException.
      Button idBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idBtnConfirm == null) {
        break missingId;
      }

      id = R.id.id_gmsg_show;
      LinearLayout idGmsgShow = ViewBindings.findChildViewById(rootView, id);
      if (idGmsgShow == null) {
        break missingId;
      }

      id = R.id.id_iv_sound_switch;
      ImageView idIvSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idIvSoundSwitch == null) {
        break missingId;
      }

      id = R.id.id_lay_input;
      LinearLayout idLayInput = ViewBindings.findChildViewById(rootView, id);
      if (idLayInput == null) {
        break missingId;
      }

      id = R.id.id_lay_warning;
      LinearLayout idLayWarning = ViewBindings.findChildViewById(rootView, id);
      if (idLayWarning == null) {
        break missingId;
      }

      id = R.id.id_title_bar;
      // Fetched as a plain View because the title bar is bound separately in the next step.
      View idTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      LayoutTitlebar0BlueBinding binding_idTitleBar = LayoutTitlebar0BlueBinding.bind(idTitleBar);

      id = R.id.id_tv_change_wifi;
      TextView idTvChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (idTvChangeWifi == null) {
        break missingId;
      }

      id = R.id.id_wifi_name_edit;
      EditText idWifiNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (idWifiNameEdit == null) {
        break missingId;
      }

      id = R.id.id_wifi_name_input_area;
      RelativeLayout idWifiNameInputArea = ViewBindings.findChildViewById(rootView, id);
      if (idWifiNameInputArea == null) {
        break missingId;
      }

      id = R.id.id_wifi_name_tv;
      TextView idWifiNameTv = ViewBindings.findChildViewById(rootView, id);
      if (idWifiNameTv == null) {
        break missingId;
      }

      id = R.id.id_wifi_pwd_edit;
      EditText idWifiPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (idWifiPwdEdit == null) {
        break missingId;
      }

      id = R.id.id_wifi_pwd_input_area;
      RelativeLayout idWifiPwdInputArea = ViewBindings.findChildViewById(rootView, id);
      if (idWifiPwdInputArea == null) {
        break missingId;
      }

      id = R.id.id_wifi_pwd_tv;
      TextView idWifiPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (idWifiPwdTv == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root throws ClassCastException
      // here instead of the missing-view error.
      return new ActivityQRCodeConfigS2Binding((RelativeLayout) rootView, idBtnConfirm, idGmsgShow,
          idIvSoundSwitch, idLayInput, idLayWarning, binding_idTitleBar, idTvChangeWifi,
          idWifiNameEdit, idWifiNameInputArea, idWifiNameTv, idWifiPwdEdit, idWifiPwdInputArea,
          idWifiPwdTv, imageView15, textView6, textView91, textView92);
    }
    // Example: if id_wifi_pwd_edit were absent, every lookup through id_wifi_name_tv succeeds, id
    // stays R.id.id_wifi_pwd_edit, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that want to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
