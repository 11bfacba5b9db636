/*
 * Binds the fragment_workspace_create layout: a FrameLayout root holding one button, two
 * ErrorHandlerTextInputEditText fields, two InputFieldWithAnimatedHint fields, a FrameLayout and a
 * text view. inflate creates the views from the layout resource and sends the root through bind.
 * bind looks up each child by ID in declaration order, throws on the first one that is absent, and
 * only then builds the binding through the private constructor, so every field of a returned
 * binding is set.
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

public final class FragmentWorkspaceCreateBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final AppCompatButton btnNextStep;

	@NonNull
	public final ErrorHandlerTextInputEditText etChannelDescription;

	@NonNull
	public final ErrorHandlerTextInputEditText etChannelName;

	/**
	 * Despite the et prefix, this field and etWorkspaceTitle are InputFieldWithAnimatedHint,
	 * unlike the two channel fields, so callers get that class's members rather than an edit
	 * text's.
	 */
	@NonNull
	public final InputFieldWithAnimatedHint etWorkspaceDescription;

	@NonNull
	public final InputFieldWithAnimatedHint etWorkspaceTitle;

	@NonNull
	public final FrameLayout flImageSelector;

	@NonNull
	public final AppCompatTextView tvCodeTitle;

	/**
	 * Private, so instances come only from bind after each view has been checked for null.
	 */
	private FragmentWorkspaceCreateBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnNextStep,
			@NonNull ErrorHandlerTextInputEditText etChannelDescription,
			@NonNull ErrorHandlerTextInputEditText etChannelName,
			@NonNull InputFieldWithAnimatedHint etWorkspaceDescription,
			@NonNull InputFieldWithAnimatedHint etWorkspaceTitle,
			@NonNull FrameLayout flImageSelector, @NonNull AppCompatTextView tvCodeTitle) {
		this.rootView = rootView;
		this.btnNextStep = btnNextStep;
		this.etChannelDescription = etChannelDescription;
		this.etChannelName = etChannelName;
		this.etWorkspaceDescription = etWorkspaceDescription;
		this.etWorkspaceTitle = etWorkspaceTitle;
		this.flImageSelector = flImageSelector;
		this.tvCodeTitle = tvCodeTitle;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentWorkspaceCreateBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentWorkspaceCreateBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is told not to attach so parent only shapes layout params; with
		// attachToParent true, a null parent fails at addView with a NullPointerException.
		View root = inflater.inflate(R.layout.fragment_workspace_create, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentWorkspaceCreateBinding bind(@NonNull View rootView) {
		// Name of the first required view that is missing, reported in the exception
		String missingId;
		// missingId is assigned before each lookup, so when a lookup yields null the break leaves
		// it naming that view. For example, if both etChannelDescription and etChannelName are
		// absent, the block breaks at etChannelDescription and the message reads "Missing required
		// view with ID: etChannelDescription", while etChannelName is never searched.
		missingId: {
			missingId = "btnNextStep";
			// The generic findViewById casts on assignment, so a view with this ID but the wrong
			// class throws ClassCastException instead of the missing-view error; a null root
			// throws NullPointerException here.
			AppCompatButton btnNextStep = rootView.findViewById(R.id.btnNextStep);
			if (btnNextStep == null) {
				break missingId;
			}

			missingId = "etChannelDescription";
			ErrorHandlerTextInputEditText etChannelDescription = rootView.findViewById(R.id.etChannelDescription);
			if (etChannelDescription == null) {
				break missingId;
			}

			missingId = "etChannelName";
			ErrorHandlerTextInputEditText etChannelName = rootView.findViewById(R.id.etChannelName);
			if (etChannelName == null) {
				break missingId;
			}

			missingId = "etWorkspaceDescription";
			InputFieldWithAnimatedHint etWorkspaceDescription = rootView.findViewById(R.id.etWorkspaceDescription);
			if (etWorkspaceDescription == null) {
				break missingId;
			}

			missingId = "etWorkspaceTitle";
			InputFieldWithAnimatedHint etWorkspaceTitle = rootView.findViewById(R.id.etWorkspaceTitle);
			if (etWorkspaceTitle == null) {
				break missingId;
			}

			missingId = "flImageSelector";
			FrameLayout flImageSelector = rootView.findViewById(R.id.flImageSelector);
			if (flImageSelector == null) {
				break missingId;
			}

			missingId = "tvCodeTitle";
			AppCompatTextView tvCodeTitle = rootView.findViewById(R.id.tvCodeTitle);
			if (tvCodeTitle == null) {
				break missingId;
			}

			// Reached only when all seven lookups succeed; the root must be a FrameLayout or the
			// cast throws.
			return new FragmentWorkspaceCreateBinding((FrameLayout) rootView, btnNextStep, etChannelDescription,
					etChannelName, etWorkspaceDescription, etWorkspaceTitle, flImageSelector, tvCodeTitle);
		}
		// Only the first missing view is reported; fixing it may reveal the next.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
