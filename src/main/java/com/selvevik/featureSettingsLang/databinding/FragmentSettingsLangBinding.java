/*
 * Binds the settings-language fragment layout, whose root is a FrameLayout, to typed fields and
 * exposes its vertical list as rvLang. Both inflate variants end in bind, which finds the view by
 * id and throws if it is absent, so a caller gets either a populated binding or an exception.
 */
package com.selvevik.featureSettingsLang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSettingsLang.R;
import com.selvevik.shareui.views.RecyclerViewVertical;

public final class FragmentSettingsLangBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerViewVertical rvLang;

  private FragmentSettingsLangBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerViewVertical rvLang) {
    this.rootView = rootView;
    this.rvLang = rvLang;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is passed with attachToRoot false, so the parent supplies layout params
    // while the flag below decides attachment; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_settings_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsLangBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out of the labelled block with the missing id's name, so an absent
    // rvLang gives "Missing required view with ID: rvLang".
    missingId: {
      RecyclerViewVertical rvLang = rootView.findViewById(R.id.rvLang);
      if (rvLang == null) {
        missingId = "rvLang";
        break missingId;
      }

      // The cast expects a FrameLayout root; any other root type throws ClassCastException.
      return new FragmentSettingsLangBinding((FrameLayout) rootView, rvLang);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
