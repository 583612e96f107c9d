/*
 * Wraps the item_warning_msg layout so callers can reach its rounded cover image and three text
 * views by field. inflate creates the tree and passes it to bind. bind looks the four children up
 * in a fixed order and either throws a NullPointerException naming the first absent id or returns
 * a binding whose fields stay fixed to that tree.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * ItemWarningMsgBinding — 报警消息列表项ViewBinding（item_warning_msg.xml）。
 *
 * 根容器ConstraintLayout。
 *
 * 附加视图：iv_cover（RoundedImageView）、tv_ipc_name、tv_waring_type、tv_warning_desc。
 */
public final class ItemWarningMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView ipcName;

  /**
   * Looked up by the id tv_waring_type, so the layout must carry exactly that id name.
   */
  @NonNull
  public final TextView warningType;

  @NonNull
  public final TextView warningDesc;

  public ItemWarningMsgBinding(@NonNull ConstraintLayout root, @NonNull RoundedImageView cover,
      @NonNull TextView ipcName, @NonNull TextView warningType, @NonNull TextView warningDesc) {
    this.root = root;
    this.cover = cover;
    this.ipcName = ipcName;
    this.warningType = warningType;
    this.warningDesc = warningDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWarningMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarningMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item rather than the parent; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_warning_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningMsgBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // The view found under iv_cover must be a RoundedImageView, since the generic lookup result
      // is assigned to that type and any other view class fails with ClassCastException.
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_ipc_name;
      TextView ipcName = ViewBindings.findChildViewById(rootView, id);
      if (ipcName == null) {
        break missingId;
      }

      id = R.id.tv_waring_type;
      TextView warningType = ViewBindings.findChildViewById(rootView, id);
      if (warningType == null) {
        break missingId;
      }

      id = R.id.tv_warning_desc;
      TextView warningDesc = ViewBindings.findChildViewById(rootView, id);
      if (warningDesc == null) {
        break missingId;
      }

      return new ItemWarningMsgBinding((ConstraintLayout) rootView, cover, ipcName, warningType,
          warningDesc);
    }
    // id names the first missing child, for example tv_ipc_name when the cover was found but the
    // name text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
