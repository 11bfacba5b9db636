/*
 * Binds the fragment_fragment1 layout: a RelativeLayout root holding back and next buttons, an
 * image view, a name text view and a second text view. The inflate overloads inflate the layout
 * and hand the root to bind. bind resolves the five children by id in a fixed order and fails on
 * the first one that is absent. The private constructor is reached only after every lookup
 * succeeds, so all public fields are non-null.
 */
package com.selvevik.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.chat.R;

public final class FragmentFragment1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final AppCompatTextView tvText;

    private FragmentFragment1Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnBack,
            @NonNull AppCompatButton btnNext, @NonNull AppCompatImageView ivImage, @NonNull TextView tvName,
            @NonNull AppCompatTextView tvText) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFragment1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFragment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. With attachToParent true, a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_fragment1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFragment1Binding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups run btnBack, btnNext, iv_image, tvName, tv_text. If both btnNext and tv_text are
        // absent, the message names only btnNext, because the block is left at the first failure.
        missingId: {
            id = R.id.btnBack;
            missingId = "btnBack";
            AppCompatButton btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnNext;
            missingId = "btnNext";
            AppCompatButton btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.iv_image;
            missingId = "ivImage";
            AppCompatImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvName;
            missingId = "tvName";
            // tvName is typed as a plain TextView while tv_text is an AppCompatTextView. If the
            // view carrying an id has an incompatible type, the assignment fails with
            // ClassCastException instead of the missing-view error.
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_text;
            missingId = "tvText";
            AppCompatTextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // bind requires a RelativeLayout root even though its parameter is any View; another
            // root type throws ClassCastException here.
            return new FragmentFragment1Binding((RelativeLayout) rootView, btnBack, btnNext, ivImage, tvName, tvText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
