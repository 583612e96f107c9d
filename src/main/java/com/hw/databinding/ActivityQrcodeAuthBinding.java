/*
 * Holds typed references to the views of the activity_qrcode_auth layout, so callers can use them
 * without their own id lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds each required child by id, wraps the included title bar in its own
 * LayoutTitlebar0BlueBinding, and creates the instance through the constructor. If a required view
 * is absent, bind stops at the first one in its order and throws a NullPointerException naming
 * that id, so it never returns a partly filled binding.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

/**
 * Every field is final and set once by the constructor; when built through bind, each holds a view
 * that bind actually found.
 */
public final class ActivityQrcodeAuthBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it receives to LinearLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etId;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llIdAuth;

  @NonNull
  public final LinearLayout llQrcodeAuth;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RoundLinearLayout rllTutorials;

  @NonNull
  public final RoundTextView rtvIdAuth;

  @NonNull
  public final RoundTextView rtvQrcodeAuth;

  @NonNull
  public final RecyclerView rvAuthorized;

  /**
   * A nested binding rather than a view: bind wraps the view found under title_bar with
   * LayoutTitlebar0BlueBinding.bind, and the title bar's children are reached through this object.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView tvAuthLevel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIpcId;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvQrcodeRetry;

  @NonNull
  public final TextView tvShareQrcode;

  @NonNull
  public final TextView tvTutorials;

  @NonNull
  public final View viewLine;

  public ActivityQrcodeAuthBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText etId, @NonNull ImageView ivQrCode, @NonNull ImageView ivScan,
      @NonNull LinearLayout llIdAuth, @NonNull LinearLayout llQrcodeAuth, @NonNull LinearLayout llTab,
      @NonNull RoundLinearLayout rllTutorials, @NonNull RoundTextView rtvIdAuth,
      @NonNull RoundTextView rtvQrcodeAuth, @NonNull RecyclerView rvAuthorized,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull TextView tvAuthLevel,
      @NonNull TextView tvDesc, @NonNull TextView tvIpcId, @NonNull TextView tvListTitle,
      @NonNull TextView tvQrcodeRetry, @NonNull TextView tvShareQrcode, @NonNull TextView tvTutorials,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etId = etId;
    this.ivQrCode = ivQrCode;
    this.ivScan = ivScan;
    this.llIdAuth = llIdAuth;
    this.llQrcodeAuth = llQrcodeAuth;
    this.llTab = llTab;
    this.rllTutorials = rllTutorials;
    this.rtvIdAuth = rtvIdAuth;
    this.rtvQrcodeAuth = rtvQrcodeAuth;
    this.rvAuthorized = rvAuthorized;
    this.titleBar = titleBar;
    this.tvAuthLevel = tvAuthLevel;
    this.tvDesc = tvDesc;
    this.tvIpcId = tvIpcId;
    this.tvListTitle = tvListTitle;
    this.tvQrcodeRetry = tvQrcodeRetry;
    this.tvShareQrcode = tvShareQrcode;
    this.tvTutorials = tvTutorials;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, typed as LinearLayout to match the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but never attaches here:
    // with attaching on, the inflater would return the parent instead of the layout root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.activity_qrcode_auth, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup skip the constructor and jump to the error path, with
    // id still holding the failing resource. Lookups run in a fixed order, so if both et_id and
    // iv_scan are absent, btn_search is found, id is left at R.id.et_id, and only that name is
    // reported.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_id_auth;
      LinearLayout llIdAuth = ViewBindings.findChildViewById(rootView, id);
      if (llIdAuth == null) {
        break missingId;
      }

      id = R.id.ll_qrcode_auth;
      LinearLayout llQrcodeAuth = ViewBindings.findChildViewById(rootView, id);
      if (llQrcodeAuth == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rll_tutorials;
      RoundLinearLayout rllTutorials = ViewBindings.findChildViewById(rootView, id);
      if (rllTutorials == null) {
        break missingId;
      }

      id = R.id.rtv_id_auth;
      RoundTextView rtvIdAuth = ViewBindings.findChildViewById(rootView, id);
      if (rtvIdAuth == null) {
        break missingId;
      }

      id = R.id.rtv_qrcode_auth;
      RoundTextView rtvQrcodeAuth = ViewBindings.findChildViewById(rootView, id);
      if (rtvQrcodeAuth == null) {
        break missingId;
      }

      id = R.id.rv_authorized;
      RecyclerView rvAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthorized == null) {
        break missingId;
      }

      // The title_bar and tv_desc ids come from com.hw.ad.R, a different R class than the other
      // lookups, so the layout's views must carry those id values to be found.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here, so anything it throws comes before
      // later views are checked.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_auth_level;
      TextView tvAuthLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthLevel == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ipc_id;
      TextView tvIpcId = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcId == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_retry;
      TextView tvQrcodeRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeRetry == null) {
        break missingId;
      }

      id = R.id.tv_share_qrcode;
      TextView tvShareQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQrcode == null) {
        break missingId;
      }

      id = R.id.tv_tutorials;
      TextView tvTutorials = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorials == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityQrcodeAuthBinding((LinearLayout) rootView, btnSearch, etId, ivQrCode,
          ivScan, llIdAuth, llQrcodeAuth, llTab, rllTutorials, rtvIdAuth, rtvQrcodeAuth,
          rvAuthorized, binding_titleBar, tvAuthLevel, tvDesc, tvIpcId, tvListTitle, tvQrcodeRetry,
          tvShareQrcode, tvTutorials, viewLine);
    }
    // Converts the numeric id into its full resource name (package:type/entry) for the message;
    // runs only after a break, with id set by the step that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
