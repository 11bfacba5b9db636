/*
 * Shows the last step of workspace creation, where the user enters name, surname, job title, email
 * and phone and picks an avatar. createViewModel opens a chain of Toothpick scopes, binds the view
 * model to that chain and injects this fragment, then asks for workspace data. A WorkspaceUserInfo
 * state fills the toolbar and locks any prefilled email or phone, and Error states show a toast.
 * Editing the name enables or disables the finish button, and a click sends the trimmed fields as
 * a SignInToNewWorkspace action.
 */
package com.selvevik.featureauthworkspace.presentation.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.core.utils.styleSpan
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.featureGallery.GalleryModule
import com.selvevik.featureGallery.presentation.selector.ImageSelectorFragment
import com.selvevik.featureauthworkspace.R
import com.selvevik.featureauthworkspace.WorkspaceCreateAccountModule
import com.selvevik.featureauthworkspace.WorkspaceModule
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.normalizeNumber
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class WorkspaceCreateAccountFragment : BaseMvvmFragment() {

  companion object {
    fun newInstance(): WorkspaceCreateAccountFragment {
      return WorkspaceCreateAccountFragment()
    }
  }

  private val viewModel: WorkspaceCreateAccountViewModel by inject()

  override val resIdLayout = R.layout.fragment_workspace_create_account

  override fun createViewModel(savedInstanceState: Bundle?) {
    // Each sub-scope also sees its parents' bindings. So the create-account and gallery modules
    // can use the country data and common workspace modules. ImageSelectorFragment gets the same
    // innermost scope name in initViews.
    val scope = KTP.openScopes("ACCOUNT_SCOPE").openSubScope("data_country_scope")
      .installModules(CountryDataModule())
      .openSubScope("WORKSPACE_COMMON_MODEL_SCOPE")
      .installModules(WorkspaceModule())
      .openSubScope("WORKSPACE_CREATE_USER_MODEL_SCOPE")
      .installModules(
        WorkspaceCreateAccountModule(),
        GalleryModule()
      )
    // Ties the view model class in this scope to the instance kept for this fragment, built by
    // ScopeViewModelFactory. A recreated fragment then gets the same view model.
    ViewModelUtil.installViewModelBinding(scope,
      this,
      WorkspaceCreateAccountViewModel::class.java,
      ScopeViewModelFactory(scope))
    // The scope lives until the view model is cleared, not until the fragment is destroyed. The
    // viewModel property is usable only after this inject, so it must come after the binding
    // above.
    scope.closeOnViewModelCleared(this).inject(this)
    // Requests the workspace and user data that the state observer below renders.
    viewModel.forward(AuthWorkspaceAction.WorkspaceData)
  }

  override fun setupObservable(savedInstanceState: Bundle?) {
    viewModel.observeState(viewLifecycleOwner) { state ->
      when (state) {
        is AuthWorkspaceState.WorkspaceUserInfo -> {
          // The toolbar switches to the workspace look only when workspace info is present.
          // Otherwise the standard toolbar stays.
          state.uiModel.workspaceInfo?.let { info ->
            updateToolbarState(ToolbarState.Workspace(workspaceImage = info.image,
              workspaceName = info.name))
          }
          // An email already known is shown and disabled so it cannot be changed. An empty value
          // leaves the field editable.
          if (state.uiModel.email.isNotEmpty()) {
            requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifUserEmail)
              .apply {
                isEnabled = false
                editText?.setText(state.uiModel.email)
              }
          }
          // The same rule applies to a known phone.
          if (state.uiModel.phone.isNotEmpty()) {
            requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifUserPhone)
              .apply {
                isEnabled = false
                editText?.setText(state.uiModel.phone)
              }
          }
        }
        else -> {}
      }
    }
    viewModel.observeErrorState(viewLifecycleOwner) { state ->
      when (state) {
        is AuthWorkspaceState.Error -> {
          // Each Error is shown as a short toast of its string resource.
          Toast.makeText(requireContext(), state.resId, Toast.LENGTH_SHORT)
            .show()
        }
        else -> {}
      }
    }
  }

  override fun updateToolbar(savedInstanceState: Bundle?) {
    // Marks this screen as step 2 of 2 of workspace creation.
    updateToolbarState(
      ToolbarState.Standard(
        title = getString(R.string.mobile_workspace_creation),
        label = getString(
          R.string.mobile_workspace_creation_steps,
          2,
          2
        ),
        labelColor = R.attr.colorMiscWhite70
      )
    )
  }

  override fun initViews(savedInstanceState: Bundle?) {
    // Hosts the avatar picker. It gets the scope name opened in createViewModel and a default
    // avatar drawable.
    replaceChildFragment(
      R.id.flImageSelector,
      ImageSelectorFragment.newInstance(
        "WORKSPACE_CREATE_USER_MODEL_SCOPE",
        R.drawable.ic_avatar_80
      )
    )
    activity.setupResizableKeyboard()

    requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifUserName).editText?.addTextChangedListener(
      object : TextWatcher {
        // Runs after each edit of the name. A null, empty or whitespace-only name disables the
        // finish button, and any other text enables it.
        override fun afterTextChanged(s: Editable?) {
          requireView().findViewById<AppCompatButton>(R.id.btnEndAuthorization).isEnabled = !s.isNullOrBlank()
        }

        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
        ) {
        }

        override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int
        ) {
        }
      }
    )

    requireView().findViewById<AppCompatButton>(R.id.btnEndAuthorization).setOnClickListener {
      // Name, surname and job title are sent trimmed, so an empty field becomes an empty string.
      // Email becomes null when empty. Phone is normalized, becomes null when empty and is
      // otherwise parsed to Long, so a normalized "12345" is sent as 12345L.
      viewModel.forward(
        AuthWorkspaceAction.SignInToNewWorkspace(
          name = requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifUserName).editText?.text?.trim().toString(),
          surname = requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifUserSurname).editText?.text?.trim().toString(),
          jobTitle = requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifUserJobTitle).editText?.text?.trim().toString(),
          email = requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifUserEmail).editText?.text?.trim().toString()
            .takeIf { it.isNotEmpty() },
          phone = requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifUserPhone).editText?.text?.trim()
            .toString().normalizeNumber().takeIf { it.isNotEmpty() }?.toLong()
        )
      )
    }

    // Read once here so that the visibility check and the click handler below use the same link.
    val termsLink = getString(R.string.mobile_link_terms_of_service)
    requireView().findViewById<AppCompatTextView>(R.id.tvReadTerms).apply {
      // INVISIBLE hides the text when no link is configured but keeps its space in the layout.
      visibility = if (termsLink.isBlank()) {
        View.INVISIBLE
      } else {
        View.VISIBLE
      }
      val start = getString(R.string.mobile_authorization_agree_to)
      val clickableText = getString(R.string.mobile_authorization_the_terms_of_service)
      // Only the terms phrase is styled with colorPrimarySecond. Without a context the color falls
      // back to -1.
      setText(
        "$start $clickableText".styleSpan(
          clickableText,
          color = this@WorkspaceCreateAccountFragment.context
            ?.getColorFromAttr(R.attr.colorPrimarySecond) ?: -1
        )
      )
    }

    // A click anywhere on the text view, not only on the styled phrase, forwards ReadTerms with
    // the link read above.
    requireView().findViewById<AppCompatTextView>(R.id.tvReadTerms)
      .setOnClickListener {
        viewModel.forward(
          AuthWorkspaceAction.ReadTerms(
            termsLink
          )
        )
      }
  }
}
