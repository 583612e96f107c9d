/*
 * Holds typed references to every view of the dialog_permission_desc layout: a ScrollView root,
 * five icons and eleven text views. Callers usually get an instance from inflate, which inflates
 * the layout detached, adds it to the parent only when asked, and then passes the root to bind.
 * bind can also be called on a view that is already inflated. bind resolves each child by id in a
 * fixed order and either returns a binding with every field filled or throws, so an instance built
 * through bind never holds a null view.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Implements ViewBinding, so generic code can reach the layout root through getRoot without
 * knowing this concrete class.
 */
public final class DialogPermissionDescBinding implements ViewBinding {
  /**
   * The layout's top view. It has to be a ScrollView, because bind casts the view it is given to
   * that type.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView albumIcon;

  @NonNull
  public final ImageView blueIcon;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final TextView albumDesc;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final TextView blueDesc;

  @NonNull
  public final TextView blueTitle;

  @NonNull
  public final TextView cameraDesc;

  @NonNull
  public final TextView cameraTitle;

  @NonNull
  public final TextView locationDesc;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView micDesc;

  @NonNull
  public final TextView micTitle;

  /**
   * Stores the views as given, with no checks. Only bind guarantees that each argument was found
   * in the layout, so a caller using this constructor directly takes on that duty.
   */
  public DialogPermissionDescBinding(@NonNull ScrollView rootView, @NonNull ImageView albumIcon,
      @NonNull ImageView blueIcon, @NonNull ImageView cameraIcon, @NonNull ImageView locationIcon,
      @NonNull ImageView micIcon, @NonNull TextView albumDesc, @NonNull TextView albumTitle,
      @NonNull TextView blueDesc, @NonNull TextView blueTitle, @NonNull TextView cameraDesc,
      @NonNull TextView cameraTitle, @NonNull TextView locationDesc,
      @NonNull TextView locationTitle, @NonNull TextView messageText, @NonNull TextView micDesc,
      @NonNull TextView micTitle) {
    this.rootView = rootView;
    this.albumIcon = albumIcon;
    this.blueIcon = blueIcon;
    this.cameraIcon = cameraIcon;
    this.locationIcon = locationIcon;
    this.micIcon = micIcon;
    this.albumDesc = albumDesc;
    this.albumTitle = albumTitle;
    this.blueDesc = blueDesc;
    this.blueTitle = blueTitle;
    this.cameraDesc = cameraDesc;
    this.cameraTitle = cameraTitle;
    this.locationDesc = locationDesc;
    this.locationTitle = locationTitle;
    this.messageText = messageText;
    this.micDesc = micDesc;
    this.micTitle = micTitle;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers need no cast to use
   * scroll-specific methods.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout params
   * from a container and stays detached.
   */
  @NonNull
  public static DialogPermissionDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the parent only supplies layout params.
   * Attaching is then done by hand with addView when requested, which means passing true requires
   * a non-null parent.
   */
  @NonNull
  public static DialogPermissionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the sixteen children in declaration order inside a labelled block, and the first
   * lookup that returns null breaks out with id still set to that view's id. Example: if iv_camera
   * is absent, iv_album and iv_blue are found, the break leaves id equal to R.id.iv_camera, and
   * the exception names that resource.
   */
  @NonNull
  public static DialogPermissionDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so reaching the lines after it always means a
    // lookup failed.
    missingId: {
      id = R.id.iv_album;
      ImageView albumIcon = ViewBindings.findChildViewById(rootView, id);
      if (albumIcon == null) {
        break missingId;
      }

      id = R.id.iv_blue;
      ImageView blueIcon = ViewBindings.findChildViewById(rootView, id);
      if (blueIcon == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.tv_album_desc;
      TextView albumDesc = ViewBindings.findChildViewById(rootView, id);
      if (albumDesc == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      TextView albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.tv_blue_desc;
      TextView blueDesc = ViewBindings.findChildViewById(rootView, id);
      if (blueDesc == null) {
        break missingId;
      }

      id = R.id.tv_blue_title;
      TextView blueTitle = ViewBindings.findChildViewById(rootView, id);
      if (blueTitle == null) {
        break missingId;
      }

      id = R.id.tv_camera_desc;
      TextView cameraDesc = ViewBindings.findChildViewById(rootView, id);
      if (cameraDesc == null) {
        break missingId;
      }

      id = R.id.tv_camera_title;
      TextView cameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_desc;
      TextView locationDesc = ViewBindings.findChildViewById(rootView, id);
      if (locationDesc == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_mic_desc;
      TextView micDesc = ViewBindings.findChildViewById(rootView, id);
      if (micDesc == null) {
        break missingId;
      }

      id = R.id.tv_mic_title;
      TextView micTitle = ViewBindings.findChildViewById(rootView, id);
      if (micTitle == null) {
        break missingId;
      }

      // The cast runs only after all sixteen children were found. If the root passed in is not a
      // ScrollView, it raises ClassCastException instead of the missing-view error.
      return new DialogPermissionDescBinding((ScrollView) rootView, albumIcon, blueIcon, cameraIcon,
          locationIcon, micIcon, albumDesc, albumTitle, blueDesc, blueTitle, cameraDesc, cameraTitle,
          locationDesc, locationTitle, messageText, micDesc, micTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
