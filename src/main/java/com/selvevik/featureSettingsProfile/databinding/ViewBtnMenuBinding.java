/*
 * Binds the menu button layout, whose root view is an AppCompatButton. inflate creates the layout
 * and passes its root to bind. bind finds btnMenu by ID, throws if it is absent and otherwise
 * stores both references.
 */
package com.selvevik.featureSettingsProfile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSettingsProfile.R;

public final class ViewBtnMenuBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton btnMenu;

  private ViewBtnMenuBinding(@NonNull AppCompatButton rootView, @NonNull AppCompatButton btnMenu) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtnMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtnMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching is done by addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_btn_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtnMenuBinding bind(@NonNull View rootView) {
    // findViewById also matches the view it is called on, so btnMenu may resolve to the root
    // itself. A null result means no view in the tree has that ID.
    AppCompatButton btnMenu = rootView.findViewById(R.id.btnMenu);
    if (btnMenu == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("btnMenu"));
    }

    // The cast throws ClassCastException if the inflated root is not an AppCompatButton.
    return new ViewBtnMenuBinding((AppCompatButton) rootView, btnMenu);
  }
}
