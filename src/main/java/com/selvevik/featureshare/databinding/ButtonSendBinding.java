/*
 * Binds the button_send layout, whose root is itself an AppCompatButton, to a typed holder.
 * inflate creates the view and hands it to bind. bind looks up btnSendAttachMedia and throws if
 * that ID is absent.
 */
package com.selvevik.featureshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureshare.R;

public final class ButtonSendBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton btnSendAttachMedia;

  private ButtonSendBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton btnSendAttachMedia) {
    this.rootView = rootView;
    this.btnSendAttachMedia = btnSendAttachMedia;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the root and not the parent. When
    // attachToParent is true, the view is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.button_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSendBinding bind(@NonNull View rootView) {
    // findViewById checks the view it is called on as well as its children, so the root button's
    // own ID can satisfy this lookup.
    AppCompatButton btnSendAttachMedia = rootView.findViewById(R.id.btnSendAttachMedia);
    if (btnSendAttachMedia == null) {
      String missingId = "btnSendAttachMedia";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the view passed to bind is not an AppCompatButton.
    return new ButtonSendBinding((AppCompatButton) rootView, btnSendAttachMedia);
  }
}
