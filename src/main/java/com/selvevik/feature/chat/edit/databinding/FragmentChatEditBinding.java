/*
 * Holds direct references to the thirteen views of the chat edit layout, so a screen can reach
 * them without repeated lookups. Both inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks up each required child by ID in a fixed order and
 * passes them all to the private constructor. If any child is absent, bind throws before an
 * instance exists, so every field of a constructed binding holds a found view.
 */
package com.selvevik.feature.chat.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.feature.chat.edit.R;
import com.selvevik.shareui.views.ErrorHandlerTextInputEditText;
import com.selvevik.shareui.views.SubTextRadioButton;
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint;

public final class FragmentChatEditBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot; bind casts the view
   * it is given to FrameLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field here is a descendant of rootView, assigned once from the bind lookup with
   * the matching ID and null-checked there.
   */
  @NonNull
  public final ErrorHandlerTextInputEditText etChatDescription;

  @NonNull
  public final ErrorHandlerTextInputEditText etChatName;

  @NonNull
  public final ErrorHandlerTextInputEditText etPublicChatLink;

  @NonNull
  public final FrameLayout flImageSelector;

  @NonNull
  public final InputFieldWithAnimatedHint ifChatDescription;

  @NonNull
  public final InputFieldWithAnimatedHint ifChatName;

  @NonNull
  public final InputFieldWithAnimatedHint ifPublicChatLink;

  @NonNull
  public final LinearLayout llPrivateChatLink;

  @NonNull
  public final SubTextRadioButton rbPrivate;

  @NonNull
  public final SubTextRadioButton rbPublic;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final AppCompatTextView tvPrivateChatLink;

  /**
   * Private so that bind, which has already null-checked every argument, is the only way to create
   * an instance; it only stores the references.
   */
  private FragmentChatEditBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorHandlerTextInputEditText etChatDescription,
      @NonNull ErrorHandlerTextInputEditText etChatName,
      @NonNull ErrorHandlerTextInputEditText etPublicChatLink,
      @NonNull FrameLayout flImageSelector, @NonNull InputFieldWithAnimatedHint ifChatDescription,
      @NonNull InputFieldWithAnimatedHint ifChatName,
      @NonNull InputFieldWithAnimatedHint ifPublicChatLink, @NonNull LinearLayout llPrivateChatLink,
      @NonNull SubTextRadioButton rbPrivate, @NonNull SubTextRadioButton rbPublic,
      @NonNull LinearLayout rlContent, @NonNull ScrollView svContainer,
      @NonNull AppCompatTextView tvPrivateChatLink) {
    this.rootView = rootView;
    this.etChatDescription = etChatDescription;
    this.etChatName = etChatName;
    this.etPublicChatLink = etPublicChatLink;
    this.flImageSelector = flImageSelector;
    this.ifChatDescription = ifChatDescription;
    this.ifChatName = ifChatName;
    this.ifPublicChatLink = ifPublicChatLink;
    this.llPrivateChatLink = llPrivateChatLink;
    this.rbPrivate = rbPrivate;
    this.rbPublic = rbPublic;
    this.rlContent = rlContent;
    this.svContainer = svContainer;
    this.tvPrivateChatLink = tvPrivateChatLink;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, which matches the cast made in bind.
   */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout parameters from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static FragmentChatEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout's own root
    // rather than parent; a non-null parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_chat_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants in the order of the fields, recording each name before
   * its lookup. For example, if etChatDescription and etChatName are found but etPublicChatLink is
   * not, the exception reads Missing required view with ID: etPublicChatLink, and the later views
   * are not searched.
   */
  @NonNull
  public static FragmentChatEditBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Labelled block: each failed check breaks out of it, which skips the return and reaches the
    // throw with missingId naming the first absent view.
    missingId:
    {
      missingId = "etChatDescription";
      ErrorHandlerTextInputEditText etChatDescription = rootView.findViewById(R.id.etChatDescription);
      if (etChatDescription == null) {
        break missingId;
      }

      missingId = "etChatName";
      ErrorHandlerTextInputEditText etChatName = rootView.findViewById(R.id.etChatName);
      if (etChatName == null) {
        break missingId;
      }

      missingId = "etPublicChatLink";
      ErrorHandlerTextInputEditText etPublicChatLink = rootView.findViewById(R.id.etPublicChatLink);
      if (etPublicChatLink == null) {
        break missingId;
      }

      missingId = "flImageSelector";
      FrameLayout flImageSelector = rootView.findViewById(R.id.flImageSelector);
      if (flImageSelector == null) {
        break missingId;
      }

      missingId = "ifChatDescription";
      InputFieldWithAnimatedHint ifChatDescription = rootView.findViewById(R.id.ifChatDescription);
      if (ifChatDescription == null) {
        break missingId;
      }

      missingId = "ifChatName";
      InputFieldWithAnimatedHint ifChatName = rootView.findViewById(R.id.ifChatName);
      if (ifChatName == null) {
        break missingId;
      }

      missingId = "ifPublicChatLink";
      InputFieldWithAnimatedHint ifPublicChatLink = rootView.findViewById(R.id.ifPublicChatLink);
      if (ifPublicChatLink == null) {
        break missingId;
      }

      missingId = "llPrivateChatLink";
      LinearLayout llPrivateChatLink = rootView.findViewById(R.id.llPrivateChatLink);
      if (llPrivateChatLink == null) {
        break missingId;
      }

      missingId = "rbPrivate";
      SubTextRadioButton rbPrivate = rootView.findViewById(R.id.rbPrivate);
      if (rbPrivate == null) {
        break missingId;
      }

      missingId = "rbPublic";
      SubTextRadioButton rbPublic = rootView.findViewById(R.id.rbPublic);
      if (rbPublic == null) {
        break missingId;
      }

      missingId = "rlContent";
      LinearLayout rlContent = rootView.findViewById(R.id.rlContent);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "svContainer";
      ScrollView svContainer = rootView.findViewById(R.id.svContainer);
      if (svContainer == null) {
        break missingId;
      }

      missingId = "tvPrivateChatLink";
      AppCompatTextView tvPrivateChatLink = rootView.findViewById(R.id.tvPrivateChatLink);
      if (tvPrivateChatLink == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast throws ClassCastException if
      // the root is some type other than FrameLayout.
      return new FragmentChatEditBinding((FrameLayout) rootView, etChatDescription, etChatName,
          etPublicChatLink, flImageSelector, ifChatDescription, ifChatName, ifPublicChatLink,
          llPrivateChatLink, rbPrivate, rbPublic, rlContent, svContainer, tvPrivateChatLink);
    }
    // Reached only through a break, and every break follows an assignment, so missingId always
    // holds a view name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
