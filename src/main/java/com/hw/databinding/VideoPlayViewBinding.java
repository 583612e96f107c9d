/*
 * Binds the video_play_view layout, whose root is a RelativeLayout, to typed final fields so
 * callers reach its child views without repeated id lookups. The inflate overloads build the view
 * tree from R.layout.video_play_view, optionally add it to a parent, and pass the root to bind;
 * bind can also be called on a tree that was inflated elsewhere. bind resolves forty-three child
 * ids in a fixed order and builds the object only when every one is found. The first id that fails
 * to resolve stops the search and becomes a NullPointerException naming that id, so no partly
 * filled binding is ever returned.
 */
package com.hw.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.view.videoview.VideoSelectGridView;
import com.jaygoo.widget.VerticalRangeSeekBar;

/**
 * Instances carry no behaviour beyond holding references: every field is final, set once by the
 * constructor, and holds whatever views bind found under the tree passed to it.
 */
public final class VideoPlayViewBinding implements ViewBinding {
  /**
   * The layout root itself; it is not looked up by id but cast from the view handed to bind, and
   * getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Its id is the first one bind checks, so a tree lacking it fails before any other child is
   * examined.
   */
  @NonNull
  public final TextView changeIpc;

  @NonNull
  public final ImageView signal4gImg;

  @NonNull
  public final ImageView areaDef;

  @NonNull
  public final ImageView chargeImg;

  @NonNull
  public final ImageView defenceImg;

  @NonNull
  public final ImageView electricityImg;

  @NonNull
  public final TextView electricityTxt;

  @NonNull
  public final GLSurfaceView g2;

  @NonNull
  public final GLSurfaceView gl;

  @NonNull
  public final TextView gmsSecond;

  /**
   * The declared type is enforced by the assignment in bind: a view found under this id but of
   * another class raises ClassCastException there, not the missing-view exception.
   */
  @NonNull
  public final VideoSelectGridView gridView;

  @NonNull
  public final ImageView physicalZoomInBtn;

  @NonNull
  public final ImageView physicalZoomOutBtn;

  @NonNull
  public final ImageView lightMode;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ImageView multiPic;

  @NonNull
  public final TextView panRecordingTxt;

  @NonNull
  public final ImageView panoFullscreenImg;

  @NonNull
  public final RelativeLayout physicalZoomLay;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final ImageView pressDown;

  @NonNull
  public final ImageView pressLeft;

  @NonNull
  public final ImageView pressRight;

  @NonNull
  public final ImageView pressUp;

  @NonNull
  public final LinearLayout rbViewCollectionLay;

  @NonNull
  public final TextView recordTxt;

  /**
   * This field and scrollView2 come from two separate ids, id_scroll_view and id_scroll_view2, and
   * each is checked on its own.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final RelativeLayout surfaceLayout;

  @NonNull
  public final TextView tv4gSignalTxt;

  @NonNull
  public final TextView tvLoadingText;

  /**
   * Typed as the library's RoundTextView, so the layout must use that class under
   * id_tv_recording_time; a plain TextView with that id fails the cast in bind.
   */
  @NonNull
  public final RoundTextView tvRecordingTime;

  @NonNull
  public final TextView tvZoom;

  @NonNull
  public final RoundTextView tvZoom1;

  @NonNull
  public final RelativeLayout videoLayout1;

  /**
   * Typed as the library's VerticalRangeSeekBar, so the same cast rule as the other custom views
   * applies under id_zoom_seek_bar.
   */
  @NonNull
  public final VerticalRangeSeekBar zoomSeekBar;

  @NonNull
  public final TextView ipcName;

  @NonNull
  public final TextView lbShow;

  @NonNull
  public final TextView ltShow;

  @NonNull
  public final RelativeLayout playBar;

  @NonNull
  public final TextView rbShow;

  @NonNull
  public final TextView rtShow;

  /**
   * Declared as plain View, so any view class with id view_full_placeholder satisfies bind; only
   * its presence is required.
   */
  @NonNull
  public final View viewFullPlaceholder;

