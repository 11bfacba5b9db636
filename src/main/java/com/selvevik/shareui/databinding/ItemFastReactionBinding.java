/*
 * Binds the fast reaction item, whose layout root is a single AppCompatTextView. inflate creates
 * the view and passes it to bind. bind fetches tvFastReaction by id and wraps both in the binding.
 */
package com.selvevik.shareui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.shareui.R;

public final class ItemFastReactionBinding implements ViewBinding {

    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvFastReaction;

    private ItemFastReactionBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvFastReaction) {
        this.rootView = rootView;
        this.tvFastReaction = tvFastReaction;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastReactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastReactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation; adding the view happens below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_fast_reaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastReactionBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so a missing view can be reported.
        String id;
        missingId: {
            id = "tvFastReaction";
            // findViewById also checks the view it is called on, so a root carrying this id is
            // returned as tvFastReaction and both fields then hold that same view.
            AppCompatTextView tvFastReaction = rootView.findViewById(R.id.tvFastReaction);
            if (tvFastReaction == null) {
                break missingId;
            }

            // The root must be an AppCompatTextView or this cast throws ClassCastException.
            return new ItemFastReactionBinding((AppCompatTextView) rootView, tvFastReaction);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
