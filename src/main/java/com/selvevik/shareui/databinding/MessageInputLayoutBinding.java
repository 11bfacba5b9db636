/*
 * Binds the message input layout, a ConstraintLayout holding a text field, three image views and a
 * divider View, to final fields. Either inflate method inflates the layout and passes the root to
 * bind. bind looks up etMessageInput, ivAction, ivAttach, ivInputAction and vDivider in that order
 * and throws naming the first ID it cannot find, so a returned binding has all five views set.
 */
package com.selvevik.shareui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvevik.shareui.R;

public final class MessageInputLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etMessageInput;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivAttach;

  @NonNull
  public final AppCompatImageView ivInputAction;

  /**
   * Declared as a plain View, so any view class under the vDivider ID satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private MessageInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etMessageInput, @NonNull AppCompatImageView ivAction,
      @NonNull AppCompatImageView ivAttach, @NonNull AppCompatImageView ivInputAction,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.etMessageInput = etMessageInput;
    this.ivAction = ivAction;
    this.ivAttach = ivAttach;
    this.ivInputAction = ivInputAction;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the inflated root for bind, while parent still
    // supplies its layout params. The later addView needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.message_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInputLayoutBinding bind(@NonNull View rootView) {
    // Each view's ID name is recorded before the lookup so a missing view is reported by name.
    String missingId;
    // Each break jumps past the constructor to the throw. If the text field and two icons are
    // found but ivInputAction is missing, the message ends in ivInputAction.
    missingId: {
      missingId = "etMessageInput";
      AppCompatEditText etMessageInput = rootView.findViewById(R.id.etMessageInput);
      if (etMessageInput == null) {
        break missingId;
      }

      missingId = "ivAction";
      AppCompatImageView ivAction = rootView.findViewById(R.id.ivAction);
      if (ivAction == null) {
        break missingId;
      }

      missingId = "ivAttach";
      AppCompatImageView ivAttach = rootView.findViewById(R.id.ivAttach);
      if (ivAttach == null) {
        break missingId;
      }

      missingId = "ivInputAction";
      AppCompatImageView ivInputAction = rootView.findViewById(R.id.ivInputAction);
      if (ivInputAction == null) {
        break missingId;
      }

      missingId = "vDivider";
      View vDivider = rootView.findViewById(R.id.vDivider);
      if (vDivider == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a ConstraintLayout, even when
      // all five IDs resolve.
      return new MessageInputLayoutBinding((ConstraintLayout) rootView, etMessageInput, ivAction,
          ivAttach, ivInputAction, vDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
