/*
 * Backs the workspace sign-in input screen. It keeps the typed email and phone, the loaded country
 * code and any per-field error messages in private fields, and rebuilds them into a
 * ShowAuthMethods state through loadWorkspaceData. Screen actions come in through hold and go to
 * private handlers. Those handlers send a one-time code to the phone or email and route to code
 * entry, or list stored sign-in methods in a bottom dialog. Routing then depends on the chosen
 * method's workspace result. Field-specific bad-request errors are stored and the state is
 * reloaded so they appear under the right input.
 */
package com.selvevik.featureauthworkspace.presentation.input

import com.selvevik.featureauthworkspace.R
import com.selvevik.featureauthworkspace.data.model.AuthMethodData
import com.selvevik.featureauthworkspace.data.model.SignInData
import com.selvevik.featureauthworkspace.domain.AnyAuthMethodAvailableUseCase
import com.selvevik.featureauthworkspace.domain.GetAvailableAuthMethodsUseCase
import com.selvevik.featureauthworkspace.domain.GetWorkspacesByAuthWayUseCase
import com.selvevik.featureauthworkspace.domain.LoadCountryCodeDataUseCase
import com.selvevik.featureauthworkspace.domain.SendCodeToEmailUseCase
import com.selvevik.featureauthworkspace.domain.SendCodeToPhoneUseCase
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.featureauthworkspace.presentation.BaseWorkspaceAuthViewModel
import com.selvevik.featureauthworkspace.presentation.model.AuthUiModel
import com.selvevik.network.errors.exceptions.AppException
import com.selvevik.network.errors.exceptions.AppException.BadRequestException.EBadRequestError
import com.selvevik.network.errors.exceptions.AppException.BadRequestException.EBadRequestError.UNKNOWN_BAD_REQUEST_ERROR
import com.selvevik.network.errors.exceptions.AppException.BadRequestException.EBadRequestError.USER_ALREADY_INVITED
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.formatPhoneNumber
import com.selvevik.shareui.utils.EmojiMapper

import toothpick.InjectConstructor

/**
 * The same use case instances are passed both to these private fields and to
 * BaseWorkspaceAuthViewModel, so this class and its base call the same objects.
 */
