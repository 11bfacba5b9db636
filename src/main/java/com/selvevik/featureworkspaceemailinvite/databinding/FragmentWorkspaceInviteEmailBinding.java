/*
 * Links the invite-by-email screen layout to typed fields. inflate turns the layout resource into
 * views, and bind finds the button and the InviteViaEmailView by id and wraps them together with
 * the root. Both inflate overloads end in bind, so a layout that lacks either view fails the same
 * way, with a NullPointerException that names the missing field.
 */
package com.selvevik.featureworkspaceemailinvite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureworkspaceemailinvite.R;
import com.selvevik.featureworkspaceemailinvite.presentation.InviteViaEmailView;

public final class FragmentWorkspaceInviteEmailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatButton btnInviteViaEmails;

  public final InviteViaEmailView evInviteView;

  private FragmentWorkspaceInviteEmailBinding(LinearLayout rootView,
      AppCompatButton btnInviteViaEmails, InviteViaEmailView evInviteView) {
    this.rootView = rootView;
    this.btnInviteViaEmails = btnInviteViaEmails;
    this.evInviteView = evInviteView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentWorkspaceInviteEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand, so the parent
   * only supplies layout parameters. Passing attachToParent as true needs a non-null parent.
   */
  public static FragmentWorkspaceInviteEmailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_workspace_invite_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWorkspaceInviteEmailBinding bind(View rootView) {
    String missingName;
    // missingName is set before each lookup, so after a break it names the view that was not
    // found. For example, a layout with the button but without evInviteView gives "Missing
    // required view with ID: evInviteView".
    missingId: {
      missingName = "btnInviteViaEmails";
      AppCompatButton btnInviteViaEmails = rootView.findViewById(R.id.btnInviteViaEmails);
      if (btnInviteViaEmails == null) {
        break missingId;
      }

      missingName = "evInviteView";
      InviteViaEmailView evInviteView = rootView.findViewById(R.id.evInviteView);
      if (evInviteView == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentWorkspaceInviteEmailBinding((LinearLayout) rootView, btnInviteViaEmails,
          evInviteView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
