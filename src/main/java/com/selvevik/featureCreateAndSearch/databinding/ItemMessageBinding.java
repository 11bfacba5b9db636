/*
 * Binds the item_message layout to typed fields: an AvatarView and the tvText, tvTime and tvTitle
 * text views under a ConstraintLayout root. Callers inflate through either overload or call bind
 * on an existing view; bind resolves the four ids in order and throws on the first absent one.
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

import com.selvevik.featureCreateAndSearch.R;
import com.selvevik.shareui.views.avatarview.AvatarView;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView,
      @NonNull TextView tvText, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent, which the caller must add to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call; the optional addView below is the only place the root is
    // attached.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // It is recommended that you not try to wrap this code in any try/catch blocks
    // or change its structure.

    String missingId;
    // For example, if avatarView and tvText exist but tvTime does not, the block breaks at tvTime,
    // tvTitle is not looked up, and the message ends in tvTime.
    missingId: {
      AvatarView avatarView = rootView.findViewById(R.id.avatarView);
      if (avatarView == null) {
        missingId = "avatarView";
        break missingId;
      }

      TextView tvText = rootView.findViewById(R.id.tvText);
      if (tvText == null) {
        missingId = "tvText";
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only with all four views non-null; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new ItemMessageBinding((ConstraintLayout) rootView, avatarView, tvText, tvTime,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
