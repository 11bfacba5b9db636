/*
 * Binds the view_link layout into a parent container. inflate attaches the layout's content to
 * parent and then binds parent, so getRoot returns the caller's own view. bind resolves a
 * LinkImageView and three TextViews by ID, one after another, and throws NullPointerException
 * naming the first one that is absent.
 */
package com.selvevik.featuremessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuremessages.R;
import com.selvevik.featuremessages.ui.component.link.LinkImageView;

public final class ViewLinkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinkImageView imPreview;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvLinkTitle;

  private ViewLinkBinding(@NonNull View rootView, @NonNull LinkImageView imPreview,
      @NonNull TextView tvDescription, @NonNull TextView tvDomain, @NonNull TextView tvLinkTitle) {
    this.rootView = rootView;
    this.imPreview = imPreview;
    this.tvDescription = tvDescription;
    this.tvDomain = tvDomain;
    this.tvLinkTitle = tvLinkTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nothing to attach to or search, so it is rejected up front with
    // the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached at once, and calling this again on the same parent adds it a second
    // time.
    inflater.inflate(R.layout.view_link, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLinkBinding bind(@NonNull View rootView) {
    // Each lookup records the view name reported when that view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.imPreview;
      missingName = "imPreview";
      LinkImageView imPreview = rootView.findViewById(id);
      if (imPreview == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      missingName = "tvDescription";
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDomain;
      missingName = "tvDomain";
      TextView tvDomain = rootView.findViewById(id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tvLinkTitle;
      missingName = "tvLinkTitle";
      TextView tvLinkTitle = rootView.findViewById(id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      // The binding keeps rootView uncast, so the parent can be any ViewGroup subclass.
      return new ViewLinkBinding(rootView, imPreview, tvDescription, tvDomain, tvLinkTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
