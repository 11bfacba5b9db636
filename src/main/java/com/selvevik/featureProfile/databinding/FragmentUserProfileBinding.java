/*
 * Holds direct references to the views of the fragment_user_profile layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the inflate methods, which
 * end in bind, or call bind on a view they already have. bind finds every required child by id and
 * only then calls the private constructor, so a binding never exists with a view missing. The
 * fields are final and are set once; getRoot returns the scroll view that was bound.
 */
package com.selvevik.featureProfile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selvevik.featureProfile.R;

public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * The layout root: bind casts the given view to NestedScrollView, so binding a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnAttachments;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnOpenChat;

  @NonNull
  public final MaterialButton btnOptions;

  @NonNull
  public final MaterialButton btnText;

  @NonNull
  public final MaterialButton btnUserEmail;

  @NonNull
  public final MaterialButton btnUserPhone;

  @NonNull
  public final MaterialButton btnVoIPCall;

  /**
   * Declared as plain View, so only View methods are available on it without a cast, whatever
   * widget the layout uses for this id.
   */
  @NonNull
  public final View imageView;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final LinearLayout llPinnedMessages;

  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final TextView tvAccountWasDeactivated;

  @NonNull
  public final AppCompatTextView tvPinnedMessageCount;

  @NonNull
  public final AppCompatTextView tvProfileSubtitle;

  @NonNull
  public final AppCompatTextView tvProfileTitle;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Private, so instances come only from bind, which passes views that were all found non-null.
   */
  private FragmentUserProfileBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton btnAttachments, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnOpenChat, @NonNull MaterialButton btnOptions,
      @NonNull MaterialButton btnText, @NonNull MaterialButton btnUserEmail,
      @NonNull MaterialButton btnUserPhone, @NonNull MaterialButton btnVoIPCall,
      @NonNull View imageView, @NonNull ImageView ivProfileImage,
      @NonNull LinearLayout llPinnedMessages, @NonNull SwitchCompat swNotification,
      @NonNull TextView tvAccountWasDeactivated,
      @NonNull AppCompatTextView tvPinnedMessageCount,
      @NonNull AppCompatTextView tvProfileSubtitle, @NonNull AppCompatTextView tvProfileTitle,
      @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAttachments = btnAttachments;
    this.btnClose = btnClose;
    this.btnOpenChat = btnOpenChat;
    this.btnOptions = btnOptions;
    this.btnText = btnText;
    this.btnUserEmail = btnUserEmail;
    this.btnUserPhone = btnUserPhone;
    this.btnVoIPCall = btnVoIPCall;
    this.imageView = imageView;
    this.ivProfileImage = ivProfileImage;
    this.llPinnedMessages = llPinnedMessages;
    this.swNotification = swNotification;
    this.tvAccountWasDeactivated = tvAccountWasDeactivated;
    this.tvPinnedMessageCount = tvPinnedMessageCount;
    this.tvProfileSubtitle = tvProfileSubtitle;
    this.tvProfileTitle = tvProfileTitle;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  /**
   * Returns the same scroll view on every call; it is the view that was passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because LayoutInflater returns
    // the parent when it attaches and bind needs the inflated root itself; a non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the NestedScrollView root of this layout; children are searched with
   * findViewById, which looks through rootView and all of its descendants.
   */
  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Each lookup casts its result to the declared type, so a view of another class under this
      // id throws ClassCastException instead of reaching the missing-view error.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnAttachments;
      MaterialButton btnAttachments = rootView.findViewById(id);
      if (btnAttachments == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOpenChat;
      MaterialButton btnOpenChat = rootView.findViewById(id);
      if (btnOpenChat == null) {
        break missingId;
      }

      id = R.id.btnOptions;
      MaterialButton btnOptions = rootView.findViewById(id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.btnText;
      MaterialButton btnText = rootView.findViewById(id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btnUserEmail;
      MaterialButton btnUserEmail = rootView.findViewById(id);
      if (btnUserEmail == null) {
        break missingId;
      }

      id = R.id.btnUserPhone;
      MaterialButton btnUserPhone = rootView.findViewById(id);
      if (btnUserPhone == null) {
        break missingId;
      }

      id = R.id.btnVoIPCall;
      MaterialButton btnVoIPCall = rootView.findViewById(id);
      if (btnVoIPCall == null) {
        break missingId;
      }

      id = R.id.imageView;
      View imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      ImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.llPinnedMessages;
      LinearLayout llPinnedMessages = rootView.findViewById(id);
      if (llPinnedMessages == null) {
        break missingId;
      }

      id = R.id.swNotification;
      SwitchCompat swNotification = rootView.findViewById(id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.tvAccountWasDeactivated;
      TextView tvAccountWasDeactivated = rootView.findViewById(id);
      if (tvAccountWasDeactivated == null) {
        break missingId;
      }

      id = R.id.tvPinnedMessageCount;
      AppCompatTextView tvPinnedMessageCount = rootView.findViewById(id);
      if (tvPinnedMessageCount == null) {
        break missingId;
      }

      id = R.id.tvProfileSubtitle;
      AppCompatTextView tvProfileSubtitle = rootView.findViewById(id);
      if (tvProfileSubtitle == null) {
        break missingId;
      }

      id = R.id.tvProfileTitle;
      AppCompatTextView tvProfileTitle = rootView.findViewById(id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view, in the order they appear above.
      return new FragmentUserProfileBinding((NestedScrollView) rootView, barrier, btnAttachments,
          btnClose, btnOpenChat, btnOptions, btnText, btnUserEmail, btnUserPhone, btnVoIPCall,
          imageView, ivProfileImage, llPinnedMessages, swNotification, tvAccountWasDeactivated,
          tvPinnedMessageCount, tvProfileSubtitle, tvProfileTitle, vDivider1, vDivider2);
    }
    // Turns the numeric id into its resource entry name, so if btnOptions were absent the message
    // would read Missing required view with ID: btnOptions; views found before the failing one are
    // dropped.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
