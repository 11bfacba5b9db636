/*
 * Shows a settings screen with the account avatar, name, job title and a notifications switch, and
 * sends taps and switch changes to SettingsViewModel as VmAction values. createViewModel builds a
 * dependency sub-scope and binds the view model before injecting this fragment. initViews then
 * wires click handling and asks for LoadData. setupObservable routes VmState updates to the render
 * methods and error states to toasts. Only switch changes flagged as user-made are forwarded, so
 * renderNotification can set the switch without sending an action back.
 */
package com.selvevik.featureSettings.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.avatarview.avatarFeature
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureDataAccounts.AccountsDataModule
import com.selvevik.featureSettings.BuildConfig
import com.selvevik.featureSettings.R
import com.selvevik.featureSettings.SettingsModule
import com.selvevik.featureSettings.presentation.model.UserAccountUiModel
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.getString
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import com.selvevik.shareui.setOnCheckedChangeStateListener
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.views.avatarview.AvatarUiModel
import kotlinx.android.synthetic.main.fragment_settings.*
import toothpick.config.Module
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class SettingsFragment : BaseMvvmFragment(), View.OnClickListener {
    override val resIdLayout: Int
        get() = R.layout.fragment_settings

    /**
     * Resolved from the settings sub-scope when createViewModel ends with inject(this).
     */
    private val viewModel: SettingsViewModel by EagerDelegateProvider(SettingsViewModel::class.java)

    companion object {
        fun newInstance() = SettingsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the primary ABI; the results are not used
        Build.SUPPORTED_ABIS.isNullOrEmpty()
        Build.SUPPORTED_ABIS[0]
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        val modules = arrayOf<Module>(
            *avatarFeature(true),
            AccountsDataModule(),
            SettingsModule(),
        )
        // Opens a sub-scope of the activity scope named "settings_view_model" and installs the
        // avatar, accounts and settings modules into it. The view model binding makes the
        // SettingsViewModel come from scope.getInstance through the factory below.
        // closeOnViewModelCleared closes the scope when that view model is cleared.
        baseActivity.baseScope()
            .openSubScope("settings_view_model") {
                val scope = it.installModules(*modules)
                ViewModelUtil.installViewModelBinding(
                    scope,
                    this,
                    SettingsViewModel::class.java,
                    object : ViewModelProvider.Factory {
                        // The cast holds only if the scope returns an instance of the requested
                        // modelClass.
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            scope.getInstance(modelClass) as T
                    }
                )
                scope.closeOnViewModelCleared(this)
            }
            .inject(this)
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        // The title is the empty_string resource.
        updateToolbarState(ToolbarState.Standard(title = getString(R.string.empty_string)))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        avAccount.setImagesDisplayerDelegates(ImagesDisplayerDelegates(true))
        val views = arrayOf<View>(
            btnEdit,
            btnContacts,
            btnChatSettings,
            btnNotifications,
            btnLanguage,
            btnAuthMethods,
            btnSecurity,
            btnAskQuestion,
            btnLogout,
            llAppVersionBlock
        )
        // onClick below handles these views by id. btnNotifications is in the list but has no
        // branch there; its changes arrive through the checked listener instead.
        clickableViews(*views)

        viewModel.forward(VmAction.LoadData)
        // Only changes with byUser true become NotificationToggle actions. When renderNotification
        // sets the switch from state, nothing is sent back to the view model.
        btnNotifications.setOnCheckedChangeStateListener { byUser, isChecked ->
            if (byUser) {
                viewModel.forward(VmAction.NotificationToggle(isChecked))
            }
        }
        tvAppVersion.text = getString(R.string.mobile_version_t, BuildConfig.VERSION_NAME)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Observed with viewLifecycleOwner, so updates stop with the view. States other than the
        // three render cases are ignored.
        viewModel.observeState(viewLifecycleOwner) {
            when (it) {
                is VmState.RenderAvatar -> renderAvatar(it.avatarUiModel)
                is VmState.RenderAccount -> renderAccount(it.accountUiModel)
                is VmState.RenderNotification -> renderNotification(it.enable)
                else -> {}
            }
        }

        viewModel.observeErrorState(viewLifecycleOwner) {
            if (it is VmState.Error)
                showToast(it.res)
        }
    }

    private fun renderAvatar(avatarUiModel: AvatarUiModel) {
        avAccount.bindUI(avatarUiModel)
    }

    private fun renderAccount(accountUiModel: UserAccountUiModel) {
        tvAccountName.text = getString(accountUiModel.fullName)
        tvAccountDescription.text = getString(accountUiModel.jobTitle)
    }

    private fun renderNotification(enable: Boolean) {
        // Skips the write when the switch already matches. When it differs,
        // jumpDrawablesToCurrentState shows the new position at once instead of animating, which
        // suits a value loaded from state.
        if (btnNotifications.isChecked != enable) {
            btnNotifications.isChecked = enable
            btnNotifications.jumpDrawablesToCurrentState()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnEdit -> viewModel.forward(VmAction.OpenProfileEdit)
            R.id.btnContacts -> viewModel.forward(VmAction.OpenContacts)
            R.id.btnChatSettings -> viewModel.forward(VmAction.OpenSettingsChatUi)
            R.id.btnLanguage -> viewModel.forward(VmAction.OpenSettingsLanguage)
            R.id.btnAuthMethods -> viewModel.forward(VmAction.OpenSettingsAuthMethods)
            R.id.btnSecurity -> viewModel.forward(VmAction.OpenSecurity)
            // The only tap handled in the fragment itself rather than passed to the view model.
            R.id.btnAskQuestion -> openEmailApp()
            R.id.btnLogout -> viewModel.forward(VmAction.Logout)
            R.id.llAppVersionBlock -> viewModel.forward(VmAction.OpenReleaseNotes)
        }
    }

    private fun openEmailApp() {
        // ACTION_SENDTO with a mailto URI from Uri.fromParts matches only apps that handle mailto
        // links.
        val emailIntent = Intent(
            Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "help@mail.example",
                null
            )
        )
        // startActivity throws ActivityNotFoundException when no app matches. Catching it makes
        // the tap do nothing instead of crashing the screen.
        try {
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            // No installed app handles mailto links, so there is nothing to open.
        }
    }
}
