/*
 * Binds a coupon card item rooted at a RelativeLayout, exposing fourteen required children of
 * LinearLayout, TextView and plain View types. inflate builds item_coupon and passes it to bind.
 * bind looks up every child in the same order as the constructor's parameters. The first absent
 * child stops the search and is reported by resource name in a NullPointerException. Otherwise the
 * constructor stores all fourteen references plus the root.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout amountGroup;

  @NonNull
  public final TextView amountMain;

  @NonNull
  public final TextView amountPrefix;

  @NonNull
  public final TextView amountSuffix;

  /**
   * Typed as plain View, so only View methods are available on the notch and separator fields
   * without a cast.
   */
  @NonNull
  public final View bottomNotch;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final View dashSeparator;

  @NonNull
  public final TextView detail;

  @NonNull
  public final LinearLayout leftArea;

  @NonNull
  public final TextView leftSub;

  @NonNull
  public final LinearLayout rightArea;

  @NonNull
  public final TextView statusButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topNotch;

  public ItemCouponBinding(@NonNull RelativeLayout root, @NonNull LinearLayout amountGroup,
      @NonNull TextView amountMain, @NonNull TextView amountPrefix, @NonNull TextView amountSuffix,
      @NonNull View bottomNotch, @NonNull LinearLayout cardContainer, @NonNull View dashSeparator,
      @NonNull TextView detail, @NonNull LinearLayout leftArea, @NonNull TextView leftSub,
      @NonNull LinearLayout rightArea, @NonNull TextView statusButton, @NonNull TextView title,
      @NonNull View topNotch) {
    this.root = root;
    this.amountGroup = amountGroup;
    this.amountMain = amountMain;
    this.amountPrefix = amountPrefix;
    this.amountSuffix = amountSuffix;
    this.bottomNotch = bottomNotch;
    this.cardContainer = cardContainer;
    this.dashSeparator = dashSeparator;
    this.detail = detail;
    this.leftArea = leftArea;
    this.leftSub = leftSub;
    this.rightArea = rightArea;
    this.statusButton = statusButton;
    this.title = title;
    this.topNotch = topNotch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root its layout params without adding
    // it. Adding is handled explicitly next.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here, since nothing above guards it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // Each lookup stores its id before searching, so after a break id identifies exactly the child
    // that was missing.
    missingId: {
      id = R.id.amount_group;
      LinearLayout amountGroup = ViewBindings.findChildViewById(rootView, id);
      if (amountGroup == null) {
        break missingId;
      }

      id = R.id.amount_main;
      TextView amountMain = ViewBindings.findChildViewById(rootView, id);
      if (amountMain == null) {
        break missingId;
      }

      id = R.id.amount_prefix;
      TextView amountPrefix = ViewBindings.findChildViewById(rootView, id);
      if (amountPrefix == null) {
        break missingId;
      }

      id = R.id.amount_suffix;
      TextView amountSuffix = ViewBindings.findChildViewById(rootView, id);
      if (amountSuffix == null) {
        break missingId;
      }

      id = R.id.bottom_notch;
      // Declared as View, so any widget type carrying bottom_notch in the layout satisfies this
      // lookup.
      View bottomNotch = ViewBindings.findChildViewById(rootView, id);
      if (bottomNotch == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.dash_separator;
      View dashSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dashSeparator == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.left_area;
      LinearLayout leftArea = ViewBindings.findChildViewById(rootView, id);
      if (leftArea == null) {
        break missingId;
      }

      id = R.id.left_sub;
      TextView leftSub = ViewBindings.findChildViewById(rootView, id);
      if (leftSub == null) {
        break missingId;
      }

      id = R.id.right_area;
      LinearLayout rightArea = ViewBindings.findChildViewById(rootView, id);
      if (rightArea == null) {
        break missingId;
      }

      id = R.id.status_button;
      TextView statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      // The title id comes from com.hw.ad.R rather than the app's R. The layout must use that same
      // id, or this lookup returns null and binding fails.
      id = com.hw.ad.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_notch;
      View topNotch = ViewBindings.findChildViewById(rootView, id);
      if (topNotch == null) {
        break missingId;
      }

      // All fourteen children were found to get here. The cast requires item_coupon's top view to
      // be a RelativeLayout.
      return new ItemCouponBinding((RelativeLayout) rootView, amountGroup, amountMain, amountPrefix,
          amountSuffix, bottomNotch, cardContainer, dashSeparator, detail, leftArea, leftSub,
          rightArea, statusButton, title, topNotch);
    }
    // Only the first failure in lookup order is reported. For example, with right_area and
    // top_notch both absent, the message names right_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
