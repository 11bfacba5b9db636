/*
 * Screen for an email sign-in method: it shows an email field with a title and message from the
 * view model, sends a code to the entered address, and can offer a removal action in the toolbar.
 * createViewModel builds a nested Toothpick scope and injects the fields, so viewModel and
 * deviceUtil can only be used after it has run. setupObservable renders normal states and error
 * states through two separate streams. initViews connects the input field and the send button to
 * view model actions.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.email

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.featureSettingsAuthMethods.R
import com.selvevik.featureSettingsAuthMethods.SettingsAuthMethodsModule
import com.selvevik.featureSettingsAuthMethods.presentation.VmAction
import com.selvevik.featureSettingsAuthMethods.presentation.VmState
import com.selvevik.shareui.getString
import com.selvevik.shareui.hideKeyboard
import com.selvevik.shareui.toolbar.ToolbarState
import kotlinx.android.synthetic.main.fragment_settings_email_auth_workspace.view.*
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class SettingsEmailAuthMethodFragment : BaseMvvmFragment() {
    override val resIdLayout: Int = R.layout.fragment_settings_email_auth_workspace

    private val viewModel: SettingsEmailAuthMethodViewModel by inject()

    private val deviceUtil: DeviceUtil by inject()

    /**
     * Stores the display size in pixels on the shared DeviceUtil. If the fragment has no context
     * yet, nothing is stored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context?.let {
            val windowManager = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            deviceUtil.screenWidth = metrics.widthPixels
            deviceUtil.screenHeight = metrics.heightPixels
        }
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Each sub-scope is a child of the one before it. Because the country module and the
        // auth-methods module are installed on ancestor scopes, the innermost view model scope can
        // resolve bindings from both.
        val fragmentAuthWorkspaceScope = KTP.openScopes("ACCOUNT_SCOPE")
            .openSubScope("data_country_scope")
            .installModules(CountryDataModule())
            .openSubScope("settings_auth_methods_view_model_scope")
            .installModules(SettingsAuthMethodsModule())
            .openSubScope("settings_email_auth_method_view_model_scope")
        // The view model is created from the scope so its dependencies are injected
        ViewModelUtil.installViewModelBinding(
            fragmentAuthWorkspaceScope,
            this,
            SettingsEmailAuthMethodViewModel::class.java,
            object : ViewModelProvider.Factory {
                // getInstance is looked up by the requested class, so the cast to T matches what
                // the provider asked for.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    fragmentAuthWorkspaceScope.getInstance(modelClass) as T
            }
        )
        // The scope is closed when the view model is cleared, so both live for the same time.
        // inject(this) then fills the delegated fields.
        fragmentAuthWorkspaceScope.closeOnViewModelCleared(this).inject(this)
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(
            ToolbarState.Standard(navigationIcon = R.drawable.ic_back_ios)
        )
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel.observeState(viewLifecycleOwner) {
            when (it) {
                is VmState.ShowEmail -> {
                    requireView().ifEmail.setText(it.email)
                    requireView().tvTitle.text = getString(it.title)
                    requireView().tvMessage.text = getString(it.message)

                    // When removal is allowed, a toolbar with a danger-coloured remove label
                    // replaces the plain one set in updateToolbar. Otherwise the toolbar is not
                    // changed here.
                    if (it.removeEmailAuthMethodEnabled) {
                        updateToolbarState(
                            ToolbarState.Standard(
                                label = getString(R.string.mobile_auth_ways_remove_email_button),
                                labelColor = R.attr.colorSystemDanger,
                                labelClick = { viewModel.forward(VmAction.RemoveEmailAuthMethod) },
                                navigationIcon = R.drawable.ic_back_ios
                            )
                        )
                    }
                }
                else -> {}
            }
        }
        // General errors appear as a short toast. Email errors are attached to the input field.
        viewModel.observeErrorState(viewLifecycleOwner) {
            when (it) {
                is VmState.Error -> {
                    Toast.makeText(
                        requireContext(),
                        getString(it.error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is VmState.EmailError -> {
                    requireView().ifEmail.error = getString(it.error)
                }
                else -> {}
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        activity.setupResizableKeyboard()

        // Any edit clears a shown validation error, so the message disappears once the user starts
        // correcting the address.
        requireView().ifEmail.afterTextChanged {
            requireView().ifEmail.error = null
        }

        requireView().btnSendCode.setOnClickListener { view ->
            val ifEmail = requireView().ifEmail
            // An empty field does nothing: the keyboard stays open and no action is sent.
            // Non-empty text is forwarded unchanged, without trimming, so input made only of
            // spaces is still sent.
            if (ifEmail.text.isNotEmpty()) {
                view.hideKeyboard()

                ifEmail.error = null

                viewModel.forward(VmAction.SendCodeToEmail(ifEmail.text))
            }
        }
    }

    companion object {
        /**
         * Creates the fragment without an arguments bundle, since all data comes from the view
         * model.
         */
        fun newInstance(): SettingsEmailAuthMethodFragment =
            SettingsEmailAuthMethodFragment()
    }
}
