/*
 * Binds the item_channel layout, whose root is a LinearLayout, to typed fields: an AvatarView, a
 * nested LinearLayout and two text views. inflate builds the view tree and hands its root to bind.
 * bind looks up the four children by ID and throws a NullPointerException naming the first one
 * missing. Only bind calls the private constructor, so every instance holds four views that were
 * found under one root.
 */
package com.selvevik.featureworkspacechannels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureworkspacechannels.R;
import com.selvevik.shareui.views.avatarview.AvatarView;

public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout rootContact;

  @NonNull
  public final AppCompatTextView tvChannelName;

  @NonNull
  public final AppCompatTextView tvChannelParticipant;

  /**
   * Private. bind calls it only after all four views were found, so no field is ever null.
   */
  private ItemChannelBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull LinearLayout rootContact, @NonNull AppCompatTextView tvChannelName,
      @NonNull AppCompatTextView tvChannelParticipant) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.rootContact = rootContact;
    this.tvChannelName = tvChannelName;
    this.tvChannelParticipant = tvChannelParticipant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: nothing is attached, and layout_ attributes on the root get no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item's own root rather than the parent. The parent only
    // shapes the layout params, and addView attaches it when asked.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    // Name of the view that was looked up last; reported if it is missing.
    String missingId;
    // The lookup order is avatarView, rootContact, tvChannelName, then tvChannelParticipant. This
    // order decides which name the error carries when more than one view is absent.
    missingId: {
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

      missingId = "tvChannelName";
      AppCompatTextView tvChannelName = rootView.findViewById(R.id.tvChannelName);
      if (tvChannelName == null) {
        break missingId;
      }

      missingId = "tvChannelParticipant";
      AppCompatTextView tvChannelParticipant = rootView.findViewById(R.id.tvChannelParticipant);
      if (tvChannelParticipant == null) {
        break missingId;
      }

      // Runs only if every lookup succeeded. The root must be a LinearLayout for this cast to
      // pass.
      return new ItemChannelBinding((LinearLayout) rootView, avatarView, rootContact, tvChannelName,
          tvChannelParticipant);
    }
    // missingId names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
