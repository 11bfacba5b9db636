/*
 * Binds the fragment_workspace_input layout: a LinearLayout root with a button, a TabLayout, a
 * text view and two nested bindings, ItemAuthEmailBinding and ItemAuthPhoneBinding. inflate
 * creates the views and routes the root to bind. bind finds each child by ID in order, turns the
 * two nested views into their bindings as it goes, and throws on the first ID that is absent. Only
 * when every step succeeds does it call the private constructor, so every field of a returned
 * binding is set.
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

import com.google.android.material.tabs.TabLayout;
import com.selvevik.featureauthworkspace.R;

public final class FragmentWorkspaceInputBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final AppCompatButton btnSendCode;

	/**
	 * A nested binding rather than a view, built by handing the view found under R.id.iAuthEmail
	 * to ItemAuthEmailBinding.bind.
	 */
	@NonNull
	public final ItemAuthEmailBinding iAuthEmail;

	@NonNull
	public final ItemAuthPhoneBinding iAuthPhone;

	@NonNull
	public final TabLayout tlAuth;

	@NonNull
	public final AppCompatTextView tvChooseFromAvailableWorkspaces;

	private FragmentWorkspaceInputBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSendCode,
			@NonNull ItemAuthEmailBinding iAuthEmail, @NonNull ItemAuthPhoneBinding iAuthPhone,
			@NonNull TabLayout tlAuth, @NonNull AppCompatTextView tvChooseFromAvailableWorkspaces) {
		this.rootView = rootView;
		this.btnSendCode = btnSendCode;
		this.iAuthEmail = iAuthEmail;
		this.iAuthPhone = iAuthPhone;
		this.tlAuth = tlAuth;
		this.tvChooseFromAvailableWorkspaces = tvChooseFromAvailableWorkspaces;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentWorkspaceInputBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentWorkspaceInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The inflater never attaches; parent only shapes layout params, and attachToParent true
		// with a null parent fails at addView.
		View root = inflater.inflate(R.layout.fragment_workspace_input, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentWorkspaceInputBinding bind(@NonNull View rootView) {
		// Name of the first required view that is missing, reported in the exception
		String missingId;
		// missingId always names the lookup in progress, so a null result breaks with that name.
		// For example, if btnSendCode and iAuthEmail are found but iAuthPhone is not, the
		// exception reads "Missing required view with ID: iAuthPhone", and tlAuth is never
		// searched.
		missingId: {
			missingId = "btnSendCode";
			AppCompatButton btnSendCode = rootView.findViewById(R.id.btnSendCode);
			if (btnSendCode == null) {
				break missingId;
			}

			missingId = "iAuthEmail";
			// Fetched as a plain View; this method checks it only for null, and any exception from
			// the nested bind call below propagates uncaught before iAuthPhone is looked up.
			View iAuthEmail = rootView.findViewById(R.id.iAuthEmail);
			if (iAuthEmail == null) {
				break missingId;
			}
			ItemAuthEmailBinding binding_iAuthEmail = ItemAuthEmailBinding.bind(iAuthEmail);

			missingId = "iAuthPhone";
			View iAuthPhone = rootView.findViewById(R.id.iAuthPhone);
			if (iAuthPhone == null) {
				break missingId;
			}
			// Same pattern as the email item: a null view is reported as iAuthPhone, while a
			// failure inside ItemAuthPhoneBinding.bind propagates uncaught.
			ItemAuthPhoneBinding binding_iAuthPhone = ItemAuthPhoneBinding.bind(iAuthPhone);

			missingId = "tlAuth";
			TabLayout tlAuth = rootView.findViewById(R.id.tlAuth);
			if (tlAuth == null) {
				break missingId;
			}

			missingId = "tvChooseFromAvailableWorkspaces";
			AppCompatTextView tvChooseFromAvailableWorkspaces = rootView.findViewById(R.id.tvChooseFromAvailableWorkspaces);
			if (tvChooseFromAvailableWorkspaces == null) {
				break missingId;
			}

			// Reached only after all five lookups and both nested binds succeed; the root must be
			// a LinearLayout or the cast throws ClassCastException.
			return new FragmentWorkspaceInputBinding((LinearLayout) rootView, btnSendCode, binding_iAuthEmail,
					binding_iAuthPhone, tlAuth, tvChooseFromAvailableWorkspaces);
		}
		// Only the first missing view is reported.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
