/*
 * Shows the screen for joining a workspace through a personal invite link. createViewModel builds
 * a chain of Toothpick scopes that supplies the ViewModel. The ViewModel's WorkspaceInfo state
 * fills in the workspace image, name and invited email. The send-code button and the back button
 * each forward one AuthWorkspaceAction, and the ViewModel decides where to navigate. Fields
 * declared with by inject() are filled only by scope.inject(this) in createViewModel, so they must
 * not be read before that call has run.
 */
package com.selvevik.featureauthworkspace.presentation.invitepersonal

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.core.utils.styleSpan
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.featureauthworkspace.InvitePersonalLinkModule
import com.selvevik.featureauthworkspace.R
import com.selvevik.featureauthworkspace.WorkspaceModule
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.hideKeyboard
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import com.selvevik.shareui.toolbar.ToolbarState
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class WorkspaceInviteByPersonalLinkFragment : BaseMvvmFragment() {

    companion object {
        fun newInstance(): WorkspaceInviteByPersonalLinkFragment {
            return WorkspaceInviteByPersonalLinkFragment()
        }
    }

    override val resIdLayout: Int = R.layout.fragment_workspace_invite_by_personal_link

    /**
     * Owned by this fragment and used only to load the workspace image into its view when
     * workspace info arrives.
     */
    private val imagesDisplayerDelegates = ImagesDisplayerDelegates()

    private val viewModel: WorkspaceInviteByPersonalLinkViewModel by inject()

    private val deviceUtil: DeviceUtil by inject()

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(ToolbarState.Logo())
    }

    override fun onBackPressed(): Boolean {
        // Back does not simply pop the screen: the ViewModel first clears the stored invitation
        // and then opens the splash screen.
        viewModel.forward(AuthWorkspaceAction.SignInToAvailableWorkspace)

        return false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        activity.setupResizableKeyboard()

        with(requireView()) {
            findViewById<AppCompatButton>(R.id.btnSendCode)
                .setOnClickListener {
                    // The keyboard is hidden before the action is forwarded, so it is not left
                    // open over the next screen.
                    it.hideKeyboard()

                    viewModel.forward(AuthWorkspaceAction.SendCodeToEmail)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Store the current screen size for layout calculations
        context?.let {
            // The screen size is read from the default display's metrics and written into the
            // shared DeviceUtil.
            val windowManager = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()

            windowManager.defaultDisplay.getMetrics(displayMetrics)

            deviceUtil.screenWidth = displayMetrics.widthPixels
            deviceUtil.screenHeight = displayMetrics.heightPixels
        }
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Each sub-scope is a child of the one before it, so the invite-link module can resolve
        // bindings from WorkspaceModule, CountryDataModule and the account scope.
        val scope = KTP.openScopes("ACCOUNT_SCOPE")
            .openSubScope("data_country_scope")
            .installModules(
                CountryDataModule()
            )
            .openSubScope("WORKSPACE_COMMON_MODEL_SCOPE")
            .installModules(
                WorkspaceModule()
            )
            .openSubScope("WORKSPACE_AUTH_BY_PERSONAL_LINK_MODEL_SCOPE")
            .installModules(
                InvitePersonalLinkModule()
            )

        // The factory binds the ViewModel to this fragment, so it survives configuration changes
        // and is built once per fragment lifetime.
        ViewModelUtil.installViewModelBinding(
            scope,
            this,
            WorkspaceInviteByPersonalLinkViewModel::class.java,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Toothpick builds the ViewModel through its @InjectConstructor, taking the
                    // use cases and mapper from the installed modules.
                    return scope.getInstance(modelClass) as T
                }
            }
        )

        // Closes the invite-link scope when the ViewModel is cleared, so a later visit builds a
        // fresh scope and ViewModel.
        scope.closeOnViewModelCleared(this)
        // Fills the viewModel and deviceUtil delegates from the same scope that the factory uses.
        scope.inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, which keeps
        // the requireView() calls below valid.
        viewModel.observeState(viewLifecycleOwner) {
            // Only WorkspaceInfo changes the views; any other state is ignored here.
            when (it) {
                is AuthWorkspaceState.WorkspaceInfo -> {
                    requireView().findViewById<AppCompatImageView>(R.id.ivWorkspaceImage)
                        .let { imageView -> imagesDisplayerDelegates.displayTo(it.uiModel.image, imageView) }


                    requireView().findViewById<AppCompatTextView>(R.id.tvWorkspaceName)
                        .let { textView ->
                            textView.text =
                                getString(R.string.mobile_invite_join_to_workspace, it.uiModel.name)
                        }

                    // The email appears inside the confirmation sentence and is styled with a
                    // medium font and a theme colour. The colour falls back to white when there is
                    // no context to resolve the attribute from.
                    requireView().findViewById<AppCompatTextView>(R.id.tvWorkspaceEmail)
                        .let { textView ->
                            textView.text = getString(
                                R.string.mobile_invite_confirm_email,
                                it.uiModel.email
                            ).styleSpan(
                                it.uiModel.email,
                                "sans-serif-medium",
                                context?.getColorFromAttr(R.attr.colorMiscWhite) ?: Color.WHITE
                            )
                        }


                }
                else -> {}
            }
        }
    }
}
