/*
 * Binds the list_item_country_codes layout: a row holding text views for a country code, flag and
 * name, plus an inner rootItem container. inflate builds the row and passes it to bind, which
 * finds the four children by ID and throws before construction if any of them is absent.
 */
package com.selvevik.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.feature.auth.R;

public final class ListItemCountryCodesBinding implements ViewBinding {
  /**
   * rootView is the whole row returned by getRoot. rootItem is whatever RelativeLayout carries the
   * rootItem ID, which findViewById may match on the root itself as well as on a descendant.
   */
  @NonNull
  private final RelativeLayout rootView;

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
    // Inflates without a parent or attachment, giving a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCountryCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater, so the parent supplies layout parameters
    // only. addView below attaches the row when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_country_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rootItem, tvCountryCode, tvCountryFlag and tvCountryName in that order and reports only
   * the first missing one. For example, with tvCountryFlag absent the exception names
   * tvCountryFlag, and tvCountryName is never looked up.
   */
  @NonNull
  public static ListItemCountryCodesBinding bind(@NonNull View rootView) {
    // Each lookup records the name of a missing view before leaving the block.
    String missingId;
    missingId: {
      RelativeLayout rootItem = rootView.findViewById(R.id.rootItem);
      if (rootItem == null) {
        missingId = "rootItem";
        break missingId;
      }

      AppCompatTextView tvCountryCode = rootView.findViewById(R.id.tvCountryCode);
      if (tvCountryCode == null) {
        missingId = "tvCountryCode";
        break missingId;
      }

      AppCompatTextView tvCountryFlag = rootView.findViewById(R.id.tvCountryFlag);
      if (tvCountryFlag == null) {
        missingId = "tvCountryFlag";
        break missingId;
      }

      AppCompatTextView tvCountryName = rootView.findViewById(R.id.tvCountryName);
      if (tvCountryName == null) {
        missingId = "tvCountryName";
        break missingId;
      }

      return new ListItemCountryCodesBinding((RelativeLayout) rootView, rootItem, tvCountryCode,
          tvCountryFlag, tvCountryName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
