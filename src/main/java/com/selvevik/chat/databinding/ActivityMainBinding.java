/*
 * Holds typed references to the activity_main layout's RelativeLayout root, its main_container
 * FrameLayout and its toolbarDelegate view. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each required child by id and builds the instance. The constructor
 * is private, so every instance comes from bind with all three references non-null.
 */
package com.selvevik.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.chat.R;
import com.selvevik.shareui.toolbar.ToolbarDelegate;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout mainContainer;

    @NonNull
    public final ToolbarDelegate toolbarDelegate;

    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout mainContainer,
            @NonNull ToolbarDelegate toolbarDelegate) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
        this.toolbarDelegate = toolbarDelegate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view. The add happens below only when asked for, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each step sets missingId before its lookup, so a break reports the first absent view.
        // For example, when main_container exists but toolbarDelegate does not, the message ends
        // in toolbarDelegate.
        missingId: {
            id = R.id.main_container;
            missingId = "mainContainer";
            FrameLayout mainContainer = rootView.findViewById(id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.toolbarDelegate;
            missingId = "toolbarDelegate";
            ToolbarDelegate toolbarDelegate = rootView.findViewById(id);
            if (toolbarDelegate == null) {
                break missingId;
            }

            // The cast means bind accepts any View but throws ClassCastException unless the root
            // is a RelativeLayout.
            return new ActivityMainBinding((RelativeLayout) rootView, mainContainer, toolbarDelegate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
