/*
 * Wraps the force update screen layout so code can reach its root LinearLayout and update button
 * through typed fields without repeated view lookups. Callers either inflate the layout,
 * optionally attaching it to a parent, or bind a view that is already inflated. Both paths end in
 * bind, which looks up the button and fails at once if it is missing.
 */
package com.selvevik.featureforceupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selvevik.featureforceupdate.R;

/**
 * View binding for {@code fragment_force_update.xml}.
 *
 * <p>Holds the {@link LinearLayout} root view and the update button.
 */
public final class FragmentForceUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnUpdateApp;

    private FragmentForceUpdateBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnUpdateApp) {
        this.rootView = rootView;
        this.btnUpdateApp = btnUpdateApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, and the view is added by hand afterwards. A true
        // attachToParent therefore needs a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_force_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForceUpdateBinding bind(@NonNull View rootView) {
        MaterialButton btnUpdateApp = rootView.findViewById(R.id.btnUpdateApp);
        if (btnUpdateApp == null) {
            // Thrown instead of returning a binding whose btnUpdateApp would be null despite being
            // declared non-null.
            throw new NullPointerException("Missing required view with ID: ".concat("btnUpdateApp"));
        }
        // The cast expects the layout's LinearLayout root. Passing any other view type throws
        // ClassCastException.
        return new FragmentForceUpdateBinding((LinearLayout) rootView, btnUpdateApp);
    }
}
