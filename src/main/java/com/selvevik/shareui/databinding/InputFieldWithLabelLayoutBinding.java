/*
 * Binds a layout whose views are inflated straight into a caller's parent, so the binding's root
 * is that parent rather than a view of its own. Only the ErrorHandlerTextInputEditText is looked
 * up and kept.
 */
package com.selvevik.shareui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selvevik.shareui.R;
import com.selvevik.shareui.views.ErrorHandlerTextInputEditText;

public final class InputFieldWithLabelLayoutBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ErrorHandlerTextInputEditText textInputEditText;

    private InputFieldWithLabelLayoutBinding(@NonNull View rootView,
            @NonNull ErrorHandlerTextInputEditText textInputEditText) {
        this.rootView = rootView;
        this.textInputEditText = textInputEditText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFieldWithLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This overload attaches the inflated views to parent and returns parent, so bind then
        // searches the whole parent subtree for the edit text.
        inflater.inflate(R.layout.input_field_with_label_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static InputFieldWithLabelLayoutBinding bind(@NonNull View rootView) {
        ErrorHandlerTextInputEditText textInputEditText = rootView.findViewById(R.id.textInputEditText);
        if (textInputEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("textInputEditText"));
        }

        // No cast is made here, so any View can serve as the root.
        return new InputFieldWithLabelLayoutBinding(rootView, textInputEditText);
    }
}
