/*
 * Holds typed references to the views of the fragment_channel_create layout, so the
 * channel-creation screen can reach them without repeated lookups. Callers either inflate the
 * layout through an inflate overload, which ends in bind, or call bind on a root that is already
 * inflated. bind looks up all thirteen child views by ID and throws a NullPointerException naming
 * the first one missing, so every public field is non-null once an instance exists.
 */
package com.selvevik.feature.channel.create.databinding;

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

import com.selvevik.feature.channel.create.R;
import com.selvevik.shareui.views.ErrorHandlerTextInputEditText;
import com.selvevik.shareui.views.SubTextRadioButton;
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint;

/**
 * Only bind creates instances, because the constructor is private, so the all-views-found
 * guarantee always holds.
 */
public final class FragmentChannelCreateBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's outermost view must be a FrameLayout or
   * bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorHandlerTextInputEditText etChannelDescription;

  @NonNull
  public final ErrorHandlerTextInputEditText etChannelName;

  @NonNull
  public final ErrorHandlerTextInputEditText etPublicChannelLink;

  @NonNull
  public final FrameLayout flImageSelector;

  @NonNull
  public final InputFieldWithAnimatedHint ifChannelDescription;

  @NonNull
  public final InputFieldWithAnimatedHint ifChannelName;

  @NonNull
  public final InputFieldWithAnimatedHint ifPublicChannelLink;

  @NonNull
  public final LinearLayout llPrivateChannelLink;

  @NonNull
  public final SubTextRadioButton rbPrivate;

  @NonNull
  public final SubTextRadioButton rbPublic;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final AppCompatTextView tvPrivateChannelLink;

  private FragmentChannelCreateBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorHandlerTextInputEditText etChannelDescription,
      @NonNull ErrorHandlerTextInputEditText etChannelName,
      @NonNull ErrorHandlerTextInputEditText etPublicChannelLink,
      @NonNull FrameLayout flImageSelector,
      @NonNull InputFieldWithAnimatedHint ifChannelDescription,
      @NonNull InputFieldWithAnimatedHint ifChannelName,
      @NonNull InputFieldWithAnimatedHint ifPublicChannelLink,
      @NonNull LinearLayout llPrivateChannelLink, @NonNull SubTextRadioButton rbPrivate,
      @NonNull SubTextRadioButton rbPublic, @NonNull LinearLayout rlContent,
      @NonNull ScrollView svContainer, @NonNull AppCompatTextView tvPrivateChannelLink) {
    this.rootView = rootView;
    this.etChannelDescription = etChannelDescription;
    this.etChannelName = etChannelName;
    this.etPublicChannelLink = etPublicChannelLink;
    this.flImageSelector = flImageSelector;
    this.ifChannelDescription = ifChannelDescription;
    this.ifChannelName = ifChannelName;
    this.ifPublicChannelLink = ifPublicChannelLink;
    this.llPrivateChannelLink = llPrivateChannelLink;
    this.rbPrivate = rbPrivate;
    this.rbPublic = rbPublic;
    this.rlContent = rlContent;
    this.svContainer = svContainer;
    this.tvPrivateChannelLink = tvPrivateChannelLink;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not turned into
   * LayoutParams until the view is added to a container.
   */
  @NonNull
  public static FragmentChannelCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_channel_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelCreateBinding bind(@NonNull View rootView) {
    // id and missingName are set before each lookup, so when a break leaves the labelled block
    // they still name the view that was not found.
    int id;
    String missingName;
    // Each failed lookup breaks out of this block to the throw below; the block returns only when
    // all thirteen views are found.
    missingId: {
      id = R.id.etChannelDescription;
      missingName = "etChannelDescription";
      // findViewById searches the whole subtree and casts to the declared type on assignment. A
      // view with this ID but a different class therefore raises ClassCastException, not the
      // missing-view error.
      ErrorHandlerTextInputEditText etChannelDescription = rootView.findViewById(id);
      if (etChannelDescription == null) {
        break missingId;
      }

      id = R.id.etChannelName;
      missingName = "etChannelName";
      ErrorHandlerTextInputEditText etChannelName = rootView.findViewById(id);
      if (etChannelName == null) {
        break missingId;
      }

      id = R.id.etPublicChannelLink;
      missingName = "etPublicChannelLink";
      ErrorHandlerTextInputEditText etPublicChannelLink = rootView.findViewById(id);
      if (etPublicChannelLink == null) {
        break missingId;
      }

      id = R.id.flImageSelector;
      missingName = "flImageSelector";
      FrameLayout flImageSelector = rootView.findViewById(id);
      if (flImageSelector == null) {
        break missingId;
      }

      id = R.id.ifChannelDescription;
      missingName = "ifChannelDescription";
      InputFieldWithAnimatedHint ifChannelDescription = rootView.findViewById(id);
      if (ifChannelDescription == null) {
        break missingId;
      }

      id = R.id.ifChannelName;
      missingName = "ifChannelName";
      InputFieldWithAnimatedHint ifChannelName = rootView.findViewById(id);
      if (ifChannelName == null) {
        break missingId;
      }

      id = R.id.ifPublicChannelLink;
      missingName = "ifPublicChannelLink";
      InputFieldWithAnimatedHint ifPublicChannelLink = rootView.findViewById(id);
      if (ifPublicChannelLink == null) {
        break missingId;
      }

      id = R.id.llPrivateChannelLink;
      missingName = "llPrivateChannelLink";
      LinearLayout llPrivateChannelLink = rootView.findViewById(id);
      if (llPrivateChannelLink == null) {
        break missingId;
      }

      id = R.id.rbPrivate;
      missingName = "rbPrivate";
      SubTextRadioButton rbPrivate = rootView.findViewById(id);
      if (rbPrivate == null) {
        break missingId;
      }

      id = R.id.rbPublic;
      missingName = "rbPublic";
      SubTextRadioButton rbPublic = rootView.findViewById(id);
      if (rbPublic == null) {
        break missingId;
      }

      id = R.id.rlContent;
      missingName = "rlContent";
      LinearLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.svContainer;
      missingName = "svContainer";
      ScrollView svContainer = rootView.findViewById(id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tvPrivateChannelLink;
      missingName = "tvPrivateChannelLink";
      AppCompatTextView tvPrivateChannelLink = rootView.findViewById(id);
      if (tvPrivateChannelLink == null) {
        break missingId;
      }

      // The same FrameLayout cast backs the narrower return type of getRoot.
      return new FragmentChannelCreateBinding((FrameLayout) rootView, etChannelDescription,
          etChannelName, etPublicChannelLink, flImageSelector, ifChannelDescription, ifChannelName,
          ifPublicChannelLink, llPrivateChannelLink, rbPrivate, rbPublic, rlContent, svContainer,
          tvPrivateChannelLink);
    }
    // Reached only through a break. For example, if rbPublic is absent, the message ends in
    // "rbPublic", and the views already found are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
