/*
 * Holds typed references to the views of the fragment_create_and_search layout. Either inflate
 * overload builds the layout and passes its root to bind, which finds seven child views by id and
 * wraps them with the ConstraintLayout root; bind can also be called directly on a view that is
 * already inflated. All fields are final, so a binding never changes after it is built.
 */
package com.selvevik.featureCreateAndSearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.selvevik.featureCreateAndSearch.R;

/**
 * Every public field is non-null because bind reaches the private constructor only after all
 * lookups return a view.
 */
public final class FragmentCreateAndSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnNewChannel;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final TabLayout tlCategories;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final ViewPager2 vpResults;

  private FragmentCreateAndSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClear, @NonNull MaterialButton btnNewChannel,
      @NonNull RecyclerView rvRecent, @NonNull TabLayout tlCategories, @NonNull TextView tvMessage,
      @NonNull TextView tvRecent, @NonNull ViewPager2 vpResults) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnNewChannel = btnNewChannel;
    this.rvRecent = rvRecent;
    this.tlCategories = tlCategories;
    this.tvMessage = tvMessage;
    this.tvRecent = tvRecent;
    this.vpResults = vpResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAndSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root receives no LayoutParams from a parent and must
    // be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAndSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root; attaching
    // is always false in this call and done below instead.
    View root = inflater.inflate(R.layout.fragment_create_and_search, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAndSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // It is recommended that you not try to wrap this code in any try/catch blocks
    // or change its structure.

    String missingId;
    // Lookups follow this fixed order and the first null one breaks out of the labeled block; for
    // example, with btnClear present but btnNewChannel absent, the message ends in btnNewChannel
    // and the later five views are never searched.
    missingId: {
      MaterialButton btnClear = rootView.findViewById(R.id.btnClear);
      if (btnClear == null) {
        missingId = "btnClear";
        break missingId;
      }

      MaterialButton btnNewChannel = rootView.findViewById(R.id.btnNewChannel);
      if (btnNewChannel == null) {
        missingId = "btnNewChannel";
        break missingId;
      }

      RecyclerView rvRecent = rootView.findViewById(R.id.rvRecent);
      if (rvRecent == null) {
        missingId = "rvRecent";
        break missingId;
      }

      TabLayout tlCategories = rootView.findViewById(R.id.tlCategories);
      if (tlCategories == null) {
        missingId = "tlCategories";
        break missingId;
      }

      TextView tvMessage = rootView.findViewById(R.id.tvMessage);
      if (tvMessage == null) {
        missingId = "tvMessage";
        break missingId;
      }

      TextView tvRecent = rootView.findViewById(R.id.tvRecent);
      if (tvRecent == null) {
        missingId = "tvRecent";
        break missingId;
      }

      ViewPager2 vpResults = rootView.findViewById(R.id.vpResults);
      if (vpResults == null) {
        missingId = "vpResults";
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCreateAndSearchBinding((ConstraintLayout) rootView, btnClear, btnNewChannel,
          rvRecent, tlCategories, tvMessage, tvRecent, vpResults);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
