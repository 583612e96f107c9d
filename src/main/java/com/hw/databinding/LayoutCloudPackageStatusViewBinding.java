/*
 * Binds the cloud package status layout, a FrameLayout root containing ConstraintLayout cards,
 * icons, text views, guidelines, a RoundTextView and a Space. inflate builds
 * R.layout.layout_cloud_package_status_view, and bind looks up twenty children by id, then passes
 * them with the root into the constructor. The root appears twice, as rootView and as rootFrame.
 * The first child not found ends bind with a NullPointerException naming its id, so no binding is
 * built while any view is missing.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

@SuppressWarnings("CanBeFinal")
public final class LayoutCloudPackageStatusViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout aiCloudCard;

  @NonNull
  public final ConstraintLayout cloudCard;

  @NonNull
  public final ConstraintLayout normalStatus;

  /**
   * A FrameLayout child found under R.id.fl_cloud_icon_container, separate from the root
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout iconContainer;

  /**
   * A Guideline is a ConstraintLayout helper view; it is bound like any other child and must exist
   * in the layout.
   */
  @NonNull
  public final Guideline aiCloudTextEndGuideline;

  @NonNull
  public final Guideline cloudTextEndGuideline;

  @NonNull
  public final ImageView aiCloudIcon;

  @NonNull
  public final ImageView cloudIcon;

  /**
   * Found under R.id.iv_cloud_icon_1, separate from cloudIcon's R.id.iv_cloud_icon.
   */
  @NonNull
  public final ImageView cloudIconSecondary;

  @NonNull
  public final LinearLayout packageCards;

  /**
   * Holds the same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * RoundTextView comes from the com.flyco.roundview library; if the view under R.id.rtv_1 has
   * another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView aiCloudDesc;

  @NonNull
  public final TextView aiCloudStatus;

  @NonNull
  public final TextView aiCloudTitle;

  @NonNull
  public final TextView cloudDesc;

  @NonNull
  public final TextView cloudStatus;

  @NonNull
  public final TextView cloudStatusDesc;

  @NonNull
  public final TextView cloudTitle;

  @NonNull
  public final Space packageDivider;

  /**
   * The parameters follow the field order and the argument list in bind; many share the TextView
   * or ImageView type, so a swapped pair would compile yet bind the wrong views.
   */
  public LayoutCloudPackageStatusViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout aiCloudCard, @NonNull ConstraintLayout cloudCard,
      @NonNull ConstraintLayout normalStatus, @NonNull FrameLayout iconContainer,
      @NonNull Guideline aiCloudTextEndGuideline, @NonNull Guideline cloudTextEndGuideline,
      @NonNull ImageView aiCloudIcon, @NonNull ImageView cloudIcon,
      @NonNull ImageView cloudIconSecondary, @NonNull LinearLayout packageCards,
      @NonNull FrameLayout rootFrame, @NonNull RoundTextView roundTextView,
      @NonNull TextView textOne, @NonNull TextView aiCloudDesc, @NonNull TextView aiCloudStatus,
      @NonNull TextView aiCloudTitle, @NonNull TextView cloudDesc, @NonNull TextView cloudStatus,
      @NonNull TextView cloudStatusDesc, @NonNull TextView cloudTitle, @NonNull Space packageDivider) {
    this.rootView = rootView;
    this.aiCloudCard = aiCloudCard;
    this.cloudCard = cloudCard;
    this.normalStatus = normalStatus;
    this.iconContainer = iconContainer;
    this.aiCloudTextEndGuideline = aiCloudTextEndGuideline;
    this.cloudTextEndGuideline = cloudTextEndGuideline;
    this.aiCloudIcon = aiCloudIcon;
    this.cloudIcon = cloudIcon;
    this.cloudIconSecondary = cloudIconSecondary;
    this.packageCards = packageCards;
    this.rootFrame = rootFrame;
    this.roundTextView = roundTextView;
    this.textOne = textOne;
    this.aiCloudDesc = aiCloudDesc;
    this.aiCloudStatus = aiCloudStatus;
    this.aiCloudTitle = aiCloudTitle;
    this.cloudDesc = cloudDesc;
    this.cloudStatus = cloudStatus;
    this.cloudStatusDesc = cloudStatusDesc;
    this.cloudTitle = cloudTitle;
    this.packageDivider = packageDivider;
  }

  /**
   * Returns the FrameLayout root, the same instance as rootFrame.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudPackageStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloudPackageStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the FrameLayout root is what gets returned; when attachToParent is
    // true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_cloud_package_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloudPackageStatusViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so the break path reports whichever of the twenty
    // lookups failed first; the checks run top to bottom and stop at the first null.
    missingId: {
      id = R.id.cl_ai_cloud_card;
      ConstraintLayout aiCloudCard = ViewBindings.findChildViewById(rootView, id);
      if (aiCloudCard == null) {
        break missingId;
      }

      id = R.id.cl_cloud_card;
      ConstraintLayout cloudCard = ViewBindings.findChildViewById(rootView, id);
      if (cloudCard == null) {
        break missingId;
      }

      id = R.id.cl_normal_status;
      ConstraintLayout normalStatus = ViewBindings.findChildViewById(rootView, id);
      if (normalStatus == null) {
        break missingId;
      }

      id = R.id.fl_cloud_icon_container;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.gl_ai_cloud_text_end;
      Guideline aiCloudTextEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (aiCloudTextEndGuideline == null) {
        break missingId;
      }

      id = R.id.gl_cloud_text_end;
      Guideline cloudTextEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (cloudTextEndGuideline == null) {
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

      id = R.id.iv_cloud_icon_1;
      ImageView cloudIconSecondary = ViewBindings.findChildViewById(rootView, id);
      if (cloudIconSecondary == null) {
        break missingId;
      }

      id = R.id.ll_cloud_package_cards;
      LinearLayout packageCards = ViewBindings.findChildViewById(rootView, id);
      if (packageCards == null) {
        break missingId;
      }

      // This is not a lookup: the root itself becomes rootFrame, so a root of another type throws
      // ClassCastException here, after ten lookups have already run.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.rtv_1;
      RoundTextView roundTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_ai_cloud_desc;
      TextView aiCloudDesc = ViewBindings.findChildViewById(rootView, id);
      if (aiCloudDesc == null) {
        break missingId;
      }

      id = R.id.tv_ai_cloud_status;
      TextView aiCloudStatus = ViewBindings.findChildViewById(rootView, id);
      if (aiCloudStatus == null) {
        break missingId;
      }

      id = R.id.tv_ai_cloud_title;
      TextView aiCloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiCloudTitle == null) {
        break missingId;
      }

      id = R.id.tv_cloud_desc;
      TextView cloudDesc = ViewBindings.findChildViewById(rootView, id);
      if (cloudDesc == null) {
        break missingId;
      }

      id = R.id.tv_cloud_status;
      TextView cloudStatus = ViewBindings.findChildViewById(rootView, id);
      if (cloudStatus == null) {
        break missingId;
      }

      id = R.id.tv_cloud_status_desc;
      TextView cloudStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (cloudStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_cloud_title;
      TextView cloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (cloudTitle == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor means all twenty children were found.
      id = R.id.v_cloud_package_divider;
      Space packageDivider = ViewBindings.findChildViewById(rootView, id);
      if (packageDivider == null) {
        break missingId;
      }

      // The argument list must stay aligned one for one with the constructor parameters.
      return new LayoutCloudPackageStatusViewBinding((FrameLayout) rootView, aiCloudCard, cloudCard,
          normalStatus, iconContainer, aiCloudTextEndGuideline, cloudTextEndGuideline, aiCloudIcon,
          cloudIcon, cloudIconSecondary, packageCards, rootFrame, roundTextView, textOne,
          aiCloudDesc, aiCloudStatus, aiCloudTitle, cloudDesc, cloudStatus, cloudStatusDesc,
          cloudTitle, packageDivider);
    }
    // Reached only through a break; for example, if tv_cloud_status_desc is absent, the seventeen
    // earlier lookups succeed and the message ends in id/tv_cloud_status_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
