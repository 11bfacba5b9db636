/*
 * Binds the view_input_reply layout: a FrameLayout root holding a close image, a reply image and
 * two text views. inflate creates the tree and passes it to bind. bind resolves the four children
 * in a fixed order and returns a holder only when all are found; otherwise it throws a
 * NullPointerException with the first missing id's name.
 */
package com.selvevik.featureInput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureInput.R;

public final class ViewInputReplyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView replyClose;

    /**
     * Plain ImageView, while replyClose is an AppCompatImageView; bind assigns each lookup result
     * to these field types.
     */
    @NonNull
    public final ImageView replyImage;

    @NonNull
    public final AppCompatTextView replyText;

    @NonNull
    public final TextView replyUser;

    private ViewInputReplyBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView replyClose, @NonNull ImageView replyImage,
            @NonNull AppCompatTextView replyText, @NonNull TextView replyUser) {
        this.rootView = rootView;
        this.replyClose = replyClose;
        this.replyImage = replyImage;
        this.replyText = replyText;
        this.replyUser = replyUser;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInputReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is a separate step, and
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_input_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInputReplyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // findViewById's result is cast to the variable's type, so a view with this id but
            // another class throws ClassCastException rather than breaking out.
            id = R.id.replyClose;
            AppCompatImageView replyClose = rootView.findViewById(id);
            if (replyClose == null) {
                break missingId;
            }

            id = R.id.replyImage;
            ImageView replyImage = rootView.findViewById(id);
            if (replyImage == null) {
                break missingId;
            }

            id = R.id.replyText;
            AppCompatTextView replyText = rootView.findViewById(id);
            if (replyText == null) {
                break missingId;
            }

            id = R.id.replyUser;
            TextView replyUser = rootView.findViewById(id);
            if (replyUser == null) {
                break missingId;
            }

            // The cast of the root throws ClassCastException if the layout's root is not a
            // FrameLayout.
            return new ViewInputReplyBinding((FrameLayout) rootView, replyClose, replyImage,
                    replyText, replyUser);
        }
        // For example, if replyImage is missing, replyText and replyUser are never checked and the
        // message ends with replyImage.
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
