/*
 * Holds direct references to the views of the chat preview screen layout, so screen code can reach
 * them without repeated lookups. Either inflate method turns the layout into a view tree and
 * passes its root to bind. bind finds each of the fourteen child views by id and only then calls
 * the private constructor. The result is a binding whose fields are all non-null; otherwise an
 * exception names the first view that could not be found.
 */
package com.selvevik.featureChatPreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selvevik.featureChatPreview.R;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;

/**
 * Instances come only from bind, since the constructor is private. The fields are final, so a
 * binding always points at the views found when it was made.
 */
public final class FragmentChatPreviewBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ScrollView, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnAttachments;

  @NonNull
  public final ImageDisplayerView ivChatPreviewImage;

  @NonNull
  public final LinearLayout llParticipants;

  @NonNull
  public final LinearLayout llPinnedMessages;

  @NonNull
  public final AppCompatTextView tvChatPreviewDescription;

  @NonNull
  public final AppCompatTextView tvChatPreviewSubtitle;

  @NonNull
  public final AppCompatTextView tvChatPreviewTitle;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvLeave;

  @NonNull
  public final AppCompatTextView tvMembers;

  @NonNull
  public final SwitchCompat tvNotification;

  @NonNull
  public final AppCompatTextView tvPinnedMessageCount;

  @NonNull
  public final AppCompatTextView tvSettings;

  @NonNull
  public final View vNotificationDivider;

  /**
   * Only stores the references. All null checks happen in bind before this runs.
   */
  private FragmentChatPreviewBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnAttachments, @NonNull ImageDisplayerView ivChatPreviewImage,
      @NonNull LinearLayout llParticipants, @NonNull LinearLayout llPinnedMessages,
      @NonNull AppCompatTextView tvChatPreviewDescription,
      @NonNull AppCompatTextView tvChatPreviewSubtitle,
      @NonNull AppCompatTextView tvChatPreviewTitle, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvLeave, @NonNull AppCompatTextView tvMembers,
      @NonNull SwitchCompat tvNotification, @NonNull AppCompatTextView tvPinnedMessageCount,
      @NonNull AppCompatTextView tvSettings, @NonNull View vNotificationDivider) {
    this.rootView = rootView;
    this.btnAttachments = btnAttachments;
    this.ivChatPreviewImage = ivChatPreviewImage;
    this.llParticipants = llParticipants;
    this.llPinnedMessages = llPinnedMessages;
    this.tvChatPreviewDescription = tvChatPreviewDescription;
    this.tvChatPreviewSubtitle = tvChatPreviewSubtitle;
    this.tvChatPreviewTitle = tvChatPreviewTitle;
    this.tvDelete = tvDelete;
    this.tvLeave = tvLeave;
    this.tvMembers = tvMembers;
    this.tvNotification = tvNotification;
    this.tvPinnedMessageCount = tvPinnedMessageCount;
    this.tvSettings = tvSettings;
    this.vNotificationDivider = vNotificationDivider;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, the type bind already cast the root
   * to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentChatPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_chat_preview, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here. Pass
    // false when there is no parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPreviewBinding bind(@NonNull View rootView) {
    // Records the id being checked so the throw below can name it. Each step sets it before its
    // own lookup.
    String missingId;
    // Labelled block: any failed lookup breaks out of it and falls through to the throw, while
    // full success returns from inside it.
    missingId: {
      missingId = "btnAttachments";
      MaterialButton btnAttachments = rootView.findViewById(R.id.btnAttachments);
      if (btnAttachments == null) {
        break missingId;
      }

      missingId = "ivChatPreviewImage";
      ImageDisplayerView ivChatPreviewImage = rootView.findViewById(R.id.ivChatPreviewImage);
      if (ivChatPreviewImage == null) {
        break missingId;
      }

      missingId = "llParticipants";
      LinearLayout llParticipants = rootView.findViewById(R.id.llParticipants);
      if (llParticipants == null) {
        break missingId;
      }

      missingId = "llPinnedMessages";
      LinearLayout llPinnedMessages = rootView.findViewById(R.id.llPinnedMessages);
      if (llPinnedMessages == null) {
        break missingId;
      }

      missingId = "tvChatPreviewDescription";
      AppCompatTextView tvChatPreviewDescription = rootView.findViewById(R.id.tvChatPreviewDescription);
      if (tvChatPreviewDescription == null) {
        break missingId;
      }

      missingId = "tvChatPreviewSubtitle";
      AppCompatTextView tvChatPreviewSubtitle = rootView.findViewById(R.id.tvChatPreviewSubtitle);
      if (tvChatPreviewSubtitle == null) {
        break missingId;
      }

      missingId = "tvChatPreviewTitle";
      AppCompatTextView tvChatPreviewTitle = rootView.findViewById(R.id.tvChatPreviewTitle);
      if (tvChatPreviewTitle == null) {
        break missingId;
      }

      missingId = "tvDelete";
      AppCompatTextView tvDelete = rootView.findViewById(R.id.tvDelete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "tvLeave";
      AppCompatTextView tvLeave = rootView.findViewById(R.id.tvLeave);
      if (tvLeave == null) {
        break missingId;
      }

      missingId = "tvMembers";
      AppCompatTextView tvMembers = rootView.findViewById(R.id.tvMembers);
      if (tvMembers == null) {
        break missingId;
      }

      missingId = "tvNotification";
      SwitchCompat tvNotification = rootView.findViewById(R.id.tvNotification);
      if (tvNotification == null) {
        break missingId;
      }

      missingId = "tvPinnedMessageCount";
      AppCompatTextView tvPinnedMessageCount = rootView.findViewById(R.id.tvPinnedMessageCount);
      if (tvPinnedMessageCount == null) {
        break missingId;
      }

      missingId = "tvSettings";
      AppCompatTextView tvSettings = rootView.findViewById(R.id.tvSettings);
      if (tvSettings == null) {
        break missingId;
      }

      missingId = "vNotificationDivider";
      // Fetched as a plain View, so a view of any type under this id passes the check.
      View vNotificationDivider = rootView.findViewById(R.id.vNotificationDivider);
      if (vNotificationDivider == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new FragmentChatPreviewBinding((ScrollView) rootView, btnAttachments,
          ivChatPreviewImage, llParticipants, llPinnedMessages, tvChatPreviewDescription,
          tvChatPreviewSubtitle, tvChatPreviewTitle, tvDelete, tvLeave, tvMembers, tvNotification,
          tvPinnedMessageCount, tvSettings, vNotificationDivider);
    }
    // Lookups run in field order. For example, if a layout lacks both tvLeave and tvSettings, the
    // message ends in tvLeave, the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
