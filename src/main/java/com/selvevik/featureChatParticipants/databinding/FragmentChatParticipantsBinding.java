/*
 * Holds typed references to the views of the fragment_chat_participants layout: a FrameLayout root
 * containing btnAddParticipants, the rvParticipants RecyclerView and the tvNoMatchesFount and
 * tvParticipantsCount text views. Both inflate methods end in bind, which looks each view up by id
 * in a fixed order and builds the binding only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing one. All fields are final and set once in the
 * private constructor, so a binding does not change after bind returns it.
 */
package com.selvevik.featureChatParticipants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureChatParticipants.R;

public final class FragmentChatParticipantsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddParticipants;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final AppCompatTextView tvNoMatchesFount;

  @NonNull
  public final AppCompatTextView tvParticipantsCount;

  private FragmentChatParticipantsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnAddParticipants, @NonNull RecyclerView rvParticipants,
      @NonNull AppCompatTextView tvNoMatchesFount,
      @NonNull AppCompatTextView tvParticipantsCount) {
    this.rootView = rootView;
    this.btnAddParticipants = btnAddParticipants;
    this.rvParticipants = rvParticipants;
    this.tvNoMatchesFount = tvNoMatchesFount;
    this.tvParticipantsCount = tvParticipantsCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that bind works on the bare root; it is added to
    // parent only afterwards, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_chat_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout itself, because the constructor call casts it and any other
   * root type throws ClassCastException after all four lookups succeed.
   */
  @NonNull
  public static FragmentChatParticipantsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception
    String missingId;
    missingId: {
      missingId = "btnAddParticipants";
      AppCompatTextView btnAddParticipants = rootView.findViewById(R.id.btnAddParticipants);
      if (btnAddParticipants == null) {
        break missingId;
      }

      missingId = "rvParticipants";
      RecyclerView rvParticipants = rootView.findViewById(R.id.rvParticipants);
      if (rvParticipants == null) {
        break missingId;
      }

      missingId = "tvNoMatchesFount";
      AppCompatTextView tvNoMatchesFount = rootView.findViewById(R.id.tvNoMatchesFount);
      if (tvNoMatchesFount == null) {
        break missingId;
      }

      missingId = "tvParticipantsCount";
      AppCompatTextView tvParticipantsCount = rootView.findViewById(R.id.tvParticipantsCount);
      if (tvParticipantsCount == null) {
        break missingId;
      }

      return new FragmentChatParticipantsBinding((FrameLayout) rootView, btnAddParticipants,
          rvParticipants, tvNoMatchesFount, tvParticipantsCount);
    }
    // Reached only through a break, with missingId set just before the failed lookup; a layout
    // lacking only the RecyclerView gives "Missing required view with ID: rvParticipants", and
    // lookups after the missing view never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
