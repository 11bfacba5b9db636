/*
 * Binds the account list fragment layout, a FrameLayout root holding one RecyclerViewVertical with
 * id rvAccounts, to typed fields. The inflate overloads inflate the layout and hand the result to
 * bind, which looks up the child view and throws at once if it is absent. bind can also be called
 * directly on a view that is already inflated.
 */
package com.selvevik.feature.account.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.feature.account.list.R;
import com.selvevik.shareui.views.RecyclerViewVertical;

@SuppressWarnings("unused")
public final class FragmentAccountListBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final RecyclerViewVertical rvAccounts;

	private FragmentAccountListBinding(@NonNull FrameLayout rootView,
			@NonNull RecyclerViewVertical rvAccounts) {
		this.rootView = rootView;
		this.rvAccounts = rvAccounts;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attachRoot false returns the layout's own root rather than the parent,
		// and bind needs that root; the parent still supplies layout parameters. When
		// attachToParent is true, parent must not be null.
		View root = inflater.inflate(R.layout.fragment_account_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentAccountListBinding bind(@NonNull View rootView) {
		String missingId;
		missing: {
			RecyclerViewVertical rvAccounts = rootView.findViewById(R.id.rvAccounts);
			if (rvAccounts == null) {
				missingId = "rvAccounts";
				break missing;
			}

			// The root view must itself be a FrameLayout, or this cast throws ClassCastException.
			return new FragmentAccountListBinding((FrameLayout) rootView, rvAccounts);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
