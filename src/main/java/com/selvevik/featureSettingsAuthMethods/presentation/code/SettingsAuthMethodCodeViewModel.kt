/*
 * Drives a screen where the user enters a verification code sent to a new phone or email auth
 * method. Construction loads the code data, and each load starts a once-per-second countdown that
 * rebuilds the screen state on every tick. Resend, verify and clipboard-parse actions arrive
 * through hold. Resend reloads the data with the resent flag set, which restarts the countdown.
 * The countdown subscription lives in codeDis and the first clipboard text in firstClipboardValue,
 * and both persist across calls.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.code

import com.selvevik.featureSettingsAuthMethods.data.model.AuthMethodCodeDataModel
import com.selvevik.featureSettingsAuthMethods.data.model.AuthMethodDataModel
import com.selvevik.featureSettingsAuthMethods.domain.GetAuthMethodCodeUseCase
import com.selvevik.featureSettingsAuthMethods.domain.ResendCodeUseCase
import com.selvevik.featureSettingsAuthMethods.domain.VerifyCodeUseCase
import com.selvevik.featureSettingsAuthMethods.presentation.BaseSettingsAuthMethodsViewModel
import com.selvevik.featureSettingsAuthMethods.presentation.VmAction
import com.selvevik.featureSettingsAuthMethods.presentation.VmState
import com.selvevik.featureSettingsAuthMethods.presentation.model.VerificationCodeUiModel
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.formatPhoneNumber

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import toothpick.InjectConstructor

@InjectConstructor
class SettingsAuthMethodCodeViewModel(
    private val resendCodeUseCase: ResendCodeUseCase,
    private val verifyCodeUseCase: VerifyCodeUseCase,
    private val getAuthMethodCodeUseCase: GetAuthMethodCodeUseCase
) : BaseSettingsAuthMethodsViewModel(resendCodeUseCase, verifyCodeUseCase, getAuthMethodCodeUseCase) {

    /**
     * Holds the first clipboard text seen. Later messages are compared with it so that content
     * already on the clipboard is never taken as a code.
     */
    private var firstClipboardValue: String? = null

    init {
        loadAuthMethodCodeData()
    }

    /**
     * Only the three code-related actions are handled; every other action is ignored.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.ResendCode -> resendCode()
            is VmAction.VerifyCode -> verifyCode(action.code)
            is VmAction.ParseMessage -> parseCode(action.message)
            else -> {}
        }
    }

    /**
     * Holds the current countdown subscription. It is replaced on each load and disposed in
     * onCleared.
     */
    var codeDis: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        codeDis?.dispose()
    }

    private fun loadAuthMethodCodeData(codeWasResent: Boolean = false) = getAuthMethodCodeUseCase.execute(
        GetAuthMethodCodeUseCase.Request,
        {
            // The previous timer is disposed first so that, after a resend, two countdowns never
            // push state at once. intervalRange(0, timeLeft + 1, 0, 1, SECONDS) emits i =
            // 0..timeLeft, the first value immediately. With timeLeft 60 it emits 61 ticks,
            // showing 60, 59, … 0.
            codeDis?.dispose()
            // Counts down the remaining time once per second
            codeDis = Flowable.intervalRange(0, it.timeLeft + 1, 0, 1, TimeUnit.SECONDS)
                .subscribe { i ->
                    updateWorkspaceData(it, it.timeLeft - i, codeWasResent)
                }

            // Only after a resend is a "was sent" notice shown, through the error channel. Its
            // text depends on the method type, and nothing is shown when newAuthMethod is null.
            if (codeWasResent) {
                it.newAuthMethod?.let { authMethod ->
                    val wasSent = when (authMethod.type) {
                        AuthMethodDataModel.TypeEnum.PHONE -> com.selvevik.featureSettingsAuthMethods.R.string.mobile_sms_was_sent
                        AuthMethodDataModel.TypeEnum.EMAIL -> com.selvevik.featureSettingsAuthMethods.R.string.mob_email_was_sent
                    }

                    updateError(VmState.Error(ContextString(wasSent)))
                }
            }
        },
        onError = {
            detectError(it)
        }
    )

    /**
     * Called on every timer tick. It maps the method type to texts and the remaining seconds, and
     * emits nothing when newAuthMethod is null.
     */
    fun updateWorkspaceData(authMethodCode: AuthMethodCodeDataModel, timeLeft: Long, codeWasResent: Boolean) {
        authMethodCode.newAuthMethod?.let { authMethod ->
            val title = when (authMethod.type) {
                // The title switches to the "resent" wording once a resend has succeeded.
                AuthMethodDataModel.TypeEnum.PHONE -> if (codeWasResent) com.selvevik.featureSettingsAuthMethods.R.string.mobile_code_was_resent else com.selvevik.featureSettingsAuthMethods.R.string.mobile_authorization_we_sent_verification_code_to_your_phone
                AuthMethodDataModel.TypeEnum.EMAIL -> if (codeWasResent) com.selvevik.featureSettingsAuthMethods.R.string.mobile_email_was_resent else com.selvevik.featureSettingsAuthMethods.R.string.mobile_auth_workspace_instruction
            }

            val subtitle = when (authMethod.type) {
                // Phone numbers are formatted for display; email addresses are shown as stored.
                AuthMethodDataModel.TypeEnum.PHONE -> authMethod.value.formatPhoneNumber()
                AuthMethodDataModel.TypeEnum.EMAIL -> authMethod.value
            }

            val sent = when (authMethod.type) {
                AuthMethodDataModel.TypeEnum.PHONE -> com.selvevik.featureSettingsAuthMethods.R.string.mobile_authorization_did_not_receive_sms
                AuthMethodDataModel.TypeEnum.EMAIL -> com.selvevik.featureSettingsAuthMethods.R.string.mobile_auth_workspace_letter
            }

            // Both types currently map to the same resource.
            val sentAnother = when (authMethod.type) {
                AuthMethodDataModel.TypeEnum.PHONE -> com.selvevik.featureSettingsAuthMethods.R.string.mobile_authorization_send_another_one
                AuthMethodDataModel.TypeEnum.EMAIL -> com.selvevik.featureSettingsAuthMethods.R.string.mobile_authorization_send_another_one
            }

            val verificationCodeData = VerificationCodeUiModel(
                authMethodText = title,
                authMethodValue = subtitle,
                resendCodeTextTitle = sent,
                resendCodeTextSubtitle = sentAnother,
                timeLeft = timeLeft
            )

            updateState(VmState.ShowVerificationCodeData(verificationCodeData))
        }
    }

    /**
     * A successful resend closes the dialog and reloads with codeWasResent = true, restarting the
     * countdown from the freshly returned timeLeft. A failure closes the dialog and passes the
     * error to detectError.
     */
    private fun resendCode() {
        router.dialogRouter.showProgressDialog()

        resendCodeUseCase.execute(
            ResendCodeUseCase.Request,
            {
                router.closeDialog()
                loadAuthMethodCodeData(true)
            },
            {
                router.closeDialog()
                detectError(it)
            }
        )
    }

    /**
     * On success the screen navigates back via backToMarked. On failure the progress dialog is
     * closed before the error is handled.
     */
    private fun verifyCode(code: String) {
        router.dialogRouter.showProgressDialog()

        verifyCodeUseCase.execute(
            VerifyCodeUseCase.Request(code),
            {
                router.closeDialog()
                router.backToMarked()
            },
            {
                router.closeDialog()
                detectError(it)
            }
        )
    }

    // The first clipboard value is only remembered; later, different content is scanned for a numeric code
    private fun parseCode(message: String) {
        // A blank first value counts as unset, so the next message replaces it instead of being
        // parsed. A message equal to the first one is ignored.
        if (firstClipboardValue.isNullOrBlank()) {
            firstClipboardValue = message
        } else if (firstClipboardValue != null && firstClipboardValue != message) {
            // Takes the first run of digits, e.g. "Code 4821, valid 5 min" yields "4821". If the
            // message has no digits, nothing is emitted.
            val matcher = Pattern.compile("[0-9]+").matcher(message)
            if (matcher.find()) {
                val code = matcher.group()

                // The found code is delivered through the error channel as a ConfirmationCode
                // state.
                updateError(VmState.ConfirmationCode(code))
            }
        }
    }
}
