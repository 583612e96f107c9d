/*
 * Holds typed references to the views of the fragment_my_cloud_storage layout. inflate builds the
 * view tree from that layout, and bind then looks up each required child by id and passes them to
 * the constructor. The included no-data block is wrapped in its own LayoutBuyBinding instead of
 * being exposed as a plain view. If a required child is absent, construction stops with a
 * NullPointerException that names the first missing id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.brivotec.cam.newhope.R;

public final class FragmentMyCloudStorageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FamiliarRefreshRecyclerView cloudList;

  @NonNull
  public final LayoutBuyBinding noDataLayout;

  @NonNull
  public final RelativeLayout reLayout;

  public FragmentMyCloudStorageBinding(@NonNull RelativeLayout rootView,
      @NonNull FamiliarRefreshRecyclerView cloudList, @NonNull LayoutBuyBinding noDataLayout,
      @NonNull RelativeLayout reLayout) {
    this.rootView = rootView;
    this.cloudList = cloudList;
    this.noDataLayout = noDataLayout;
    this.reLayout = reLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCloudStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout root's parameters can be resolved; attachToRoot
    // stays false and attaching happens explicitly below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_cloud_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCloudStorageBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.id_cloud;
      FamiliarRefreshRecyclerView cloudList = ViewBindings.findChildViewById(rootView, id);
      if (cloudList == null) {
        break missingId;
      }

      id = R.id.id_no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included view and can throw for ids
      // missing there, even after every id of this layout was found.
      LayoutBuyBinding binding_noDataLayout = LayoutBuyBinding.bind(noDataLayout);

      id = R.id.id_re;
      RelativeLayout reLayout = ViewBindings.findChildViewById(rootView, id);
      if (reLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, and it is reached only after all
      // three lookups succeed.
      return new FragmentMyCloudStorageBinding((RelativeLayout) rootView, cloudList,
          binding_noDataLayout, reLayout);
    }
    // Example: if id_cloud is found but id_no_data_layout is not, id still holds
    // R.id.id_no_data_layout here, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
