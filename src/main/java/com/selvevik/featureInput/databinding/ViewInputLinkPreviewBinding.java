/*
 * Binds the view_input_link_preview layout: a ConstraintLayout root with a remove button, an
 * image, a URL text view and a divider. inflate builds the tree and hands it to bind. bind looks
 * up the four children in order and returns a holder only when all are present; otherwise it
 * throws, naming the first missing id.
 */
package com.selvevik.featureInput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selvevik.featureInput.R;

public final class ViewInputLinkPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnRemovePreview;

    @NonNull
    public final ImageView ivLink;

    @NonNull
    public final TextView tvUrl;

    /**
     * Typed as a plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View vDivider;

    private ViewInputLinkPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnRemovePreview, @NonNull ImageView ivLink,
            @NonNull TextView tvUrl, @NonNull View vDivider) {
        this.rootView = rootView;
        this.btnRemovePreview = btnRemovePreview;
        this.ivLink = ivLink;
        this.tvUrl = tvUrl;
        this.vDivider = vDivider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInputLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent only for layout params; attaching is done below so bind gets the
        // root, and a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.view_input_link_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInputLinkPreviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Storing id before each lookup lets the throw after the block report exactly which
            // view was absent.
            id = R.id.btnRemovePreview;
            MaterialButton btnRemovePreview = rootView.findViewById(id);
            if (btnRemovePreview == null) {
                break missingId;
            }

            id = R.id.ivLink;
            ImageView ivLink = rootView.findViewById(id);
            if (ivLink == null) {
                break missingId;
            }

            id = R.id.tvUrl;
            TextView tvUrl = rootView.findViewById(id);
            if (tvUrl == null) {
                break missingId;
            }

            id = R.id.vDivider;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; throws ClassCastException if the root
            // is not a ConstraintLayout.
            return new ViewInputLinkPreviewBinding((ConstraintLayout) rootView, btnRemovePreview,
                    ivLink, tvUrl, vDivider);
        }
        // If both tvUrl and vDivider are absent, the message names tvUrl, since it is checked
        // first.
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
