/*
 * Binds one row of the list_item_country_codes layout: a RelativeLayout root plus a rootItem
 * RelativeLayout and three text views. inflate creates the row unattached, adds it to the parent
 * only on request, and passes it to bind. bind looks up the four ids in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.selvevik.featureCountrySelect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureCountrySelect.R;

public final class ListItemCountryCodesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id like the other views; findViewById also matches the root itself, so if the root
   * carries the rootItem id, this field and rootView refer to the same view.
   */
  @NonNull
  public final RelativeLayout rootItem;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvCountryFlag;

  @NonNull
  public final AppCompatTextView tvCountryName;

  private ListItemCountryCodesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootItem, @NonNull AppCompatTextView tvCountryCode,
      @NonNull AppCompatTextView tvCountryFlag, @NonNull AppCompatTextView tvCountryName) {
    this.rootView = rootView;
    this.rootItem = rootItem;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryFlag = tvCountryFlag;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCountryCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCountryCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_country_codes, parent, false);
    if (attachToParent) {
      // With attachToParent true, the row is added to parent at once, so parent must be non-null
      // in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCountryCodesBinding bind(@NonNull View rootView) {
    // Holds the name of the first view that could not be found.
    String missingId;
    missingId: {
      // rootItem is checked first, so a layout missing several ids reports rootItem before any
      // text view.
      missingId = "rootItem";
      RelativeLayout rootItem = (RelativeLayout) rootView.findViewById(R.id.rootItem);
      if (rootItem == null) {
        break missingId;
      }

      missingId = "tvCountryCode";
      AppCompatTextView tvCountryCode = (AppCompatTextView) rootView.findViewById(R.id.tvCountryCode);
      if (tvCountryCode == null) {
        break missingId;
      }

      missingId = "tvCountryFlag";
      AppCompatTextView tvCountryFlag = (AppCompatTextView) rootView.findViewById(R.id.tvCountryFlag);
      if (tvCountryFlag == null) {
        break missingId;
      }

      missingId = "tvCountryName";
      AppCompatTextView tvCountryName = (AppCompatTextView) rootView.findViewById(R.id.tvCountryName);
      if (tvCountryName == null) {
        break missingId;
      }

      return new ListItemCountryCodesBinding((RelativeLayout) rootView, rootItem, tvCountryCode,
          tvCountryFlag, tvCountryName);
    }
    // Example: a layout with rootItem and tvCountryCode but no tvCountryFlag throws with a message
    // ending in tvCountryFlag, and tvCountryName is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
