/*
 * Binds the fragment_fragment3 layout, giving typed access to its RelativeLayout root, back and
 * next buttons and a name text view. Callers either inflate the layout through an inflate overload
 * or pass an existing view to bind. Both paths end in bind, which builds an instance only after
 * finding every child by id.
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

public final class FragmentFragment3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final TextView tvName;

    private FragmentFragment3Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnBack,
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
    public static FragmentFragment3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFragment3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is never attached by the inflater itself; the parent, if any, only shapes its
        // layout params. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_fragment3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFragment3Binding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups go btnBack, btnNext, tvName. Only the first missing one is reported, because
        // missingId is set just before each lookup and the block exits on the first null.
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

            // Unlike the typed lookups above, this cast is checked only at run time: a
            // non-RelativeLayout root throws ClassCastException.
            return new FragmentFragment3Binding((RelativeLayout) rootView, btnBack, btnNext, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
