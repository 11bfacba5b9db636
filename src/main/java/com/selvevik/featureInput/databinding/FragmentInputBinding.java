/*
 * Holds typed references to the seven child views of the fragment_input layout, along with its
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind looks up each child
 * by id in a fixed order and builds the holder only when every one is found; otherwise it throws,
 * naming the first missing id. Callers reach the views through the public final fields, which
 * never change after construction, so one holder stays tied to one inflated tree.
 */
package com.selvevik.featureInput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureInput.R;
import com.selvevik.featureInput.presentation.view.EditView;
import com.selvevik.featureInput.presentation.view.LinkPreviewView;
import com.selvevik.featureInput.presentation.view.ReplyView;
import com.selvevik.shareui.views.input.message.MessageInputView;

public final class FragmentInputBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inflated root to this type, so the layout's top element
     * must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditView editView;

    @NonNull
    public final FrameLayout innerOptionContainer;

    @NonNull
    public final MessageInputView inputView;

    @NonNull
    public final LinearLayout layoutInput;

    @NonNull
    public final LinkPreviewView linkPreviewView;

    @NonNull
    public final RecyclerView mediaUploaderView;

    @NonNull
    public final ReplyView replyView;

    private FragmentInputBinding(@NonNull LinearLayout rootView, @NonNull EditView editView,
            @NonNull FrameLayout innerOptionContainer, @NonNull MessageInputView inputView,
            @NonNull LinearLayout layoutInput, @NonNull LinkPreviewView linkPreviewView,
            @NonNull RecyclerView mediaUploaderView, @NonNull ReplyView replyView) {
        this.rootView = rootView;
        this.editView = editView;
        this.innerOptionContainer = innerOptionContainer;
        this.inputView = inputView;
        this.layoutInput = layoutInput;
        this.linkPreviewView = linkPreviewView;
        this.mediaUploaderView = mediaUploaderView;
        this.replyView = replyView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only to give the root layout params, and attaching is done below so that
        // bind gets the root rather than the parent; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is assigned before each lookup so that after a break it still holds the id that
            // failed; for example, if inputView is absent, id equals R.id.inputView when control
            // reaches the throw.
            id = R.id.editView;
            // findViewById searches the root and all its descendants, so views nested at any depth
            // are found.
            EditView editView = rootView.findViewById(id);
            if (editView == null) {
                break missingId;
            }

            id = R.id.innerOptionContainer;
            FrameLayout innerOptionContainer = rootView.findViewById(id);
            if (innerOptionContainer == null) {
                break missingId;
            }

            id = R.id.inputView;
            MessageInputView inputView = rootView.findViewById(id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.layoutInput;
            LinearLayout layoutInput = rootView.findViewById(id);
            if (layoutInput == null) {
                break missingId;
            }

            id = R.id.linkPreviewView;
            LinkPreviewView linkPreviewView = rootView.findViewById(id);
            if (linkPreviewView == null) {
                break missingId;
            }

            id = R.id.mediaUploaderView;
            RecyclerView mediaUploaderView = rootView.findViewById(id);
            if (mediaUploaderView == null) {
                break missingId;
            }

            id = R.id.replyView;
            ReplyView replyView = rootView.findViewById(id);
            if (replyView == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentInputBinding((LinearLayout) rootView, editView, innerOptionContainer,
                    inputView, layoutInput, linkPreviewView, mediaUploaderView, replyView);
        }
        // Turns the numeric id into its resource entry name for the message. Lookup order decides
        // which name appears when several views are missing: with editView and replyView both
        // absent, the message names editView.
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
