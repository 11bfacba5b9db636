/*
 * Binds the common app bar layout, a FrameLayout root holding a logo toolbar, a standard toolbar
 * and a workspace toolbar. inflate creates the layout and passes its root to bind. bind requires
 * all three toolbars and throws with the name of the first one missing. Callers switch or
 * configure the toolbars through the public fields.
 */
package com.selvevik.shareui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.shareui.R;
import com.selvevik.shareui.toolbar.LogoToolbar;
import com.selvevik.shareui.toolbar.StandardToolbar;
import com.selvevik.shareui.toolbar.WorkspaceToolbar;

public final class LayoutAppBarCommonBinding implements ViewBinding {
    public final WorkspaceToolbar workspaceToolbar;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LogoToolbar logoToolbar;
    @NonNull
    public final StandardToolbar standardToolbar;

    private LayoutAppBarCommonBinding(@NonNull FrameLayout rootView,
            @NonNull LogoToolbar logoToolbar, @NonNull StandardToolbar standardToolbar,
            WorkspaceToolbar workspaceToolbar) {
        this.rootView = rootView;
        this.logoToolbar = logoToolbar;
        this.standardToolbar = standardToolbar;
        this.workspaceToolbar = workspaceToolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAppBarCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppBarCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params without attaching; a true attachToParent adds the root by
        // hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_app_bar_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAppBarCommonBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so a missing view can be reported.
        String id;
        // Toolbars are checked in the order logo, standard, workspace, so when several are missing
        // the error names the earliest one.
        missingId: {
            id = "logoToolbar";
            LogoToolbar logoToolbar = rootView.findViewById(R.id.logoToolbar);
            if (logoToolbar == null) {
                break missingId;
            }

            id = "standardToolbar";
            StandardToolbar standardToolbar = rootView.findViewById(R.id.standardToolbar);
            if (standardToolbar == null) {
                break missingId;
            }

            id = "workspaceToolbar";
            WorkspaceToolbar workspaceToolbar = rootView.findViewById(R.id.workspaceToolbar);
            if (workspaceToolbar == null) {
                break missingId;
            }

            // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
            return new LayoutAppBarCommonBinding((FrameLayout) rootView, logoToolbar,
                    standardToolbar, workspaceToolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
