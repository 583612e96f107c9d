/*
 * Binds the activity_new_ap_config_net layout to typed references for its refresh controls,
 * connection progress bar, access-point list and two text views. The inflate overloads create the
 * view tree and pass its root to bind. bind looks up six children by id in order and builds the
 * binding only if all of them are found; otherwise it throws, naming the first missing id. The
 * refresh icon's id is taken from the com.hw.ad R class, while the rest come from the app's own R
 * class.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityNewApConfigNetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final ProgressBar pbApConnecting;

  @NonNull
  public final RecyclerView rvAp;

  @NonNull
  public final TextView tvSystemConnect;

  @NonNull
  public final TextView tvTips;

  /**
   * Holds the references as given; bind is the path that checks each one is present.
   */
  public ActivityNewApConfigNetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout llRefresh,
      @NonNull ProgressBar pbApConnecting, @NonNull RecyclerView rvAp,
      @NonNull TextView tvSystemConnect, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.llRefresh = llRefresh;
    this.pbApConnecting = pbApConnecting;
    this.rvAp = rvAp;
    this.tvSystemConnect = tvSystemConnect;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewApConfigNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewApConfigNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned root is the layout itself; when attachment is
    // requested it is done below through addView.
    View root = inflater.inflate(R.layout.activity_new_ap_config_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewApConfigNetBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Any null lookup jumps out of this labelled block to the error path, with id naming the view
    // that was absent.
    missingId: {
      // Because this id comes from com.hw.ad.R, the lookup succeeds only if the refresh icon in
      // the layout carries that same integer id.
      id = com.hw.ad.R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.pb_ap_connecting;
      ProgressBar pbApConnecting = ViewBindings.findChildViewById(rootView, id);
      if (pbApConnecting == null) {
        break missingId;
      }

      id = R.id.rv_ap;
      RecyclerView rvAp = ViewBindings.findChildViewById(rootView, id);
      if (rvAp == null) {
        break missingId;
      }

      id = R.id.tv_system_connect;
      TextView tvSystemConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemConnect == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new ActivityNewApConfigNetBinding((LinearLayout) rootView, ivRefresh, llRefresh,
          pbApConnecting, rvAp, tvSystemConnect, tvTips);
    }
    // Converts the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
