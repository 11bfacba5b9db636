/*
 * View binding for the fragment_share_channel layout, whose root is a FrameLayout and is the only
 * view it exposes. Callers use one of the two inflate methods or wrap an already inflated view
 * with bind, and every path ends in bind.
 */
package com.selvevik.featureFileHelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureFileHelper.R;

public final class FragmentShareChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentShareChannelBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the view. addView runs afterwards only when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_share_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareChannelBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null view is rejected here with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with a ClassCastException.
    return new FragmentShareChannelBinding((FrameLayout) rootView);
  }
}
