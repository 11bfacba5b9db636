/*
 * Binds the language list-item layout to typed fields: its FrameLayout root, the
 * SubTextRadioButton rbLang and a FrameLayout named rootItem. Inflation always goes through bind,
 * which finds each child by id and throws if any is absent, so a returned binding has every field
 * set.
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
import com.selvevik.shareui.views.SubTextRadioButton;

public final class ListItemLangBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubTextRadioButton rbLang;

  @NonNull
  public final FrameLayout rootItem;

  private ListItemLangBinding(@NonNull FrameLayout rootView, @NonNull SubTextRadioButton rbLang,
      @NonNull FrameLayout rootItem) {
    this.rootView = rootView;
    this.rbLang = rbLang;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root layout params from that
    // parent. Attachment then happens only when attachToParent is true, and with a null parent
    // that throws at addView.
    View root = inflater.inflate(R.layout.list_item_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLangBinding bind(@NonNull View rootView) {
    String missingId;
    // Ids are checked in order, rbLang and then rootItem, and the first missing one names the
    // exception. If both are absent the message is "Missing required view with ID: rbLang".
    missingId: {
      SubTextRadioButton rbLang = rootView.findViewById(R.id.rbLang);
      if (rbLang == null) {
        missingId = "rbLang";
        break missingId;
      }

      FrameLayout rootItem = rootView.findViewById(R.id.rootItem);
      if (rootItem == null) {
        missingId = "rootItem";
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException.
      return new ListItemLangBinding((FrameLayout) rootView, rbLang, rootItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
