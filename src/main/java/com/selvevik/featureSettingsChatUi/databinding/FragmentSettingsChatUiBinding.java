/*
 * Binds the chat UI settings layout to typed view references. inflate turns
 * R.layout.fragment_settings_chat_ui into a view tree and hands its root to bind, which looks up
 * twelve child views by id and fails fast on the first one absent. The resulting object holds the
 * root ScrollView and those twelve views in final fields. Callers either use inflate, which always
 * ends in bind, or call bind on a view they inflated themselves.
 */
package com.selvevik.featureSettingsChatUi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSettingsChatUi.R;
import com.selvevik.featureSettingsChatUi.presentation.radio.ChatUiRadioGroup;
import com.selvevik.featureSettingsChatUi.presentation.radio.ChatUiRadioItem;

public final class FragmentSettingsChatUiBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton rBtn100;

  @NonNull
  public final RadioButton rBtn125;

  @NonNull
  public final RadioButton rBtn150;

  @NonNull
  public final RadioButton rBtn175;

  @NonNull
  public final ChatUiRadioItem rBtnDay;

  @NonNull
  public final ChatUiRadioItem rBtnNight;

  @NonNull
  public final ChatUiRadioItem rBtnSystem;

  @NonNull
  public final RadioGroup rGrMessageSize;

  @NonNull
  public final ChatUiRadioGroup rGrTheme;

  @NonNull
  public final AppCompatTextView tvLarge;

  @NonNull
  public final AppCompatTextView tvMessageTitle;

  @NonNull
  public final AppCompatTextView tvStandard;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private FragmentSettingsChatUiBinding(@NonNull ScrollView rootView, @NonNull RadioButton rBtn100,
      @NonNull RadioButton rBtn125, @NonNull RadioButton rBtn150, @NonNull RadioButton rBtn175,
      @NonNull ChatUiRadioItem rBtnDay, @NonNull ChatUiRadioItem rBtnNight,
      @NonNull ChatUiRadioItem rBtnSystem, @NonNull RadioGroup rGrMessageSize,
      @NonNull ChatUiRadioGroup rGrTheme, @NonNull AppCompatTextView tvLarge,
      @NonNull AppCompatTextView tvMessageTitle, @NonNull AppCompatTextView tvStandard) {
    this.rootView = rootView;
    this.rBtn100 = rBtn100;
    this.rBtn125 = rBtn125;
    this.rBtn150 = rBtn150;
    this.rBtn175 = rBtn175;
    this.rBtnDay = rBtnDay;
    this.rBtnNight = rBtnNight;
    this.rBtnSystem = rBtnSystem;
    this.rGrMessageSize = rGrMessageSize;
    this.rGrTheme = rGrTheme;
    this.tvLarge = tvLarge;
    this.tvMessageTitle = tvMessageTitle;
    this.tvStandard = tvStandard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsChatUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsChatUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. With attach true,
    // inflate would return the parent instead of the layout root, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_settings_chat_ui, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if the layout lacks a view, the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsChatUiBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; the first missing view leaves the block.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below; reaching the
    // return means all twelve views were found.
    missingIdBlock: {
      missingId = "rBtn100";
      // findViewById searches the whole subtree under rootView, so views nested at any depth are
      // found.
      RadioButton rBtn100 = rootView.findViewById(R.id.rBtn100);
      if (rBtn100 == null) {
        break missingIdBlock;
      }

      missingId = "rBtn125";
      RadioButton rBtn125 = rootView.findViewById(R.id.rBtn125);
      if (rBtn125 == null) {
        break missingIdBlock;
      }

      missingId = "rBtn150";
      RadioButton rBtn150 = rootView.findViewById(R.id.rBtn150);
      if (rBtn150 == null) {
        break missingIdBlock;
      }

      missingId = "rBtn175";
      RadioButton rBtn175 = rootView.findViewById(R.id.rBtn175);
      if (rBtn175 == null) {
        break missingIdBlock;
      }

      missingId = "rBtnDay";
      ChatUiRadioItem rBtnDay = rootView.findViewById(R.id.rBtnDay);
      if (rBtnDay == null) {
        break missingIdBlock;
      }

      missingId = "rBtnNight";
      ChatUiRadioItem rBtnNight = rootView.findViewById(R.id.rBtnNight);
      if (rBtnNight == null) {
        break missingIdBlock;
      }

      missingId = "rBtnSystem";
      ChatUiRadioItem rBtnSystem = rootView.findViewById(R.id.rBtnSystem);
      if (rBtnSystem == null) {
        break missingIdBlock;
      }

      missingId = "rGrMessageSize";
      RadioGroup rGrMessageSize = rootView.findViewById(R.id.rGrMessageSize);
      if (rGrMessageSize == null) {
        break missingIdBlock;
      }

      missingId = "rGrTheme";
      ChatUiRadioGroup rGrTheme = rootView.findViewById(R.id.rGrTheme);
      if (rGrTheme == null) {
        break missingIdBlock;
      }

      missingId = "tvLarge";
      AppCompatTextView tvLarge = rootView.findViewById(R.id.tvLarge);
      if (tvLarge == null) {
        break missingIdBlock;
      }

      missingId = "tvMessageTitle";
      AppCompatTextView tvMessageTitle = rootView.findViewById(R.id.tvMessageTitle);
      if (tvMessageTitle == null) {
        break missingIdBlock;
      }

      missingId = "tvStandard";
      AppCompatTextView tvStandard = rootView.findViewById(R.id.tvStandard);
      if (tvStandard == null) {
        break missingIdBlock;
      }

      // The cast assumes rootView is a ScrollView. Any other root type throws ClassCastException
      // here, even after all lookups succeeded.
      return new FragmentSettingsChatUiBinding((ScrollView) rootView, rBtn100, rBtn125, rBtn150,
          rBtn175, rBtnDay, rBtnNight, rBtnSystem, rGrMessageSize, rGrTheme, tvLarge, tvMessageTitle,
          tvStandard);
    }
    // For example, if the layout lacked tvLarge, missingId would still hold "tvLarge" from its
    // assignment and the message would read: Missing required view with ID: tvLarge.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
