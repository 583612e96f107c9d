/*
 * Wraps the dialog_live_stream_func_sort layout in an object holding typed references to its
 * close, edit and save icons, a RecyclerView of functions, three TextViews and the LinearLayout
 * root. The inflate overloads create the view tree, then pass it to bind. bind resolves the seven
 * children in a fixed order, fails at the first one absent, and otherwise returns a binding whose
 * final fields never change. One ID comes from the com.hw.ad R class instead of the app's own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DialogLiveStreamFuncSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView sortClose;

  @NonNull
  public final ImageView sortEdit;

  @NonNull
  public final ImageView sortSave;

  /**
   * Only the view is bound; any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView funcList;

  @NonNull
  public final TextView sortSaveText;

  @NonNull
  public final TextView sortTips;

  @NonNull
  public final TextView title;

  public DialogLiveStreamFuncSortBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sortClose, @NonNull ImageView sortEdit, @NonNull ImageView sortSave,
      @NonNull RecyclerView funcList, @NonNull TextView sortSaveText, @NonNull TextView sortTips,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.sortClose = sortClose;
    this.sortEdit = sortEdit;
    this.sortSave = sortSave;
    this.funcList = funcList;
    this.sortSaveText = sortSaveText;
    this.sortTips = sortTips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveStreamFuncSortBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument one with a null parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveStreamFuncSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root; attaching, if asked
    // for, is done by the addView call below instead.
    View root = inflater.inflate(R.layout.dialog_live_stream_func_sort, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveStreamFuncSortBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_sort_close;
      ImageView sortClose = ViewBindings.findChildViewById(rootView, id);
      if (sortClose == null) {
        break missingId;
      }

      id = R.id.iv_sort_edit;
      ImageView sortEdit = ViewBindings.findChildViewById(rootView, id);
      if (sortEdit == null) {
        break missingId;
      }

      id = R.id.iv_sort_save;
      ImageView sortSave = ViewBindings.findChildViewById(rootView, id);
      if (sortSave == null) {
        break missingId;
      }

      id = R.id.rv_func;
      RecyclerView funcList = ViewBindings.findChildViewById(rootView, id);
      if (funcList == null) {
        break missingId;
      }

      id = R.id.tv_sort_save;
      TextView sortSaveText = ViewBindings.findChildViewById(rootView, id);
      if (sortSaveText == null) {
        break missingId;
      }

      id = R.id.tv_sort_tips;
      TextView sortTips = ViewBindings.findChildViewById(rootView, id);
      if (sortTips == null) {
        break missingId;
      }

      // tv_title is resolved through the com.hw.ad R class rather than the app's R, so the layout
      // must use the ID defined there for the lookup to succeed.
      id = com.hw.ad.R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root has another type fails here with
      // ClassCastException.
      return new DialogLiveStreamFuncSortBinding((LinearLayout) rootView, sortClose, sortEdit,
          sortSave, funcList, sortSaveText, sortTips, title);
    }
    // The message names the ID held at the break, such as tv_sort_tips when every earlier lookup
    // succeeded and that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
