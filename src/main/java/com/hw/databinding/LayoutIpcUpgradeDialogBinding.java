/*
 * Holds typed references to the views of layout_ipc_upgrade_dialog so callers reach them without
 * repeated lookups. inflate builds the view tree, optionally adds it to a parent, and hands the
 * root to bind. bind finds eleven child views by id and then builds the binding. If any child is
 * absent, it throws instead of returning a partly filled object. Every field is final and set once
 * in the constructor, so a binding always reflects the tree it was made from.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutIpcUpgradeDialogBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind casts the given root to RelativeLayout
   * only after every child lookup has succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Although its name mentions a progress bar, this field is a RelativeLayout; the ProgressBar
   * itself is idRoundProgress.
   */
  @NonNull
  public final RelativeLayout idProgressBar;

  @NonNull
  public final ProgressBar idRoundProgress;

  @NonNull
  public final TextView idTvIpcCurrVersion;

  @NonNull
  public final TextView idTvIpcNewVersion;

  @NonNull
  public final TextView idTvIpcUpgradeInfo;

  @NonNull
  public final TextView idTvIpcUpgradeTitle;

  @NonNull
  public final TextView idTvSubTitle;

  @NonNull
  public final LinearLayout idUpgradeContentLay;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView tvProgress;

  /**
   * Stores the views exactly as given and checks none of them; only bind guarantees each one was
   * found under the root, so direct callers must supply non-null views themselves.
   */
  public LayoutIpcUpgradeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idProgressBar, @NonNull ProgressBar idRoundProgress,
      @NonNull TextView idTvIpcCurrVersion, @NonNull TextView idTvIpcNewVersion,
      @NonNull TextView idTvIpcUpgradeInfo, @NonNull TextView idTvIpcUpgradeTitle,
      @NonNull TextView idTvSubTitle, @NonNull LinearLayout idUpgradeContentLay,
      @NonNull ImageView imageView2, @NonNull TextView textView41, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.idProgressBar = idProgressBar;
    this.idRoundProgress = idRoundProgress;
    this.idTvIpcCurrVersion = idTvIpcCurrVersion;
    this.idTvIpcNewVersion = idTvIpcNewVersion;
    this.idTvIpcUpgradeInfo = idTvIpcUpgradeInfo;
    this.idTvIpcUpgradeTitle = idTvIpcUpgradeTitle;
    this.idTvSubTitle = idTvSubTitle;
    this.idUpgradeContentLay = idUpgradeContentLay;
    this.imageView2 = imageView2;
    this.textView41 = textView41;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIpcUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIpcUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the root
    // from parent while this method decides whether to attach.
    View root = inflater.inflate(R.layout.layout_ipc_upgrade_dialog, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutIpcUpgradeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block and skips the return below, so control reaches the throw only when
    // a lookup returned null; id still holds the id that was being searched.
    missingId: {
      id = R.id.id_progress_bar;
      // findChildViewById searches the views below rootView, not rootView itself, so a matching id
      // on the root does not count.
      RelativeLayout idProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (idProgressBar == null) {
        break missingId;
      }

      id = R.id.id_round_progress;
      ProgressBar idRoundProgress = ViewBindings.findChildViewById(rootView, id);
      if (idRoundProgress == null) {
        break missingId;
      }

      id = R.id.id_tv_ipc_curr_version;
      TextView idTvIpcCurrVersion = ViewBindings.findChildViewById(rootView, id);
      if (idTvIpcCurrVersion == null) {
        break missingId;
      }

      id = R.id.id_tv_ipc_new_version;
      TextView idTvIpcNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (idTvIpcNewVersion == null) {
        break missingId;
      }

      id = R.id.id_tv_ipc_upgrade_info;
      TextView idTvIpcUpgradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (idTvIpcUpgradeInfo == null) {
        break missingId;
      }

      id = R.id.id_tv_ipc_upgrade_title;
      TextView idTvIpcUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTvIpcUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.id_tv_sub_title;
      TextView idTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTvSubTitle == null) {
        break missingId;
      }

      id = R.id.id_upgrade_content_lay;
      LinearLayout idUpgradeContentLay = ViewBindings.findChildViewById(rootView, id);
      if (idUpgradeContentLay == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new LayoutIpcUpgradeDialogBinding((RelativeLayout) rootView, idProgressBar,
          idRoundProgress, idTvIpcCurrVersion, idTvIpcNewVersion, idTvIpcUpgradeInfo,
          idTvIpcUpgradeTitle, idTvSubTitle, idUpgradeContentLay, imageView2, textView41,
          tvProgress);
    }
    // getResourceName yields the full package:type/entry form, so a missing tvProgress gives a
    // message ending in ":id/tvProgress".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception lets callers skip a try block; a layout variant that lacks any of
    // these views fails here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
