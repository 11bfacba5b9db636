/*
 * Shows the invite-by-link screen with the toolbar hidden. It builds a chain of Toothpick scopes
 * for the screen, binds WorkspaceInviteByLinkViewModel to the fragment's ViewModel store, and
 * injects its own fields from the innermost scope. The invite code goes from newInstance into the
 * fragment arguments, then into InviteLinkModule in that innermost scope, where the ViewModel
 * constructor can receive it. onCreate also records the display's pixel width and height on the
 * injected DeviceUtil.
 */
package com.selvevik.featureauthworkspace.presentation.invite

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.featureauthworkspace.InviteLinkModule
import com.selvevik.featureauthworkspace.R
import com.selvevik.featureauthworkspace.WorkspaceModule
import com.selvevik.shareui.toolbar.ToolbarState
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class WorkspaceInviteByLinkFragment : BaseMvvmFragment() {

    override val resIdLayout: Int = R.layout.fragment_workspace_invite_by_link

    private val viewModel: WorkspaceInviteByLinkViewModel by inject()

    private val deviceUtil: DeviceUtil by inject()

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(ToolbarState.Standard(toolBarVisibility = false))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // thiết lập resizable keyboard
        baseActivity.setupResizableKeyboard()
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel.observeState(viewLifecycleOwner) { authWorkspaceState ->

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns early when the fragment has no context, so the stored screen size is left
        // unchanged.
        val context = context ?: return
        val wManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        // Fills displayMetrics in place from the default display; widthPixels and heightPixels,
        // for example 1080 and 2340, are copied to deviceUtil unchanged.
        wManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        deviceUtil.screenWidth = width
        deviceUtil.screenHeight = height
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        val scopeName = "WORKSPACE_AUTH_BY_LINK_MODEL_SCOPE"
        // Each openSubScope returns a child of the scope before it, so the innermost screen scope
        // can resolve bindings from CountryDataModule, WorkspaceModule and the account scope above
        // them.
        val accountScope =
            KTP.openScopes("ACCOUNT_SCOPE")
                .openSubScope("data_country_scope").installModules(CountryDataModule())
                .openSubScope("WORKSPACE_COMMON_MODEL_SCOPE").installModules(WorkspaceModule())
                .openSubScope(scopeName)
        // Missing arguments and a missing key both give an empty code instead of null.
        val inviteCode = arguments?.getString(INVITE_CODE_EXTRA, "")?:""

        // Installed only on the screen scope, so the invite code is not visible to the parent
        // scopes.
        accountScope.installModules(InviteLinkModule(inviteCode))

        ViewModelUtil.installViewModelBinding(
            accountScope,
            this,
            WorkspaceInviteByLinkViewModel::class.java,
            object : ViewModelProvider.Factory {
                // Resolves the requested ViewModel class from the screen scope, so Toothpick
                // builds it with its constructor dependencies instead of a no-argument
                // constructor.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return accountScope.getInstance(modelClass)
                }
            }
        )

        // The scope is closed when the ViewModel is cleared, not when the fragment is destroyed;
        // inject(this) gives the delegated viewModel and deviceUtil fields their values.
        accountScope.closeOnViewModelCleared(this).inject(this)
    }

    companion object {

        private const val INVITE_CODE_EXTRA = "INVITE_CODE"

        /**
         * Use this instead of the constructor so the invite code is kept in the arguments and
         * survives fragment recreation.
         */
        fun newInstance(inviteCode: String): WorkspaceInviteByLinkFragment {
            val fragment = WorkspaceInviteByLinkFragment()
            val arguments = Bundle()
            arguments.putString(INVITE_CODE_EXTRA, inviteCode)
            fragment.arguments = arguments
            return fragment
        }
    }
}
