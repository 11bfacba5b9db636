/*
 * Binds the input field layout, a LinearLayout root holding an ErrorHandlerEditText and a hint
 * text view. inflate creates the layout and passes its root to bind. bind finds both children by
 * id and throws with the name of the first one missing.
 */
package com.selvevik.shareui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.shareui.R;
import com.selvevik.shareui.views.ErrorHandlerEditText;

public final class InputFieldLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ErrorHandlerEditText etInputField;
    @NonNull
    public final AppCompatTextView tvHint;

    private InputFieldLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ErrorHandlerEditText etInputField, @NonNull AppCompatTextView tvHint) {
        this.rootView = rootView;
        this.etInputField = etInputField;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets matching layout params; attaching happens below
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.input_field_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputFieldLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so a missing view can be reported.
        String id;
        // etInputField is checked before tvHint, so when both are absent the message names
        // etInputField.
        missingId: {
            id = "etInputField";
            ErrorHandlerEditText etInputField = rootView.findViewById(R.id.etInputField);
            if (etInputField == null) {
                break missingId;
            }

            id = "tvHint";
            AppCompatTextView tvHint = rootView.findViewById(R.id.tvHint);
            if (tvHint == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so any other root type fails with
            // ClassCastException.
            return new InputFieldLayoutBinding((LinearLayout) rootView, etInputField, tvHint);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
