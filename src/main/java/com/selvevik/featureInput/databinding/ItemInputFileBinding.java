/*
 * Binds the item_input_file layout: a ConstraintLayout root holding a remove button, an image view
 * and two text views. inflate creates the tree and passes it to bind, which resolves the four
 * children by id. bind either returns a holder with all of them or throws, naming the first one
 * not found. The fields are final, so a holder stays tied to one inflated view tree.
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

public final class ItemInputFileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnRemoveFile;

    @NonNull
    public final ImageDisplayerView ivFileImage;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private ItemInputFileBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnRemoveFile, @NonNull ImageDisplayerView ivFileImage,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnRemoveFile = btnRemoveFile;
        this.ivFileImage = ivFileImage;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInputFileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is built without parent layout params and left detached for the
        // caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInputFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent only for layout params; attaching is a separate step so bind
        // receives the root itself, and a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_input_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInputFileBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The four lookups run in field order, and id tracks the current one so the throw
            // below can name it.
            id = R.id.btnRemoveFile;
            MaterialButton btnRemoveFile = rootView.findViewById(id);
            if (btnRemoveFile == null) {
                break missingId;
            }

            id = R.id.ivFileImage;
            ImageDisplayerView ivFileImage = rootView.findViewById(id);
            if (ivFileImage == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other root type throws
            // ClassCastException here.
            return new ItemInputFileBinding((ConstraintLayout) rootView, btnRemoveFile, ivFileImage,
                    tvSubtitle, tvTitle);
        }
        // getResourceEntryName gives the id's name; for example, a missing tvSubtitle produces the
        // message Missing required view with ID: tvSubtitle.
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
