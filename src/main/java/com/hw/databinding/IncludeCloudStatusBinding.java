/*
 * Binds include_cloud_status, whose root is a ScrollView and whose children include an activity
 * status image, a cloud status LinearLayout, and normal and AI status layouts. Each of those two
 * layouts has its own version of an icon, a RoundTextView, a label and a description text. inflate
 * produces the tree and passes its root to bind. bind resolves all twelve children in a fixed
 * sequence and builds the binding only after every lookup succeeds; otherwise it throws with the
 * name of the first missing ID.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class IncludeCloudStatusBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView activityStatusImage;

  @NonNull
  public final ConstraintLayout aiStatusLayout;

  @NonNull
  public final LinearLayout cloudStatusLayout;

  @NonNull
  public final ConstraintLayout normalStatusLayout;

  @NonNull
  public final ImageView aiCloudIcon;

  @NonNull
  public final ImageView cloudIcon;

  @NonNull
  public final RoundTextView status1Button;

  @NonNull
  public final RoundTextView aiStatus1Button;

  @NonNull
  public final TextView status1Text;

  @NonNull
  public final TextView aiStatus1Text;

  @NonNull
  public final TextView aiCloudStatusDescText;

  @NonNull
  public final TextView cloudStatusDescText;

  /**
   * Takes the root plus the twelve child views in the same order bind passes them. There are four
   * TextView, three ImageView, two RoundTextView and two ConstraintLayout child parameters, so
   * swapped arguments of one type still compile.
   */
  public IncludeCloudStatusBinding(@NonNull ScrollView rootView,
      @NonNull ImageView activityStatusImage, @NonNull ConstraintLayout aiStatusLayout,
      @NonNull LinearLayout cloudStatusLayout, @NonNull ConstraintLayout normalStatusLayout,
      @NonNull ImageView aiCloudIcon, @NonNull ImageView cloudIcon,
      @NonNull RoundTextView status1Button, @NonNull RoundTextView aiStatus1Button,
      @NonNull TextView status1Text, @NonNull TextView aiStatus1Text,
      @NonNull TextView aiCloudStatusDescText, @NonNull TextView cloudStatusDescText) {
    this.rootView = rootView;
    this.activityStatusImage = activityStatusImage;
    this.aiStatusLayout = aiStatusLayout;
    this.cloudStatusLayout = cloudStatusLayout;
    this.normalStatusLayout = normalStatusLayout;
    this.aiCloudIcon = aiCloudIcon;
    this.cloudIcon = cloudIcon;
    this.status1Button = status1Button;
    this.aiStatus1Button = aiStatus1Button;
    this.status1Text = status1Text;
    this.aiStatus1Text = aiStatus1Text;
    this.aiCloudStatusDescText = aiCloudStatusDescText;
    this.cloudStatusDescText = cloudStatusDescText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCloudStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCloudStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, with the parent used
    // only for layout params. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_cloud_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCloudStatusBinding bind(@NonNull View rootView) {
    // id carries the ID of the current lookup out of the labeled block. With cl_ai_status missing,
    // the exception names cl_ai_status even if later views are missing too.
    int id;
    missingId: {
      id = R.id.cl_activity_status;
      // The view with ID cl_activity_status must be an ImageView. The lookup's return type is
      // inferred from this variable, so a view of another class throws ClassCastException here
      // instead of reaching the null check.
      ImageView activityStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (activityStatusImage == null) {
        break missingId;
      }

      id = R.id.cl_ai_status;
      ConstraintLayout aiStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiStatusLayout == null) {
        break missingId;
      }

      id = R.id.cl_cloud_status;
      LinearLayout cloudStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudStatusLayout == null) {
        break missingId;
      }

      id = R.id.cl_normal_status;
      ConstraintLayout normalStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalStatusLayout == null) {
        break missingId;
      }

      id = R.id.iv_ai_cloud_icon;
      ImageView aiCloudIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiCloudIcon == null) {
        break missingId;
      }

      id = R.id.iv_cloud_icon;
      ImageView cloudIcon = ViewBindings.findChildViewById(rootView, id);
      if (cloudIcon == null) {
        break missingId;
      }

      id = R.id.rtv_1;
      RoundTextView status1Button = ViewBindings.findChildViewById(rootView, id);
      if (status1Button == null) {
        break missingId;
      }

      id = R.id.rtv_ai_1;
      RoundTextView aiStatus1Button = ViewBindings.findChildViewById(rootView, id);
      if (aiStatus1Button == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView status1Text = ViewBindings.findChildViewById(rootView, id);
      if (status1Text == null) {
        break missingId;
      }

      id = R.id.tv_ai_1;
      TextView aiStatus1Text = ViewBindings.findChildViewById(rootView, id);
      if (aiStatus1Text == null) {
        break missingId;
      }

      id = R.id.tv_ai_cloud_status_desc;
      TextView aiCloudStatusDescText = ViewBindings.findChildViewById(rootView, id);
      if (aiCloudStatusDescText == null) {
        break missingId;
      }

      id = R.id.tv_cloud_status_desc;
      TextView cloudStatusDescText = ViewBindings.findChildViewById(rootView, id);
      if (cloudStatusDescText == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed. The root must be a ScrollView or this cast
      // throws ClassCastException, so a wrong root type is detected only once every child has been
      // found.
      return new IncludeCloudStatusBinding((ScrollView) rootView, activityStatusImage,
          aiStatusLayout, cloudStatusLayout, normalStatusLayout, aiCloudIcon, cloudIcon,
          status1Button, aiStatus1Button, status1Text, aiStatus1Text, aiCloudStatusDescText,
          cloudStatusDescText);
    }
    // getResourceName converts the int ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
