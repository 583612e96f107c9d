/*
 * Gives typed access to the views of layout_menu_box, a popup menu made of item texts, an arrow
 * image, two rounded containers and three included divider layouts. inflate builds the tree and
 * passes its root to bind. bind finds each child by id. Each divider's view is wrapped in its own
 * ListLineMatchBinding, so those fields hold nested bindings rather than views. Any absent child
 * makes bind throw with that child's resource name. The root must be a RoundLinearLayout.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.brivotec.cam.newhope.R;

public final class LayoutMenuBoxBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  /**
   * A nested binding for an included layout; its root view is reached through this object, not
   * stored here directly.
   */
  @NonNull
  public final ListLineMatchBinding idItemDivider1;

  @NonNull
  public final ListLineMatchBinding idItemDivider2;

  @NonNull
  public final ListLineMatchBinding idItemDividerPhoneCallItem;

  @NonNull
  public final LinearLayout idItemLay;

  @NonNull
  public final ImageView idIvArrawUp;

  /**
   * Both this field and idMenuLay are RoundRelativeLayout containers found by separate ids; they
   * are two distinct views.
   */
  @NonNull
  public final RoundRelativeLayout idMenuBoxPupup;

  @NonNull
  public final RoundRelativeLayout idMenuLay;

  @NonNull
  public final TextView idShareDevice;

  @NonNull
  public final TextView idTvBindItem;

  @NonNull
  public final TextView idTvPhoneCallItem;

  @NonNull
  public final TextView idTvSettingItem;

  /**
   * Takes the already built divider bindings and views as given, with no checks; bind is what
   * ensures each came from the root's tree.
   */
  public LayoutMenuBoxBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ListLineMatchBinding idItemDivider1, @NonNull ListLineMatchBinding idItemDivider2,
      @NonNull ListLineMatchBinding idItemDividerPhoneCallItem, @NonNull LinearLayout idItemLay,
      @NonNull ImageView idIvArrawUp, @NonNull RoundRelativeLayout idMenuBoxPupup,
      @NonNull RoundRelativeLayout idMenuLay, @NonNull TextView idShareDevice,
      @NonNull TextView idTvBindItem, @NonNull TextView idTvPhoneCallItem,
      @NonNull TextView idTvSettingItem) {
    this.rootView = rootView;
    this.idItemDivider1 = idItemDivider1;
    this.idItemDivider2 = idItemDivider2;
    this.idItemDividerPhoneCallItem = idItemDividerPhoneCallItem;
    this.idItemLay = idItemLay;
    this.idIvArrawUp = idIvArrawUp;
    this.idMenuBoxPupup = idMenuBoxPupup;
    this.idMenuLay = idMenuLay;
    this.idShareDevice = idShareDevice;
    this.idTvBindItem = idTvBindItem;
    this.idTvPhoneCallItem = idTvPhoneCallItem;
    this.idTvSettingItem = idTvSettingItem;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu_box, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, and the root is added before bind can
      // fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out skips the return below, so the throw runs only after a lookup returned null; id
    // still holds the id of that lookup.
    missingId: {
      id = R.id.id_item_divider1;
      // The included divider is found as a plain View because it is passed to
      // ListLineMatchBinding.bind rather than stored directly.
      View idItemDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (idItemDivider1 == null) {
        break missingId;
      }
      // Each divider is wrapped right after its lookup succeeds, before the next id is searched,
      // so the three nested bindings are built in field order.
      ListLineMatchBinding binding_idItemDivider1 = ListLineMatchBinding.bind(idItemDivider1);

      id = R.id.id_item_divider2;
      View idItemDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (idItemDivider2 == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idItemDivider2 = ListLineMatchBinding.bind(idItemDivider2);

      id = R.id.id_item_divider_phone_call_item;
      View idItemDividerPhoneCallItem = ViewBindings.findChildViewById(rootView, id);
      if (idItemDividerPhoneCallItem == null) {
        break missingId;
      }
      // The third divider follows the same find-then-wrap pattern; a missing divider reports its
      // own id, not an id inside the included layout.
      ListLineMatchBinding binding_idItemDividerPhoneCallItem = ListLineMatchBinding.bind(idItemDividerPhoneCallItem);

      id = R.id.id_item_lay;
      LinearLayout idItemLay = ViewBindings.findChildViewById(rootView, id);
      if (idItemLay == null) {
        break missingId;
      }

      id = R.id.id_iv_arraw_up;
      ImageView idIvArrawUp = ViewBindings.findChildViewById(rootView, id);
      if (idIvArrawUp == null) {
        break missingId;
      }

      id = R.id.id_menu_box_pupup;
      RoundRelativeLayout idMenuBoxPupup = ViewBindings.findChildViewById(rootView, id);
      if (idMenuBoxPupup == null) {
        break missingId;
      }

      id = R.id.id_menu_lay;
      RoundRelativeLayout idMenuLay = ViewBindings.findChildViewById(rootView, id);
      if (idMenuLay == null) {
        break missingId;
      }

      id = R.id.id_share_device;
      TextView idShareDevice = ViewBindings.findChildViewById(rootView, id);
      if (idShareDevice == null) {
        break missingId;
      }

      id = R.id.id_tv_bind_item;
      TextView idTvBindItem = ViewBindings.findChildViewById(rootView, id);
      if (idTvBindItem == null) {
        break missingId;
      }

      id = R.id.id_tv_phone_call_item;
      TextView idTvPhoneCallItem = ViewBindings.findChildViewById(rootView, id);
      if (idTvPhoneCallItem == null) {
        break missingId;
      }

      id = R.id.id_tv_setting_item;
      TextView idTvSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (idTvSettingItem == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the raw divider views. The root is cast
      // only after all eleven lookups succeed.
      return new LayoutMenuBoxBinding((RoundLinearLayout) rootView, binding_idItemDivider1,
          binding_idItemDivider2, binding_idItemDividerPhoneCallItem, idItemLay, idIvArrawUp,
          idMenuBoxPupup, idMenuLay, idShareDevice, idTvBindItem, idTvPhoneCallItem,
          idTvSettingItem);
    }
    // getResourceName turns the last attempted id into a package:type/entry name; for example, a
    // missing id_share_device yields a message ending in ":id/id_share_device".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
