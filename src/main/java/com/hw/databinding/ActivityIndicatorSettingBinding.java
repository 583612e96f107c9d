/*
 * Gives typed access to the activity_indicator_setting layout: an image, an inner indicator
 * layout, an IPC id text, the included title bar, and the root RelativeLayout. inflate creates the
 * tree and passes its root to bind. bind finds the four children in order and binds the title bar
 * as its own LayoutTitlebar0BlueBinding. It then uses the root for both rootView and
 * indicatorView. The first missing child stops it with a NullPointerException naming that id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityIndicatorSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found through R.id.id_imgae_v, whose spelling differs from the field name, so search for that
   * id when tracing this view in the layout.
   */
  @NonNull
  public final ImageView idImagaeV;

  /**
   * A child found under the root, and a different object from indicatorView, which is the root
   * itself.
   */
  @NonNull
  public final RelativeLayout idIndicatorView;

  @NonNull
  public final TextView idIpcIdTv;

  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  /**
   * Same object as rootView, so changes made through either field reach the one root layout.
   */
  @NonNull
  public final RelativeLayout indicatorView;

  public ActivityIndicatorSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idImagaeV, @NonNull RelativeLayout idIndicatorView,
      @NonNull TextView idIpcIdTv, @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout,
      @NonNull RelativeLayout indicatorView) {
    this.rootView = rootView;
    this.idImagaeV = idImagaeV;
    this.idIndicatorView = idIndicatorView;
    this.idIpcIdTv = idIpcIdTv;
    this.idTitleBarLayout = idTitleBarLayout;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndicatorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndicatorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_indicator_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndicatorSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so with both id_imgae_v and id_ipc_id_tv absent, the exception
      // names id_imgae_v.
      id = R.id.id_imgae_v;
      ImageView idImagaeV = ViewBindings.findChildViewById(rootView, id);
      if (idImagaeV == null) {
        break missingId;
      }

      id = R.id.id_indicator_view;
      RelativeLayout idIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (idIndicatorView == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView idIpcIdTv = ViewBindings.findChildViewById(rootView, id);
      if (idIpcIdTv == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // Any failure inside this nested bind happens after the three earlier children were already
      // found.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      // The root layout itself also serves as the indicator view.
      RelativeLayout indicatorView = (RelativeLayout) rootView;

      // The same root is passed twice, as rootView and as indicatorView. Only the root needs no
      // lookup, so this is the one step that cannot break out of the block.
      return new ActivityIndicatorSettingBinding(indicatorView, idImagaeV,
          idIndicatorView, idIpcIdTv, binding_idTitleBarLayout, indicatorView);
    }
    // id holds the id of the lookup that failed, and getResourceName turns it into a full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
