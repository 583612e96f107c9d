/*
 * Binds the dialog_progress layout to typed fields: a rounded relative root, a
 * RoundProgressBarWidthNumber, a rounded title layout and four text views for cancel, content,
 * name and title. inflate inflates the layout detached, adds it to the parent when asked, and
 * hands the root to bind. bind finds six children by id in a fixed order and throws a
 * NullPointerException naming the first one that is missing. Otherwise it returns a binding that
 * reuses the root as container.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.brivotec.cam.newhope.R;
import com.hw.view.expandlayout.RoundProgressBarWidthNumber;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  public final RoundRelativeLayout rootView;

  @NonNull
  public final TextView cancelDownloadButton;

  @NonNull
  public final TextView contentText;

  /**
   * The same object as rootView. bind passes the cast root in both positions instead of looking up
   * a separate view.
   */
  @NonNull
  public final RoundRelativeLayout container;

  @NonNull
  public final RoundProgressBarWidthNumber roundProgress;

  @NonNull
  public final RoundRelativeLayout titleLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the arguments without checks. When called from bind, rootView and container are the
   * same RoundRelativeLayout.
   */
  public DialogProgressBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView cancelDownloadButton, @NonNull TextView contentText,
      @NonNull RoundRelativeLayout container,
      @NonNull RoundProgressBarWidthNumber roundProgress,
      @NonNull RoundRelativeLayout titleLayout, @NonNull TextView nameText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelDownloadButton = cancelDownloadButton;
    this.contentText = contentText;
    this.container = container;
    this.roundProgress = roundProgress;
    this.titleLayout = titleLayout;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so parent only shapes layout params. The root is added
   * with addView only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_canceldownload;
      TextView cancelDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDownloadButton == null) {
        break missingId;
      }

      id = R.id.id_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Reuses the root as container without a lookup. A root of any other type stops bind here
      // with ClassCastException, but only after the first two children were found.
      RoundRelativeLayout roundRelativeLayout = (RoundRelativeLayout) rootView;

      id = R.id.id_round_progress;
      // The typed assignment means a view with this id of another class raises ClassCastException
      // instead of the missing-view error.
      RoundProgressBarWidthNumber roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }

      id = R.id.id_title_lay;
      RoundRelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The lookup uses the id it_tv_title exactly as spelled, so renaming it in the layout
      // requires changing it here too.
      id = R.id.it_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The argument order must match the constructor's: root, cancel, content, container,
      // progress, title layout, name, title. The root appears twice because container is the root.
      return new DialogProgressBinding((RoundRelativeLayout) rootView, cancelDownloadButton,
          contentText, roundRelativeLayout, roundProgress, titleLayout, nameText, titleText);
    }
    // Reached only by a break, so id names the first of the six lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
