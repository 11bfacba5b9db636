/*
 * Wraps the LinearLayout root of the fragment_workspace_add layout as a ViewBinding with no child
 * view fields, so getRoot is its only accessor. Both inflate overloads end in bind, which checks
 * for null and casts the root.
 */
package com.selvevik.featureauthworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureauthworkspace.R;

public final class FragmentWorkspaceAddBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	private FragmentWorkspaceAddBinding(@NonNull LinearLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentWorkspaceAddBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentWorkspaceAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is always told not to attach, so parent only supplies layout params;
		// attaching is done by hand below, and a true flag with a null parent fails at addView
		// with a NullPointerException.
		View root = inflater.inflate(R.layout.fragment_workspace_add, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentWorkspaceAddBinding bind(@NonNull View rootView) {
		// @NonNull is not enforced at run time, so a null root is rejected here; a
		// non-LinearLayout root fails at the cast with ClassCastException.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new FragmentWorkspaceAddBinding((LinearLayout) rootView);
	}
}
