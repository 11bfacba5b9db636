/*
 * Wraps the LinearLayout root of fragment_workspace_entrance as a ViewBinding; the binding exposes
 * no child views, only the root. Both inflate overloads lead to bind, which checks the root for
 * null and casts it.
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

public final class FragmentWorkspaceEntranceBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	private FragmentWorkspaceEntranceBinding(@NonNull LinearLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentWorkspaceEntranceBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentWorkspaceEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflated with attach false so the parent only lends layout params; attachToParent true
		// with a null parent fails at addView with a NullPointerException.
		View root = inflater.inflate(R.layout.fragment_workspace_entrance, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentWorkspaceEntranceBinding bind(@NonNull View rootView) {
		// The @NonNull annotation does not stop a null at run time, so it is checked here; a root
		// of another type fails at the cast with ClassCastException.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new FragmentWorkspaceEntranceBinding((LinearLayout) rootView);
	}
}
