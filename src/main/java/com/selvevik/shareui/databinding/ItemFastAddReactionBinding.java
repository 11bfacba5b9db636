/*
 * Binds the fast-add-reaction item, whose layout root is a single AppCompatImageView. inflate
 * builds it, may attach it to a parent, and passes it to bind. bind keeps the view under
 * tvFastReactionAdd.
 */
package com.selvevik.shareui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.shareui.R;

public final class ItemFastAddReactionBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView tvFastReactionAdd;

    private ItemFastAddReactionBinding(@NonNull AppCompatImageView rootView,
            @NonNull AppCompatImageView tvFastReactionAdd) {
        this.rootView = rootView;
        this.tvFastReactionAdd = tvFastReactionAdd;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastAddReactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastAddReactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent supply layout params; a true attachToParent adds
        // the view by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_fast_add_reaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastAddReactionBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so a missing view can be reported.
        String id;
        missingId: {
            id = "tvFastReactionAdd";
            // View.findViewById also matches the view it is called on, so when the root carries
            // this id, the lookup returns the root itself and both fields hold the same object.
            AppCompatImageView tvFastReactionAdd = rootView.findViewById(R.id.tvFastReactionAdd);
            if (tvFastReactionAdd == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not an
            // AppCompatImageView.
            return new ItemFastAddReactionBinding((AppCompatImageView) rootView, tvFastReactionAdd);
        }
        // This is thrown when the root view does not carry the tvFastReactionAdd id.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
