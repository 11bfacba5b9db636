/*
 * Shows the signed-in account's profile as six editable fields and reports each edit and focus
 * change to SettingsProfileViewModel as VmAction objects. The view model answers with VmState
 * values; an AccountModel refills the fields, shows or clears each field's error and enables the
 * update button, while Error and Message become toasts. The view model is injected into a named
 * Toothpick sub-scope, and ImageSelectorFragment is given that same scope name. The update button
 * is the toolbar menu's action view, so it exists only once onMenuReady has run.
 */
package com.selvevik.featureSettingsProfile.presentation

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureDataAccounts.AccountsDataModule
import com.selvevik.featureGallery.GalleryModule
import com.selvevik.featureGallery.presentation.selector.ImageSelectorFragment
import com.selvevik.featureSettingsProfile.R
import com.selvevik.featureSettingsProfile.SettingsProfileModule
import com.selvevik.featureSettingsProfile.presentation.model.AccountFieldUiModel
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.getString
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint
import com.selvevik.validator.ValidatorModule
import toothpick.config.Module
import toothpick.ktp.delegate.EagerDelegateProvider

class SettingsProfileFragment : BaseMvvmFragment(), View.OnClickListener, View.OnFocusChangeListener {

    override val resIdLayout: Int = R.layout.fragment_settings_profile
    /**
     * Filled by the inject(this) call in createViewModel, so that call has to come before any use
     * of viewModel.
     */
    private val viewModel: SettingsProfileViewModel by EagerDelegateProvider(SettingsProfileViewModel::class.java)
    /**
     * Assigned only in onMenuReady, but the state observer also reads it, so an AccountModel state
     * must not arrive before the menu is ready.
     */
    private lateinit var btnMenu: AppCompatButton

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Opens the named sub-scope with the settings, validator, accounts-data and gallery
        // modules, then injects this fragment from it.
        baseActivity.baseScope().openSubScope(
            "settings_profile_view_model_scope",
            SettingsProfileFragmentCreateViewModelInlinedInjectViewModelClosure(this, *arrayOf<Module>(
                SettingsProfileModule(), ValidatorModule(), AccountsDataModule(), GalleryModule()))
        ).inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Only AccountModel is handled here; each emission pushes all six fields through setValue,
        // which leaves unchanged text alone.
        viewModel.observeState(viewLifecycleOwner) {
            when (it) {
                is VmState.AccountModel -> {
                    requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifFirstName).setValue(it.account.fName)
                    requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifLastName).setValue(it.account.lName)
                    requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifJobTitle).setValue(it.account.jobTitle)
                    requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifPhoneNumber).setValue(it.account.phone)
                    requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifEmail).setValue(it.account.email)
                    requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifDescription).setValue(it.account.description)

                    // The update button can be pressed only while the whole account passes
                    // validation.
                    btnMenu.isEnabled = it.account.isValid
                }
                else -> {}
            }
        }

        // Errors and messages come through a separate stream, and both are shown as toasts.
        viewModel.observeErrorState(viewLifecycleOwner) {
            when (it) {
                is VmState.Error -> showToast(it.error)
                is VmState.Message -> showToast(it.message)
                else -> {}
            }
        }
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(ToolbarState.Standard(
            title = getString(R.string.mobile_profile_info_edit_profile_title),
            menuRes = R.menu.menu_settings_profile
        ))
    }

    /**
     * Each keystroke sends a Validate action for its field, and each focus change is reported
     * through onFocusChange.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        activity.setupStaticKeyboard()
        replaceChildFragment(R.id.flImageSelector,
            ImageSelectorFragment.newInstance("settings_profile_view_model_scope", R.drawable.background_ic_camera))
        // The listener is set on the inner edit text, so onFocusChange receives the et ids rather
        // than the if ids.
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifFirstName).editText?.onFocusChangeListener = this
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifLastName).editText?.onFocusChangeListener = this
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifJobTitle).editText?.onFocusChangeListener = this
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifEmail).editText?.onFocusChangeListener = this
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifPhoneNumber).editText?.onFocusChangeListener = this
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifDescription).editText?.onFocusChangeListener = this
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifFirstName).afterTextChanged {
            viewModel.forward(VmAction.ValidateFirstName(it))
        }
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifLastName).afterTextChanged {
            viewModel.forward(VmAction.ValidateLastName(it))
        }
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifJobTitle).afterTextChanged {
            viewModel.forward(VmAction.ValidateJobTitle(it))
        }
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifEmail).afterTextChanged {
            viewModel.forward(VmAction.ValidateEmail(it))
        }
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifPhoneNumber).afterTextChanged {
            viewModel.forward(VmAction.ValidatePhone(it))
        }
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifDescription).afterTextChanged {
            viewModel.forward(VmAction.ValidateDescription(it))
        }
    }

    /**
     * Sends the field's current text and its focus flag, which setValue later uses to hide the
     * error while the field is focused; ids not listed here are ignored.
     */
    override fun onFocusChange(view: View, focused: Boolean) {
        when (view.id) {
            R.id.etFirstName -> {
                val value = requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifFirstName).editText?.text.toString()
                viewModel.forward(VmAction.FocusFirstName(value, focused))
            }
            R.id.etLastName -> {
                val value =
                    requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifLastName).editText?.text.toString()
                viewModel.forward(VmAction.FocusLastName(value, focused))
            }
            R.id.etJobTitle -> {
                val value =
                    requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifJobTitle).editText?.text.toString()
                viewModel.forward(VmAction.FocusJobTitle(value, focused))
            }
            R.id.etEmail -> {
                val value = requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifEmail).editText?.text.toString()
                viewModel.forward(VmAction.FocusEmail(value, focused))
            }
            R.id.etPhoneNumber -> {
                val value =
                    requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifPhoneNumber).editText?.text.toString()
                viewModel.forward(VmAction.FocusPhone(value, focused))
            }
            R.id.etDescription -> {
                val value =
                    requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifDescription).editText?.text.toString()
                viewModel.forward(VmAction.FocusDescription(value, focused))
            }
        }
    }

    override fun onMenuReady(menu: Menu?) {
        super.onMenuReady(menu)
        // Takes the update item's action view as the button and keeps it disabled until a valid
        // AccountModel state arrives.
        menu?.findItem(R.id.menuItemUpdate)?.actionView?.let {
            btnMenu = it as AppCompatButton
            btnMenu.isEnabled = false
            clickableViews(btnMenu)
        }
    }

    override fun onClick(v: View) {
        // Only a view with the btnMenu id starts the update, so the action view has to carry that
        // id.
        if (v.id == R.id.btnMenu) {
            viewModel.forward(VmAction.UpdateAccount)
        }
    }

    /**
     * Writes one account field into its input and shows or clears that field's error.
     */
    private fun InputFieldWithAnimatedHint.setValue(field: AccountFieldUiModel<String>) {
        // Text that already matches is left as it is, so the cursor does not jump while the user
        // types.
        if (this.editText?.text.toString() != field.value) {
            // Turns off the text listener so this setText does not send a Validate action back to
            // the view model, and turns off the hint animation so the hint moves without
            // animating.
            this.disableTextChangedListener = true
            this.setHintAnimationEnabled(false)
            this.editText?.setText(field.value)
            // Puts the cursor after the new text.
            this.editText?.text?.let { this.editText?.setSelection(it.length) }
            this.disableTextChangedListener = false
            this.setHintAnimationEnabled(true)
        }
        // The error shows only for an invalid field that is not focused and is activated; for
        // example, a bad email stays quiet while being typed and shows its error once focus
        // leaves.
        if (!field.valid && !field.focused && field.activated) {
            this.setError(this@SettingsProfileFragment.getString(field.error))
        } else {
            this.setError(null)
        }
    }

    companion object {

        fun newInstance(): SettingsProfileFragment = SettingsProfileFragment()
    }
}
