/*
 * Binds the fragment_alum layout, a RelativeLayout root holding a RelativeLayout, a
 * FamiliarRefreshRecyclerView, a TextView, an ImageView and an included no-data layout. Both
 * inflate overloads pass the root to bind, which looks up the five children in order and throws on
 * the first absent one. The included layout is found as a plain View and then handed to
 * LayoutNoDataBinding.bind. This binding therefore holds a nested binding for it, not a view.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.brivotec.cam.newhope.R;

public final class FragmentAlumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idAblu;

  @NonNull
  public final FamiliarRefreshRecyclerView idAlbum;

  @NonNull
  public final TextView idAll;

  @NonNull
  public final ImageView idDelete;

  /**
   * Holds the binding built from the included layout's root, not the root view itself.
   */
  @NonNull
  public final LayoutNoDataBinding idNoDataLayout;

  public FragmentAlumBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout idAblu,
      @NonNull FamiliarRefreshRecyclerView idAlbum, @NonNull TextView idAll,
      @NonNull ImageView idDelete, @NonNull LayoutNoDataBinding idNoDataLayout) {
    this.rootView = rootView;
    this.idAblu = idAblu;
    this.idAlbum = idAlbum;
    this.idAll = idAll;
    this.idDelete = idDelete;
    this.idNoDataLayout = idNoDataLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens just below, and only when requested with a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_alum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id ends in an underscore while the field is idAblu; both name the same
      // RelativeLayout.
      id = R.id.id_ablu_;
      RelativeLayout idAblu = ViewBindings.findChildViewById(rootView, id);
      if (idAblu == null) {
        break missingId;
      }

      id = R.id.id_album;
      FamiliarRefreshRecyclerView idAlbum = ViewBindings.findChildViewById(rootView, id);
      if (idAlbum == null) {
        break missingId;
      }

      id = R.id.id_all;
      TextView idAll = ViewBindings.findChildViewById(rootView, id);
      if (idAll == null) {
        break missingId;
      }

      id = R.id.id_delete;
      ImageView idDelete = ViewBindings.findChildViewById(rootView, id);
      if (idDelete == null) {
        break missingId;
      }

      id = R.id.id_no_data_layout;
      // Looked up as a plain View because it is an included layout's root; only the presence of
      // the id is checked here.
      View idNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (idNoDataLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the included root is found, so a missing id_no_data_layout is
      // reported by this method's own throw.
      LayoutNoDataBinding binding_idNoDataLayout = LayoutNoDataBinding.bind(idNoDataLayout);

      // The cast assumes a RelativeLayout root; a root of another type throws ClassCastException
      // after every lookup and the nested bind have run.
      return new FragmentAlumBinding((RelativeLayout) rootView, idAblu, idAlbum, idAll, idDelete,
          binding_idNoDataLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
