/*
 * Holds typed references to the views of the workspace edit layout: an update button, two
 * ErrorHandlerTextInputEditText fields, two InputFieldWithAnimatedHint fields and an
 * image-selector FrameLayout, all under a FrameLayout root. Callers get an instance through
 * inflate, which inflates the layout and hands its root to bind, or they call bind directly on a
 * view that is already inflated. bind looks each child up by id once. Later access then goes
 * through the final fields instead of repeated findViewById calls.
 */
package com.selvevik.featureworkspaceedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureworkspaceedit.R;
import com.selvevik.shareui.views.ErrorHandlerTextInputEditText;
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint;

public final class FragmentWorkspaceEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ErrorHandlerTextInputEditText etChannelDescription;

  @NonNull
  public final ErrorHandlerTextInputEditText etChannelName;

  @NonNull
  public final InputFieldWithAnimatedHint etWorkspaceDescription;

  @NonNull
  public final InputFieldWithAnimatedHint etWorkspaceTitle;

  @NonNull
  public final FrameLayout flImageSelector;

  /**
   * Private so that instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private FragmentWorkspaceEditBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull ErrorHandlerTextInputEditText etChannelDescription,
      @NonNull ErrorHandlerTextInputEditText etChannelName,
      @NonNull InputFieldWithAnimatedHint etWorkspaceDescription,
      @NonNull InputFieldWithAnimatedHint etWorkspaceTitle, @NonNull FrameLayout flImageSelector) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etChannelDescription = etChannelDescription;
    this.etChannelName = etChannelName;
    this.etWorkspaceDescription = etWorkspaceDescription;
    this.etWorkspaceTitle = etWorkspaceTitle;
    this.flImageSelector = flImageSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentWorkspaceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so root is the
    // inflated view itself rather than the parent, which bind needs in order to cast it to
    // FrameLayout. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_workspace_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceEditBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if that view is missing.
    String missingId;
    // Each lookup first records its own name, and a missing view breaks out of this labeled block
    // with that name still set, skipping the constructor and falling through to the throw. For
    // example, if btnUpdate is found but etChannelDescription is not, missingId holds
    // "etChannelDescription" when the block exits.
    missingId: {
      missingId = "btnUpdate";
      AppCompatButton btnUpdate = (AppCompatButton) rootView.findViewById(R.id.btnUpdate);
      if (btnUpdate == null) {
        break missingId;
      }

      missingId = "etChannelDescription";
      ErrorHandlerTextInputEditText etChannelDescription =
          (ErrorHandlerTextInputEditText) rootView.findViewById(R.id.etChannelDescription);
      if (etChannelDescription == null) {
        break missingId;
      }

      missingId = "etChannelName";
      ErrorHandlerTextInputEditText etChannelName =
          (ErrorHandlerTextInputEditText) rootView.findViewById(R.id.etChannelName);
      if (etChannelName == null) {
        break missingId;
      }

      missingId = "etWorkspaceDescription";
      InputFieldWithAnimatedHint etWorkspaceDescription =
          (InputFieldWithAnimatedHint) rootView.findViewById(R.id.etWorkspaceDescription);
      if (etWorkspaceDescription == null) {
        break missingId;
      }

      missingId = "etWorkspaceTitle";
      InputFieldWithAnimatedHint etWorkspaceTitle =
          (InputFieldWithAnimatedHint) rootView.findViewById(R.id.etWorkspaceTitle);
      if (etWorkspaceTitle == null) {
        break missingId;
      }

      missingId = "flImageSelector";
      FrameLayout flImageSelector = (FrameLayout) rootView.findViewById(R.id.flImageSelector);
      if (flImageSelector == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is cast to FrameLayout, so a layout
      // whose root is another view type fails here with ClassCastException.
      return new FragmentWorkspaceEditBinding((FrameLayout) rootView, btnUpdate,
          etChannelDescription, etChannelName, etWorkspaceDescription, etWorkspaceTitle,
          flImageSelector);
    }
    // Reached only through a break. The message is the fixed prefix followed by the name of the
    // first view, in lookup order, that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
