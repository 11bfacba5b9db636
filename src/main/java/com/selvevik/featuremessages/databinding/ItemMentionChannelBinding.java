/*
 * Binds the item_mention_channel layout, which has a LinearLayout root and one child LinearLayout
 * found by ID. bind looks up that single ID and throws NullPointerException with its name when it
 * is absent; otherwise it casts the root and builds the binding.
 */
package com.selvevik.featuremessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuremessages.R;

public final class ItemMentionChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootMention;

  private ItemMentionChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootMention) {
    this.rootView = rootView;
    this.rootMention = rootMention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMentionChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMentionChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mention_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMentionChannelBinding bind(@NonNull View rootView) {
    // Each lookup records the view name reported when that view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.rootMention;
      missingName = "rootMention";
      // Because findViewById also tests the view it is called on, this lookup returns the root
      // itself if the root carries the rootMention ID.
      LinearLayout rootMention = rootView.findViewById(id);
      if (rootMention == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemMentionChannelBinding((LinearLayout) rootView, rootMention);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
