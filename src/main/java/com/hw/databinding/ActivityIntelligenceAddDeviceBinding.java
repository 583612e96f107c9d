/*
 * Holds typed references to the views of the activity_intelligence_add_device layout. These
 * include a Banner, a ScrollView, config option panels and tip texts, four tip rows, and numbered
 * image and text views. The inflate overloads inflate that layout and hand its root to bind, and
 * bind can also be called on a view tree inflated elsewhere. bind looks up 38 required views one
 * after another, quits at the first absent one and throws naming it. Otherwise it passes them all,
 * by position, to the constructor. The included title bar is wrapped in a
 * LayoutTitlebar0BlueBinding rather than stored as a View.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.youth.banner.Banner;

/**
 * All fields are final and are set once by the constructor; bind is the only shown caller, and it
 * calls the constructor only after every lookup has succeeded.
 */
public final class ActivityIntelligenceAddDeviceBinding implements ViewBinding {
  /**
   * Same object bind received, kept with its RelativeLayout type; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView idAdd4gDevice;

  @NonNull
  public final TextView idAddOnlineDevice;

  @NonNull
  public final TextView idApConfig;

  @NonNull
  public final RelativeLayout idApConfigDesc;

  @NonNull
  public final TextView idApConfigTipTv;

  @NonNull
  public final TextView idApConnect;

  /**
   * bind assigns the view found at id_banner to a Banner variable, so a view of another class at
   * that id fails there with ClassCastException.
   */
  @NonNull
  public final Banner idBanner;

  @NonNull
  public final RelativeLayout idConfigOptionPanel;

  @NonNull
  public final Button idConfirmBtn;

  @NonNull
  public final RelativeLayout idConfirmNext;

  @NonNull
  public final TextView idMiniApConfigTipTv;

  @NonNull
  public final TextView idMiniWifiConfigTipTv;

  @NonNull
  public final ScrollView idScrollView;

  @NonNull
  public final LinearLayout idTipsLay1;

  @NonNull
  public final LinearLayout idTipsLay2;

  @NonNull
  public final LinearLayout idTipsLay3;

  @NonNull
  public final LinearLayout idTipsLay4;

