/*
 * Binds the fragment_fragment4 layout, which exposes only a back button and a name text view under
 * its RelativeLayout root, with no next button. inflate delegates to bind, which resolves both
 * children by id. It builds the instance only when each of them is present.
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

public final class FragmentFragment4Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final TextView tvName;

    private FragmentFragment4Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnBack,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFragment4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFragment4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the parent only provides layout params. The explicit addView means
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_fragment4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFragment4Binding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups go btnBack then tvName, so a missing btnBack is reported even if tvName is
        // missing too.
        missingId: {
            id = R.id.btnBack;
            missingId = "btnBack";
            AppCompatButton btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tvName;
            missingId = "tvName";
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other view type makes this cast throw
            // ClassCastException.
            return new FragmentFragment4Binding((RelativeLayout) rootView, btnBack, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