@InjectConstructor
class WorkspaceInputViewModel(
    private val loadCountryCodeDataUseCase: LoadCountryCodeDataUseCase,
    private val sendCodeToPhoneUseCase: SendCodeToPhoneUseCase,
    private val sendCodeToEmailUseCase: SendCodeToEmailUseCase,
    private val getAvailableAuthMethodsUseCase: GetAvailableAuthMethodsUseCase,
    private val anyAuthMethodAvailableUseCase: AnyAuthMethodAvailableUseCase,
    private val getWorkspacesByAuthWayUseCase: GetWorkspacesByAuthWayUseCase

) : BaseWorkspaceAuthViewModel(
    loadCountryCodeDataUseCase,
    sendCodeToPhoneUseCase,
    sendCodeToEmailUseCase,
    getAvailableAuthMethodsUseCase,
    anyAuthMethodAvailableUseCase,
    getWorkspacesByAuthWayUseCase
) {

    /**
     * Each holds a message set from a PHONE_NUMBER_INVALID or EMAIL_INVALID error, and is cleared
     * as soon as the user edits that field.
     */
    private var emailException: StringResources? = null
    private var phoneException: StringResources? = null

    /**
     * The country code is empty until loadCountryCodeDataUseCase succeeds. It is stored without a
     * plus sign, which is added only for display.
     */
    private var countryCode = ""
    private var phone = ""
    private var email = ""


    /**
     * Builds the first state when the view model is created.
     */
    init {
        loadWorkspaceData()
    }

    /**
     * Any action not listed here is ignored.
     */
    override fun hold(action: AuthWorkspaceAction) {
        when (action) {
            is AuthWorkspaceAction.ShowCountries -> openSelectCountry()
            is AuthWorkspaceAction.UpdateEmail -> updateEmail(action.email)
            is AuthWorkspaceAction.UpdatePhone -> updatePhone(action.phone)
            is AuthWorkspaceAction.SendCodeToPhone -> sendCodeToPhone()
            is AuthWorkspaceAction.SendCodeToEmail -> sendCodeToEmail()
            is AuthWorkspaceAction.SelectFromAvailable -> selectFromAvailable()
            else -> {}
        }
    }

    /**
     * Walks every error type in the exception, so a response carrying two types reloads the state
     * twice, and calls the base handler once for each type that is not a field error.
     */
    override fun detectErrors(bReqError: AppException.BadRequestException) {
        bReqError.types.map {
            when (it) {
                EBadRequestError.PHONE_NUMBER_INVALID -> {
                    phoneException = ContextString(it.titleId)
                    loadWorkspaceData()
                }
                EBadRequestError.EMAIL_INVALID -> {
                    emailException = ContextString(it.titleId)
                    loadWorkspaceData()
                }
                else -> {
                    super.detectErrors(bReqError)
                    loadWorkspaceData()
                }
            }
        }
    }

    /**
     * The country code lookup starts only after the availability call succeeds, and it reads the
     * current email, phone and error fields each time. That means every reload shows the latest
     * edits and errors. Only a country code failure is routed to detectError here.
     */
    private fun loadWorkspaceData() {

        anyAuthMethodAvailableUseCase.execute(AnyAuthMethodAvailableUseCase.Request, {
            loadCountryCodeDataUseCase.execute(LoadCountryCodeDataUseCase.Request, { countryCodeData ->

                val emoji = EmojiMapper.toFlagEmoji(countryCodeData.regionCode)

                // Kept so sendCodeToPhone can prefix it. For example, code 47 and phone 12345678
                // are sent as 4712345678, while the field shows the flag followed by +47.
                countryCode = countryCodeData.countryCode

                val inputCountryCode = "$emoji +$countryCode"

                // The result of the availability call is passed into the state unchanged as the
                // third argument.
                updateState(
                    AuthWorkspaceState.ShowAuthMethods(
                        AuthUiModel.AuthEmailUiModel(
                            email = email,
                            error = emailException
                        ),
                        AuthUiModel.AuthPhoneUiModel(
                            phone = phone,
                            code = inputCountryCode,
                            error = phoneException
                        ),
                        it
                    )
                )

            }, {
                detectError(it)
            })
        })
    }

    private fun openSelectCountry() {
        router.authRouter.openAuthSelectCountry()
    }

    /**
     * No new state is pushed here, so a cleared error disappears from the screen only on the next
     * loadWorkspaceData call.
     */
    private fun updateEmail(email: String) {
        this.email = email
        emailException = null
    }

    private fun updatePhone(phone: String) {
        this.phone = phone
        phoneException = null
    }

    /**
     * The progress dialog opens before the request and is closed first in both callbacks, before
     * any routing or error display.
     */
    private fun sendCodeToPhone() {
        router.dialogRouter.showProgressDialog()
        sendCodeToPhoneUseCase.execute(
            SendCodeToPhoneUseCase.Request(countryCode + phone),
            ({
                // Clearing the phone means a later reload shows an empty field.
                phone = ""
                router.closeDialog()
                router.authRouter.openAuthInputCode()
            }),
            {
                router.closeDialog()
                when {
                    // USER_ALREADY_INVITED goes to the already-have-an-account screen.
                    // UNKNOWN_BAD_REQUEST_ERROR shows a generic connection message, and everything
                    // else goes to detectError.
                    it.isBadRequestException(USER_ALREADY_INVITED) -> {
                        router.authRouter.openAuthInviteAlreadyHaveAnAccount()
                    }
                    it.isBadRequestException(UNKNOWN_BAD_REQUEST_ERROR) -> {
                        updateError(AuthWorkspaceState.Error(R.string.mobile_unknown_connection_exception))
                    }
                    else -> detectError(it)
                }
            })
    }

    /**
     * Follows the same order as sendCodeToPhone, sending the raw email and clearing it on success.
     */
    private fun sendCodeToEmail() {
        router.dialogRouter.showProgressDialog()
        sendCodeToEmailUseCase.execute(
            SendCodeToEmailUseCase.Request(email),
            ({
                email = ""
                router.closeDialog()
                router.authRouter.openAuthInputCode()
            }),
            {
                router.closeDialog()
                when {
                    it.isBadRequestException(USER_ALREADY_INVITED) -> {
                        router.authRouter.openAuthInviteAlreadyHaveAnAccount()
                    }
                    it.isBadRequestException(UNKNOWN_BAD_REQUEST_ERROR) -> {
                        updateError(AuthWorkspaceState.Error(R.string.mobile_unknown_connection_exception))
                    }
                    else -> detectError(it)
                }
            })
    }

    /**
     * Nothing is shown when the list of available methods is empty, and failures go to
     * detectError.
     */
    private fun selectFromAvailable() {
        getAvailableAuthMethodsUseCase.execute(GetAvailableAuthMethodsUseCase.Request, { response ->
            if (response.isNotEmpty()) {
                val items = response.mapIndexed { index, authMethod ->
                    SelectableItem(
                        index.toString(),
                        null,
                        when (authMethod.authMethod.type) {
                            // Phone values are formatted for display, while email values are shown
                            // as stored; the item key stays the index in the response.
                            AuthMethodData.TypeEnum.PHONE -> StringResources.create(authMethod.authMethod.value.formatPhoneNumber())
                            AuthMethodData.TypeEnum.EMAIL -> StringResources.create(authMethod.authMethod.value)
                        }
                    )
                }

                // the selected item's key is its index in the response list
                router.dialogRouter.showSelectBottomDialog(title = ContextString(R.string.mobile_select_email_phone),
                    items = items,
                    callbackClick = {
                        router.closeBottomDialog()
                        getWorkspacesByAuthWay(response[it.toInt()])
                    })

            }
        }, { detectError(it) })
    }

    /**
     * A true result routes to workspace account creation and false to the workspace list. The
     * progress dialog is closed before either route or error.
     */
    private fun getWorkspacesByAuthWay(signInData: SignInData) {
        router.dialogRouter.showProgressDialog()

        getWorkspacesByAuthWayUseCase.execute(GetWorkspacesByAuthWayUseCase.Request(signInData), { isInviteOnly ->
            router.closeDialog()
            if (isInviteOnly) {
                router.authRouter.openCreateWorkspaceAccount()
            } else {
                router.authRouter.openAuthWorkspaces()
            }
        }, {
            router.closeDialog()
            detectError(it)
        })
    }
}
