/*
 * Holds direct references to the views of the activity_cloud_label_config layout, whose root is a
 * ScrollView. It exposes an included title bar, eight ImageView icons, and nine LinearLayouts:
 * buyAiLayout plus one sharing each icon's name. inflate creates the tree, optionally adds it to a
 * parent, and passes it to bind. bind checks all eighteen ids one after another and builds the
 * holder only if every one is present; otherwise it throws, naming the first missing id. All
 * fields are final and set once by the constructor, so the holder does not change after bind
 * returns.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityCloudLabelConfigBinding implements ViewBinding {
  /**
   * Typed ScrollView, so bind casts the inflated root to ScrollView and a layout with another root
   * type fails there.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Binding of the include found under id_title_bar_layout; the title bar's own child views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  /**
   * Each icon field comes from an imageview_ id with the same suffix; for example, carIcon is
   * found under imageview_car.
   */
  @NonNull
  public final ImageView carIcon;

  @NonNull
  public final ImageView diedaoIcon;

  @NonNull
  public final ImageView fireIcon;

  @NonNull
  public final ImageView moveIcon;

  @NonNull
  public final ImageView packageIcon;

  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final ImageView petIcon;

  @NonNull
  public final ImageView waimaiIcon;

  /**
   * buyAiLayout is the only LinearLayout field with no icon of the same name. It is found under
   * ll_buy_ai.
   */
  @NonNull
  public final LinearLayout buyAiLayout;

  /**
   * Each remaining layout field comes from an ll_ id with the same suffix; for example, carLayout
   * is found under ll_car.
   */
  @NonNull
  public final LinearLayout carLayout;

  @NonNull
  public final LinearLayout diedaoLayout;

  @NonNull
  public final LinearLayout fireLayout;

  @NonNull
  public final LinearLayout moveLayout;

  @NonNull
  public final LinearLayout packageLayout;

  @NonNull
  public final LinearLayout personLayout;

  @NonNull
  public final LinearLayout petLayout;

  @NonNull
  public final LinearLayout waimaiLayout;

  /**
   * The arguments follow the order of the lookups in bind. Most share the type ImageView or
   * LinearLayout, so swapping two of them compiles and binds the wrong view without any error.
   */
  public ActivityCloudLabelConfigBinding(@NonNull ScrollView rootView,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull ImageView carIcon,
      @NonNull ImageView diedaoIcon, @NonNull ImageView fireIcon, @NonNull ImageView moveIcon,
      @NonNull ImageView packageIcon, @NonNull ImageView personIcon, @NonNull ImageView petIcon,
      @NonNull ImageView waimaiIcon, @NonNull LinearLayout buyAiLayout,
      @NonNull LinearLayout carLayout, @NonNull LinearLayout diedaoLayout,
      @NonNull LinearLayout fireLayout, @NonNull LinearLayout moveLayout,
      @NonNull LinearLayout packageLayout, @NonNull LinearLayout personLayout,
      @NonNull LinearLayout petLayout, @NonNull LinearLayout waimaiLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.carIcon = carIcon;
    this.diedaoIcon = diedaoIcon;
    this.fireIcon = fireIcon;
    this.moveIcon = moveIcon;
    this.packageIcon = packageIcon;
    this.personIcon = personIcon;
    this.petIcon = petIcon;
    this.waimaiIcon = waimaiIcon;
    this.buyAiLayout = buyAiLayout;
    this.carLayout = carLayout;
    this.diedaoLayout = diedaoLayout;
    this.fireLayout = fireLayout;
    this.moveLayout = moveLayout;
    this.packageLayout = packageLayout;
    this.personLayout = personLayout;
    this.petLayout = petLayout;
    this.waimaiLayout = waimaiLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudLabelConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudLabelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so the ScrollView root is what
    // bind receives.
    View root = inflater.inflate(R.layout.activity_cloud_label_config, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudLabelConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The title bar is resolved first, so when several views are missing the exception names
      // id_title_bar_layout before any icon or layout.
      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // Bound right away, before any icon lookup, so the title bar binding exists even if a later
      // lookup breaks out.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      // Icons are checked before any layout. For example, if both imageview_pet and ll_car are
      // absent, the exception names imageview_pet.
      id = R.id.imageview_car;
      ImageView carIcon = ViewBindings.findChildViewById(rootView, id);
      if (carIcon == null) {
        break missingId;
      }

      id = R.id.imageview_diedao;
      ImageView diedaoIcon = ViewBindings.findChildViewById(rootView, id);
      if (diedaoIcon == null) {
        break missingId;
      }

      id = R.id.imageview_fire;
      ImageView fireIcon = ViewBindings.findChildViewById(rootView, id);
      if (fireIcon == null) {
        break missingId;
      }

      id = R.id.imageview_move;
      ImageView moveIcon = ViewBindings.findChildViewById(rootView, id);
      if (moveIcon == null) {
        break missingId;
      }

      id = R.id.imageview_package;
      ImageView packageIcon = ViewBindings.findChildViewById(rootView, id);
      if (packageIcon == null) {
        break missingId;
      }

      id = R.id.imageview_person;
      ImageView personIcon = ViewBindings.findChildViewById(rootView, id);
      if (personIcon == null) {
        break missingId;
      }

      id = R.id.imageview_pet;
      ImageView petIcon = ViewBindings.findChildViewById(rootView, id);
      if (petIcon == null) {
        break missingId;
      }

      id = R.id.imageview_waimai;
      ImageView waimaiIcon = ViewBindings.findChildViewById(rootView, id);
      if (waimaiIcon == null) {
        break missingId;
      }

      // ll_buy_ai is checked first among the layouts, ahead of ll_car through ll_waimai.
      id = R.id.ll_buy_ai;
      LinearLayout buyAiLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyAiLayout == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout carLayout = ViewBindings.findChildViewById(rootView, id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.ll_diedao;
      LinearLayout diedaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (diedaoLayout == null) {
        break missingId;
      }

      id = R.id.ll_fire;
      LinearLayout fireLayout = ViewBindings.findChildViewById(rootView, id);
      if (fireLayout == null) {
        break missingId;
      }

      id = R.id.ll_move;
      LinearLayout moveLayout = ViewBindings.findChildViewById(rootView, id);
      if (moveLayout == null) {
        break missingId;
      }

      id = R.id.ll_package;
      LinearLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout personLayout = ViewBindings.findChildViewById(rootView, id);
      if (personLayout == null) {
        break missingId;
      }

      id = R.id.ll_pet;
      LinearLayout petLayout = ViewBindings.findChildViewById(rootView, id);
      if (petLayout == null) {
        break missingId;
      }

      id = R.id.ll_waimai;
      LinearLayout waimaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (waimaiLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the root to be a
      // ScrollView.
      return new ActivityCloudLabelConfigBinding((ScrollView) rootView, binding_idTitleBarLayout,
          carIcon, diedaoIcon, fireIcon, moveIcon, packageIcon, personIcon, petIcon, waimaiIcon,
          buyAiLayout, carLayout, diedaoLayout, fireLayout, moveLayout, packageLayout, personLayout,
          petLayout, waimaiLayout);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
