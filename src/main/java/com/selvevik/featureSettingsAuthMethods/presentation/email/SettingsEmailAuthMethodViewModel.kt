/*
 * Drives the screen for adding, changing or removing the email sign-in method. On creation it
 * loads the current email, keeps it, and publishes a ShowEmail state whose title and message
 * depend on whether an email exists. UI actions arrive through hold, which either starts sending a
 * code or asks the user to confirm removal. Sending and removing both show a progress dialog,
 * close it on either outcome, and then navigate or pass the failure to detectError. Bad-request
 * errors about the email become EmailError states, and the rest go to the base class.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.email

import com.selvevik.featureSettingsAuthMethods.R
import com.selvevik.featureSettingsAuthMethods.domain.GetOldEmailUseCase
import com.selvevik.featureSettingsAuthMethods.domain.RemoveAuthMethodUseCase
import com.selvevik.featureSettingsAuthMethods.domain.SendCodeToEmailUseCase
import com.selvevik.featureSettingsAuthMethods.presentation.BaseSettingsAuthMethodsViewModel
import com.selvevik.featureSettingsAuthMethods.presentation.VmAction
import com.selvevik.featureSettingsAuthMethods.presentation.VmState
import com.selvevik.network.errors.exceptions.AppException
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources
import toothpick.InjectConstructor

@InjectConstructor
class SettingsEmailAuthMethodViewModel(
    private val sendCodeToEmailUseCase: SendCodeToEmailUseCase,
    private val getOldEmailUseCase: GetOldEmailUseCase,
    private val removeAuthMethodUseCase: RemoveAuthMethodUseCase,
) : BaseSettingsAuthMethodsViewModel(
    sendCodeToEmailUseCase,
    getOldEmailUseCase,
    removeAuthMethodUseCase
) {

    /**
     * Set only when getEmail succeeds and empty until then, so the removal dialog title shows an
     * empty email if it opens before loading finishes.
     */
    private var oldEmail = ""

    init {
        // Loading starts at construction, so the first screen state arrives without any action
        // from the UI.
        getEmail()
    }

    override fun hold(action: VmAction) {
        // Actions other than these two are ignored by this screen.
        when (action) {
            is VmAction.SendCodeToEmail -> sendCodeToEmail(email = action.email)
            is VmAction.RemoveEmailAuthMethod -> showRemoveEmailAuthMethodDialog()
            else -> {}
        }
    }

    private fun showRemoveEmailAuthMethodDialog() {
        router.dialogRouter.showAlertDialog(
            title = StringResources.create(R.string.mobile_auth_ways_remove_email_alert_title, oldEmail),
            message = StringResources.create(R.string.mobile_auth_ways_remove_email_alert_message),
            ok = StringResources.create(R.string.mobile_auth_ways_remove_action),
            okColor = R.attr.colorSystemDanger,
            cancel = StringResources.create(R.string.mobile_common_button_cancel),
            callbackOk = {
                removeEmailAuthMethod()
            },
            callbackCancel = {}
        )
    }

    override fun detectErrors(bReqError: AppException.BadRequestException) {
        // Each error type is handled separately, so a response with several types can update the
        // error more than once. It can also call the base handler once for every unmatched type,
        // each time with the whole exception.
        bReqError.types.forEach {
            when (it) {
                AppException.BadRequestException.EBadRequestError.EMAIL_INVALID -> {
                    updateError(VmState.EmailError(error = ContextString(it.titleId)))
                }

                AppException.BadRequestException.EBadRequestError.AUTH_WAY_NOT_UNIQUE -> {
                    updateError(
                        VmState.EmailError(
                            error = ContextString(R.string.mobile_auth_ways_not_unique_email)
                        )
                    )
                }

                else -> super.detectErrors(bReqError)
            }
        }
    }

    private fun getEmail() {
        val request = GetOldEmailUseCase.Request
        getOldEmailUseCase.execute(request, { email ->
            oldEmail = email

            // An empty email means none is set, so the screen offers adding one. For example, ""
            // gives the add title and add message with isChanged false, while any non-empty email
            // gives the change texts.
            val isChanged = email.isNotEmpty()
            val title = if (isChanged) {
                ContextString(R.string.mobile_auth_ways_change_email_title)
            } else {
                ContextString(R.string.mobile_auth_ways_add_email_title)
            }
            val description = if (isChanged) {
                ContextString(R.string.mobile_auth_ways_change_email_message)
            } else {
                ContextString(R.string.mobile_auth_ways_add_email_message)
            }
            updateState(VmState.ShowEmail(email, title, description, isChanged))
        }, {
            detectError(it)
        })
    }

    private fun sendCodeToEmail(email: String) {
        router.dialogRouter.showProgressDialog()
        val request = SendCodeToEmailUseCase.Request(email)
        sendCodeToEmailUseCase.execute(request, {
            // The progress dialog is closed before the code entry screen opens.
            router.closeDialog()
            router.mainRouter.openSettingsAuthMethodCode()
        }, {
            router.closeDialog()
            detectError(it)
        })
    }

    private fun removeEmailAuthMethod() {
        router.dialogRouter.showProgressDialog()
        val request = RemoveAuthMethodUseCase.Request
        removeAuthMethodUseCase.execute(request, {
            router.closeDialog()
            router.backToMarked()
        }, {
            router.closeDialog()
            detectError(it)
        })
    }
}
