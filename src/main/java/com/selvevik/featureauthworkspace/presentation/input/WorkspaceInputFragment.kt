/*
 * Shows a two-tab form where the user enters an email or a phone number and asks the view model to
 * send a code. createViewModel opens a nested Toothpick scope chain, binds the view model to it
 * and injects this fragment's fields. setupObservable draws each state from the view model and
 * shows errors as toasts. initViews loads the first data, wires the tabs and buttons, and only
 * then adds the tabs. Every user action goes to the view model through forward; the text fields
 * are only written from state.
 */
package com.selvevik.featureauthworkspace.presentation.input

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.featureauthworkspace.InputWorkspaceModule
import com.selvevik.featureauthworkspace.R
import com.selvevik.featureauthworkspace.WorkspaceModule
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.featureauthworkspace.presentation.model.AuthUiModel
import com.selvevik.shareui.getString
import com.selvevik.shareui.hideKeyboard
import com.selvevik.shareui.toolbar.ToolbarState
import kotlinx.android.synthetic.main.fragment_workspace_input.*
import kotlinx.android.synthetic.main.item_auth_email.*
import kotlinx.android.synthetic.main.item_auth_phone.*
import toothpick.Scope
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class WorkspaceInputFragment : BaseMvvmFragment() {

    override val resIdLayout = R.layout.fragment_workspace_input

    /**
     * Both delegates are filled by the inject(this) call in createViewModel and must not be read
     * before it runs.
     */
    private val viewModel: WorkspaceInputViewModel by inject()
    private val deviceUtil: DeviceUtil by inject()

    /**
     * Held only as a fragment field, not in the saved-state bundle. initViews uses it to choose
     * which newly added tab starts selected, starting with email.
     */
    private var tabPosition: Int = 0

    companion object {
        /**
         * These values match the order of the addTab calls at the end of initViews: email first,
         * then phone.
         */
        private const val POSITION_EMAIL = 0
        private const val POSITION_PHONE = 1
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no attached context the screen size is not written to deviceUtil.
        context?.let {
            val windowManager = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            deviceUtil.screenWidth = displayMetrics.widthPixels
            deviceUtil.screenHeight = displayMetrics.heightPixels
        }
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Each openSubScope nests under the previous one. The input scope therefore resolves
        // bindings from the country, common workspace and input modules.
        val workspaceScope: Scope = KTP.openScopes("ACCOUNT_SCOPE")
            .openSubScope("data_country_scope").installModules(CountryDataModule())
            .openSubScope("WORKSPACE_COMMON_MODEL_SCOPE").installModules(WorkspaceModule())
            .openSubScope("WORKSPACE_INPUT_MODEL_SCOPE").installModules(InputWorkspaceModule())

        // View models are resolved from the workspace scope
        ViewModelUtil.installViewModelBinding(
            workspaceScope,
            this,
            WorkspaceInputViewModel::class.java,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    workspaceScope.getInstance(modelClass) as T
            }
        )
        // The scope chain is closed when the view model is cleared, so it lasts as long as the
        // view model rather than the view.
        workspaceScope.closeOnViewModelCleared(this).inject(this)
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        this.updateToolbarState(
            ToolbarState.Standard(
                navigationIcon = 0
            )
        )
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Every ShowAuthMethods state rebinds both forms, whichever tab is showing. Other state
        // types are ignored here.
        viewModel.observeState(viewLifecycleOwner) { uiState ->
            if (uiState is AuthWorkspaceState.ShowAuthMethods) {
                bindEmail(uiState.authEmail)
                bindPhone(uiState.authPhone)
                // isInvisible keeps the link's layout space, so hiding it does not shift the views
                // around it.
                tvChooseFromAvailableWorkspaces.isInvisible = !uiState.chooseFromAvailableWorkspacesEnabled
                btnSendCode.isEnabled = uiState.isEnabled
            }
        }

        viewModel.observeErrorState(viewLifecycleOwner) { uiState ->
            if (uiState is AuthWorkspaceState.Error) {
                Toast.makeText(requireContext(), uiState.resId, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Sent before the listeners are attached. The state that results reaches the UI only
        // through the observer set up in setupObservable.
        viewModel.forward(AuthWorkspaceAction.WorkspaceData)

        tlAuth.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Only one of the two forms is visible at a time. Reselecting or unselecting a tab
            // does nothing.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    POSITION_EMAIL -> {
                        tabPosition = POSITION_EMAIL
                        iAuthEmail.isVisible = true
                        iAuthPhone.isVisible = false
                    }

                    POSITION_PHONE -> {
                        tabPosition = POSITION_PHONE
                        iAuthEmail.isVisible = false
                        iAuthPhone.isVisible = true
                    }
                }
            }
        })
        btnSendCode.setOnClickListener {
            it.hideKeyboard()
            // This reads the tab's real selected position, not tabPosition. Any position other
            // than email, including -1 when no tab is selected, sends a code to the phone.
            val position = tlAuth.selectedTabPosition
            if (position == POSITION_EMAIL) {
                ifEmail.setError(null)
                viewModel.forward(AuthWorkspaceAction.SendCodeToEmail)
            } else {
                ifPhone.setError(null)
                viewModel.forward(AuthWorkspaceAction.SendCodeToPhone)
            }
        }
        tvChooseFromAvailableWorkspaces.setOnClickListener {
            it.hideKeyboard()
            viewModel.forward(AuthWorkspaceAction.SelectFromAvailable)
        }

        // The tabs are added after the listener, so a tab added as selected fires onTabSelected
        // and sets which form is visible.
        tlAuth.addTab(
            tlAuth.newTab().setText(R.string.mobile_auth_workspace_email),
            (tabPosition == POSITION_EMAIL)
        )
        tlAuth.addTab(
            tlAuth.newTab().setText(R.string.mobile_auth_workspace_phone),
            (tabPosition == POSITION_PHONE)
        )
    }

    private fun bindEmail(authEmail: AuthUiModel.AuthEmailUiModel) {
        ifEmail.afterTextChanged { text ->
            ifEmail.setError(null)
            viewModel.forward(AuthWorkspaceAction.UpdateEmail(text))
        }
        ifEmail.isEnabled = authEmail.isEnabled
        // The flag is set to true around this programmatic setText and cursor move, and cleared
        // right after. It does not cover text the user types.
        ifEmail.disableTextChangedListener = true
        ifEmail.setText(authEmail.email)
        ifEmail.setSelectionAtTheEnd()
        ifEmail.disableTextChangedListener = false
        // error is a string resource id. Null clears the shown error.
        ifEmail.setError(authEmail.error?.let { getString(it) })
    }

    private fun bindPhone(authPhone: AuthUiModel.AuthPhoneUiModel) {
        // The listeners are attached again on every state bind.
        tvCode.setOnClickListener {
            viewModel.forward(AuthWorkspaceAction.ShowCountries)
        }
        ifPhone.afterTextChanged { text ->
            ifPhone.setError(null)
            viewModel.forward(AuthWorkspaceAction.UpdatePhone(text))
        }
        // The code label and the phone field use the same enabled flag, so they are enabled or
        // disabled together.
        tvCode.text = authPhone.code.toString()
        tvCode.isEnabled = authPhone.isEnabled
        ifPhone.isEnabled = authPhone.isEnabled
        // The same guard as the email form, around writing the phone text from state.
        ifPhone.disableTextChangedListener = true
        ifPhone.setText(authPhone.phone.toString())
        ifPhone.setSelectionAtTheEnd()
        ifPhone.disableTextChangedListener = false
        ifPhone.setError(authPhone.error?.let { getString(it) })
    }
}
