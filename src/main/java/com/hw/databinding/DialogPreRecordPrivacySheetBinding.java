/*
 * Binds the dialog_pre_record_privacy_sheet layout to typed fields: a LinearLayout root, a close
 * icon, two action text views, a MaxHeightScrollView, three section labels and a title. inflate
 * inflates the layout detached, adds it to the parent only when asked, and then calls bind. bind
 * checks eight child ids in order and throws a NullPointerException naming the first absent one.
 * When all eight are present it returns a binding that reuses the root itself as contentLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.dialog.preRecord.MaxHeightScrollView;

public final class DialogPreRecordPrivacySheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView closePreRecordLabel;

  @NonNull
  public final TextView knowItButton;

  /**
   * Always the same object as rootView when the binding is built through bind, since bind passes
   * the cast root in both positions.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView sectionLabel1;

  @NonNull
  public final TextView sectionLabel2;

  @NonNull
  public final TextView sectionLabel3;

  @NonNull
  public final TextView titleLabel;

  /**
   * Stores the views without checks. bind passes the same LinearLayout as both rootView and
   * contentLayout.
   */
  public DialogPreRecordPrivacySheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView closePreRecordLabel,
      @NonNull TextView knowItButton, @NonNull LinearLayout contentLayout,
      @NonNull MaxHeightScrollView scrollView, @NonNull TextView sectionLabel1,
      @NonNull TextView sectionLabel2, @NonNull TextView sectionLabel3,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closePreRecordLabel = closePreRecordLabel;
    this.knowItButton = knowItButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.sectionLabel1 = sectionLabel1;
    this.sectionLabel2 = sectionLabel2;
    this.sectionLabel3 = sectionLabel3;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreRecordPrivacySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent through addView after inflation, so
   * parent must then be non-null.
   */
  @NonNull
  public static DialogPreRecordPrivacySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pre_record_privacy_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreRecordPrivacySheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closePreRecordLabel;
      TextView closePreRecordLabel = ViewBindings.findChildViewById(rootView, id);
      if (closePreRecordLabel == null) {
        break missingId;
      }

      id = R.id.knowItButton;
      TextView knowItButton = ViewBindings.findChildViewById(rootView, id);
      if (knowItButton == null) {
        break missingId;
      }

      // The root cast is taken partway through the lookups. If closeButton, closePreRecordLabel or
      // knowItButton is missing, the method throws the missing-view error before this cast is
      // reached.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // Unlike the other ids here, the scroll view's id is read from the com.hw.ad R class. The
      // lookup finds the view only if the layout's view carries that integer.
      id = com.hw.ad.R.id.scrollView;
      // The typed assignment means a view with this id that is not a MaxHeightScrollView raises
      // ClassCastException instead of the missing-view error.
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sectionLabel1;
      TextView sectionLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel1 == null) {
        break missingId;
      }

      id = R.id.sectionLabel2;
      TextView sectionLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel2 == null) {
        break missingId;
      }

      id = R.id.sectionLabel3;
      TextView sectionLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel3 == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with the cast root passed first as rootView
      // and again as contentLayout.
      return new DialogPreRecordPrivacySheetBinding((LinearLayout) rootView, closeButton,
          closePreRecordLabel, knowItButton, linearLayout, scrollView, sectionLabel1, sectionLabel2,
          sectionLabel3, titleLabel);
    }
    // Example: with every view present except sectionLabel2, id holds R.id.sectionLabel2 here, and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
