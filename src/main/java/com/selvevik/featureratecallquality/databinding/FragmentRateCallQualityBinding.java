/*
 * Binds the fragment_rate_call_quality layout, which has a LinearLayout root and holds a send
 * button, a comment field and a RecyclerView of terms. The inflate overloads inflate the layout
 * and then delegate to bind. bind looks up each required child by ID and fails with a message
 * naming the first one it cannot find.
 */
package com.selvevik.featureratecallquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selvevik.featureratecallquality.R;

/**
 * A view binding for the fragment_rate_call_quality layout.
 */
public final class FragmentRateCallQualityBinding implements ViewBinding {
  /**
   * This is the layout root. Callers get it from getRoot and typically hand it back to the
   * framework as the fragment's view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RecyclerView rvTerms;

  /**
   * This constructor is private, so instances come only from bind. There, every child has already
   * been checked for null.
   */
  private FragmentRateCallQualityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull EditText etComment,
      @NonNull RecyclerView rvTerms) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etComment = etComment;
    this.rvTerms = rvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateCallQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateCallQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. When attachToParent
    // is true, the next step adds the view by hand.
    View root = inflater.inflate(R.layout.fragment_rate_call_quality, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateCallQualityBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view checked last. When the labelled block breaks out, it
    // names the view that was not found.
    String missingId;
    // Each break exits this block early, and control falls through to the throw. Only a full pass
    // returns a binding.
    missingId: {
      // The name is set before each lookup, so a failure reports the right ID. For example, if
      // btnSend and etComment are found but rvTerms is null, missingId is "rvTerms" and the
      // message ends in "rvTerms".
      missingId = "btnSend";
      MaterialButton btnSend = rootView.findViewById(R.id.btnSend);
      if (btnSend == null) {
        break missingId;
      }

      missingId = "etComment";
      EditText etComment = rootView.findViewById(R.id.etComment);
      if (etComment == null) {
        break missingId;
      }

      missingId = "rvTerms";
      RecyclerView rvTerms = rootView.findViewById(R.id.rvTerms);
      if (rvTerms == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException even though all
      // three children were found.
      return new FragmentRateCallQualityBinding((LinearLayout) rootView, btnSend, etComment,
          rvTerms);
    }
    // The exception is only reached through a break, so missingId always names one of the three
    // IDs here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
