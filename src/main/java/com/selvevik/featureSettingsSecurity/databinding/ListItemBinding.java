/*
 * Holds typed references to the list_item layout: the LinearLayout root, the btnItem button and
 * the rootItem layout. inflate builds the view tree and passes it to bind, which checks both IDs
 * in order and throws on the first one that is absent.
 */
package com.selvevik.featureSettingsSecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSettingsSecurity.R;
import com.selvevik.shareui.views.ButtonFillView;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonFillView btnItem;

  @NonNull
  public final LinearLayout rootItem;

  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull ButtonFillView btnItem,
      @NonNull LinearLayout rootItem) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only supplies layout parameters.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup, so a missing btnItem is reported even if rootItem
    // is missing too.
    missingId: {
      missingId = "btnItem";
      ButtonFillView btnItem = rootView.findViewById(R.id.btnItem);
      if (btnItem == null) {
        break missingId;
      }

      missingId = "rootItem";
      // findViewById also matches the view it is called on, so if the root carries this ID,
      // rootItem and rootView are the same object.
      LinearLayout rootItem = rootView.findViewById(R.id.rootItem);
      if (rootItem == null) {
        break missingId;
      }

      return new ListItemBinding((LinearLayout) rootView, btnItem, rootItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
