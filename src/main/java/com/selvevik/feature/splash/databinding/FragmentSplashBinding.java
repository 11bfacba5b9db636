/*
 * Binds the splash fragment's layout, a LinearLayout root holding one AppCompatImageView, to typed
 * fields. Either inflate overload inflates the layout and passes the root to bind, which looks up
 * the icon by its ID and builds the binding or throws when the view is missing.
 */
package com.selvevik.feature.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.feature.splash.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSplashIcon;

  private FragmentSplashBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSplashIcon) {
    this.rootView = rootView;
    this.ivSplashIcon = ivSplashIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand afterwards, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the missing-view case break out to one shared throw; bind also casts
    // rootView to LinearLayout, so the given view must be that type.
    missingId: {
      id = R.id.ivSplashIcon;
      AppCompatImageView ivSplashIcon = rootView.findViewById(id);
      if (ivSplashIcon == null) {
        break missingId;
      }

      return new FragmentSplashBinding((LinearLayout) rootView, ivSplashIcon);
    }
    String missingId = "ivSplashIcon";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
