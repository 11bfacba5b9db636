/*
 * Binds the fragment_fragment2 layout, exposing its RelativeLayout root, back and next buttons and
 * a name text view. The inflate overloads inflate the layout and route the root through bind. bind
 * is the only path to the private constructor and returns an instance only when all three children
 * are found.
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
import androidx.viewbinding.ViewBinding;

import com.selvevik.chat.R;

public final class FragmentFragment2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final TextView tvName;

    private FragmentFragment2Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnBack,
            @NonNull AppCompatButton btnNext, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFragment2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the parent gives layout params only. Because addView below
        // is called manually, attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_fragment2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFragment2Binding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // missingId is updated before each lookup so the thrown message names the first absent
        // child. For example, it names tvName when both buttons exist but the name view does not.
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

            id = R.id.tvName;
            missingId = "tvName";
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast makes bind throw ClassCastException for a root that is not a
            // RelativeLayout, even when all three children are found.
            return new FragmentFragment2Binding((RelativeLayout) rootView, btnBack, btnNext, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
