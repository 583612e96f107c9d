/*
 * Connects the album item layout to typed view references: inflate builds the tree from
 * R.layout.layout_album_item, then bind resolves each required child by id and hands the views to
 * the constructor. The layout root must be a CardView, and it is exposed both as rootView and as
 * cardView. If any child is missing, bind throws a NullPointerException naming that id, so a
 * partly filled binding is never returned.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

@SuppressWarnings("CanBeFinal")
public final class LayoutAlbumItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CheckBox chooseAllCheckBox;

  /**
   * Holds the same object as rootView; bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView operateText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  public LayoutAlbumItemBinding(@NonNull CardView rootView, @NonNull CheckBox chooseAllCheckBox,
      @NonNull CardView cardView, @NonNull TextView dateTitle, @NonNull TextView operateText,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.chooseAllCheckBox = chooseAllCheckBox;
    this.cardView = cardView;
    this.dateTitle = dateTitle;
    this.operateText = operateText;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root view; the parent only
    // supplies layout params, and a true attachToParent needs a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.layout_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first child that
    // was not found; the checks run in the listed order and stop at the first null.
    missingId: {
      id = R.id.id_choose_all;
      CheckBox chooseAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (chooseAllCheckBox == null) {
        break missingId;
      }

      CardView cardView = (CardView) rootView;

      id = R.id.id_date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.id_opereatp;
      TextView operateText = ViewBindings.findChildViewById(rootView, id);
      if (operateText == null) {
        break missingId;
      }

      // This id comes from the com.hw.ad R class, not from the app's own R.
      id = com.hw.ad.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_t;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new LayoutAlbumItemBinding((CardView) rootView, chooseAllCheckBox, cardView, dateTitle,
          operateText, recyclerView, titleLayout);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
