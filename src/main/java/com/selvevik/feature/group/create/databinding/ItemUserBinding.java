/*
 * Binds the four named views of a single user row layout, whose root is a LinearLayout, to final
 * fields. inflate creates the row from its layout resource, optionally attaches it to a parent,
 * and calls bind. bind resolves each view by ID in order and throws, naming the first one that is
 * absent.
 */
package com.selvevik.feature.group.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.feature.group.create.R;
import com.selvevik.shareui.views.avatarview.AvatarView;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout rootContact;

  @NonNull
  public final AppCompatTextView tvContactName;

  @NonNull
  public final AppCompatTextView tvInSystem;

  private ItemUserBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull LinearLayout rootContact, @NonNull AppCompatTextView tvContactName,
      @NonNull AppCompatTextView tvInSystem) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.rootContact = rootContact;
    this.tvContactName = tvContactName;
    this.tvInSystem = tvInSystem;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row the parent's layout parameters while
    // returning the row itself, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvContactName cannot be found, the exception message ends in tvContactName and
   * tvInSystem is not looked up. Because findViewById also checks the view it is called on,
   * rootContact may resolve to rootView itself.
   */
  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingId:
    {
      missingId = "avatarView";
      AvatarView avatarView = rootView.findViewById(R.id.avatarView);
      if (avatarView == null) {
        break missingId;
      }

      missingId = "rootContact";
      LinearLayout rootContact = rootView.findViewById(R.id.rootContact);
      if (rootContact == null) {
        break missingId;
      }

      missingId = "tvContactName";
      AppCompatTextView tvContactName = rootView.findViewById(R.id.tvContactName);
      if (tvContactName == null) {
        break missingId;
      }

      missingId = "tvInSystem";
      AppCompatTextView tvInSystem = rootView.findViewById(R.id.tvInSystem);
      if (tvInSystem == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; otherwise ClassCastException
      // follows the successful lookups.
      return new ItemUserBinding((LinearLayout) rootView, avatarView, rootContact, tvContactName,
          tvInSystem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
