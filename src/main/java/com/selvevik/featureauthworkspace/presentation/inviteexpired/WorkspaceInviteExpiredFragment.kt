/*
 * Shows the screen for an expired workspace invite, offering to create a new workspace or to
 * continue with the current account. createViewModel builds a chain of dependency scopes and binds
 * the view model to the innermost one. The inject call there also fills the eager fields, so they
 * are usable only after it has run. Button clicks and back presses become actions forwarded to the
 * view model. Account-info states switch the account line and the continue button on or off.
 */
package com.selvevik.featureauthworkspace.presentation.inviteexpired

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.core.utils.styleSpan
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.featureauthworkspace.InviteExpiredLinkModule
import com.selvevik.featureauthworkspace.R
import com.selvevik.featureauthworkspace.WorkspaceModule
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.hideKeyboard
import com.selvevik.shareui.toolbar.ToolbarState
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class WorkspaceInviteExpiredFragment : BaseMvvmFragment() {

    override val resIdLayout = R.layout.fragment_workspace_invite_expired

    /**
     * Filled by the inject call at the end of createViewModel from the innermost scope, so this is
     * the same instance the view-model binding returns.
     */
    private val viewModel by EagerDelegateProvider(WorkspaceInviteExpiredViewModel::class.java)
    private val deviceUtil by EagerDelegateProvider(DeviceUtil::class.java)

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(
            ToolbarState.Standard(
                navigationIcon = R.drawable.ic_close
            )
        )
    }

    /**
     * Back navigation is handled the same way as the continue button, by asking the view model to
     * sign in to an available workspace.
     */
    override fun onBackPressed(): Boolean {
        viewModel.forward(AuthWorkspaceAction.SignInToAvailableWorkspace)
        return false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Both click handlers hide the keyboard before forwarding, so it is not left open over the
        // next screen.
        requireActivity().setupResizableKeyboard()

        requireView().findViewById<AppCompatButton>(R.id.btnCreateNew)
            .setOnClickListener {
                it.hideKeyboard()
                viewModel.forward(AuthWorkspaceAction.CreateWorkspace)
            }

        requireView().findViewById<AppCompatButton>(R.id.btnContinue)
            .setOnClickListener {
                it.hideKeyboard()
                viewModel.forward(AuthWorkspaceAction.SignInToAvailableWorkspace)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when the fragment has no context, leaving the stored screen size unchanged; the
        // size is stored in physical pixels.
        context?.let {
            val windowManager = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)

            deviceUtil.apply {
                screenWidth = displayMetrics.widthPixels
                screenHeight = displayMetrics.heightPixels
            }
        }
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Each sub-scope resolves dependencies from its parents, so the invite-expired module can
        // use bindings from the country and common workspace modules.
        KTP.openScopes("ACCOUNT_SCOPE")
            .openSubScope("data_country_scope")
            .installModules(CountryDataModule())
            .openSubScope("WORKSPACE_COMMON_MODEL_SCOPE")
            .installModules(WorkspaceModule())
            .openSubScope("WORKSPACE_AUTH_BY_LINK_EXPIRED_MODEL_SCOPE")
            .installModules(InviteExpiredLinkModule())
            .also { workspaceAuthByLinkExpiredNewScope ->
                // The view model is resolved from the scope so its constructor dependencies get injected
                ViewModelUtil.installViewModelBinding(
                    workspaceAuthByLinkExpiredNewScope,
                    this,
                    WorkspaceInviteExpiredViewModel::class.java,
                    object : ViewModelProvider.Factory {
                        // The cast is needed because the scope returns the instance typed by the
                        // requested class without the generic bound the factory signature expects.
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            workspaceAuthByLinkExpiredNewScope.getInstance(modelClass) as T
                    }
                )
                // Ties the scope's lifetime to the view model, closing it when the view model is
                // cleared, and then injects this fragment's delegated fields.
                workspaceAuthByLinkExpiredNewScope.closeOnViewModelCleared(this).inject(this)
            }
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Any state other than account info is ignored, leaving the views as they were.
        viewModel.observeState(viewLifecycleOwner) { authWorkspaceState ->
            val accountInfo = (authWorkspaceState as? AuthWorkspaceState.AccountInfo)
                ?: return@observeState
            // For example, with a workspace name and an auth method, the formatted string has the
            // auth-method part styled in medium font and the theme's white, or plain white when
            // there is no context.
            accountInfo.accountInfo?.let {
                requireView().findViewById<AppCompatTextView>(R.id.tvCurrentAccount)
                    .text = getString(
                    R.string.mobile_workspace_invite_expired_current_account,
                    it.workspaceName,
                    it.accountAuthMethod
                ).styleSpan(
                    text = it.accountAuthMethod,
                    fontFamily = "sans-serif-medium",
                    color = context?.getColorFromAttr(R.attr.colorMiscWhite) ?: Color.WHITE
                )
            }

            // With no account info, both the account line and the continue button are hidden, so
            // only creating a new workspace remains.
            requireView().findViewById<AppCompatTextView>(R.id.tvCurrentAccount).isVisible =
                accountInfo.accountInfo != null
            requireView().findViewById<AppCompatButton>(R.id.btnContinue).isVisible =
                accountInfo.accountInfo != null
        }
    }

    companion object {

        fun newInstance(): WorkspaceInviteExpiredFragment {
            return WorkspaceInviteExpiredFragment()
        }
    }
}
