/*
 * Holds typed references to the views of the activity_voip layout: a RelativeLayout root, a
 * ToolbarDelegate and a FrameLayout under the id voip_container. Callers either inflate the
 * layout, optionally attaching it to a parent, or pass an existing view to bind. Both routes end
 * in bind, which looks up each child and throws if one is absent. The constructor is private, so
 * an instance exists only once bind has found both views.
 */
package com.selvevik.featurevoip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featurevoip.R;
import com.selvevik.shareui.toolbar.ToolbarDelegate;

public final class ActivityVoipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarDelegate toolbarDelegate;

  @NonNull
  public final FrameLayout voipContainer;

  private ActivityVoipBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarDelegate toolbarDelegate, @NonNull FrameLayout voipContainer) {
    this.rootView = rootView;
    this.toolbarDelegate = toolbarDelegate;
    this.voipContainer = voipContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false and attaching happens by hand below, so the value returned is always the
    // inflated view, never the parent.
    View root = inflater.inflate(R.layout.activity_voip, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoipBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view breaks out with that name.
    String missingId;
    missingId: {
      missingId = "toolbarDelegate";
      ToolbarDelegate toolbarDelegate = rootView.findViewById(R.id.toolbarDelegate);
      if (toolbarDelegate == null) {
        break missingId;
      }

      // When this view is missing, the message names the field voipContainer, even though the
      // resource id is voip_container.
      missingId = "voipContainer";
      FrameLayout voipContainer = rootView.findViewById(R.id.voip_container);
      if (voipContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; binding a view of any other
      // type throws ClassCastException.
      return new ActivityVoipBinding((RelativeLayout) rootView, toolbarDelegate, voipContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
