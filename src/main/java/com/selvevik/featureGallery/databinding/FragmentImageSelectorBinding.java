/*
 * Wraps the image selector layout, exposing its RelativeLayout root, the AppCompatImageView
 * ivAvatarPhoto and the AppCompatTextView tvPhoto. Either inflate overload ends in bind, so a
 * binding only comes into being after both children have been found.
 */
package com.selvevik.featureGallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureGallery.R;

public final class FragmentImageSelectorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivAvatarPhoto;

    @NonNull
    public final AppCompatTextView tvPhoto;

    private FragmentImageSelectorBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivAvatarPhoto, @NonNull AppCompatTextView tvPhoto) {
        this.rootView = rootView;
        this.ivAvatarPhoto = ivAvatarPhoto;
        this.tvPhoto = tvPhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is set, the view is added
        // afterwards so the method still returns the layout root, and a null parent then throws at
        // addView.
        View root = inflater.inflate(R.layout.fragment_image_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageSelectorBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run in field order with missingId updated first; if ivAvatarPhoto is absent,
        // tvPhoto is never searched and the message names ivAvatarPhoto.
        missingId: {
            missingId = "ivAvatarPhoto";
            AppCompatImageView ivAvatarPhoto = rootView.findViewById(R.id.ivAvatarPhoto);
            if (ivAvatarPhoto == null) {
                break missingId;
            }

            missingId = "tvPhoto";
            AppCompatTextView tvPhoto = rootView.findViewById(R.id.tvPhoto);
            if (tvPhoto == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new FragmentImageSelectorBinding((RelativeLayout) rootView, ivAvatarPhoto,
                    tvPhoto);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