  public VideoPlayViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView changeIpc,
      @NonNull ImageView signal4gImg, @NonNull ImageView areaDef, @NonNull ImageView chargeImg,
      @NonNull ImageView defenceImg, @NonNull ImageView electricityImg,
      @NonNull TextView electricityTxt, @NonNull GLSurfaceView g2, @NonNull GLSurfaceView gl,
      @NonNull TextView gmsSecond, @NonNull VideoSelectGridView gridView,
      @NonNull ImageView physicalZoomInBtn, @NonNull ImageView physicalZoomOutBtn,
      @NonNull ImageView lightMode, @NonNull ProgressBar loadingPb, @NonNull ImageView multiPic,
      @NonNull TextView panRecordingTxt, @NonNull ImageView panoFullscreenImg,
      @NonNull RelativeLayout physicalZoomLay, @NonNull ImageView playImg,
      @NonNull ImageView pressDown, @NonNull ImageView pressLeft, @NonNull ImageView pressRight,
      @NonNull ImageView pressUp, @NonNull LinearLayout rbViewCollectionLay,
      @NonNull TextView recordTxt, @NonNull ScrollView scrollView, @NonNull ScrollView scrollView2,
      @NonNull RelativeLayout surfaceLayout, @NonNull TextView tv4gSignalTxt,
      @NonNull TextView tvLoadingText, @NonNull RoundTextView tvRecordingTime,
      @NonNull TextView tvZoom, @NonNull RoundTextView tvZoom1,
      @NonNull RelativeLayout videoLayout1, @NonNull VerticalRangeSeekBar zoomSeekBar,
      @NonNull TextView ipcName, @NonNull TextView lbShow, @NonNull TextView ltShow,
      @NonNull RelativeLayout playBar, @NonNull TextView rbShow, @NonNull TextView rtShow,
      @NonNull View viewFullPlaceholder) {
    this.rootView = rootView;
    this.changeIpc = changeIpc;
    this.signal4gImg = signal4gImg;
    this.areaDef = areaDef;
    this.chargeImg = chargeImg;
    this.defenceImg = defenceImg;
    this.electricityImg = electricityImg;
    this.electricityTxt = electricityTxt;
    this.g2 = g2;
    this.gl = gl;
    this.gmsSecond = gmsSecond;
    this.gridView = gridView;
    this.physicalZoomInBtn = physicalZoomInBtn;
    this.physicalZoomOutBtn = physicalZoomOutBtn;
    this.lightMode = lightMode;
    this.loadingPb = loadingPb;
    this.multiPic = multiPic;
    this.panRecordingTxt = panRecordingTxt;
    this.panoFullscreenImg = panoFullscreenImg;
    this.physicalZoomLay = physicalZoomLay;
    this.playImg = playImg;
    this.pressDown = pressDown;
    this.pressLeft = pressLeft;
    this.pressRight = pressRight;
    this.pressUp = pressUp;
    this.rbViewCollectionLay = rbViewCollectionLay;
    this.recordTxt = recordTxt;
    this.scrollView = scrollView;
    this.scrollView2 = scrollView2;
    this.surfaceLayout = surfaceLayout;
    this.tv4gSignalTxt = tv4gSignalTxt;
    this.tvLoadingText = tvLoadingText;
    this.tvRecordingTime = tvRecordingTime;
    this.tvZoom = tvZoom;
    this.tvZoom1 = tvZoom1;
    this.videoLayout1 = videoLayout1;
    this.zoomSeekBar = zoomSeekBar;
    this.ipcName = ipcName;
    this.lbShow = lbShow;
    this.ltShow = ltShow;
    this.playBar = playBar;
    this.rbShow = rbShow;
    this.rtShow = rtShow;
    this.viewFullPlaceholder = viewFullPlaceholder;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container type from which to build layout parameters for
   * the root, so the caller supplies them when it later adds getRoot to a container.
   */
  @NonNull
  public static VideoPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still lets
    // it build matching layout parameters; attachment is done explicitly just below.
    View root = inflater.inflate(R.layout.video_play_view, parent, false);
    // The root is added to parent before bind runs, so if bind then throws, the new tree stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the expected child ids in a fixed order and returns a binding only when every lookup
   * finds a view. Example: if the tree has every id except id_gl, the first eight lookups succeed,
   * the ninth returns null, and the call ends in the exception below naming id_gl, without
   * checking the thirty-four ids after it.
   */
  @NonNull
  public static VideoPlayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each break from this labelled block skips the return and lands on the exception code below;
    // because id is reassigned just before every lookup, it holds exactly the id that failed when
    // control leaves the block.
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id, which is the signal every null check here relies on.
      id = R.id.change_ipc;
      TextView changeIpc = ViewBindings.findChildViewById(rootView, id);
      if (changeIpc == null) {
        break missingId;
      }

      id = R.id.id_4g_signal;
      ImageView signal4gImg = ViewBindings.findChildViewById(rootView, id);
      if (signal4gImg == null) {
        break missingId;
      }

      id = R.id.id_area_def;
      ImageView areaDef = ViewBindings.findChildViewById(rootView, id);
      if (areaDef == null) {
        break missingId;
      }

      id = R.id.id_charge_img;
      ImageView chargeImg = ViewBindings.findChildViewById(rootView, id);
      if (chargeImg == null) {
        break missingId;
      }

      id = R.id.id_defence;
      ImageView defenceImg = ViewBindings.findChildViewById(rootView, id);
      if (defenceImg == null) {
        break missingId;
      }

      id = R.id.id_electricity_img;
      ImageView electricityImg = ViewBindings.findChildViewById(rootView, id);
      if (electricityImg == null) {
        break missingId;
      }

      id = R.id.id_electricity_txt;
      TextView electricityTxt = ViewBindings.findChildViewById(rootView, id);
      if (electricityTxt == null) {
        break missingId;
      }

      id = R.id.id_g2;
      GLSurfaceView g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.id_gl;
      GLSurfaceView gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.id_gms_second;
      TextView gmsSecond = ViewBindings.findChildViewById(rootView, id);
      if (gmsSecond == null) {
        break missingId;
      }

      id = R.id.id_gridview;
      VideoSelectGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.id_iv_physical_zoom_in_btn;
      ImageView physicalZoomInBtn = ViewBindings.findChildViewById(rootView, id);
      if (physicalZoomInBtn == null) {
        break missingId;
      }

      id = R.id.id_iv_physical_zoom_out_btn;
      ImageView physicalZoomOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (physicalZoomOutBtn == null) {
        break missingId;
      }

      id = R.id.id_light_mode;
      ImageView lightMode = ViewBindings.findChildViewById(rootView, id);
      if (lightMode == null) {
        break missingId;
      }

      id = R.id.id_loading_pb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.id_multi_pic;
      ImageView multiPic = ViewBindings.findChildViewById(rootView, id);
      if (multiPic == null) {
        break missingId;
      }

      id = R.id.id_pan_recording;
      TextView panRecordingTxt = ViewBindings.findChildViewById(rootView, id);
      if (panRecordingTxt == null) {
        break missingId;
      }

      id = R.id.id_pano_fullscreen_img;
      ImageView panoFullscreenImg = ViewBindings.findChildViewById(rootView, id);
      if (panoFullscreenImg == null) {
        break missingId;
      }

      id = R.id.id_physical_zoom_lay;
      RelativeLayout physicalZoomLay = ViewBindings.findChildViewById(rootView, id);
      if (physicalZoomLay == null) {
        break missingId;
      }

      id = R.id.id_play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.id_press_down;
      ImageView pressDown = ViewBindings.findChildViewById(rootView, id);
      if (pressDown == null) {
        break missingId;
      }

      id = R.id.id_press_left;
      ImageView pressLeft = ViewBindings.findChildViewById(rootView, id);
      if (pressLeft == null) {
        break missingId;
      }

      id = R.id.id_press_right;
      ImageView pressRight = ViewBindings.findChildViewById(rootView, id);
      if (pressRight == null) {
        break missingId;
      }

      id = R.id.id_press_up;
      ImageView pressUp = ViewBindings.findChildViewById(rootView, id);
      if (pressUp == null) {
        break missingId;
      }

      id = R.id.id_rb_view_collection_lay;
      LinearLayout rbViewCollectionLay = ViewBindings.findChildViewById(rootView, id);
      if (rbViewCollectionLay == null) {
        break missingId;
      }

      id = R.id.id_record;
      TextView recordTxt = ViewBindings.findChildViewById(rootView, id);
      if (recordTxt == null) {
        break missingId;
      }

      id = R.id.id_scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.id_scroll_view2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.id_surface_layout;
      RelativeLayout surfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (surfaceLayout == null) {
        break missingId;
      }

      id = R.id.id_tv_4g_signal_txt;
      TextView tv4gSignalTxt = ViewBindings.findChildViewById(rootView, id);
      if (tv4gSignalTxt == null) {
        break missingId;
      }

      id = R.id.id_tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      id = R.id.id_tv_recording_time;
      RoundTextView tvRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingTime == null) {
        break missingId;
      }

      id = R.id.id_tv_zoom;
      TextView tvZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvZoom == null) {
        break missingId;
      }

      id = R.id.id_tv_zoom_1;
      RoundTextView tvZoom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZoom1 == null) {
        break missingId;
      }

      // Lookups continue in the same pattern; adding a field to the binding needs a matching step
      // here, a constructor parameter, and the argument in the same position in the call below.
      id = R.id.id_video_layout1;
      RelativeLayout videoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout1 == null) {
        break missingId;
      }

      id = R.id.id_zoom_seek_bar;
      VerticalRangeSeekBar zoomSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (zoomSeekBar == null) {
        break missingId;
      }

      id = R.id.ipc_name;
      TextView ipcName = ViewBindings.findChildViewById(rootView, id);
      if (ipcName == null) {
        break missingId;
      }

      id = R.id.lb_show;
      TextView lbShow = ViewBindings.findChildViewById(rootView, id);
      if (lbShow == null) {
        break missingId;
      }

      id = R.id.lt_show;
      TextView ltShow = ViewBindings.findChildViewById(rootView, id);
      if (ltShow == null) {
        break missingId;
      }

      id = R.id.play_bar;
      RelativeLayout playBar = ViewBindings.findChildViewById(rootView, id);
      if (playBar == null) {
        break missingId;
      }

      id = R.id.rb_show;
      TextView rbShow = ViewBindings.findChildViewById(rootView, id);
      if (rbShow == null) {
        break missingId;
      }

      id = R.id.rt_show;
      TextView rtShow = ViewBindings.findChildViewById(rootView, id);
      if (rtShow == null) {
        break missingId;
      }

      // Last required id; reaching the return below means all forty-three lookups found a view.
      id = R.id.view_full_placeholder;
      View viewFullPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewFullPlaceholder == null) {
        break missingId;
      }

      // The cast of rootView is checked only after every child is found, so a root that is not a
      // RelativeLayout raises ClassCastException here rather than the missing-view exception.
      return new VideoPlayViewBinding((RelativeLayout) rootView, changeIpc, signal4gImg, areaDef,
          chargeImg, defenceImg, electricityImg, electricityTxt, g2, gl, gmsSecond, gridView,
          physicalZoomInBtn, physicalZoomOutBtn, lightMode, loadingPb, multiPic, panRecordingTxt,
          panoFullscreenImg, physicalZoomLay, playImg, pressDown, pressLeft, pressRight, pressUp,
          rbViewCollectionLay, recordTxt, scrollView, scrollView2, surfaceLayout, tv4gSignalTxt,
          tvLoadingText, tvRecordingTime, tvZoom, tvZoom1, videoLayout1, zoomSeekBar, ipcName,
          lbShow, ltShow, playBar, rbShow, rtShow, viewFullPlaceholder);
    }
    // Resolves the numeric id into its full resource name, of the form package:id/entry, so the
    // message reads as an entry such as id/id_gl instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate get no return value at all when
    // the layout is incomplete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
