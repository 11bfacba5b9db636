/*
 * Runs the verification-code step of workspace sign-in, sending each screen action to one of four
 * flows: loading workspace data, resending the code, verifying the code, or reading a code from a
 * pasted message. Each successful load starts a once-per-second countdown that pushes a rebuilt
 * verification UI model on every tick. codeDis holds that countdown, so a later load or onCleared
 * can cancel it. Resend and verify show a progress dialog and close it on both success and error,
 * and errors go to detectError. Clipboard parsing depends on firstClipboardValue, which persists
 * between calls.
 */
package com.selvevik.featureauthworkspace.presentation.code

import com.selvevik.featureauthworkspace.R
import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper
import com.selvevik.featureauthworkspace.data.model.AuthMethodData
import com.selvevik.featureauthworkspace.data.model.WorkspaceAuthData
import com.selvevik.featureauthworkspace.domain.GetWorkspaceDataUseCase
import com.selvevik.featureauthworkspace.domain.ResendCodeUseCase
import com.selvevik.featureauthworkspace.domain.VerifyCodeUseCase
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction.ParseMessage
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction.ResendCode
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction.VerifyCode
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction.WorkspaceData
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.featureauthworkspace.presentation.BaseWorkspaceAuthViewModel
import com.selvevik.featureauthworkspace.presentation.model.VerificationCodeUiModel
import com.selvevik.shareui.formatPhoneNumber

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import toothpick.InjectConstructor

/**
 * The same three use cases go to BaseWorkspaceAuthViewModel and are also kept as private
 * properties that this class calls directly.
 */
