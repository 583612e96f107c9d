/*
 * Holds direct references to every id-bearing child of the fragment_localrecord layout, so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind looks up each required child by id in a fixed order and
 * then passes them all to the constructor. bind also works on a tree inflated elsewhere, but that
 * tree's root must be a RelativeLayout and it must contain every id, otherwise bind throws.
 * Instances only hold these references and add no state or behavior of their own.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.expandlayout.SwipeRefreshView;

public final class FragmentLocalrecordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cloudRecord;

  @NonNull
  public final TextView cloudRecordText;

  @NonNull
  public final ExpandableListView groupList;

  @NonNull
  public final RelativeLayout idAbluLayout;

  @NonNull
  public final TextView allText;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataDescription;

  @NonNull
  public final RelativeLayout personRecord;

  @NonNull
  public final TextView personRecordText;

  @NonNull
  public final RelativeLayout recordType;

  @NonNull
  public final SwipeRefreshView swipeRefresh;

  @NonNull
  public final RelativeLayout tfCardRecord;

  @NonNull
  public final TextView tfCardRecordText;

  /**
   * Stores the views it is given without checking them. bind is the path that ensures none is
   * null, so a direct caller takes on that duty.
   */
  public FragmentLocalrecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cloudRecord, @NonNull TextView cloudRecordText,
      @NonNull ExpandableListView groupList, @NonNull RelativeLayout idAbluLayout,
      @NonNull TextView allText, @NonNull LinearLayout controlLayout, @NonNull ImageView deleteIcon,
      @NonNull LinearLayout noDataLayout, @NonNull TextView noDataDescription,
      @NonNull RelativeLayout personRecord, @NonNull TextView personRecordText,
      @NonNull RelativeLayout recordType, @NonNull SwipeRefreshView swipeRefresh,
      @NonNull RelativeLayout tfCardRecord, @NonNull TextView tfCardRecordText) {
    this.rootView = rootView;
    this.cloudRecord = cloudRecord;
    this.cloudRecordText = cloudRecordText;
    this.groupList = groupList;
    this.idAbluLayout = idAbluLayout;
    this.allText = allText;
    this.controlLayout = controlLayout;
    this.deleteIcon = deleteIcon;
    this.noDataLayout = noDataLayout;
    this.noDataDescription = noDataDescription;
    this.personRecord = personRecord;
    this.personRecordText = personRecordText;
    this.recordType = recordType;
    this.swipeRefresh = swipeRefresh;
    this.tfCardRecord = tfCardRecord;
    this.tfCardRecordText = tfCardRecordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done below, so root is always the layout's own root rather than
    // the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_localrecord, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalrecordBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id before its lookup and leaves the block on the first null. Lookups
    // therefore run in the listed order and only the first missing view is reported; if
    // cloud_record and group_list are both absent, the message names cloud_record.
    missingId: {
      id = R.id.cloud_record;
      RelativeLayout cloudRecord = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecord == null) {
        break missingId;
      }

      id = R.id.cloud_record_t;
      TextView cloudRecordText = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecordText == null) {
        break missingId;
      }

      id = R.id.group_list;
      ExpandableListView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.id_ablu_;
      RelativeLayout idAbluLayout = ViewBindings.findChildViewById(rootView, id);
      if (idAbluLayout == null) {
        break missingId;
      }

      id = R.id.id_all;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.id_control_layout0;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.id_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.id_no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.id_nodata_des;
      TextView noDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (noDataDescription == null) {
        break missingId;
      }

      id = R.id.person_record;
      RelativeLayout personRecord = ViewBindings.findChildViewById(rootView, id);
      if (personRecord == null) {
        break missingId;
      }

      id = R.id.person_record_t;
      TextView personRecordText = ViewBindings.findChildViewById(rootView, id);
      if (personRecordText == null) {
        break missingId;
      }

      id = R.id.record_type;
      RelativeLayout recordType = ViewBindings.findChildViewById(rootView, id);
      if (recordType == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tf_card_record;
      RelativeLayout tfCardRecord = ViewBindings.findChildViewById(rootView, id);
      if (tfCardRecord == null) {
        break missingId;
      }

      id = R.id.tf_card_record_t;
      TextView tfCardRecordText = ViewBindings.findChildViewById(rootView, id);
      if (tfCardRecordText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast requires the root to be a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new FragmentLocalrecordBinding((RelativeLayout) rootView, cloudRecord,
          cloudRecordText, groupList, idAbluLayout, allText, controlLayout, deleteIcon,
          noDataLayout, noDataDescription, personRecord, personRecordText, recordType, swipeRefresh,
          tfCardRecord, tfCardRecordText);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message names
    // the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
