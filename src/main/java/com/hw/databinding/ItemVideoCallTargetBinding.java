/*
 * Holds typed references to a LinearLayout item with a selection check box and a nickname text.
 * The inflate overloads build the view and defer to bind. bind checks cb_select and then
 * tv_nick_name, and throws a NullPointerException with the resource name of the first one absent.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * ItemVideoCallTargetBinding — 视频通话目标项ViewBinding（item_video_call_target.xml）。
 *
 * 根容器LinearLayout。附加视图：cb_select（CheckBox）、tv_nick_name（TextView）。
 */
public final class ItemVideoCallTargetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final TextView nickName;

  public ItemVideoCallTargetBinding(@NonNull LinearLayout root, @NonNull CheckBox selectBox,
      @NonNull TextView nickName) {
    this.root = root;
    this.selectBox = selectBox;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoCallTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCallTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attachToParent true with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_video_call_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCallTargetBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox selectBox = ViewBindings.findChildViewById(rootView, id);
      if (selectBox == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // Both lookups succeeded here; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new ItemVideoCallTargetBinding((LinearLayout) rootView, selectBox, nickName);
    }
    // Reached only by break; getResourceName gives the package-qualified name, and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
