/*
 * Lists the user intents the auth-methods view models accept: loading, adding, changing and
 * removing email or phone methods, sending, resending and verifying codes, choosing a country
 * code, and parsing a message. Data classes carry the entered string, while objects carry no
 * input.
 */
package com.selvevik.featureSettingsAuthMethods.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {
    object LoadAuthMethods : VmAction()
    object AddEmailAuthMethod : VmAction()
    object AddPhoneAuthMethod : VmAction()
    data class ChangeEmailAuthMethod(val email: String) : VmAction()
    data class ChangePhoneAuthMethod(val phone: String) : VmAction()
    object RemoveEmailAuthMethod : VmAction()
    object RemovePhoneAuthMethod : VmAction()
    data class SendCodeToEmail(val email: String) : VmAction()
    data class SendCodeToPhone(val phone: String) : VmAction()
    object ShowCountries : VmAction()
    data class SetCountryCode(val code: String) : VmAction()
    object ResendCode : VmAction()
    data class VerifyCode(val code: String) : VmAction()
    data class ParseMessage(val message: String): VmAction()
}
