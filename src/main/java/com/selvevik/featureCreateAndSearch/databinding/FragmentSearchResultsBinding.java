/*
 * Binds the fragment_search_results layout, a FrameLayout root under which a RecyclerView and the
 * tvNoMatchesFount text view are found. inflate builds the layout and hands it to bind, which
 * checks both ids and either returns a new binding or throws naming the missing view.
 */
package com.selvevik.featureCreateAndSearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureCreateAndSearch.R;

public final class FragmentSearchResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final TextView tvNoMatchesFount;

  private FragmentSearchResultsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvSearchResults, @NonNull TextView tvNoMatchesFount) {
    this.rootView = rootView;
    this.rvSearchResults = rvSearchResults;
    this.tvNoMatchesFount = tvNoMatchesFount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false: nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so the root is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.fragment_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // It is recommended that you not try to wrap this code in any try/catch blocks
    // or change its structure.

    String missingId;
    // rvSearchResults is checked before tvNoMatchesFount, so when both are absent only
    // rvSearchResults is reported.
    missingId: {
      RecyclerView rvSearchResults = rootView.findViewById(R.id.rvSearchResults);
      if (rvSearchResults == null) {
        missingId = "rvSearchResults";
        break missingId;
      }

      TextView tvNoMatchesFount = rootView.findViewById(R.id.tvNoMatchesFount);
      if (tvNoMatchesFount == null) {
        missingId = "tvNoMatchesFount";
        break missingId;
      }

      // Reached only if both views exist; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new FragmentSearchResultsBinding((FrameLayout) rootView, rvSearchResults,
          tvNoMatchesFount);
    }
    // missingId always holds a name here, since only a break leads to this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
