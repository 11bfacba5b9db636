/*
 * Binds three child views of the chat avatar layout to final fields: an image button, a plain View
 * and an image view. Unlike the other bindings, inflate takes a required parent and adds the
 * layout's views to it, then binds against parent. As a result, getRoot returns parent itself
 * rather than a new view.
 */
package com.selvevik.shareui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.shareui.R;

public final class ViewAvatarChatBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to bind; no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton ibAvatarSelected;

  @NonNull
  public final View ivAvatarOnline;

  @NonNull
  public final AppCompatImageView ivAvatarPhoto;

  private ViewAvatarChatBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton ibAvatarSelected, @NonNull View ivAvatarOnline,
      @NonNull AppCompatImageView ivAvatarPhoto) {
    this.rootView = rootView;
    this.ibAvatarSelected = ibAvatarSelected;
    this.ivAvatarOnline = ivAvatarOnline;
    this.ivAvatarPhoto = ivAvatarPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated views to it, so they are then searched for
    // under parent.
    inflater.inflate(R.layout.view_avatar_chat, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAvatarChatBinding bind(@NonNull View rootView) {
    // Each view's ID name is recorded before the lookup so a missing view is reported by name.
    String missingId;
    // Stops at the first absent ID. If ibAvatarSelected is absent, the other two views are never
    // looked up.
    missingId: {
      missingId = "ibAvatarSelected";
      AppCompatImageButton ibAvatarSelected = rootView.findViewById(R.id.ibAvatarSelected);
      if (ibAvatarSelected == null) {
        break missingId;
      }

      missingId = "ivAvatarOnline";
      View ivAvatarOnline = rootView.findViewById(R.id.ivAvatarOnline);
      if (ivAvatarOnline == null) {
        break missingId;
      }

      missingId = "ivAvatarPhoto";
      AppCompatImageView ivAvatarPhoto = rootView.findViewById(R.id.ivAvatarPhoto);
      if (ivAvatarPhoto == null) {
        break missingId;
      }

      return new ViewAvatarChatBinding(rootView, ibAvatarSelected, ivAvatarOnline, ivAvatarPhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
