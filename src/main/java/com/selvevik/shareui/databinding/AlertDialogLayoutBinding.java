/*
 * Binds the alert dialog layout, a RelativeLayout root holding title, message, OK and cancel text
 * views. inflate builds the layout and hands its root to bind. bind looks up each of the four
 * views by id. It either returns a binding holding all of them or throws with the name of the
 * first one it could not find. Callers reach the views through the public fields and show
 * getRoot().
 */
package com.selvevik.shareui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.shareui.R;

public final class AlertDialogLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView btnCancel;
    @NonNull
    public final AppCompatTextView btnOk;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvTitle;

    private AlertDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOk,
            @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the root get fitting layout params;
        // the view is then added by hand, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.alert_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertDialogLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so a missing view can be reported.
        String id;
        // Lookups run in the order cancel, OK, message, title; if both OK and title are absent,
        // the error names btnOk.
        missingId: {
            id = "btnCancel";
            AppCompatTextView btnCancel = rootView.findViewById(R.id.btnCancel);
            if (btnCancel == null) {
                break missingId;
            }

            id = "btnOk";
            AppCompatTextView btnOk = rootView.findViewById(R.id.btnOk);
            if (btnOk == null) {
                break missingId;
            }

            id = "tvMessage";
            AppCompatTextView tvMessage = rootView.findViewById(R.id.tvMessage);
            if (tvMessage == null) {
                break missingId;
            }

            id = "tvTitle";
            AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new AlertDialogLayoutBinding((RelativeLayout) rootView, btnCancel, btnOk,
                    tvMessage, tvTitle);
        }
        // This line is reached only through a break, so id holds the name of the view that came
        // back null.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
