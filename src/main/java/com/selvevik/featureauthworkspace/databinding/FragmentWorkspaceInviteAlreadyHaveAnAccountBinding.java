/*
 * Binds the fragment_workspace_invite_already_have_an_account layout: a LinearLayout root with two
 * buttons and two text views. inflate creates the views from the layout resource and passes the
 * root to bind. bind looks up the four children in declaration order and throws on the first one
 * that is absent. Only after that does it call the private constructor, so each field of a
 * returned binding is non-null.
 */
package com.selvevik.featureauthworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureauthworkspace.R;

public final class FragmentWorkspaceInviteAlreadyHaveAnAccountBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final AppCompatButton btnLogin;

	@NonNull
	public final AppCompatButton btnStayIn;

	@NonNull
	public final AppCompatTextView tvMessage;

	@NonNull
	public final AppCompatTextView tvWorkspaceName;

	/**
	 * Private, so the only way in is bind, after each view has passed its null check.
	 */
	private FragmentWorkspaceInviteAlreadyHaveAnAccountBinding(@NonNull LinearLayout rootView,
			@NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnStayIn,
			@NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvWorkspaceName) {
		this.rootView = rootView;
		this.btnLogin = btnLogin;
		this.btnStayIn = btnStayIn;
		this.tvMessage = tvMessage;
		this.tvWorkspaceName = tvWorkspaceName;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentWorkspaceInviteAlreadyHaveAnAccountBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentWorkspaceInviteAlreadyHaveAnAccountBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated without attaching so parent only provides layout params; attachToParent true
		// with a null parent throws at addView.
		View root = inflater.inflate(R.layout.fragment_workspace_invite_already_have_an_account, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentWorkspaceInviteAlreadyHaveAnAccountBinding bind(@NonNull View rootView) {
		// Name of the first required view that is missing, reported in the exception
		String missingId;
		// missingId is updated before each lookup so the break carries the name of the null view.
		// For example, with btnLogin present and btnStayIn absent, the message is "Missing
		// required view with ID: btnStayIn" and tvMessage and tvWorkspaceName are never searched.
		missingId: {
			missingId = "btnLogin";
			// The generic findViewById casts on assignment, so a view of another class under this
			// ID throws ClassCastException; a null root throws NullPointerException here.
			AppCompatButton btnLogin = rootView.findViewById(R.id.btnLogin);
			if (btnLogin == null) {
				break missingId;
			}

			missingId = "btnStayIn";
			AppCompatButton btnStayIn = rootView.findViewById(R.id.btnStayIn);
			if (btnStayIn == null) {
				break missingId;
			}

			missingId = "tvMessage";
			AppCompatTextView tvMessage = rootView.findViewById(R.id.tvMessage);
			if (tvMessage == null) {
				break missingId;
			}

			missingId = "tvWorkspaceName";
			AppCompatTextView tvWorkspaceName = rootView.findViewById(R.id.tvWorkspaceName);
			if (tvWorkspaceName == null) {
				break missingId;
			}

			// Reached only when all four lookups succeed; the cast requires a LinearLayout root.
			return new FragmentWorkspaceInviteAlreadyHaveAnAccountBinding((LinearLayout) rootView, btnLogin, btnStayIn,
					tvMessage, tvWorkspaceName);
		}
		// Only the first missing view is named in the exception.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
