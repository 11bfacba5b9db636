/*
 * Shows an invited user who already has an account a choice: log in to the invited workspace or
 * stay in an available one. createViewModel builds a chain of nested DI scopes and injects the
 * view model and device helper from it. setupObservable renders the AccountInfo state into the
 * message and buttons. Button taps and back presses become AuthWorkspaceAction values sent through
 * viewModel.forward.
 */
package com.selvevik.featureauthworkspace.presentation.invitealreadyhaveanaccount

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.core.utils.styleSpan
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.featureauthworkspace.InviteAlreadyHaveAnAccountModule
import com.selvevik.featureauthworkspace.R
import com.selvevik.featureauthworkspace.WorkspaceModule
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.hideKeyboard
import com.selvevik.shareui.toolbar.ToolbarState
import kotlinx.android.synthetic.main.fragment_workspace_invite_already_have_an_account.*
import toothpick.ktp.KTP
import toothpick.ktp.delegate.eagerInject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class WorkspaceInviteAlreadyHaveAnAccountFragment : BaseMvvmFragment() {
    override val resIdLayout: Int = R.layout.fragment_workspace_invite_already_have_an_account
    /**
     * Filled by the inject call at the end of createViewModel, from the innermost scope built
     * there.
     */
    private val viewModel: WorkspaceInviteAlreadyHaveAnAccountViewModel by eagerInject()

    private val deviceUtil: DeviceUtil by eagerInject()

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(ToolbarState.Standard(navigationIcon = R.drawable.ic_close))
    }

    /**
     * Back is handled like the stay-in button and forwards the same action.
     */
    override fun onBackPressed(): Boolean {
        viewModel.forward(AuthWorkspaceAction.SignInToAvailableWorkspace)
        return false
    }

    /**
     * Both buttons hide the keyboard from the tapped view before forwarding their action.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        activity?.setupResizableKeyboard()

        btnLogin.setOnClickListener {
            it.hideKeyboard()
            viewModel.forward(AuthWorkspaceAction.LogInWorkspace)
        }

        btnStayIn.setOnClickListener {
            it.hideKeyboard()
            viewModel.forward(AuthWorkspaceAction.SignInToAvailableWorkspace)
        }
    }

    /**
     * Needed because defaultDisplay and getMetrics are deprecated platform APIs.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores the screen size for later layout calculations
        context?.let { context ->
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            // These are raw pixel sizes of the default display. With no context, the block is
            // skipped and the deviceUtil values stay as they were.
            deviceUtil.screenWidth = outMetrics.widthPixels
            deviceUtil.screenHeight = outMetrics.heightPixels
        }
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Each sub-scope is a child of the one before it, so the innermost scope can resolve
        // bindings from CountryDataModule, WorkspaceModule and InviteAlreadyHaveAnAccountModule.
        val scope = KTP.openScopes("ACCOUNT_SCOPE")
            .openSubScope("data_country_scope")
            .installModules(CountryDataModule())
            .openSubScope("WORKSPACE_COMMON_MODEL_SCOPE")
            .installModules(WorkspaceModule())
            .openSubScope("WORKSPACE_AUTH_BY_LINK_ALREADY_HAVE_AN_ACCOUNT_MODEL_SCOPE")
            .installModules(InviteAlreadyHaveAnAccountModule())
        // View models are resolved from the DI scope
        ViewModelUtil.installViewModelBinding(
            scope,
            this,
            WorkspaceInviteAlreadyHaveAnAccountViewModel::class.java,
            object : ViewModelProvider.Factory {
                // The factory hands any requested ViewModel class to the scope, so the cast only
                // holds if the scope binds that class.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    scope.getInstance(modelClass) as T
            },
        )
        // Ties the scope's lifetime to the view model, then injects this fragment's eagerInject
        // properties.
        scope.closeOnViewModelCleared(this)
            .inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Using viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.observeState(viewLifecycleOwner) { state ->
            when (state) {
                is AuthWorkspaceState.AccountInfo -> {
                    // A null accountInfo leaves both texts unchanged, but the stay-in visibility
                    // below is still updated.
                    state.accountInfo?.let { accountInfo ->
                        tvMessage.text = getString(
                                R.string.mobile_workspace_invite_already_have_an_account_message,
                                accountInfo.workspaceName,
                                accountInfo.accountAuthMethod,
                            ).styleSpan(
                            text = accountInfo.accountAuthMethod,
                            fontFamily = "sans-serif-medium",
                            color = context?.getColorFromAttr(R.attr.colorMiscWhite) ?: Color.WHITE,
                        )
                        // The login label names the target workspace, for example "Acme" from
                        // accountInfo.workspaceName.
                        btnLogin.text = getString(
                            R.string.mobile_workspace_invite_already_have_an_account_login,
                            accountInfo.workspaceName,
                        )
                    }
                    // GONE rather than INVISIBLE, so the hidden button takes no layout space.
                    btnStayIn.visibility = if (state.anyWorkspaceAvailable) View.VISIBLE else View.GONE
                }
                else -> {}
            }
        }
    }

    companion object {

        /**
         * Takes no arguments and sets none, because all screen data comes from the view model
         * state.
         */
        fun newInstance(): WorkspaceInviteAlreadyHaveAnAccountFragment {
            val fragment = WorkspaceInviteAlreadyHaveAnAccountFragment()
            return fragment
        }
    }
}
