/*
 * Binds the item_input_media layout: a ConstraintLayout root holding a remove button, an image
 * preview and a duration text view. inflate creates the tree and delegates to bind. bind finds the
 * three children by id in order and returns a holder only if every one exists; otherwise it throws
 * with the name of the first missing id.
 */
package com.selvevik.featureInput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selvevik.featureInput.R;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;

public final class ItemInputMediaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnRemoveMedia;

    @NonNull
    public final ImageDisplayerView ivPreview;

    @NonNull
    public final TextView tvDuration;

    private ItemInputMediaBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnRemoveMedia, @NonNull ImageDisplayerView ivPreview,
            @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.btnRemoveMedia = btnRemoveMedia;
        this.ivPreview = ivPreview;
        this.tvDuration = tvDuration;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInputMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInputMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException; with false, the root stays detached and the caller adds it.
        View root = inflater.inflate(R.layout.item_input_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInputMediaBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // If btnRemoveMedia is missing the checks stop here, so ivPreview and tvDuration are
            // never looked up and the error names btnRemoveMedia.
            id = R.id.btnRemoveMedia;
            MaterialButton btnRemoveMedia = rootView.findViewById(id);
            if (btnRemoveMedia == null) {
                break missingId;
            }

            id = R.id.ivPreview;
            ImageDisplayerView ivPreview = rootView.findViewById(id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemInputMediaBinding((ConstraintLayout) rootView, btnRemoveMedia, ivPreview,
                    tvDuration);
        }
        // Converts the int id kept from the failed lookup into its entry name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
