/*
 * Runs the confirmation-code step of workspace sign-in: the user types or pastes a code, the
 * screen forwards it to an injected view model, and it renders the states that come back. The
 * viewModel field has no value until createViewModel has built the nested Toothpick scope chain
 * and injected this fragment. Actions leave through viewModel.forward. One observer redraws the
 * toolbar, the auth-method text and the resend countdown, and a second one shows errors or fills
 * in a code. On each resume, the first clipboard item is offered to the view model after a short
 * delay.
 */
package com.selvevik.featureauthworkspace.presentation.code

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.core.utils.styleSpan
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.featureauthworkspace.CodeWorkspaceModule
import com.selvevik.featureauthworkspace.R
import com.selvevik.featureauthworkspace.WorkspaceModule
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.hideKeyboard
import com.selvevik.shareui.showKeyboard
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.views.input.InputField
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class WorkspaceCodeFragment : BaseMvvmFragment() {
    companion object {
        /**
         * A code counts as complete only when its length is exactly this value, so 4 or 6
         * characters keep the sign-in button disabled.
         */
        const val CODE_LENGTH = 5

        fun newInstance(): WorkspaceCodeFragment = WorkspaceCodeFragment()
    }

    /**
     * Filled by the inject call at the end of createViewModel, so it cannot be read before that
     * call has run.
     */
    private val viewModel: WorkspaceCodeViewModel by inject()

    override val resIdLayout = R.layout.fragment_workspace_code

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Opens ACCOUNT_SCOPE and nests three sub-scopes under it, each installing its own module,
        // so the innermost scope can resolve bindings from all four levels.
        val scopeLogin = KTP.openScopes("ACCOUNT_SCOPE")
            .openSubScope("data_country_scope")
            .installModules(CountryDataModule())
            .openSubScope("WORKSPACE_COMMON_MODEL_SCOPE")
            .installModules(WorkspaceModule())
            .openSubScope("WORKSPACE_CODE_MODEL_SCOPE")
            .installModules(CodeWorkspaceModule())


        // Registers a binding in the scope so that WorkspaceCodeViewModel is obtained through a
        // ViewModelProvider for this fragment, using the factory below to create it from the same
        // scope.
        ViewModelUtil.installViewModelBinding(
            scopeLogin,
            this@WorkspaceCodeFragment,
            WorkspaceCodeViewModel::class.java,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return scopeLogin.getInstance(modelClass) as T
                }
            }
        )
        // Closes the scope when the view model is cleared, then fills this fragment's injected
        // fields from it.
        scopeLogin.closeOnViewModelCleared(this@WorkspaceCodeFragment).inject(this@WorkspaceCodeFragment)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        activity.setupResizableKeyboard()

        // Requests the workspace data that the state observer later turns into toolbar and text
        // content.
        viewModel.forward(AuthWorkspaceAction.WorkspaceData)

        view!!.findViewById<InputField>(R.id.etConfirmationCode).afterTextChanged { value ->
            val isEnable = value.length == CODE_LENGTH
            view!!.findViewById<AppCompatButton>(R.id.btnSignIn).isEnabled = isEnable
        }

        view!!.findViewById<AppCompatButton>(R.id.btnSignIn).setOnClickListener {
            it.hideKeyboard()
            // Leading and trailing whitespace is trimmed from the entered code before it is sent
            // for verification.
            viewModel.forward(
                AuthWorkspaceAction.VerifyCode(
                    code = view!!.findViewById<InputField>(R.id.etConfirmationCode).getText().trim().toString()
                )
            )
        }
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel.observeState(viewLifecycleOwner) { state ->
            if (state is AuthWorkspaceState.ShowVerificationCodeData) {
                val data = state.verificationCodeUiModel
                // The toolbar switches to the workspace style only when workspace info is present;
                // otherwise the standard toolbar from updateToolbar stays.
                data.workspaceInfo?.let {
                    updateToolbarState(
                        ToolbarState.Workspace(
                            workspaceImage = it.image,
                            workspaceName = it.name
                        )
                    )
                }
                // Formats the auth-method string with its value, then styles that value with a
                // medium font and a theme colour, falling back to white when there is no context.
                view!!.findViewById<AppCompatTextView>(R.id.tvEmailAddress).text = getString(data.authMethodText, data.authMethodValue).styleSpan(
                    text = data.authMethodValue,
                    fontFamily = "sans-serif-medium",
                    color = context?.getColorFromAttr(R.attr.colorMiscBasic60) ?: Color.WHITE
                )
                view!!.findViewById<AppCompatTextView>(R.id.tvResendCode0).text = getString(data.resendCodeTextTitle)

                view!!.findViewById<AppCompatTextView>(R.id.tvResendCode1).text = buildString {
                    append(getString(data.resendCodeTextSubtitle))
                    append(
                        if (data.timeLeft > 0) {
                            // Example: timeLeft 125 gives 2 minutes and 5 seconds, shown as "
                            // (02:05)"; a value of 0 or less appends nothing.
                            val minutes = data.timeLeft / 60
                            val seconds = data.timeLeft % 60

                            String.format(" (%02d:%02d)", minutes, seconds)
                        } else {
                            ""
                        }
                    )
                }

                // Resend becomes active only once the countdown reaches zero; while time remains,
                // the click listener is cleared so taps do nothing.
                view!!.findViewById<AppCompatTextView>(R.id.tvResendCode1).isEnabled = data.timeLeft <= 0
                if (data.timeLeft <= 0) {
                    view!!.findViewById<LinearLayout>(R.id.lResendCode).setOnClickListener {
                        viewModel.forward(AuthWorkspaceAction.ResendCode)
                    }
                } else {
                    view!!.findViewById<LinearLayout>(R.id.lResendCode).setOnClickListener(null)
                }
            }
        }

        viewModel.observeErrorState(viewLifecycleOwner) { state ->
            if (state is AuthWorkspaceState.Error) {
                // Errors carry a string resource and are shown as a short toast.
                Toast.makeText(requireContext(), state.resId, Toast.LENGTH_SHORT).show()
            } else if (state is AuthWorkspaceState.ConfirmationCode) {
                // Replaces the field's text with the code from the state and moves the cursor to
                // its end.
                view!!.findViewById<InputField>(R.id.etConfirmationCode).setText(state.code)
                view!!.findViewById<InputField>(R.id.etConfirmationCode).setSelectionAtTheEnd()
            }
        }
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(
            ToolbarState.Standard()
        )
    }

    override fun onResume() {
        super.onResume()

        // Shortly after the screen is shown, let the view model look for a code in the clipboard text
        view!!.findViewById<InputField>(R.id.etConfirmationCode).postDelayed(
            object : Runnable {
                override fun run() {
                    // Stops without doing anything if the fragment has no context by then or the
                    // service is not a ClipboardManager.
                    val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
                    val clip = clipboard.primaryClip
                    // Only the first clip item is examined, and blank or missing text is ignored.
                    if (clip != null && clip.itemCount > 0) {
                        clip.getItemAt(0).let { item ->
                            if (!item.text.isNullOrBlank()) {
                                viewModel.forward(AuthWorkspaceAction.ParseMessage(item.text.toString()))
                            }
                        }
                    }
                }
            },
            300
        )

        val inputField = view!!.findViewById<InputField>(R.id.etConfirmationCode)
        // Shows the keyboard on every resume, so returning to the screen puts the user straight
        // back into the code field.
        inputField.showKeyboard()
    }
}
