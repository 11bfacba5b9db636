/*
 * Wraps the button_attach layout, whose root is an AppCompatButton, and exposes the send button
 * found inside it. Callers either use an inflate overload, which ends in bind, or call bind on an
 * existing view. bind checks the one required ID and throws if it is absent.
 */
package com.selvevik.featuremediagallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuremediagallery.R;

public final class ButtonAttachBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton btnSendAttachMedia;

  /**
   * Private, so instances come only from bind, after the required view has been found.
   */
  private ButtonAttachBinding(@NonNull AppCompatButton rootView,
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
  public static ButtonAttachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent build layout params from the root's
    // layout attributes. Attaching is done separately below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.button_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonAttachBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "btnSendAttachMedia";
      // findViewById also checks the view it is called on. If the root button itself carries this
      // ID, both fields refer to the same button.
      AppCompatButton btnSendAttachMedia = rootView.findViewById(R.id.btnSendAttachMedia);
      if (btnSendAttachMedia == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the supplied view is not an AppCompatButton.
      return new ButtonAttachBinding((AppCompatButton) rootView, btnSendAttachMedia);
    }
    // missingId holds the name assigned just before the failed lookup, so the message reports the
    // view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
