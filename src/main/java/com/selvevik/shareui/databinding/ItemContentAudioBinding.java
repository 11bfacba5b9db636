/*
 * Binds an audio content item, a LinearLayout root with a GridLayout container and title and value
 * text views. inflate creates the item, may add it to a parent, and passes it to bind. bind
 * collects the three children by id and throws with the name of the first one it cannot find.
 */
package com.selvevik.shareui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.shareui.R;

public final class ItemContentAudioBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridLayout llContainer;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvValue;

    private ItemContentAudioBinding(@NonNull LinearLayout rootView,
            @NonNull GridLayout llContainer, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvValue) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContentAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent without being attached; it is added by hand only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_content_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentAudioBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so a missing view can be reported.
        String id;
        // The order llContainer, tvTitle, tvValue decides which name the error reports when
        // several views are missing.
        missingId: {
            id = "llContainer";
            // findViewById is generic, so each result is cast to the local variable's type; a view
            // of another class at that id throws ClassCastException here.
            GridLayout llContainer = rootView.findViewById(R.id.llContainer);
            if (llContainer == null) {
                break missingId;
            }

            id = "tvTitle";
            AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            id = "tvValue";
            AppCompatTextView tvValue = rootView.findViewById(R.id.tvValue);
            if (tvValue == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout for this cast to succeed.
            return new ItemContentAudioBinding((LinearLayout) rootView, llContainer, tvTitle,
                    tvValue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
