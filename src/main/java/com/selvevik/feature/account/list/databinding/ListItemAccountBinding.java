/*
 * Binds one account list row layout to typed fields: an ImageView, a nested LinearLayout and a
 * TextView under a LinearLayout root. Callers either inflate the row through inflate, which passes
 * the new view to bind, or call bind on an existing view. bind resolves all three children before
 * constructing the binding.
 */
package com.selvevik.feature.account.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.feature.account.list.R;

@SuppressWarnings("unused")
public final class ListItemAccountBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView ivAccount;

	@NonNull
	public final LinearLayout rootItem;

	@NonNull
	public final TextView tvAccountName;

	private ListItemAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAccount,
			@NonNull LinearLayout rootItem, @NonNull TextView tvAccountName) {
		this.rootView = rootView;
		this.ivAccount = ivAccount;
		this.rootItem = rootItem;
		this.tvAccountName = tvAccountName;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ListItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent and attachToParent false, the inflated root gets no layout parameters
		// from a parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ListItemAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.list_item_account, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ListItemAccountBinding bind(@NonNull View rootView) {
		// Lookups run in field order, and the first missing view breaks out of the labeled block
		// with its name in missingId. For example, if ivAccount is found but rootItem is not, the
		// exception message ends with rootItem and tvAccountName is never looked up.
		String missingId;
		missing: {
			ImageView ivAccount = rootView.findViewById(R.id.ivAccount);
			if (ivAccount == null) {
				missingId = "ivAccount";
				break missing;
			}

			LinearLayout rootItem = rootView.findViewById(R.id.rootItem);
			if (rootItem == null) {
				missingId = "rootItem";
				break missing;
			}

			TextView tvAccountName = rootView.findViewById(R.id.tvAccountName);
			if (tvAccountName == null) {
				missingId = "tvAccountName";
				break missing;
			}

			// The root must itself be a LinearLayout, or this cast throws ClassCastException.
			return new ListItemAccountBinding((LinearLayout) rootView, ivAccount, rootItem,
					tvAccountName);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
