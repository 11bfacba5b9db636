/*
 * Binds the fragment_workspace_create_account layout: a FrameLayout root with thirteen child
 * views, namely one button, five ErrorHandlerTextInputEditText fields, a FrameLayout, five
 * InputFieldWithAnimatedHint fields and one text view. inflate builds the views from the layout
 * resource and passes the root to bind. bind finds each child by ID in declaration order and stops
 * at the first one missing, so a binding either exists with every field set or is never created.
 * The private constructor only stores what bind found.
 */
package com.selvevik.featureauthworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureauthworkspace.R;
import com.selvevik.shareui.views.ErrorHandlerTextInputEditText;
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint;

public final class FragmentWorkspaceCreateAccountBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final AppCompatButton btnEndAuthorization;

	/**
	 * The et and if fields come from separate lookups under separate IDs; bind checks only that
	 * each ID is present, not how the views nest in the layout.
	 */
	@NonNull
	public final ErrorHandlerTextInputEditText etUserEmail;

	@NonNull
	public final ErrorHandlerTextInputEditText etUserJobTitle;

	@NonNull
	public final ErrorHandlerTextInputEditText etUserName;

	@NonNull
	public final ErrorHandlerTextInputEditText etUserPhone;

	@NonNull
	public final ErrorHandlerTextInputEditText etUserSurname;

	@NonNull
	public final FrameLayout flImageSelector;

	@NonNull
	public final InputFieldWithAnimatedHint ifUserEmail;

	@NonNull
	public final InputFieldWithAnimatedHint ifUserJobTitle;

	@NonNull
	public final InputFieldWithAnimatedHint ifUserName;

	@NonNull
	public final InputFieldWithAnimatedHint ifUserPhone;

	@NonNull
	public final InputFieldWithAnimatedHint ifUserSurname;

	@NonNull
	public final AppCompatTextView tvReadTerms;

	/**
	 * Private, so bind is the only caller and each argument has already passed its null check
	 * there.
	 */
	private FragmentWorkspaceCreateAccountBinding(@NonNull FrameLayout rootView,
			@NonNull AppCompatButton btnEndAuthorization, @NonNull ErrorHandlerTextInputEditText etUserEmail,
			@NonNull ErrorHandlerTextInputEditText etUserJobTitle,
			@NonNull ErrorHandlerTextInputEditText etUserName,
			@NonNull ErrorHandlerTextInputEditText etUserPhone,
			@NonNull ErrorHandlerTextInputEditText etUserSurname,
			@NonNull FrameLayout flImageSelector, @NonNull InputFieldWithAnimatedHint ifUserEmail,
			@NonNull InputFieldWithAnimatedHint ifUserJobTitle,
			@NonNull InputFieldWithAnimatedHint ifUserName,
			@NonNull InputFieldWithAnimatedHint ifUserPhone,
			@NonNull InputFieldWithAnimatedHint ifUserSurname,
			@NonNull AppCompatTextView tvReadTerms) {
		this.rootView = rootView;
		this.btnEndAuthorization = btnEndAuthorization;
		this.etUserEmail = etUserEmail;
		this.etUserJobTitle = etUserJobTitle;
		this.etUserName = etUserName;
		this.etUserPhone = etUserPhone;
		this.etUserSurname = etUserSurname;
		this.flImageSelector = flImageSelector;
		this.ifUserEmail = ifUserEmail;
		this.ifUserJobTitle = ifUserJobTitle;
		this.ifUserName = ifUserName;
		this.ifUserPhone = ifUserPhone;
		this.ifUserSurname = ifUserSurname;
		this.tvReadTerms = tvReadTerms;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentWorkspaceCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentWorkspaceCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with attach false lets the inflater compute the root's layout params
		// without adding it; attachToParent true with a null parent then fails at addView with a
		// NullPointerException.
		View root = inflater.inflate(R.layout.fragment_workspace_create_account, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentWorkspaceCreateAccountBinding bind(@NonNull View rootView) {
		// Name of the first required view that is missing, reported in the exception
		String missingId;
		// Each step records the ID name before its lookup, so a break always carries the name of
		// the view that was null. For example, a layout with all views but etUserPhone gets past
		// btnEndAuthorization, etUserEmail, etUserJobTitle and etUserName, then breaks with
		// missingId "etUserPhone". etUserSurname and every later view are never searched for.
		missingId: {
			missingId = "btnEndAuthorization";
			// findViewById is generic, so the assignment casts the result; a view with this ID but
			// another class throws ClassCastException here rather than being reported as missing.
			// A null root also throws here, as nothing checks it beforehand.
			AppCompatButton btnEndAuthorization = rootView.findViewById(R.id.btnEndAuthorization);
			if (btnEndAuthorization == null) {
				break missingId;
			}

			missingId = "etUserEmail";
			ErrorHandlerTextInputEditText etUserEmail = rootView.findViewById(R.id.etUserEmail);
			if (etUserEmail == null) {
				break missingId;
			}

			missingId = "etUserJobTitle";
			ErrorHandlerTextInputEditText etUserJobTitle = rootView.findViewById(R.id.etUserJobTitle);
			if (etUserJobTitle == null) {
				break missingId;
			}

			missingId = "etUserName";
			ErrorHandlerTextInputEditText etUserName = rootView.findViewById(R.id.etUserName);
			if (etUserName == null) {
				break missingId;
			}

			missingId = "etUserPhone";
			ErrorHandlerTextInputEditText etUserPhone = rootView.findViewById(R.id.etUserPhone);
			if (etUserPhone == null) {
				break missingId;
			}

			missingId = "etUserSurname";
			ErrorHandlerTextInputEditText etUserSurname = rootView.findViewById(R.id.etUserSurname);
			if (etUserSurname == null) {
				break missingId;
			}

			missingId = "flImageSelector";
			// The same ClassCastException applies if the view under R.id.flImageSelector is not a
			// FrameLayout.
			FrameLayout flImageSelector = rootView.findViewById(R.id.flImageSelector);
			if (flImageSelector == null) {
				break missingId;
			}

			missingId = "ifUserEmail";
			InputFieldWithAnimatedHint ifUserEmail = rootView.findViewById(R.id.ifUserEmail);
			if (ifUserEmail == null) {
				break missingId;
			}

			missingId = "ifUserJobTitle";
			InputFieldWithAnimatedHint ifUserJobTitle = rootView.findViewById(R.id.ifUserJobTitle);
			if (ifUserJobTitle == null) {
				break missingId;
			}

			missingId = "ifUserName";
			InputFieldWithAnimatedHint ifUserName = rootView.findViewById(R.id.ifUserName);
			if (ifUserName == null) {
				break missingId;
			}

			missingId = "ifUserPhone";
			InputFieldWithAnimatedHint ifUserPhone = rootView.findViewById(R.id.ifUserPhone);
			if (ifUserPhone == null) {
				break missingId;
			}

			missingId = "ifUserSurname";
			InputFieldWithAnimatedHint ifUserSurname = rootView.findViewById(R.id.ifUserSurname);
			if (ifUserSurname == null) {
				break missingId;
			}

			missingId = "tvReadTerms";
			AppCompatTextView tvReadTerms = rootView.findViewById(R.id.tvReadTerms);
			if (tvReadTerms == null) {
				break missingId;
			}

			// Reached only when all thirteen lookups succeed; the root must be a FrameLayout or
			// the cast throws ClassCastException.
			return new FragmentWorkspaceCreateAccountBinding((FrameLayout) rootView, btnEndAuthorization, etUserEmail,
					etUserJobTitle, etUserName, etUserPhone, etUserSurname, flImageSelector, ifUserEmail, ifUserJobTitle,
					ifUserName, ifUserPhone, ifUserSurname, tvReadTerms);
		}
		// Only the first missing view is named; any others stay unreported until it is added.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
