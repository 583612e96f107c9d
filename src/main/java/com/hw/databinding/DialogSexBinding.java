/*
 * Binds the dialog_sex layout into typed final fields under a LinearLayout root: two
 * RelativeLayouts, three TextViews and two CheckBoxes. inflate creates the tree and passes it to
 * bind. bind looks up seven children by id and builds the instance, or throws naming the first
 * absent id. containerLayout is not looked up but taken from the root itself, so when bind builds
 * the instance it and rootView are one object.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DialogSexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView boyText;

  @NonNull
  public final CheckBox boyCheck;

  @NonNull
  public final RelativeLayout boyView;

  @NonNull
  public final RelativeLayout girlView;

  /**
   * When built by bind, the same object as rootView, set from a cast of the root rather than an id
   * lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView womanText;

  @NonNull
  public final CheckBox womanCheck;

  /**
   * Does not check that containerLayout is rootView; that holds only because bind passes the root
   * for both.
   */
  public DialogSexBinding(@NonNull LinearLayout rootView, @NonNull TextView boyText,
      @NonNull CheckBox boyCheck, @NonNull RelativeLayout boyView,
      @NonNull RelativeLayout girlView, @NonNull LinearLayout containerLayout,
      @NonNull TextView sexText, @NonNull TextView womanText, @NonNull CheckBox womanCheck) {
    this.rootView = rootView;
    this.boyText = boyText;
    this.boyCheck = boyCheck;
    this.boyView = boyView;
    this.girlView = girlView;
    this.containerLayout = containerLayout;
    this.sexText = sexText;
    this.womanText = womanText;
    this.womanCheck = womanCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_sex, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left at that lookup. Example: id_boy and id_boy_ch are
    // found but id_boyView is not, so the error names id_boyView.
    missingId: {
      id = R.id.id_boy;
      TextView boyText = ViewBindings.findChildViewById(rootView, id);
      if (boyText == null) {
        break missingId;
      }

      id = R.id.id_boy_ch;
      CheckBox boyCheck = ViewBindings.findChildViewById(rootView, id);
      if (boyCheck == null) {
        break missingId;
      }

      id = R.id.id_boyView;
      RelativeLayout boyView = ViewBindings.findChildViewById(rootView, id);
      if (boyView == null) {
        break missingId;
      }

      // The field girlView takes the view with id id_grilView.
      id = R.id.id_grilView;
      RelativeLayout girlView = ViewBindings.findChildViewById(rootView, id);
      if (girlView == null) {
        break missingId;
      }

      // No lookup here, so id does not change and this step cannot cause the missing-view error. A
      // root that is not a LinearLayout fails here with ClassCastException, before the remaining
      // three lookups.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.id_sex;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.id_woman;
      TextView womanText = ViewBindings.findChildViewById(rootView, id);
      if (womanText == null) {
        break missingId;
      }

      id = R.id.id_woman_ch;
      CheckBox womanCheck = ViewBindings.findChildViewById(rootView, id);
      if (womanCheck == null) {
        break missingId;
      }

      // The root is passed twice: as rootView and, through containerLayout, as the container.
      return new DialogSexBinding((LinearLayout) rootView, boyText, boyCheck, boyView, girlView,
          containerLayout, sexText, womanText, womanCheck);
    }
    // Gives the resource name of the id that failed, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
