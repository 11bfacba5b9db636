/*
 * Holds typed references to the views of the settings screen layout. Its root is a LinearLayout
 * holding an account avatar, name and description, and text-view buttons for asking a question,
 * auth methods, chat settings, editing, language and security. It also holds contacts and logout
 * buttons, a notifications switch, and an app name and version block. The inflate methods build
 * the view tree from that layout and hand its root to bind. bind finds each required view by ID
 * and either returns a binding holding all fifteen of them or throws, naming the first one absent.
 */
package com.selvevik.featureSettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSettings.R;
import com.selvevik.shareui.views.ButtonFillView;
import com.selvevik.shareui.views.avatarview.AvatarView;

public final class FragmentSettingsBinding implements ViewBinding {

  /**
   * The inflated root, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so any other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avAccount;

  @NonNull
  public final AppCompatTextView btnAskQuestion;

  @NonNull
  public final AppCompatTextView btnAuthMethods;

  @NonNull
  public final AppCompatTextView btnChatSettings;

  @NonNull
  public final ButtonFillView btnContacts;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final AppCompatTextView btnLanguage;

  @NonNull
  public final ButtonFillView btnLogout;

  @NonNull
  public final SwitchCompat btnNotifications;

  @NonNull
  public final AppCompatTextView btnSecurity;

  @NonNull
  public final LinearLayout llAppVersionBlock;

  @NonNull
  public final AppCompatTextView tvAccountDescription;

  @NonNull
  public final AppCompatTextView tvAccountName;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  /**
   * Private so instances come only from bind, after every view has been found non-null.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avAccount,
      @NonNull AppCompatTextView btnAskQuestion, @NonNull AppCompatTextView btnAuthMethods,
      @NonNull AppCompatTextView btnChatSettings, @NonNull ButtonFillView btnContacts,
      @NonNull AppCompatTextView btnEdit, @NonNull AppCompatTextView btnLanguage,
      @NonNull ButtonFillView btnLogout, @NonNull SwitchCompat btnNotifications,
      @NonNull AppCompatTextView btnSecurity, @NonNull LinearLayout llAppVersionBlock,
      @NonNull AppCompatTextView tvAccountDescription, @NonNull AppCompatTextView tvAccountName,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvAppVersion) {
    this.rootView = rootView;
    this.avAccount = avAccount;
    this.btnAskQuestion = btnAskQuestion;
    this.btnAuthMethods = btnAuthMethods;
    this.btnChatSettings = btnChatSettings;
    this.btnContacts = btnContacts;
    this.btnEdit = btnEdit;
    this.btnLanguage = btnLanguage;
    this.btnLogout = btnLogout;
    this.btnNotifications = btnNotifications;
    this.btnSecurity = btnSecurity;
    this.llAppVersionBlock = llAppVersionBlock;
    this.tvAccountDescription = tvAccountDescription;
    this.tvAccountName = tvAccountName;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * Returns the same root the binding was built from, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater create layout parameters suited to it; attachToParent true
   * requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, whatever the flag says; attaching is done by addView below,
    // so the value inflated is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fifteen views in field order with findViewById, which searches rootView and its
   * descendants. The first null result stops the search, and a view of the wrong class fails its
   * cast with a ClassCastException.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Name of the view that was looked up last; reported if it is missing.
    String missingId;
    // Each missing view breaks out of this labeled block, skipping the return and landing on the
    // throw below with missingId naming that view.
    missingId: {
      missingId = "avAccount";
      AvatarView avAccount = (AvatarView) rootView.findViewById(R.id.avAccount);
      if (avAccount == null) {
        break missingId;
      }

      missingId = "btnAskQuestion";
      AppCompatTextView btnAskQuestion = (AppCompatTextView) rootView.findViewById(R.id.btnAskQuestion);
      if (btnAskQuestion == null) {
        break missingId;
      }

      missingId = "btnAuthMethods";
      AppCompatTextView btnAuthMethods = (AppCompatTextView) rootView.findViewById(R.id.btnAuthMethods);
      if (btnAuthMethods == null) {
        break missingId;
      }

      missingId = "btnChatSettings";
      AppCompatTextView btnChatSettings = (AppCompatTextView) rootView.findViewById(R.id.btnChatSettings);
      if (btnChatSettings == null) {
        break missingId;
      }

      missingId = "btnContacts";
      ButtonFillView btnContacts = (ButtonFillView) rootView.findViewById(R.id.btnContacts);
      if (btnContacts == null) {
        break missingId;
      }

      missingId = "btnEdit";
      AppCompatTextView btnEdit = (AppCompatTextView) rootView.findViewById(R.id.btnEdit);
      if (btnEdit == null) {
        break missingId;
      }

      missingId = "btnLanguage";
      AppCompatTextView btnLanguage = (AppCompatTextView) rootView.findViewById(R.id.btnLanguage);
      if (btnLanguage == null) {
        break missingId;
      }

      missingId = "btnLogout";
      ButtonFillView btnLogout = (ButtonFillView) rootView.findViewById(R.id.btnLogout);
      if (btnLogout == null) {
        break missingId;
      }

      missingId = "btnNotifications";
      SwitchCompat btnNotifications = (SwitchCompat) rootView.findViewById(R.id.btnNotifications);
      if (btnNotifications == null) {
        break missingId;
      }

      missingId = "btnSecurity";
      AppCompatTextView btnSecurity = (AppCompatTextView) rootView.findViewById(R.id.btnSecurity);
      if (btnSecurity == null) {
        break missingId;
      }

      // The version block is looked up as a LinearLayout rather than a text view, so its ID must
      // belong to a LinearLayout or a subclass.
      missingId = "llAppVersionBlock";
      LinearLayout llAppVersionBlock = (LinearLayout) rootView.findViewById(R.id.llAppVersionBlock);
      if (llAppVersionBlock == null) {
        break missingId;
      }

      missingId = "tvAccountDescription";
      AppCompatTextView tvAccountDescription = (AppCompatTextView) rootView.findViewById(R.id.tvAccountDescription);
      if (tvAccountDescription == null) {
        break missingId;
      }

      missingId = "tvAccountName";
      AppCompatTextView tvAccountName = (AppCompatTextView) rootView.findViewById(R.id.tvAccountName);
      if (tvAccountName == null) {
        break missingId;
      }

      missingId = "tvAppName";
      AppCompatTextView tvAppName = (AppCompatTextView) rootView.findViewById(R.id.tvAppName);
      if (tvAppName == null) {
        break missingId;
      }

      missingId = "tvAppVersion";
      AppCompatTextView tvAppVersion = (AppCompatTextView) rootView.findViewById(R.id.tvAppVersion);
      if (tvAppVersion == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root itself is cast to LinearLayout
      // here.
      return new FragmentSettingsBinding((LinearLayout) rootView, avAccount, btnAskQuestion,
          btnAuthMethods, btnChatSettings, btnContacts, btnEdit, btnLanguage, btnLogout,
          btnNotifications, btnSecurity, llAppVersionBlock, tvAccountDescription, tvAccountName,
          tvAppName, tvAppVersion);
    }
    // Runs only after a break; for example, with tvAppName absent the message reads "Missing
    // required view with ID: tvAppName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
