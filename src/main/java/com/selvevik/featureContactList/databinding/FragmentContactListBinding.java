/*
 * Binds the contact-list fragment layout, whose FrameLayout root holds an add button, list and
 * search containers, two RecyclerViews and a no-matches text. Callers either inflate the layout
 * through inflate, which then calls bind, or pass an already inflated root to bind directly. bind
 * looks up each child by ID and returns a binding that holds all of them, or throws and names the
 * first one it cannot find.
 */
package com.selvevik.featureContactList.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureContactList.R;
import com.selvevik.shareui.views.ButtonFillView;

public final class FragmentContactListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonFillView btnAddContact;

  @NonNull
  public final LinearLayout lContacts;

  @NonNull
  public final FrameLayout lSearch;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final AppCompatTextView tvNoMatchesFount;

  private FragmentContactListBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonFillView btnAddContact, @NonNull LinearLayout lContacts,
      @NonNull FrameLayout lSearch, @NonNull RecyclerView rvContacts,
      @NonNull RecyclerView rvSearchResult, @NonNull AppCompatTextView tvNoMatchesFount) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.lContacts = lContacts;
    this.lSearch = lSearch;
    this.rvContacts = rvContacts;
    this.rvSearchResult = rvSearchResult;
    this.tvNoMatchesFount = tvNoMatchesFount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, so the explicit addView below is the only
    // attach. When parent is given, it still supplies the root's layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the throw with missingId still naming the view that was not found. For example, if
    // rvContacts is absent the message ends in "rvContacts".
    missingId: {
      missingId = "btnAddContact";
      ButtonFillView btnAddContact = rootView.findViewById(R.id.btnAddContact);
      if (btnAddContact == null) {
        break missingId;
      }

      missingId = "lContacts";
      LinearLayout lContacts = rootView.findViewById(R.id.lContacts);
      if (lContacts == null) {
        break missingId;
      }

      missingId = "lSearch";
      FrameLayout lSearch = rootView.findViewById(R.id.lSearch);
      if (lSearch == null) {
        break missingId;
      }

      missingId = "rvContacts";
      RecyclerView rvContacts = rootView.findViewById(R.id.rvContacts);
      if (rvContacts == null) {
        break missingId;
      }

      missingId = "rvSearchResult";
      RecyclerView rvSearchResult = rootView.findViewById(R.id.rvSearchResult);
      if (rvSearchResult == null) {
        break missingId;
      }

      missingId = "tvNoMatchesFount";
      AppCompatTextView tvNoMatchesFount = rootView.findViewById(R.id.tvNoMatchesFount);
      if (tvNoMatchesFount == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout, so bind must be given the root of this layout; any
      // other view type raises ClassCastException.
      return new FragmentContactListBinding((FrameLayout) rootView, btnAddContact, lContacts,
          lSearch, rvContacts, rvSearchResult, tvNoMatchesFount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
