/*
 * Binds the keyboard height provider layout, a LinearLayout root with a nested LinearLayout
 * popupLayout. inflate builds the layout and may attach it to a parent. bind looks up popupLayout
 * by id and throws naming it when absent.
 */
package com.selvevik.shareui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.shareui.R;

public final class KeyboardHeightProviderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout popupLayout;

    private KeyboardHeightProviderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout popupLayout) {
        this.rootView = rootView;
        this.popupLayout = popupLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeyboardHeightProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeyboardHeightProviderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so parent only supplies layout params; a true
        // attachToParent then adds it and needs a non-null parent.
        View root = inflater.inflate(R.layout.keyboard_height_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeyboardHeightProviderBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so a missing view can be reported.
        String id;
        missingId: {
            id = "popupLayout";
            // If the root itself carries the popupLayout id, findViewById returns the root, and
            // both fields hold the same view.
            LinearLayout popupLayout = rootView.findViewById(R.id.popupLayout);
            if (popupLayout == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new KeyboardHeightProviderBinding((LinearLayout) rootView, popupLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
