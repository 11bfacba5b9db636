/*
 * Wraps the LinearLayout root of the fragment_emoji layout and exposes no child views. inflate
 * builds the view tree and hands it to bind, which only checks for null and casts the root.
 */
package com.selvevik.featureInput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureInput.R;

public final class FragmentEmojiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentEmojiBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attach set to false only so the inflater can build layout params
        // for the root, and adding it separately lets bind receive the root itself; attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmojiBinding bind(@NonNull View rootView) {
        // Explicit check, because @NonNull is not enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new FragmentEmojiBinding((LinearLayout) rootView);
    }
}
