/*
 * Binds the downloadapk_dialog_progress layout, a RelativeLayout with a title text, a SeekBar and
 * a second text view, into one object of final fields. inflate builds the views and passes the
 * root to bind. bind looks up the three children in a fixed order and throws on the first one that
 * is absent. getRoot hands back the RelativeLayout.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DownloadapkDialogProgressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dwTitle;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView proseeTx;

  public DownloadapkDialogProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dwTitle, @NonNull SeekBar progress, @NonNull TextView proseeTx) {
    this.rootView = rootView;
    this.dwTitle = dwTitle;
    this.progress = progress;
    this.proseeTx = proseeTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadapkDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadapkDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true flag with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.downloadapk_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadapkDialogProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dw_title;
      TextView dwTitle = ViewBindings.findChildViewById(rootView, id);
      if (dwTitle == null) {
        break missingId;
      }

      // This id is read from the com.hw.ad R class rather than this module's R, so the lookup only
      // succeeds if the layout's SeekBar carries that same id.
      id = com.hw.ad.R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.proseeTx;
      TextView proseeTx = ViewBindings.findChildViewById(rootView, id);
      if (proseeTx == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout; a root of another type throws
      // ClassCastException once all three lookups pass.
      return new DownloadapkDialogProgressBinding((RelativeLayout) rootView, dwTitle, progress,
          proseeTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
