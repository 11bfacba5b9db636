/*
 * Gives typed access to the tab layout, message text and results pager of the
 * fragment_search_in_chat layout. The inflate overloads build that layout and delegate to bind,
 * which resolves the three children by id under a ConstraintLayout root and throws as soon as one
 * is missing.
 */
package com.selvevik.featureCreateAndSearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selvevik.featureCreateAndSearch.R;

/**
 * Its tlCategories, tvMessage and vpResults use the same R.id values as the like-named fields of
 * FragmentCreateAndSearchBinding, but are looked up only under this binding's own root.
 */
public final class FragmentSearchInChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlCategories;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ViewPager2 vpResults;

  private FragmentSearchInChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlCategories, @NonNull TextView tvMessage,
      @NonNull ViewPager2 vpResults) {
    this.rootView = rootView;
    this.tlCategories = tlCategories;
    this.tvMessage = tvMessage;
    this.vpResults = vpResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_in_chat, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // It is recommended that you not try to wrap this code in any try/catch blocks
    // or change its structure.

    String missingId;
    // First missing id wins: if tlCategories is absent, the message names it even when tvMessage
    // and vpResults are also absent.
    missingId: {
      TabLayout tlCategories = rootView.findViewById(R.id.tlCategories);
      if (tlCategories == null) {
        missingId = "tlCategories";
        break missingId;
      }

      TextView tvMessage = rootView.findViewById(R.id.tvMessage);
      if (tvMessage == null) {
        missingId = "tvMessage";
        break missingId;
      }

      ViewPager2 vpResults = rootView.findViewById(R.id.vpResults);
      if (vpResults == null) {
        missingId = "vpResults";
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new FragmentSearchInChatBinding((ConstraintLayout) rootView, tlCategories, tvMessage,
          vpResults);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