@InjectConstructor
class WorkspaceCodeViewModel(
    private val resendCodeUseCase: ResendCodeUseCase,
    private val verifyCodeUseCase: VerifyCodeUseCase,
    private val getWorkspaceDataUseCase: GetWorkspaceDataUseCase,
    private val uiMapper: UiMapper
) : BaseWorkspaceAuthViewModel(
    resendCodeUseCase,
    verifyCodeUseCase,
    getWorkspaceDataUseCase
) {

    /**
     * Subscription of the current countdown; it is null until the first successful load and is
     * replaced on each later one.
     */
    private var codeDis: Disposable? = null
    /**
     * Set by the first ParseMessage, and overwritten again while it is null or blank; later
     * messages are compared against it.
     */
    private var firstClipboardValue: String? = null

    override fun hold(action: AuthWorkspaceAction) {
        // Actions without a branch here are ignored.
        when (action) {
            is WorkspaceData -> loadWorkspaceData()
            is ResendCode -> resendCode()
            is VerifyCode -> verifyCode(action)
            is ParseMessage -> parseCode(action)
            else -> {}
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the countdown stops its ticks from pushing state after the view model is
        // cleared.
        codeDis?.dispose()
    }

    /**
     * Each successful load cancels the previous countdown before starting a new one, so a resend
     * never leaves two timers updating the screen. intervalRange(0, timeLeft + 1, 0, 1s) emits
     * 0..timeLeft with the first tick immediate. The shown remaining time therefore counts
     * timeLeft down to 0. For example, timeLeft 60 shows 60, 59 … 0. With timeLeft 0 the state is
     * pushed once with 0.
     */
    private fun loadWorkspaceData(codeWasResent: Boolean = false) {

        getWorkspaceDataUseCase.execute(
            GetWorkspaceDataUseCase.Request,
            onSuccess = { workspaceData ->
                codeDis?.dispose()

                // Ticks once per second and refreshes the screen with the remaining time
                codeDis = Flowable.intervalRange(0, workspaceData.timeLeft + 1, 0, 1, TimeUnit.SECONDS)
                    .subscribe { time ->
                        updateWorkspaceData(
                            workspaceData,
                            workspaceData.timeLeft - time,
                            codeWasResent
                        )
                    }

                if (codeWasResent) {
                    // The sent notice appears only when the loaded data has an auth method: PHONE
                    // picks the SMS text and EMAIL the email text, delivered through updateError
                    // as an Error state.
                    workspaceData.authMethod?.let {

                        val smsSentRes = when (it.type) {
                            AuthMethodData.TypeEnum.PHONE -> R.string.mobile_sms_was_sent
                            AuthMethodData.TypeEnum.EMAIL -> R.string.mob_email_was_sent
                        }

                        updateError(AuthWorkspaceState.Error(smsSentRes))
                    }
                }
            },
            onError = { throwable -> detectError(throwable) }
        )
    }

    /**
     * Called on every countdown tick, so all texts and resources are rebuilt once per second
     * together with the remaining time.
     */
    private fun updateWorkspaceData(
        workspaceData: WorkspaceAuthData,
        time: Long,
        codeWasResent: Boolean
    ) {

        val workspaceInfoUiModel =
            workspaceData.invitation?.let { uiMapper.toWorkspaceInfoUi(it) }

        // codeWasResent only changes this description; for example, PHONE after a resend shows
        // mobile_code_was_resent instead of the first-send instruction.
        val descriptionRes = when (workspaceData.authMethod.type) {
            AuthMethodData.TypeEnum.PHONE -> if (codeWasResent) R.string.mobile_code_was_resent
            else R.string.mobile_authorization_we_sent_verification_code_to_your_phone
            AuthMethodData.TypeEnum.EMAIL -> if (codeWasResent) R.string.mobile_email_was_resent
            else R.string.mobile_auth_workspace_instruction
        }
        // Phone numbers are passed through formatPhoneNumber, while email addresses are shown as
        // given.
        val message = when (workspaceData.authMethod.type) {
            AuthMethodData.TypeEnum.PHONE -> workspaceData.authMethod.value.formatPhoneNumber()
            AuthMethodData.TypeEnum.EMAIL -> workspaceData.authMethod.value
        }
        val actionTitle = when (workspaceData.authMethod.type) {
            AuthMethodData.TypeEnum.PHONE -> R.string.mobile_authorization_did_not_receive_sms
            AuthMethodData.TypeEnum.EMAIL -> R.string.mobile_auth_workspace_letter
        }
        // Both auth types map to the same action message.
        val actionMessage = when (workspaceData.authMethod.type) {
            AuthMethodData.TypeEnum.PHONE -> R.string.mobile_authorization_send_another_one
            AuthMethodData.TypeEnum.EMAIL -> R.string.mobile_authorization_send_another_one
        }

        val verificationCodeUiModel = VerificationCodeUiModel(
            workspaceInfoUiModel,
            descriptionRes,
            message,
            actionTitle,
            actionMessage,
            time

        )
        updateState(AuthWorkspaceState.ShowVerificationCodeData(verificationCodeUiModel))
    }

    /**
     * The Boolean result of the resend use case is passed on as codeWasResent, so the reload
     * chooses the resent texts and shows the sent notice.
     */
    private fun resendCode() {
        router.dialogRouter.showProgressDialog()
        resendCodeUseCase.execute(
            ResendCodeUseCase.Request,
            onSuccess = {
                router.closeDialog()
                loadWorkspaceData(it)
            },
            onError = {
                router.closeDialog()
                detectError(it)
            }
        )
    }

    /**
     * On success, the Boolean result picks the next screen: true opens openCreateWorkspaceAccount
     * and false opens openAuthWorkspaces.
     */
    private fun verifyCode(action: VerifyCode) {
        router.dialogRouter.showProgressDialog()
        verifyCodeUseCase.execute(
            VerifyCodeUseCase.Request(action.code),
            onSuccess = {
                router.closeDialog()
                if (it) {
                    router.authRouter.openCreateWorkspaceAccount()
                } else {
                    router.authRouter.openAuthWorkspaces()
                }
            },
            onError = {
                router.closeDialog()
                detectError(it)
            }
        )
    }

    // The first clipboard value is only remembered; a later, different message
    // has its first run of digits offered as the confirmation code
    private fun parseCode(action: ParseMessage) {
        when {
            // A null or blank stored value is replaced, so the first non-blank message becomes the
            // baseline.
            firstClipboardValue.isNullOrBlank() -> {
                firstClipboardValue = action.message
            }
            // A message equal to the baseline matches no branch and does nothing.
            firstClipboardValue != action.message -> {
                // find stops at the first run of digits, so "Code 4821, valid 5 min" yields
                // "4821". If there are no digits, nothing is emitted.
                val matcher = Pattern.compile("[0-9]+").matcher(action.message)
                if (matcher.find()) {
                    val numberCode = matcher.group()
                    // The parsed code is delivered through updateError as a ConfirmationCode
                    // state, not through updateState.
                    updateError(AuthWorkspaceState.ConfirmationCode(numberCode))
                }
            }
        }
    }
}
