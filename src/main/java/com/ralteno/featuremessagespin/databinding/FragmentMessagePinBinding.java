/*
 * Holds typed references to the views of the fragment_message_pin layout: a ConstraintLayout root,
 * a RecyclerView and two text views. Both inflate overloads end in bind, which looks up each child
 * by ID and builds the binding only when all three are found, otherwise throwing a
 * NullPointerException naming the first missing ID.
 */
package com.ralteno.featuremessagespin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralteno.featuremessagespin.R;

public final class FragmentMessagePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPinnedMessages;

  @NonNull
  public final AppCompatTextView tvPinMessageEmptySubtitle;

  @NonNull
  public final AppCompatTextView tvPinMessageEmptyTitle;

  private FragmentMessagePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPinnedMessages,
      @NonNull AppCompatTextView tvPinMessageEmptySubtitle,
      @NonNull AppCompatTextView tvPinMessageEmptyTitle) {
    this.rootView = rootView;
    this.rvPinnedMessages = rvPinnedMessages;
    this.tvPinMessageEmptySubtitle = tvPinMessageEmptySubtitle;
    this.tvPinMessageEmptyTitle = tvPinMessageEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching so that the view is added below only when asked;
    // a null parent with attachToParent true fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_message_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagePinBinding bind(@NonNull View rootView) {
    String id;
    // Each lookup assigns id before calling findViewById, so a break out of this block leaves id
    // holding the name of the view that was missing, checked in the order below.
    missingId: {
      id = "rvPinnedMessages";
      RecyclerView rvPinnedMessages = rootView.findViewById(R.id.rvPinnedMessages);
      if (rvPinnedMessages == null) {
        break missingId;
      }

      id = "tvPinMessageEmptySubtitle";
      AppCompatTextView tvPinMessageEmptySubtitle = rootView.findViewById(R.id.tvPinMessageEmptySubtitle);
      if (tvPinMessageEmptySubtitle == null) {
        break missingId;
      }

      id = "tvPinMessageEmptyTitle";
      AppCompatTextView tvPinMessageEmptyTitle = rootView.findViewById(R.id.tvPinMessageEmptyTitle);
      if (tvPinMessageEmptyTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a different kind of root view throws
      // ClassCastException.
      return new FragmentMessagePinBinding((ConstraintLayout) rootView, rvPinnedMessages,
          tvPinMessageEmptySubtitle, tvPinMessageEmptyTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
