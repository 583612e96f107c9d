/*
 * Wraps a view tree inflated from layout_hw_lamp_control and exposes its root and its required
 * child views as typed final fields. Control runs inflate, then bind, then the constructor. Either
 * inflate overload builds the root and passes it to bind. bind looks up each child by id and calls
 * the constructor only after every lookup has found a view. A binding is therefore never built
 * with a null field: a missing view stops bind with a NullPointerException that names the id. All
 * fields are final and are set once, in the constructor.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

/**
 * Implements ViewBinding so that code working with any binding can call getRoot. The override
 * narrows the return type to FrameLayout.
 */
public final class LayoutHwLampControlBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to FrameLayout, so a layout with a
   * different root type fails with a ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button confirSelf;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView idAutoLight;

  @NonNull
  public final LinearLayout idCustomAll;

  @NonNull
  public final LinearLayout idNoCustor;

  /**
   * Not found by id. bind assigns the root view itself here, so innerPane and rootView always
   * refer to the same FrameLayout object.
   */
  @NonNull
  public final FrameLayout innerPane;

  /**
   * Its id comes from the com.hw.ad resource class rather than this package's R. Renaming it there
   * breaks the lookup in bind.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSwitch1;

  @NonNull
  public final ImageView ivSwitch2;

  @NonNull
  public final ImageView ivSwitch3;

  @NonNull
  public final LinearLayout llDurationInfo;

  @NonNull
  public final LinearLayout llStClModeLayout;

  @NonNull
  public final LinearLayout panelContainer;

  @NonNull
  public final RoundRelativeLayout rrLampJia;

  @NonNull
  public final RoundRelativeLayout rrLampJian;

  @NonNull
  public final RoundTextView rtLampOff;

  @NonNull
  public final RoundTextView rtLampOn;

  @NonNull
  public final RoundTextView rtLampOn3h;

  @NonNull
  public final RoundTextView rtLampOn5h;

  @NonNull
  public final RoundTextView rtLampOn8h;

  @NonNull
  public final RoundTextView rtLampRadar;

  @NonNull
  public final RoundTextView rtLampSelf;

  @NonNull
  public final SeekBar sbLampBar;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final ConstraintLayout sivTimingItem1;

  @NonNull
  public final ConstraintLayout sivTimingItem2;

  @NonNull
  public final ConstraintLayout sivTimingItem3;

  @NonNull
  public final TextView tvBrightnessValue;

  @NonNull
  public final TextView tvDurationTip;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvWorkModeTitle;

  public LayoutHwLampControlBinding(@NonNull FrameLayout rootView, @NonNull Button confirSelf,
      @NonNull LinearLayout contentContainer, @NonNull TextView idAutoLight,
      @NonNull LinearLayout idCustomAll, @NonNull LinearLayout idNoCustor,
      @NonNull FrameLayout innerPane, @NonNull ImageView ivClose, @NonNull ImageView ivSwitch1,
      @NonNull ImageView ivSwitch2, @NonNull ImageView ivSwitch3,
      @NonNull LinearLayout llDurationInfo, @NonNull LinearLayout llStClModeLayout,
      @NonNull LinearLayout panelContainer, @NonNull RoundRelativeLayout rrLampJia,
      @NonNull RoundRelativeLayout rrLampJian, @NonNull RoundTextView rtLampOff,
      @NonNull RoundTextView rtLampOn, @NonNull RoundTextView rtLampOn3h,
      @NonNull RoundTextView rtLampOn5h, @NonNull RoundTextView rtLampOn8h,
      @NonNull RoundTextView rtLampRadar, @NonNull RoundTextView rtLampSelf,
      @NonNull SeekBar sbLampBar, @NonNull NestedScrollView scrollContent,
      @NonNull ConstraintLayout sivTimingItem1, @NonNull ConstraintLayout sivTimingItem2,
      @NonNull ConstraintLayout sivTimingItem3, @NonNull TextView tvBrightnessValue,
      @NonNull TextView tvDurationTip, @NonNull TextView tvDurationTitle,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
      @NonNull TextView tvWorkModeTitle) {
    this.rootView = rootView;
    this.confirSelf = confirSelf;
    this.contentContainer = contentContainer;
    this.idAutoLight = idAutoLight;
    this.idCustomAll = idCustomAll;
    this.idNoCustor = idNoCustor;
    this.innerPane = innerPane;
    this.ivClose = ivClose;
    this.ivSwitch1 = ivSwitch1;
    this.ivSwitch2 = ivSwitch2;
    this.ivSwitch3 = ivSwitch3;
    this.llDurationInfo = llDurationInfo;
    this.llStClModeLayout = llStClModeLayout;
    this.panelContainer = panelContainer;
    this.rrLampJia = rrLampJia;
    this.rrLampJian = rrLampJian;
    this.rtLampOff = rtLampOff;
    this.rtLampOn = rtLampOn;
    this.rtLampOn3h = rtLampOn3h;
    this.rtLampOn5h = rtLampOn5h;
    this.rtLampOn8h = rtLampOn8h;
    this.rtLampRadar = rtLampRadar;
    this.rtLampSelf = rtLampSelf;
    this.sbLampBar = sbLampBar;
    this.scrollContent = scrollContent;
    this.sivTimingItem1 = sivTimingItem1;
    this.sivTimingItem2 = sivTimingItem2;
    this.sivTimingItem3 = sivTimingItem3;
    this.tvBrightnessValue = tvBrightnessValue;
    this.tvDurationTip = tvDurationTip;
    this.tvDurationTitle = tvDurationTitle;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvWorkModeTitle = tvWorkModeTitle;
  }

  /**
   * Returns the same object as innerPane, because bind fills both from the root view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container. The
   * caller must add the root to a view group itself.
   */
  @NonNull
  public static LayoutHwLampControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because addView is then called on
   * parent directly.
   */
  @NonNull
  public static LayoutHwLampControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches afterwards, so bind sees the inflated root itself whether
    // or not it is attached. Passing parent still lets the inflater build layout params for the
    // root from it.
    View root = inflater.inflate(R.layout.layout_hw_lamp_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any view that has already been inflated from this layout. Every lookup searches below
   * rootView.
   */
  @NonNull
  public static LayoutHwLampControlBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it still names the first view that
    // was not found, and the failure path uses it for the message.
    int id;
    // The labeled block sends every failed null check to one shared error path below it. The block
    // ends in a return, so control reaches that path only through a break.
    missingId: {
      // Lookups run in field order, and the first missing view ends the search. For example, if
      // both confir_self and content_container are absent, only confir_self is reported.
      id = R.id.confir_self;
      Button confirSelf = ViewBindings.findChildViewById(rootView, id);
      if (confirSelf == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.id_auto_light;
      TextView idAutoLight = ViewBindings.findChildViewById(rootView, id);
      if (idAutoLight == null) {
        break missingId;
      }

      id = R.id.id_custom_all;
      LinearLayout idCustomAll = ViewBindings.findChildViewById(rootView, id);
      if (idCustomAll == null) {
        break missingId;
      }

      id = R.id.id_no_custor;
      LinearLayout idNoCustor = ViewBindings.findChildViewById(rootView, id);
      if (idNoCustor == null) {
        break missingId;
      }

      // No lookup or null check here, since the root itself is used. This cast is where a root
      // that is not a FrameLayout throws.
      FrameLayout innerPane = (FrameLayout) rootView;

      // Resolved through com.hw.ad.R, like the matching field. The id still has to exist under
      // rootView for the lookup to succeed.
      id = com.hw.ad.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_switch_1;
      ImageView ivSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch1 == null) {
        break missingId;
      }

      id = R.id.iv_switch_2;
      ImageView ivSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch2 == null) {
        break missingId;
      }

      id = R.id.iv_switch_3;
      ImageView ivSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch3 == null) {
        break missingId;
      }

      id = R.id.ll_duration_info;
      LinearLayout llDurationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDurationInfo == null) {
        break missingId;
      }

      id = R.id.ll_st_cl_mode_layout;
      LinearLayout llStClModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llStClModeLayout == null) {
        break missingId;
      }

      id = R.id.panel_container;
      LinearLayout panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.rr_lamp_jia;
      RoundRelativeLayout rrLampJia = ViewBindings.findChildViewById(rootView, id);
      if (rrLampJia == null) {
        break missingId;
      }

      id = R.id.rr_lamp_jian;
      RoundRelativeLayout rrLampJian = ViewBindings.findChildViewById(rootView, id);
      if (rrLampJian == null) {
        break missingId;
      }

      id = R.id.rt_lamp_off;
      RoundTextView rtLampOff = ViewBindings.findChildViewById(rootView, id);
      if (rtLampOff == null) {
        break missingId;
      }

      id = R.id.rt_lamp_on;
      RoundTextView rtLampOn = ViewBindings.findChildViewById(rootView, id);
      if (rtLampOn == null) {
        break missingId;
      }

      id = R.id.rt_lamp_on3h;
      RoundTextView rtLampOn3h = ViewBindings.findChildViewById(rootView, id);
      if (rtLampOn3h == null) {
        break missingId;
      }

      id = R.id.rt_lamp_on5h;
      RoundTextView rtLampOn5h = ViewBindings.findChildViewById(rootView, id);
      if (rtLampOn5h == null) {
        break missingId;
      }

      id = R.id.rt_lamp_on8h;
      RoundTextView rtLampOn8h = ViewBindings.findChildViewById(rootView, id);
      if (rtLampOn8h == null) {
        break missingId;
      }

      id = R.id.rt_lamp_radar;
      RoundTextView rtLampRadar = ViewBindings.findChildViewById(rootView, id);
      if (rtLampRadar == null) {
        break missingId;
      }

      id = R.id.rt_lamp_self;
      RoundTextView rtLampSelf = ViewBindings.findChildViewById(rootView, id);
      if (rtLampSelf == null) {
        break missingId;
      }

      // The seek bar is only found and stored here. Its range and listener are not set in this
      // class.
      id = R.id.sb_lamp_bar;
      SeekBar sbLampBar = ViewBindings.findChildViewById(rootView, id);
      if (sbLampBar == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.siv_timing_item_1;
      ConstraintLayout sivTimingItem1 = ViewBindings.findChildViewById(rootView, id);
      if (sivTimingItem1 == null) {
        break missingId;
      }

      id = R.id.siv_timing_item_2;
      ConstraintLayout sivTimingItem2 = ViewBindings.findChildViewById(rootView, id);
      if (sivTimingItem2 == null) {
        break missingId;
      }

      id = R.id.siv_timing_item_3;
      ConstraintLayout sivTimingItem3 = ViewBindings.findChildViewById(rootView, id);
      if (sivTimingItem3 == null) {
        break missingId;
      }

      id = R.id.tv_brightness_value;
      TextView tvBrightnessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightnessValue == null) {
        break missingId;
      }

      id = R.id.tv_duration_tip;
      TextView tvDurationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTip == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      // Last required lookup. If it succeeds, id is not read again.
      id = R.id.tv_work_mode_title;
      TextView tvWorkModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkModeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast to FrameLayout
      // again for the rootView field, and innerPane reuses the earlier cast of the same object.
      return new LayoutHwLampControlBinding((FrameLayout) rootView, confirSelf, contentContainer,
          idAutoLight, idCustomAll, idNoCustor, innerPane, ivClose, ivSwitch1, ivSwitch2, ivSwitch3,
          llDurationInfo, llStClModeLayout, panelContainer, rrLampJia, rrLampJian, rtLampOff,
          rtLampOn, rtLampOn3h, rtLampOn5h, rtLampOn8h, rtLampRadar, rtLampSelf, sbLampBar,
          scrollContent, sivTimingItem1, sivTimingItem2, sivTimingItem3, tvBrightnessValue,
          tvDurationTip, tvDurationTitle, tvTime1, tvTime2, tvTime3, tvWorkModeTitle);
    }
    // Example: if tv_time_2 is missing, id still equals R.id.tv_time_2. getResourceName then
    // returns its full name in package:id/tv_time_2 form, and that name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails here, when bind is called, rather than later when a
    // field would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
