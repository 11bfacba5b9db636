/*
 * Binds the fragment_workspace_code layout: a RelativeLayout root holding a button, an InputField,
 * a LinearLayout and four text views. inflate turns the layout resource into views and hands the
 * root to bind, which looks up every child by ID before calling the private constructor. Because
 * that constructor is reachable only from bind, every public view field of a finished binding is
 * non-null. Callers can either inflate fresh views or bind a root they already hold.
 */
package com.selvevik.featureauthworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureauthworkspace.R;
import com.selvevik.shareui.views.input.InputField;

public final class FragmentWorkspaceCodeBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final AppCompatButton btnSignIn;

	@NonNull
	public final InputField etConfirmationCode;

	@NonNull
	public final LinearLayout lResendCode;

	@NonNull
	public final AppCompatTextView tvCodeTitle;

	@NonNull
	public final AppCompatTextView tvEmailAddress;

	@NonNull
	public final AppCompatTextView tvResendCode0;

	@NonNull
	public final AppCompatTextView tvResendCode1;

	private FragmentWorkspaceCodeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSignIn,
			@NonNull InputField etConfirmationCode, @NonNull LinearLayout lResendCode,
			@NonNull AppCompatTextView tvCodeTitle, @NonNull AppCompatTextView tvEmailAddress,
			@NonNull AppCompatTextView tvResendCode0, @NonNull AppCompatTextView tvResendCode1) {
		this.rootView = rootView;
		this.btnSignIn = btnSignIn;
		this.etConfirmationCode = etConfirmationCode;
		this.lResendCode = lResendCode;
		this.tvCodeTitle = tvCodeTitle;
		this.tvEmailAddress = tvEmailAddress;
		this.tvResendCode0 = tvResendCode0;
		this.tvResendCode1 = tvResendCode1;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentWorkspaceCodeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentWorkspaceCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates without attaching so the parent only provides layout params; a true
		// attachToParent with a null parent throws NullPointerException at addView.
		View root = inflater.inflate(R.layout.fragment_workspace_code, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentWorkspaceCodeBinding bind(@NonNull View rootView) {
		// Name of the first required view that is missing, reported in the exception
		String missingId;
		// The labeled block lets a failed lookup jump straight to the throw after it. missingId is
		// set before each lookup, so it always names the view that came back null. For example, if
		// btnSignIn is found but etConfirmationCode is not, the block breaks with missingId
		// "etConfirmationCode" and the exception reads "Missing required view with ID:
		// etConfirmationCode".
		missingId: {
			missingId = "btnSignIn";
			// findViewById searches the root and its descendants; with a null root this call
			// itself throws NullPointerException, since nothing checks the root first.
			AppCompatButton btnSignIn = rootView.findViewById(R.id.btnSignIn);
			if (btnSignIn == null) {
				break missingId;
			}

			missingId = "etConfirmationCode";
			InputField etConfirmationCode = rootView.findViewById(R.id.etConfirmationCode);
			if (etConfirmationCode == null) {
				break missingId;
			}

			missingId = "lResendCode";
			LinearLayout lResendCode = rootView.findViewById(R.id.lResendCode);
			if (lResendCode == null) {
				break missingId;
			}

			missingId = "tvCodeTitle";
			AppCompatTextView tvCodeTitle = rootView.findViewById(R.id.tvCodeTitle);
			if (tvCodeTitle == null) {
				break missingId;
			}

			missingId = "tvEmailAddress";
			AppCompatTextView tvEmailAddress = rootView.findViewById(R.id.tvEmailAddress);
			if (tvEmailAddress == null) {
				break missingId;
			}

			missingId = "tvResendCode0";
			AppCompatTextView tvResendCode0 = rootView.findViewById(R.id.tvResendCode0);
			if (tvResendCode0 == null) {
				break missingId;
			}

			missingId = "tvResendCode1";
			AppCompatTextView tvResendCode1 = rootView.findViewById(R.id.tvResendCode1);
			if (tvResendCode1 == null) {
				break missingId;
			}

			// Reached only after all seven lookups succeed; the cast assumes the layout root is a
			// RelativeLayout and throws ClassCastException otherwise.
			return new FragmentWorkspaceCodeBinding((RelativeLayout) rootView, btnSignIn, etConfirmationCode,
					lResendCode, tvCodeTitle, tvEmailAddress, tvResendCode0, tvResendCode1);
		}
		// Only the first missing view is reported, since lookups after it never run.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
