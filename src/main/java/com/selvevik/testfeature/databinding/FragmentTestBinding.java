/*
 * Binds the views of the fragment_test layout to typed fields, so callers reach seventeen child
 * views and the RelativeLayout root without doing their own lookups. inflate builds the view tree
 * and hands it to bind. Only bind calls the private constructor, and only after finding every
 * required child by ID. A binding therefore exists only if all seventeen views were found, and the
 * first ID that cannot be found aborts the whole bind with a NullPointerException naming it.
 */
package com.selvevik.testfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvevik.shareui.views.code.ConfirmationCodeView;
import com.selvevik.shareui.views.input.InputField;
import com.selvevik.testfeature.R;

public final class FragmentTestBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind fills it by
   * casting the view it was passed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnCode;

  @NonNull
  public final AppCompatButton btnDarkTheme;

  @NonNull
  public final AppCompatButton btnLightTheme;

  @NonNull
  public final AppCompatButton btnLoad;

  @NonNull
  public final AppCompatButton btnLoadList;

  @NonNull
  public final LinearLayout btnLoads;

  @NonNull
  public final AppCompatButton btnSetCode;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout frInputMessageView;

  @NonNull
  public final ConfirmationCodeView inputCodeView;

  @NonNull
  public final InputField inputField;

  /**
   * Holds the view whose ID is layout; because the field name differs from the ID, bind's error
   * message for this view reads layout rather than layout_2.
   */
  @NonNull
  public final ScrollView layout_2;

  @NonNull
  public final RecyclerView rvTestList;

  @NonNull
  public final AppCompatSpinner spTest;

  @NonNull
  public final LinearLayout themes;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private, so instances come only from bind, which has checked that each
   * argument was found in the tree before it is stored.
   */
  private FragmentTestBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnBack,
      @NonNull AppCompatButton btnCode, @NonNull AppCompatButton btnDarkTheme,
      @NonNull AppCompatButton btnLightTheme, @NonNull AppCompatButton btnLoad,
      @NonNull AppCompatButton btnLoadList, @NonNull LinearLayout btnLoads,
      @NonNull AppCompatButton btnSetCode, @NonNull FloatingActionButton fab,
      @NonNull FrameLayout frInputMessageView, @NonNull ConfirmationCodeView inputCodeView,
      @NonNull InputField inputField, @NonNull ScrollView layout_2, @NonNull RecyclerView rvTestList,
      @NonNull AppCompatSpinner spTest, @NonNull LinearLayout themes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCode = btnCode;
    this.btnDarkTheme = btnDarkTheme;
    this.btnLightTheme = btnLightTheme;
    this.btnLoad = btnLoad;
    this.btnLoadList = btnLoadList;
    this.btnLoads = btnLoads;
    this.btnSetCode = btnSetCode;
    this.fab = fab;
    this.frInputMessageView = frInputMessageView;
    this.inputCodeView = inputCodeView;
    this.inputField = inputField;
    this.layout_2 = layout_2;
    this.rvTestList = rvTestList;
    this.spTest = spTest;
    this.themes = themes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root get no parent-derived params, and
   * the root stays detached for the caller to place.
   */
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the inflated root itself rather
    // than the parent. Passing parent still lets the root's layout params be generated from it,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in declaration order and returns a binding only when all of them
   * are present. rootView must be a RelativeLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // missingId is set before each lookup, and the first null leaves the labeled block by break,
    // so the thrown message names exactly that view. For example, in a tree without btnLoad,
    // missingId ends as btnLoad and no later IDs are checked.
    missingId: {
      missingId = "btnBack";
      AppCompatButton btnBack = rootView.findViewById(R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnCode";
      AppCompatButton btnCode = rootView.findViewById(R.id.btnCode);
      if (btnCode == null) {
        break missingId;
      }

      missingId = "btnDarkTheme";
      AppCompatButton btnDarkTheme = rootView.findViewById(R.id.btnDarkTheme);
      if (btnDarkTheme == null) {
        break missingId;
      }

      missingId = "btnLightTheme";
      AppCompatButton btnLightTheme = rootView.findViewById(R.id.btnLightTheme);
      if (btnLightTheme == null) {
        break missingId;
      }

      missingId = "btnLoad";
      AppCompatButton btnLoad = rootView.findViewById(R.id.btnLoad);
      if (btnLoad == null) {
        break missingId;
      }

      missingId = "btnLoadList";
      AppCompatButton btnLoadList = rootView.findViewById(R.id.btnLoadList);
      if (btnLoadList == null) {
        break missingId;
      }

      missingId = "btnLoads";
      LinearLayout btnLoads = rootView.findViewById(R.id.btnLoads);
      if (btnLoads == null) {
        break missingId;
      }

      missingId = "btnSetCode";
      AppCompatButton btnSetCode = rootView.findViewById(R.id.btnSetCode);
      if (btnSetCode == null) {
        break missingId;
      }

      missingId = "fab";
      FloatingActionButton fab = rootView.findViewById(R.id.fab);
      if (fab == null) {
        break missingId;
      }

      missingId = "frInputMessageView";
      FrameLayout frInputMessageView = rootView.findViewById(R.id.frInputMessageView);
      if (frInputMessageView == null) {
        break missingId;
      }

      missingId = "inputCodeView";
      ConfirmationCodeView inputCodeView = rootView.findViewById(R.id.inputCodeView);
      if (inputCodeView == null) {
        break missingId;
      }

      missingId = "inputField";
      InputField inputField = rootView.findViewById(R.id.inputField);
      if (inputField == null) {
        break missingId;
      }

      missingId = "layout";
      ScrollView layout_2 = rootView.findViewById(R.id.layout);
      if (layout_2 == null) {
        break missingId;
      }

      missingId = "rvTestList";
      RecyclerView rvTestList = rootView.findViewById(R.id.rvTestList);
      if (rvTestList == null) {
        break missingId;
      }

      missingId = "spTest";
      AppCompatSpinner spTest = rootView.findViewById(R.id.spTest);
      if (spTest == null) {
        break missingId;
      }

      missingId = "themes";
      LinearLayout themes = rootView.findViewById(R.id.themes);
      if (themes == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // This line is reached only after all seventeen lookups succeed, and the arguments must
      // follow the constructor's parameter order.
      return new FragmentTestBinding((RelativeLayout) rootView, btnBack, btnCode, btnDarkTheme,
          btnLightTheme, btnLoad, btnLoadList, btnLoads, btnSetCode, fab, frInputMessageView,
          inputCodeView, inputField, layout_2, rvTestList, spTest, themes, tvName);
    }
    // This line is reached only through break, so missingId holds the name of the view that was
    // null; a missing tvName gives the message Missing required view with ID: tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
