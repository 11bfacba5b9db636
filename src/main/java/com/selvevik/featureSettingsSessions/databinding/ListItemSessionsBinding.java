/*
 * Holds references to the views of the list_item_sessions layout: a LinearLayout root, an inner
 * LinearLayout and three AppCompatTextView fields. inflate builds the view tree and passes it to
 * bind. bind resolves all four children by id in a fixed order and throws on the first one it
 * cannot find. The private constructor is reached only from bind, after every lookup has
 * succeeded.
 */
package com.selvevik.featureSettingsSessions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSettingsSessions.R;

public final class ListItemSessionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootItemSession;

  @NonNull
  public final AppCompatTextView tvSessionInfo;

  @NonNull
  public final AppCompatTextView tvSessionIpCityCountry;

  @NonNull
  public final AppCompatTextView tvSessionTime;

  private ListItemSessionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootItemSession, @NonNull AppCompatTextView tvSessionInfo,
      @NonNull AppCompatTextView tvSessionIpCityCountry, @NonNull AppCompatTextView tvSessionTime) {
    this.rootView = rootView;
    this.rootItemSession = rootItemSession;
    this.tvSessionInfo = tvSessionInfo;
    this.tvSessionIpCityCountry = tvSessionIpCityCountry;
    this.tvSessionTime = tvSessionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the returned root is always the item
    // itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSessionsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingName;
    // Each step records a name before its lookup, so breaking out of the labeled block leaves
    // missingName naming the view that was not found; for example, if only tvSessionIpCityCountry
    // is absent, the first two lookups pass and the message ends with that name.
    missingId: {
      missingName = "rootItemSession";
      LinearLayout rootItemSession = rootView.findViewById(R.id.rootItemSession);
      if (rootItemSession == null) {
        break missingId;
      }

      missingName = "tvSessionInfo";
      AppCompatTextView tvSessionInfo = rootView.findViewById(R.id.tvSessionInfo);
      if (tvSessionInfo == null) {
        break missingId;
      }

      missingName = "tvSessionIpCityCountry";
      AppCompatTextView tvSessionIpCityCountry = rootView.findViewById(R.id.tvSessionIpCityCountry);
      if (tvSessionIpCityCountry == null) {
        break missingId;
      }

      missingName = "tvSessionTime";
      AppCompatTextView tvSessionTime = rootView.findViewById(R.id.tvSessionTime);
      if (tvSessionTime == null) {
        break missingId;
      }

      // The cast requires the item's root view to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ListItemSessionsBinding((LinearLayout) rootView, rootItemSession, tvSessionInfo,
          tvSessionIpCityCountry, tvSessionTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
