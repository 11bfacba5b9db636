/*
 * Shows the screen where the user enters a confirmation code for an auth method in settings, and
 * passes what they do to an injected view model as VmAction values. createViewModel builds a chain
 * of Toothpick scopes, binds the view model to this fragment and injects it. The fragment has to
 * be injected before any other callback touches viewModel. On each resume, clipboard text is
 * offered to the view model, which may send back a ConfirmationCode to fill the field. The state
 * stream draws the target address and the resend countdown, and the error stream shows toasts or
 * sets the code.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.code

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.core.utils.styleSpan
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.featureSettingsAuthMethods.R
import com.selvevik.featureSettingsAuthMethods.SettingsAuthMethodsModule
import com.selvevik.featureSettingsAuthMethods.presentation.VmAction
import com.selvevik.featureSettingsAuthMethods.presentation.VmState
import com.selvevik.shareui.getString
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.hideKeyboard
import com.selvevik.shareui.showKeyboard
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.views.input.InputField

import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class SettingsAuthMethodCodeFragment : BaseMvvmFragment() {

    override val resIdLayout: Int = R.layout.fragment_settings_auth_method_code

    companion object {
        /**
         * The sign-in button turns on only when the field holds exactly this many characters.
         */
        const val CODE_LENGTH = 5

        fun newInstance(): SettingsAuthMethodCodeFragment {
            return SettingsAuthMethodCodeFragment()
        }
    }

    private val viewModel: SettingsAuthMethodCodeViewModel by inject()

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Each sub-scope is a child of the one before it, so the innermost scope can resolve
        // bindings from both CountryDataModule and SettingsAuthMethodsModule.
        val scope = KTP.openScopes("ACCOUNT_SCOPE")
            .openSubScope("data_country_scope")
            .installModules(CountryDataModule())
            .openSubScope("settings_auth_methods_view_model_scope")
            .installModules(SettingsAuthMethodsModule())
            .openSubScope("settings_auth_method_code_view_model_scope")
        // The factory builds the view model from the same scope, so its dependencies come from the
        // module chain above.
        ViewModelUtil.installViewModelBinding(
            scope,
            this,
            SettingsAuthMethodCodeViewModel::class.java,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    scope.getInstance(modelClass) as T
            }
        )
        // Closes the scope when the view model is cleared, then fills the viewModel delegate.
        scope.closeOnViewModelCleared(this).inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Reading the clipboard is put off by 300 ms, and the block quietly returns if the
        // fragment has no context by then.
        requireView().findViewById<InputField>(R.id.etConfirmationCode).postDelayed({
            // Hand text copied to the clipboard to the view model so it can pick out the code
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                ?: return@postDelayed
            val primaryClip = clipboard.primaryClip
            // Only the first clip item is read, and empty or blank text is never forwarded.
            if (primaryClip != null && primaryClip.itemCount > 0) {
                val clipItem = primaryClip.getItemAt(0)
                if (!clipItem.text.isNullOrBlank()) {
                    viewModel.forward(VmAction.ParseMessage(clipItem.text.toString()))
                }
            }
        }, 300)

        // The keyboard is shown on every resume, and onPause hides it again.
        requireView().findViewById<InputField>(R.id.etConfirmationCode).showKeyboard()
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel.observeState(viewLifecycleOwner) { viewState ->
            if (viewState is VmState.ShowVerificationCodeData) {
                val verificationCodeUiModel = viewState.verificationCodeUiModel
                requireView().findViewById<AppCompatTextView>(R.id.tvEmailAddress).text = getString(
                    verificationCodeUiModel.authMethodText,
                    verificationCodeUiModel.authMethodValue
                ).styleSpan(
                    verificationCodeUiModel.authMethodValue,
                    "sans-serif-medium",
                    context?.getColorFromAttr(R.attr.colorMiscBasic60) ?: Color.WHITE
                )
                requireView().findViewById<AppCompatTextView>(R.id.tvResendCode0).text = getString(
                    verificationCodeUiModel.resendCodeTextTitle
                )
                // The subtitle gets a mm:ss suffix only while timeLeft is positive. For example,
                // 75 gives " (01:15)" and 0 adds nothing.
                requireView().findViewById<AppCompatTextView>(R.id.tvResendCode1).text = StringBuilder()
                    .append(getString(verificationCodeUiModel.resendCodeTextSubtitle))
                    .append(
                        if (verificationCodeUiModel.timeLeft > 0) {
                            verificationCodeUiModel.run {
                                String.format(" (%02d:%02d)", timeLeft / 60, timeLeft % 60)
                            }
                        } else {
                            ""
                        }
                    ).toString()

                // The resend label is disabled while the countdown runs, and is enabled once
                // timeLeft reaches 0 or less.
                requireView().findViewById<AppCompatTextView>(R.id.tvResendCode1).isEnabled =
                    verificationCodeUiModel.timeLeft <= 0

                // A new click listener is set on every state update. While timeLeft is positive
                // the listener is removed, so tapping the row does nothing.
                if (verificationCodeUiModel.timeLeft <= 0) {
                    requireView().findViewById<LinearLayout>(R.id.lResendCode).setOnClickListener {
                        viewModel.forward(VmAction.ResendCode)
                    }
                } else {
                    requireView().findViewById<LinearLayout>(R.id.lResendCode).setOnClickListener(null)
                }
            }
        }

        // This stream also carries ConfirmationCode, for example a code picked out of pasted
        // clipboard text. That code replaces the field's text and moves the cursor to the end.
        viewModel.observeErrorState(viewLifecycleOwner) { viewErrorState ->
            if (viewErrorState is VmState.Error) {
                Toast.makeText(requireContext(), getString(viewErrorState.error), Toast.LENGTH_SHORT)
                    .show()
            } else if (viewErrorState is VmState.ConfirmationCode) {
                requireView().findViewById<InputField>(R.id.etConfirmationCode).setText(viewErrorState.code)
                requireView().findViewById<InputField>(R.id.etConfirmationCode).setSelectionAtTheEnd()
            }
        }
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(ToolbarState.Standard())
    }

    override fun initViews(savedInstanceState: Bundle?) {
        activity?.setupResizableKeyboard()

        // Checks the length on every change. With 5 characters the button is on, and with 4 or 6
        // it is off.
        requireView().findViewById<InputField>(R.id.etConfirmationCode).afterTextChanged {
            requireView().findViewById<AppCompatButton>(R.id.btnSignIn).apply {
                isEnabled = it.length == CODE_LENGTH
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.btnSignIn).setOnClickListener {
            // Surrounding whitespace is trimmed before the code is sent for verification.
            val code = requireView().findViewById<InputField>(R.id.etConfirmationCode).text.trim()

            viewModel.forward(VmAction.VerifyCode(code))
        }
    }

    override fun onPause() {
        super.onPause()

        // Hides the keyboard shown in onResume so it does not stay open after the screen is
        // paused.
        requireView().findViewById<InputField>(R.id.etConfirmationCode).hideKeyboard()
    }
}
