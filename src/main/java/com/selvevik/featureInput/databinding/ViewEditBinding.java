/*
 * Binds the view_edit layout, whose FrameLayout root holds a close image and two text views.
 * inflate creates the tree and passes it to bind. bind resolves the three children in a fixed
 * order and returns a holder only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.selvevik.featureInput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureInput.R;

public final class ViewEditBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView editClose;

    @NonNull
    public final AppCompatTextView editText;

    @NonNull
    public final TextView editUser;

    private ViewEditBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView editClose,
            @NonNull AppCompatTextView editText, @NonNull TextView editUser) {
        this.rootView = rootView;
        this.editClose = editClose;
        this.editText = editText;
        this.editUser = editUser;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent only for layout params; attaching is separate so bind receives
        // the root itself, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.view_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each lookup first stores its id, so a break leaves id pointing at the lookup that
            // failed.
            id = R.id.editClose;
            AppCompatImageView editClose = rootView.findViewById(id);
            if (editClose == null) {
                break missingId;
            }

            id = R.id.editText;
            AppCompatTextView editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.editUser;
            TextView editUser = rootView.findViewById(id);
            if (editUser == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a FrameLayout.
            return new ViewEditBinding((FrameLayout) rootView, editClose, editText, editUser);
        }
        // For example, a layout lacking editText yields the message Missing required view with ID:
        // editText.
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
