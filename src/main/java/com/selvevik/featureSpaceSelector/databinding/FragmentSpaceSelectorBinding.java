/*
 * Holds typed references to the views of the fragment_space_selector layout so callers avoid
 * repeated findViewById calls. Creation goes through inflate, which inflates the layout and hands
 * the root to bind, or straight through bind for a view that is already inflated. bind looks up
 * eighteen required IDs in a fixed order. It either builds the binding with all of them plus the
 * root, or throws naming the first ID it could not find.
 */
package com.selvevik.featureSpaceSelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSpaceSelector.R;
import com.selvevik.shareui.views.RecyclerViewVertical;
import com.selvevik.shareui.views.avatarview.AvatarView;

public final class FragmentSpaceSelectorBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot. bind casts the view it receives
   * to LinearLayout, so a root of another type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public field below hold the view found under the ID of the same name.
   * bind throws before construction if any lookup returns null, so none of them is null.
   */
  @NonNull
  public final AvatarView avCurSpace;

  @NonNull
  public final AppCompatTextView btnAddWorkspace;

  @NonNull
  public final AppCompatTextView btnChannels;

  @NonNull
  public final AppCompatTextView btnEditWorkspace;

  @NonNull
  public final AppCompatTextView btnInviteByEmail;

  @NonNull
  public final AppCompatTextView btnInviteByLink;

  @NonNull
  public final AppCompatTextView btnLogoutWorkspace;

  @NonNull
  public final AppCompatTextView btnUsers;

  @NonNull
  public final View dividerAdminSection;

  @NonNull
  public final AppCompatImageButton ivArrowMenu;

  @NonNull
  public final LinearLayout layoutSpaces;

  @NonNull
  public final LinearLayout llSelectedSpaceOptions;

  @NonNull
  public final LinearLayout llSelectedWorkspace;

  @NonNull
  public final RecyclerViewVertical rvSpaces;

  @NonNull
  public final AppCompatTextView tvSelectedWorkspaceAuthWay;

  @NonNull
  public final AppCompatTextView tvSelectedWorkspaceDescription;

  @NonNull
  public final AppCompatTextView tvSelectedWorkspaceName;

  @NonNull
  public final View viewAddWorkspaceDivider;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * only stores the references.
   */
  private FragmentSpaceSelectorBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avCurSpace,
      @NonNull AppCompatTextView btnAddWorkspace, @NonNull AppCompatTextView btnChannels,
      @NonNull AppCompatTextView btnEditWorkspace, @NonNull AppCompatTextView btnInviteByEmail,
      @NonNull AppCompatTextView btnInviteByLink, @NonNull AppCompatTextView btnLogoutWorkspace,
      @NonNull AppCompatTextView btnUsers, @NonNull View dividerAdminSection,
      @NonNull AppCompatImageButton ivArrowMenu, @NonNull LinearLayout layoutSpaces,
      @NonNull LinearLayout llSelectedSpaceOptions, @NonNull LinearLayout llSelectedWorkspace,
      @NonNull RecyclerViewVertical rvSpaces, @NonNull AppCompatTextView tvSelectedWorkspaceAuthWay,
      @NonNull AppCompatTextView tvSelectedWorkspaceDescription,
      @NonNull AppCompatTextView tvSelectedWorkspaceName, @NonNull View viewAddWorkspaceDivider) {
    this.rootView = rootView;
    this.avCurSpace = avCurSpace;
    this.btnAddWorkspace = btnAddWorkspace;
    this.btnChannels = btnChannels;
    this.btnEditWorkspace = btnEditWorkspace;
    this.btnInviteByEmail = btnInviteByEmail;
    this.btnInviteByLink = btnInviteByLink;
    this.btnLogoutWorkspace = btnLogoutWorkspace;
    this.btnUsers = btnUsers;
    this.dividerAdminSection = dividerAdminSection;
    this.ivArrowMenu = ivArrowMenu;
    this.layoutSpaces = layoutSpaces;
    this.llSelectedSpaceOptions = llSelectedSpaceOptions;
    this.llSelectedWorkspace = llSelectedWorkspace;
    this.rvSpaces = rvSpaces;
    this.tvSelectedWorkspaceAuthWay = tvSelectedWorkspaceAuthWay;
    this.tvSelectedWorkspaceDescription = tvSelectedWorkspaceDescription;
    this.tvSelectedWorkspaceName = tvSelectedWorkspaceName;
    this.viewAddWorkspaceDivider = viewAddWorkspaceDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, the same view object that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentSpaceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachment is always false here and is done by hand below.
    View root = inflater.inflate(R.layout.fragment_space_selector, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws NullPointerException
    // despite the Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the returned object refers to the same views that now
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceSelectorBinding bind(@NonNull View rootView) {
    // Name of the first missing view, reported in the exception below.
    String idName;
    // The labeled block lets each failed lookup break out past the return statement straight to
    // the throw. Because the lookups run in field order, the first absent ID is the one reported.
    // For example, if avCurSpace and btnAddWorkspace are found but btnChannels is not, idName
    // holds btnChannels at the break and the message ends with that name.
    missingId: {
      // idName is set before each lookup, so at any break it names exactly the view that was just
      // not found.
      idName = "avCurSpace";
      // findViewById searches the given view and its descendants, and returns null when no view
      // carries the ID.
      AvatarView avCurSpace = rootView.findViewById(R.id.avCurSpace);
      if (avCurSpace == null) {
        break missingId;
      }

      idName = "btnAddWorkspace";
      AppCompatTextView btnAddWorkspace = rootView.findViewById(R.id.btnAddWorkspace);
      if (btnAddWorkspace == null) {
        break missingId;
      }

      idName = "btnChannels";
      AppCompatTextView btnChannels = rootView.findViewById(R.id.btnChannels);
      if (btnChannels == null) {
        break missingId;
      }

      idName = "btnEditWorkspace";
      AppCompatTextView btnEditWorkspace = rootView.findViewById(R.id.btnEditWorkspace);
      if (btnEditWorkspace == null) {
        break missingId;
      }

      idName = "btnInviteByEmail";
      AppCompatTextView btnInviteByEmail = rootView.findViewById(R.id.btnInviteByEmail);
      if (btnInviteByEmail == null) {
        break missingId;
      }

      idName = "btnInviteByLink";
      AppCompatTextView btnInviteByLink = rootView.findViewById(R.id.btnInviteByLink);
      if (btnInviteByLink == null) {
        break missingId;
      }

      idName = "btnLogoutWorkspace";
      AppCompatTextView btnLogoutWorkspace = rootView.findViewById(R.id.btnLogoutWorkspace);
      if (btnLogoutWorkspace == null) {
        break missingId;
      }

      idName = "btnUsers";
      AppCompatTextView btnUsers = rootView.findViewById(R.id.btnUsers);
      if (btnUsers == null) {
        break missingId;
      }

      idName = "dividerAdminSection";
      // Declared as plain View, so any view type under this ID satisfies the lookup.
      View dividerAdminSection = rootView.findViewById(R.id.dividerAdminSection);
      if (dividerAdminSection == null) {
        break missingId;
      }

      idName = "ivArrowMenu";
      AppCompatImageButton ivArrowMenu = rootView.findViewById(R.id.ivArrowMenu);
      if (ivArrowMenu == null) {
        break missingId;
      }

      idName = "layoutSpaces";
      LinearLayout layoutSpaces = rootView.findViewById(R.id.layoutSpaces);
      if (layoutSpaces == null) {
        break missingId;
      }

      idName = "llSelectedSpaceOptions";
      LinearLayout llSelectedSpaceOptions = rootView.findViewById(R.id.llSelectedSpaceOptions);
      if (llSelectedSpaceOptions == null) {
        break missingId;
      }

      idName = "llSelectedWorkspace";
      LinearLayout llSelectedWorkspace = rootView.findViewById(R.id.llSelectedWorkspace);
      if (llSelectedWorkspace == null) {
        break missingId;
      }

      idName = "rvSpaces";
      // The result is implicitly cast to RecyclerViewVertical, so a view of another class under
      // rvSpaces throws ClassCastException rather than reaching the null check.
      RecyclerViewVertical rvSpaces = rootView.findViewById(R.id.rvSpaces);
      if (rvSpaces == null) {
        break missingId;
      }

      idName = "tvSelectedWorkspaceAuthWay";
      AppCompatTextView tvSelectedWorkspaceAuthWay = rootView.findViewById(R.id.tvSelectedWorkspaceAuthWay);
      if (tvSelectedWorkspaceAuthWay == null) {
        break missingId;
      }

      idName = "tvSelectedWorkspaceDescription";
      AppCompatTextView tvSelectedWorkspaceDescription = rootView.findViewById(R.id.tvSelectedWorkspaceDescription);
      if (tvSelectedWorkspaceDescription == null) {
        break missingId;
      }

      idName = "tvSelectedWorkspaceName";
      AppCompatTextView tvSelectedWorkspaceName = rootView.findViewById(R.id.tvSelectedWorkspaceName);
      if (tvSelectedWorkspaceName == null) {
        break missingId;
      }

      idName = "viewAddWorkspaceDivider";
      View viewAddWorkspaceDivider = rootView.findViewById(R.id.viewAddWorkspaceDivider);
      if (viewAddWorkspaceDivider == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The cast of the root to LinearLayout
      // happens here, after the child checks.
      return new FragmentSpaceSelectorBinding((LinearLayout) rootView, avCurSpace, btnAddWorkspace,
          btnChannels, btnEditWorkspace, btnInviteByEmail, btnInviteByLink, btnLogoutWorkspace,
          btnUsers, dividerAdminSection, ivArrowMenu, layoutSpaces, llSelectedSpaceOptions,
          llSelectedWorkspace, rvSpaces, tvSelectedWorkspaceAuthWay, tvSelectedWorkspaceDescription,
          tvSelectedWorkspaceName, viewAddWorkspaceDivider);
    }
    // Reached only through a break. concat appends the recorded name, giving for example Missing
    // required view with ID: viewAddWorkspaceDivider when that last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
