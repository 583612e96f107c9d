/*
 * Binds activity_multi_language, a LinearLayout holding a RecyclerView and an included title bar.
 * The inflate overloads create the tree and pass it to bind. bind finds the list, then finds the
 * title bar view and wraps it in its own nested binding, and it throws with the resource name of
 * whichever id is missing first.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityMultiLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView languageList;

  /**
   * This is a nested binding for the included title bar; its inner views are reached through this
   * field.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarBinding;

  public ActivityMultiLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView languageList, @NonNull LayoutTitlebar0BlueBinding titleBarBinding) {
    this.rootView = rootView;
    this.languageList = languageList;
    this.titleBarBinding = titleBarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind and
    // the cast below need.
    View root = inflater.inflate(R.layout.activity_multi_language, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_language;
      RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      // This id comes from the com.hw.ad R class rather than the app's R used for the layout and
      // the list; findChildViewById compares only the numeric value.
      id = com.hw.ad.R.id.title_bar;
      View titleBarBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBinding == null) {
        break missingId;
      }
      // The found view is passed to the title bar binding's bind, which builds the nested binding
      // stored in the field.
      LayoutTitlebar0BlueBinding binding_titleBarBinding = LayoutTitlebar0BlueBinding.bind(titleBarBinding);

      return new ActivityMultiLanguageBinding((LinearLayout) rootView, languageList,
          binding_titleBarBinding);
    }
    // id holds whichever of the two lookups failed, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
