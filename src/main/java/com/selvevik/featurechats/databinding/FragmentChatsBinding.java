/*
 * Holds typed references to the chats screen layout: a FrameLayout root and ten child views for
 * avatars, connection status, the workspace selector, the navigation bar, the list, the update
 * prompt and an unread-messages spacer. Both inflate overloads end in bind. bind resolves every
 * child by id and only then calls the private constructor, so a built instance never has a null
 * field. Callers can either inflate a new layout or bind a view that is already inflated, and
 * getRoot returns the view to display.
 */
package com.selvevik.featurechats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featurechats.R;
import com.selvevik.featurechats.presentation.SelectButtonLayout;
import com.selvevik.shareui.views.NavigationBarView;
import com.selvevik.shareui.views.avatarview.AvatarView;

public final class FragmentChatsBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private, so callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarView avAccountNowSelected;

  @NonNull
  public final AvatarView avSelectedWorkspace;

  @NonNull
  public final LinearLayout llConnectionStatus;

  @NonNull
  public final SelectButtonLayout llSelectedWorkspace;

  @NonNull
  public final NavigationBarView navBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConnectionStatusMessage;

  @NonNull
  public final AppCompatTextView tvSelectedWorkspaceName;

  @NonNull
  public final AppCompatTextView tvUpdateApp;

  @NonNull
  public final View vSpaceUnreadMessagesAvailable;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private FragmentChatsBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarView avAccountNowSelected, @NonNull AvatarView avSelectedWorkspace,
      @NonNull LinearLayout llConnectionStatus, @NonNull SelectButtonLayout llSelectedWorkspace,
      @NonNull NavigationBarView navBarView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvConnectionStatusMessage,
      @NonNull AppCompatTextView tvSelectedWorkspaceName, @NonNull AppCompatTextView tvUpdateApp,
      @NonNull View vSpaceUnreadMessagesAvailable) {
    this.rootView = rootView;
    this.avAccountNowSelected = avAccountNowSelected;
    this.avSelectedWorkspace = avSelectedWorkspace;
    this.llConnectionStatus = llConnectionStatus;
    this.llSelectedWorkspace = llSelectedWorkspace;
    this.navBarView = navBarView;
    this.recyclerView = recyclerView;
    this.tvConnectionStatusMessage = tvConnectionStatusMessage;
    this.tvSelectedWorkspaceName = tvSelectedWorkspaceName;
    this.tvUpdateApp = tvUpdateApp;
    this.vSpaceUnreadMessagesAvailable = vSpaceUnreadMessagesAvailable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. A given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    // name is set before each lookup, so when a lookup fails it still holds the view that was
    // missing.
    int id;
    String name;
    // Any failed lookup breaks out of this labeled block straight to the throw below. Lookups run
    // in a fixed order and stop at the first miss. For example, if the first four views resolve
    // but navBarView does not, the message reads "Missing required view with ID: navBarView" and
    // the later views are never looked up.
    missingId: {
      id = R.id.avAccountNowSelected;
      name = "avAccountNowSelected";
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id.
      AvatarView avAccountNowSelected = rootView.findViewById(id);
      if (avAccountNowSelected == null) {
        break missingId;
      }

      id = R.id.avSelectedWorkspace;
      name = "avSelectedWorkspace";
      AvatarView avSelectedWorkspace = rootView.findViewById(id);
      if (avSelectedWorkspace == null) {
        break missingId;
      }

      id = R.id.llConnectionStatus;
      name = "llConnectionStatus";
      LinearLayout llConnectionStatus = rootView.findViewById(id);
      if (llConnectionStatus == null) {
        break missingId;
      }

      id = R.id.llSelectedWorkspace;
      name = "llSelectedWorkspace";
      SelectButtonLayout llSelectedWorkspace = rootView.findViewById(id);
      if (llSelectedWorkspace == null) {
        break missingId;
      }

      id = R.id.navBarView;
      name = "navBarView";
      NavigationBarView navBarView = rootView.findViewById(id);
      if (navBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      name = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConnectionStatusMessage;
      name = "tvConnectionStatusMessage";
      TextView tvConnectionStatusMessage = rootView.findViewById(id);
      if (tvConnectionStatusMessage == null) {
        break missingId;
      }

      id = R.id.tvSelectedWorkspaceName;
      name = "tvSelectedWorkspaceName";
      AppCompatTextView tvSelectedWorkspaceName = rootView.findViewById(id);
      if (tvSelectedWorkspaceName == null) {
        break missingId;
      }

      id = R.id.tvUpdateApp;
      name = "tvUpdateApp";
      AppCompatTextView tvUpdateApp = rootView.findViewById(id);
      if (tvUpdateApp == null) {
        break missingId;
      }

      id = R.id.vSpaceUnreadMessagesAvailable;
      name = "vSpaceUnreadMessagesAvailable";
      View vSpaceUnreadMessagesAvailable = rootView.findViewById(id);
      if (vSpaceUnreadMessagesAvailable == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout. Any other root type fails here with
      // ClassCastException, even when every id was found.
      return new FragmentChatsBinding((FrameLayout) rootView, avAccountNowSelected,
          avSelectedWorkspace, llConnectionStatus, llSelectedWorkspace, navBarView, recyclerView,
          tvConnectionStatusMessage, tvSelectedWorkspaceName, tvUpdateApp,
          vSpaceUnreadMessagesAvailable);
    }
    // Reached only through a break, so name is the first view that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
