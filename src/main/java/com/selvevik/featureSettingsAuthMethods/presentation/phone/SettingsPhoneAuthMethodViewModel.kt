/*
 * Drives the settings screen where the user adds, changes or removes the phone sign-in method. On
 * creation it loads the stored phone, resolves its country code (or a default code when no phone
 * is stored), and publishes a ShowPhone state through the base class. User actions arrive through
 * hold: sending and removing each open a confirmation dialog first, then run their use case behind
 * a progress dialog and navigate on success. The fields code and oldPhone are written by the
 * asynchronous load callbacks and by SetCountryCode, and read later by the dialogs and the send
 * request.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.phone

import com.selvevik.featureDataCountry.data.model.CountryCodeData
import com.selvevik.featureDataCountry.domain.GetCountyCodeByPhoneUseCase
import com.selvevik.featureDataCountry.domain.LoadDefaultCountryCodeUseCase
import com.selvevik.featureSettingsAuthMethods.R
import com.selvevik.featureSettingsAuthMethods.domain.GetOldPhoneUseCase
import com.selvevik.featureSettingsAuthMethods.domain.RemoveAuthMethodUseCase
import com.selvevik.featureSettingsAuthMethods.domain.SendCodeToPhoneUseCase
import com.selvevik.featureSettingsAuthMethods.presentation.BaseSettingsAuthMethodsViewModel
import com.selvevik.featureSettingsAuthMethods.presentation.VmAction
import com.selvevik.featureSettingsAuthMethods.presentation.VmState
import com.selvevik.network.errors.exceptions.AppException.BadRequestException
import com.selvevik.network.errors.exceptions.AppException.BadRequestException.EBadRequestError.AUTH_WAY_NOT_UNIQUE
import com.selvevik.network.errors.exceptions.AppException.BadRequestException.EBadRequestError.PHONE_NUMBER_INVALID
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.utils.EmojiMapper
import com.selvevik.shareui.formatPhoneNumber
import toothpick.InjectConstructor

@InjectConstructor
internal class SettingsPhoneAuthMethodViewModel(
    private val sendCodeToPhoneUseCase: SendCodeToPhoneUseCase,
    private val getOldPhoneUseCase: GetOldPhoneUseCase,
    private val removeAuthMethodUseCase: RemoveAuthMethodUseCase,
    private val getCountyCodeByPhoneUseCase: GetCountyCodeByPhoneUseCase,
    private val loadDefaultCountryCodeUseCase: LoadDefaultCountryCodeUseCase,
) : BaseSettingsAuthMethodsViewModel(
    sendCodeToPhoneUseCase,
    getOldPhoneUseCase,
    removeAuthMethodUseCase,
    getCountyCodeByPhoneUseCase,
    loadDefaultCountryCodeUseCase
) {
    /**
     * Dialing code that is prefixed to the typed number when sending. It stays empty until a
     * country code loads or SetCountryCode arrives, so a send before then would carry only the
     * local digits.
     */
    private var code = ""
    /**
     * Phone exactly as returned by GetOldPhoneUseCase; an empty value means no phone method is set
     * up yet. It is shown unformatted in the removal dialog title.
     */
    private var oldPhone = ""

    init {
        // Runs at construction, so the screen state starts loading before any action is handled.
        getPhoneAndCode()
    }

    override fun hold(action: VmAction) {
        // Actions that are not phone-related fall into else and are ignored.
        when (action) {
            is VmAction.SendCodeToPhone -> showSendCodeDialog(action.phone)
            is VmAction.ShowCountries -> openSelectCountry()
            is VmAction.RemovePhoneAuthMethod -> showRemovePhoneAuthMethodDialog()
            is VmAction.SetCountryCode -> setCountryCode(action.code)
            else -> return
        }
    }

    private fun setCountryCode(code: String) {
        this.code = code
    }

    /**
     * Each reported error type is checked on its own. The two phone-specific types become a
     * PhoneError on the phone field, and any other type goes to the base handling.
     */
    override fun detectErrors(bReqError: BadRequestException) {
        bReqError.types.forEach {
            when (it) {
                PHONE_NUMBER_INVALID -> {
                    // The message comes from the error type's own title resource rather than from
                    // a screen-specific string.
                    updateError(VmState.PhoneError(ContextString(it.titleId)))
                }
                AUTH_WAY_NOT_UNIQUE -> {
                    updateError(
                        VmState.PhoneError(
                            ContextString(
                                R.string.mobile_auth_ways_not_unique_phone
                            )
                        )
                    )
                }
                else -> {
                    super.detectErrors(bReqError)
                }
            }
        }
    }

    private fun getPhoneAndCode() {
        getOldPhoneUseCase.execute(
            GetOldPhoneUseCase.Request,
            onSuccess = { oldPhone ->
                this.oldPhone = oldPhone
                if (oldPhone.isNotEmpty()) {
                    // The local part is derived by removing the first occurrence of the country
                    // code and then every "+". For example, "+4712345678" with code "47" gives
                    // "+12345678" and then "12345678".
                    getCountyCodeByPhoneUseCase.execute(
                        GetCountyCodeByPhoneUseCase.Request(phone = oldPhone),
                        onSuccess = {
                            code = it.countryCode
                            showPhoneData(it, oldPhone.replaceFirst(it.countryCode, "").replace("+", ""))
                        }
                    )
                } else {
                    // With no stored phone, the default country is used and the number is empty,
                    // which puts showPhoneData into add mode.
                    loadDefaultCountryCodeUseCase.execute(
                        LoadDefaultCountryCodeUseCase.Request,
                        onSuccess = {
                            code = it.countryCode
                            showPhoneData(it, "")
                        }
                    )
                }
            },
            onError = {
                detectError(it)
            }
        )
    }

    internal fun showPhoneData(countryCodeData: CountryCodeData, phone: String) {
        // Builds the selector label as the region's flag emoji, a space, then "+" and the code.
        // For example, code "47" ends in " +47". The plain code is kept separately in the code
        // field.
        val flag = EmojiMapper.toFlagEmoji(countryCodeData.regionCode) + " " + "+" + countryCodeData.countryCode
        // A non-empty local number means a phone already exists. This one flag picks the change
        // title and message over the add ones, and it enables the remove button.
        val isChangePhone = phone.isNotEmpty()
        val title = if (isChangePhone) {
            ContextString(R.string.mobile_auth_ways_change_phone_title)
        } else {
            ContextString(R.string.mobile_auth_ways_add_phone_title)
        }
        val message = if (isChangePhone) {
            ContextString(R.string.mobile_auth_ways_change_phone_message)
        } else {
            ContextString(R.string.mobile_auth_ways_add_phone_message)
        }

        // The ShowPhone screen state is published through updateError, the same channel used for
        // error states.
        updateError(
            VmState.ShowPhone(
                title = title,
                phone = phone,
                code = flag,
                message = message,
                removePhoneAuthMethodEnabled = isChangePhone
            )
        )
    }

    /**
     * The confirmation shows the full number (code + phone) run through formatPhoneNumber. Nothing
     * is sent unless OK is pressed, and cancel does nothing.
     */
    private fun showSendCodeDialog(phone: String) {
        router.dialogRouter.showAlertDialog(
            title = StringResources.create(R.string.mobile_auth_ways_confirm_email_alert_title),
            message = StringResources.create(
                R.string.mobile_auth_ways_confirm_email_alert_message,
                (code + phone).formatPhoneNumber()
            ),
            ok = StringResources.create(R.string.mobile_common_button_send),
            okColor = R.attr.colorPrimaryDefault,
            cancel = StringResources.create(R.string.mobile_common_button_cancel),
            callbackOk = {
                sendCodeToPhone(phone)
            },
            callbackCancel = {}
        )
    }

    private fun sendCodeToPhone(phone: String) {
        router.dialogRouter.showProgressDialog()
        // The request uses the unformatted code + phone, as the dialog showed it before
        // formatting. Both callbacks close the progress dialog before navigating to the code
        // screen or handing the error to detectError.
        sendCodeToPhoneUseCase.execute(
            request = SendCodeToPhoneUseCase.Request(phone = code + phone),
            onComplete = {
                router.closeDialog()
                router.mainRouter.openSettingsAuthMethodCode()
            },
            onError = {
                router.closeDialog()
                detectError(it)
            }
        )
    }

    private fun openSelectCountry() {
        router.authRouter.openAuthSelectCountry()
    }

    /**
     * Removal needs an explicit confirmation. The OK button uses the danger color, and the title
     * names the stored phone.
     */
    private fun showRemovePhoneAuthMethodDialog() {
        router.dialogRouter.showAlertDialog(
            title = StringResources.create(
                R.string.mobile_auth_ways_remove_phone_alert_title,
                oldPhone
            ),
            message = StringResources.create(R.string.mobile_auth_ways_remove_phone_alert_message),
            ok = StringResources.create(R.string.mobile_auth_ways_remove_action),
            okColor = R.attr.colorSystemDanger,
            cancel = StringResources.create(R.string.mobile_common_button_cancel),
            callbackOk = {
                removePhoneAuthMethod()
            },
            callbackCancel = {}
        )
    }

    private fun removePhoneAuthMethod() {
        router.dialogRouter.showProgressDialog()
        // The request carries no phone, so the remove use case decides which method to remove. On
        // success the router returns to its marked screen, and on failure the error is handed to
        // detectError after the progress dialog closes.
        removeAuthMethodUseCase.execute(
            request = RemoveAuthMethodUseCase.Request,
            onComplete = {
                router.closeDialog()
                router.backToMarked()
            },
            onError = {
                router.closeDialog()
                detectError(it)
            }
        )
    }
}
