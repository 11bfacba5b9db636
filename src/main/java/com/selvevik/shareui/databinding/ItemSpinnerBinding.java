/*
 * Binds the spinner item layout, whose root is a plain TextView. inflate creates it and passes it
 * to bind. bind finds tvItem by id, which is the root itself when the root carries that id.
 */
package com.selvevik.shareui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.shareui.R;

public final class ItemSpinnerBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvItem;

    private ItemSpinnerBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so a missing view can be reported.
        String id;
        missingId: {
            id = "tvItem";
            // View.findViewById matches the calling view as well, so a root with this id is
            // returned here.
            TextView tvItem = rootView.findViewById(R.id.tvItem);
            if (tvItem == null) {
                break missingId;
            }

            // The root must be a TextView for this cast to succeed.
            return new ItemSpinnerBinding((TextView) rootView, tvItem);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