  /**
   * Nested binding for the included title bar; its child views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBar;

  @NonNull
  public final TextView idWifiConfig;

  @NonNull
  public final RelativeLayout idWifiConfigDesc;

  @NonNull
  public final TextView idWifiConfigTipTv;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Parameters are positional and many share the type TextView or ImageView. Reordering them still
   * compiles but silently swaps views unless the constructor call at the end of bind is changed to
   * match.
   */
  public ActivityIntelligenceAddDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idAdd4gDevice, @NonNull TextView idAddOnlineDevice,
      @NonNull TextView idApConfig, @NonNull RelativeLayout idApConfigDesc,
      @NonNull TextView idApConfigTipTv, @NonNull TextView idApConnect,
      @NonNull Banner idBanner, @NonNull RelativeLayout idConfigOptionPanel,
      @NonNull Button idConfirmBtn, @NonNull RelativeLayout idConfirmNext,
      @NonNull TextView idMiniApConfigTipTv, @NonNull TextView idMiniWifiConfigTipTv,
      @NonNull ScrollView idScrollView, @NonNull LinearLayout idTipsLay1,
      @NonNull LinearLayout idTipsLay2, @NonNull LinearLayout idTipsLay3,
      @NonNull LinearLayout idTipsLay4, @NonNull LayoutTitlebar0BlueBinding idTitleBar,
      @NonNull TextView idWifiConfig, @NonNull RelativeLayout idWifiConfigDesc,
      @NonNull TextView idWifiConfigTipTv, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    // Stores each argument unchanged and checks nothing, so the non-null promise rests on the
    // lookups in bind.
    this.rootView = rootView;
    this.idAdd4gDevice = idAdd4gDevice;
    this.idAddOnlineDevice = idAddOnlineDevice;
    this.idApConfig = idApConfig;
    this.idApConfigDesc = idApConfigDesc;
    this.idApConfigTipTv = idApConfigTipTv;
    this.idApConnect = idApConnect;
    this.idBanner = idBanner;
    this.idConfigOptionPanel = idConfigOptionPanel;
    this.idConfirmBtn = idConfirmBtn;
    this.idConfirmNext = idConfirmNext;
    this.idMiniApConfigTipTv = idMiniApConfigTipTv;
    this.idMiniWifiConfigTipTv = idMiniWifiConfigTipTv;
    this.idScrollView = idScrollView;
    this.idTipsLay1 = idTipsLay1;
    this.idTipsLay2 = idTipsLay2;
    this.idTipsLay3 = idTipsLay3;
    this.idTipsLay4 = idTipsLay4;
    this.idTitleBar = idTitleBar;
    this.idWifiConfig = idWifiConfig;
    this.idWifiConfigDesc = idWifiConfigDesc;
    this.idWifiConfigTipTv = idWifiConfigTipTv;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Returns RelativeLayout instead of View, matching the cast bind applies to the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntelligenceAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligenceAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout parameters;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_intelligence_add_device, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException, so
      // attaching requires a parent.
      parent.addView(root);
    }
    // bind performs all lookups on the fresh root, so a layout that lacks a required view makes
    // inflate throw as well.
    return bind(root);
  }

  @NonNull
  public static ActivityIntelligenceAddDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block exits in one of two ways: it returns a full binding, or a break skips to the throw
    // after it with id naming the view that was absent.
    missingId: {
      // Lookups run in this fixed order, and the first absent view is the one reported even if
      // later ones are absent too.
      id = R.id.id_add_4g_device;
      // An absent view yields null from the lookup rather than an exception, which is why each
      // result is tested before going on.
      TextView idAdd4gDevice = ViewBindings.findChildViewById(rootView, id);
      if (idAdd4gDevice == null) {
        break missingId;
      }

      id = R.id.id_add_online_device;
      TextView idAddOnlineDevice = ViewBindings.findChildViewById(rootView, id);
      if (idAddOnlineDevice == null) {
        break missingId;
      }

      id = R.id.id_ap_config;
      TextView idApConfig = ViewBindings.findChildViewById(rootView, id);
      if (idApConfig == null) {
        break missingId;
      }

      id = R.id.id_ap_config_desc;
      RelativeLayout idApConfigDesc = ViewBindings.findChildViewById(rootView, id);
      if (idApConfigDesc == null) {
        break missingId;
      }

      id = R.id.id_ap_config_tip_tv;
      TextView idApConfigTipTv = ViewBindings.findChildViewById(rootView, id);
      if (idApConfigTipTv == null) {
        break missingId;
      }

      id = R.id.id_ap_connect;
      TextView idApConnect = ViewBindings.findChildViewById(rootView, id);
      if (idApConnect == null) {
        break missingId;
      }

      id = R.id.id_banner;
      Banner idBanner = ViewBindings.findChildViewById(rootView, id);
      if (idBanner == null) {
        break missingId;
      }

      id = R.id.id_config_option_panel;
      RelativeLayout idConfigOptionPanel = ViewBindings.findChildViewById(rootView, id);
      if (idConfigOptionPanel == null) {
        break missingId;
      }

      id = R.id.id_confirm_btn;
      Button idConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (idConfirmBtn == null) {
        break missingId;
      }

      id = R.id.id_confirm_next;
      RelativeLayout idConfirmNext = ViewBindings.findChildViewById(rootView, id);
      if (idConfirmNext == null) {
        break missingId;
      }

      id = R.id.id_mini_ap_config_tip_tv;
      TextView idMiniApConfigTipTv = ViewBindings.findChildViewById(rootView, id);
      if (idMiniApConfigTipTv == null) {
        break missingId;
      }

      id = R.id.id_mini_wifi_config_tip_tv;
      TextView idMiniWifiConfigTipTv = ViewBindings.findChildViewById(rootView, id);
      if (idMiniWifiConfigTipTv == null) {
        break missingId;
      }

      id = R.id.id_scroll_view;
      ScrollView idScrollView = ViewBindings.findChildViewById(rootView, id);
      if (idScrollView == null) {
        break missingId;
      }

      id = R.id.id_tips_lay1;
      LinearLayout idTipsLay1 = ViewBindings.findChildViewById(rootView, id);
      if (idTipsLay1 == null) {
        break missingId;
      }

      id = R.id.id_tips_lay2;
      LinearLayout idTipsLay2 = ViewBindings.findChildViewById(rootView, id);
      if (idTipsLay2 == null) {
        break missingId;
      }

      id = R.id.id_tips_lay3;
      LinearLayout idTipsLay3 = ViewBindings.findChildViewById(rootView, id);
      if (idTipsLay3 == null) {
        break missingId;
      }

      id = R.id.id_tips_lay4;
      LinearLayout idTipsLay4 = ViewBindings.findChildViewById(rootView, id);
      if (idTipsLay4 == null) {
        break missingId;
      }

      id = R.id.id_title_bar;
      // Found as a plain View because only the nested binding built from it needs a specific type.
      View idTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBar == null) {
        break missingId;
      }
      // Runs before the wifi and numbered lookups, so the nested bind has already happened even if
      // a later lookup breaks out and this binding is dropped.
      LayoutTitlebar0BlueBinding binding_idTitleBar = LayoutTitlebar0BlueBinding.bind(idTitleBar);

      id = R.id.id_wifi_config;
      TextView idWifiConfig = ViewBindings.findChildViewById(rootView, id);
      if (idWifiConfig == null) {
        break missingId;
      }

      id = R.id.id_wifi_config_desc;
      RelativeLayout idWifiConfigDesc = ViewBindings.findChildViewById(rootView, id);
      if (idWifiConfigDesc == null) {
        break missingId;
      }

      id = R.id.id_wifi_config_tip_tv;
      TextView idWifiConfigTipTv = ViewBindings.findChildViewById(rootView, id);
      if (idWifiConfigTipTv == null) {
        break missingId;
      }

      // imageView3 through imageView9 are each required, so removing any one of them from the
      // layout makes bind throw.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // textView11 to textView14 are looked up before textView3, so if both textView12 and
      // textView3 are absent the exception names textView12.
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameter order; idTitleBar's slot takes the
      // nested binding, not the raw view.
      return new ActivityIntelligenceAddDeviceBinding((RelativeLayout) rootView, idAdd4gDevice,
          idAddOnlineDevice, idApConfig, idApConfigDesc, idApConfigTipTv, idApConnect, idBanner,
          idConfigOptionPanel, idConfirmBtn, idConfirmNext, idMiniApConfigTipTv,
          idMiniWifiConfigTipTv, idScrollView, idTipsLay1, idTipsLay2, idTipsLay3, idTipsLay4,
          binding_idTitleBar, idWifiConfig, idWifiConfigDesc, idWifiConfigTipTv, imageView3,
          imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, textView11,
          textView12, textView13, textView14, textView3, textView4, textView5, textView7, textView8,
          textView9);
    }
    // getResourceName turns the int id into its full name, for example package:id/imageView5 when
    // imageView5 was the first absent view, so the message shows a name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind see this NullPointerException for a layout that lacks any required view;
    // nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
