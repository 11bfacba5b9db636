/*
 * Gives typed access to one chat row layout: a LinearLayout root plus ten views. These include an
 * avatar, a counter badge, a call icon, text views for name, description, last author, date and
 * read status and draft, and a loading-indicator view used for typing. inflate creates the row and
 * hands it to bind, which checks every child before it builds the object. Once construction
 * returns, every public field is non-null.
 */
package com.selvevik.featurechats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featurechats.R;
import com.selvevik.shareui.views.avatarview.AvatarView;
import com.selvevik.shareui.views.counterview.CounterBadgeView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ItemContentChatBinding implements ViewBinding {
  /**
   * Root of the row, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CounterBadgeView counterView;

  @NonNull
  public final AppCompatImageView ivActiveVoIPCall;

  /**
   * A LinearLayout looked up by id like the other children. It is held apart from rootView, which
   * is the view passed to bind.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final AppCompatTextView tvAuthorLastMessage;

  @NonNull
  public final AppCompatTextView tvChatDesc;

  @NonNull
  public final AppCompatTextView tvChatLastMesDateAndReadStatus;

  @NonNull
  public final AppCompatTextView tvChatNameAndChatMute;

  @NonNull
  public final AppCompatTextView tvHasDraft;

  @NonNull
  public final AVLoadingIndicatorView typingIndicator;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field verified.
   */
  private ItemContentChatBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull CounterBadgeView counterView, @NonNull AppCompatImageView ivActiveVoIPCall,
      @NonNull LinearLayout rootItem, @NonNull AppCompatTextView tvAuthorLastMessage,
      @NonNull AppCompatTextView tvChatDesc, @NonNull AppCompatTextView tvChatLastMesDateAndReadStatus,
      @NonNull AppCompatTextView tvChatNameAndChatMute, @NonNull AppCompatTextView tvHasDraft,
      @NonNull AVLoadingIndicatorView typingIndicator) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.counterView = counterView;
    this.ivActiveVoIPCall = ivActiveVoIPCall;
    this.rootItem = rootItem;
    this.tvAuthorLastMessage = tvAuthorLastMessage;
    this.tvChatDesc = tvChatDesc;
    this.tvChatLastMesDateAndReadStatus = tvChatLastMesDateAndReadStatus;
    this.tvChatNameAndChatMute = tvChatNameAndChatMute;
    this.tvHasDraft = tvHasDraft;
    this.typingIndicator = typingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the row itself. Any attaching happens only in the step below.
    View root = inflater.inflate(R.layout.item_content_chat, parent, false);
    // A true flag with a null parent would fail at addView, so callers pass a real parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentChatBinding bind(@NonNull View rootView) {
    // Before each lookup, the id and name of the view about to be searched are stored, so the
    // throw at the end can name the view that failed.
    int id;
    String name;
    // The first null lookup breaks out of this block and skips the rest. If, say, avatarView and
    // counterView resolve but ivActiveVoIPCall is absent, the error names ivActiveVoIPCall and no
    // further lookups run.
    missingId: {
      id = R.id.avatarView;
      name = "avatarView";
      // findViewById looks at rootView and everything under it and yields null when the id is
      // absent.
      AvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.counterView;
      name = "counterView";
      CounterBadgeView counterView = rootView.findViewById(id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.ivActiveVoIPCall;
      name = "ivActiveVoIPCall";
      AppCompatImageView ivActiveVoIPCall = rootView.findViewById(id);
      if (ivActiveVoIPCall == null) {
        break missingId;
      }

      id = R.id.rootItem;
      name = "rootItem";
      LinearLayout rootItem = rootView.findViewById(id);
      if (rootItem == null) {
        break missingId;
      }

      id = R.id.tvAuthorLastMessage;
      name = "tvAuthorLastMessage";
      AppCompatTextView tvAuthorLastMessage = rootView.findViewById(id);
      if (tvAuthorLastMessage == null) {
        break missingId;
      }

      id = R.id.tvChatDesc;
      name = "tvChatDesc";
      AppCompatTextView tvChatDesc = rootView.findViewById(id);
      if (tvChatDesc == null) {
        break missingId;
      }

      id = R.id.tvChatLastMesDateAndReadStatus;
      name = "tvChatLastMesDateAndReadStatus";
      AppCompatTextView tvChatLastMesDateAndReadStatus = rootView.findViewById(id);
      if (tvChatLastMesDateAndReadStatus == null) {
        break missingId;
      }

      id = R.id.tvChatNameAndChatMute;
      name = "tvChatNameAndChatMute";
      AppCompatTextView tvChatNameAndChatMute = rootView.findViewById(id);
      if (tvChatNameAndChatMute == null) {
        break missingId;
      }

      id = R.id.tvHasDraft;
      name = "tvHasDraft";
      AppCompatTextView tvHasDraft = rootView.findViewById(id);
      if (tvHasDraft == null) {
        break missingId;
      }

      id = R.id.typingIndicator;
      name = "typingIndicator";
      AVLoadingIndicatorView typingIndicator = rootView.findViewById(id);
      if (typingIndicator == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Otherwise this cast throws ClassCastException even though
      // all ten children were found.
      return new ItemContentChatBinding((LinearLayout) rootView, avatarView, counterView,
          ivActiveVoIPCall, rootItem, tvAuthorLastMessage, tvChatDesc, tvChatLastMesDateAndReadStatus,
          tvChatNameAndChatMute, tvHasDraft, typingIndicator);
    }
    // Only a break reaches this line, so name holds the missing view from the last lookup
    // attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
