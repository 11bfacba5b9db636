/*
 * Shows the screen for joining a workspace through a public invitation link. createViewModel
 * builds a chain of nested dependency scopes, binds the view model to the innermost one and then
 * injects this fragment's fields. The two injected delegates can only be read after that injection
 * has run. The toolbar starts in its standard form and switches to a workspace toolbar when the
 * view model publishes WorkspaceInfo. A back press is handed to the view model as
 * SignInToAvailableWorkspace.
 */
package com.selvevik.featureauthworkspace.presentation.invitepublic

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.featureauthworkspace.InvitePublicLinkModule
import com.selvevik.featureauthworkspace.R
import com.selvevik.featureauthworkspace.WorkspaceModule
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.shareui.toolbar.ToolbarState

import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class WorkspaceInviteByPublicLinkFragment : BaseMvvmFragment() {

    companion object {

        fun newInstance() = WorkspaceInviteByPublicLinkFragment()
    }

    override val resIdLayout: Int = R.layout.fragment_workspace_invite_by_public_link

    private val viewModel: WorkspaceInviteByPublicLinkViewModel by inject()
    private val deviceUtil: DeviceUtil by inject()

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(
            ToolbarState.Standard()
        )
    }

    /**
     * The view model answers this action by clearing the stored invitation and then opening the
     * splash screen.
     */
    override fun onBackPressed(): Boolean {
        viewModel.forward(AuthWorkspaceAction.SignInToAvailableWorkspace)
        return false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        baseActivity.setupResizableKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment has no context yet, nothing is written and DeviceUtil keeps its earlier
        // screen size.
        context?.let {
            val wm = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            // getMetrics fills the metrics object in place, with sizes in pixels.
            wm.defaultDisplay.getMetrics(metrics)
            deviceUtil.screenWidth = metrics.widthPixels
            deviceUtil.screenHeight = metrics.heightPixels
        }
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Each sub-scope is a child of the one before, so bindings in InvitePublicLinkModule can
        // use those from WorkspaceModule, CountryDataModule and the account scope.
        val scope = KTP.openScopes("ACCOUNT_SCOPE")
            .openSubScope("data_country_scope")
            .installModules(CountryDataModule())
            .openSubScope("WORKSPACE_COMMON_MODEL_SCOPE")
            .installModules(WorkspaceModule())
            .openSubScope("WORKSPACE_AUTH_BY_PUBLIC_LINK_MODEL_SCOPE")
            .installModules(InvitePublicLinkModule())

        // The factory asks the scope for the requested class, so the ViewModelProvider keeps one
        // scope-built instance across configuration changes.
        ViewModelUtil.installViewModelBinding(
            scope,
            this,
            WorkspaceInviteByPublicLinkViewModel::class.java,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    scope.getInstance(modelClass) as T
            }
        )

        // The innermost scope is closed when the view model is cleared, and the fragment's fields
        // are injected from that scope.
        scope.closeOnViewModelCleared(this)
            .inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Only WorkspaceInfo changes the UI; all other states are ignored here.
        viewModel.observeState(
            viewLifecycleOwner,
            observer = { state ->
                when (state) {
                    is AuthWorkspaceState.WorkspaceInfo -> {
                        updateToolbarState(
                            ToolbarState.Workspace(
                                workspaceImage = state.uiModel.image,
                                workspaceName = state.uiModel.name,
                            )
                        )
                    }
                    else -> Unit
                }
            }
        )
    }
}
