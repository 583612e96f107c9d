/*
 * Wraps the activity_bluetooth_select layout: a LinearLayout root holding a BluetoothScanView, a
 * RecyclerView, a RoundTextView and a nested LayoutTitlebar0BlueBinding for the included title
 * bar. inflate builds the tree from the layout resource and delegates to bind. bind looks up the
 * four ids in sequence and breaks out on the first miss, turning that id into a
 * NullPointerException message. When all four are found it returns a holder whose final fields are
 * fixed for its lifetime.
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

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.view.BluetoothScanView;

public final class ActivityBluetoothSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bluetoothList;

  @NonNull
  public final BluetoothScanView bluetoothScan;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final RoundTextView tvHandAdd;

  /**
   * The scan view is taken before the list here, the reverse of the field order; callers using
   * this constructor directly must keep that order.
   */
  public ActivityBluetoothSelectBinding(@NonNull LinearLayout rootView,
      @NonNull BluetoothScanView bluetoothScan, @NonNull RecyclerView bluetoothList,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull RoundTextView tvHandAdd) {
    this.rootView = rootView;
    this.bluetoothList = bluetoothList;
    this.bluetoothScan = bluetoothScan;
    this.titleBar = titleBar;
    this.tvHandAdd = tvHandAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the inflater only borrows parent's
    // layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bluetooth_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every step sets id before the null test, so the throw after the block always reports the
    // lookup that failed; a missing rv_bluetooth is reported without tv_hand_add being searched.
    missingId: {
      id = R.id.bluetooth_scanView;
      BluetoothScanView bluetoothScan = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothScan == null) {
        break missingId;
      }

      id = R.id.rv_bluetooth;
      RecyclerView bluetoothList = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothList == null) {
        break missingId;
      }

      // This id comes from the com.hw.ad R class rather than the app's R used elsewhere, so a miss
      // is reported under whatever name that id has in rootView's resources.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_hand_add;
      RoundTextView tvHandAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvHandAdd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new ActivityBluetoothSelectBinding((LinearLayout) rootView, bluetoothScan,
          bluetoothList, binding_titleBar, tvHandAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
