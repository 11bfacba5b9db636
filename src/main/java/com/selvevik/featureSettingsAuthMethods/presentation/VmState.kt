/*
 * Lists every state the authentication-methods settings screen can receive: email or phone
 * details, field errors and a general error, the list of methods, verification data and a code.
 * Because the class is sealed, a `when` over it without an else branch must handle each subclass.
 */
package com.selvevik.featureSettingsAuthMethods.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featureSettingsAuthMethods.presentation.model.AuthMethodUIModel
import com.selvevik.featureSettingsAuthMethods.presentation.model.VerificationCodeUiModel
import com.selvevik.shareui.StringResources

sealed class VmState : BaseState() {

    /**
     * As data classes, two states with equal fields compare equal.
     */
    data class ShowEmail(
        val email: String,
        val title: StringResources,
        val message: StringResources,
        val removeEmailAuthMethodEnabled: Boolean
    ): VmState()

    data class EmailError(val error: StringResources): VmState()

    data class PhoneError(val error: StringResources): VmState()


    /**
     * The code and the phone number are held as two separate strings.
     */
    data class ShowPhone(
        val code: String,
        val phone: String,
        val title: StringResources,
        val message: StringResources,
        val removePhoneAuthMethodEnabled: Boolean
    ): VmState()

    data class RenderAuthMethods(val models: List<AuthMethodUIModel>): VmState()

    /**
     * Unlike EmailError and PhoneError, this error is tied to no input field.
     */
    data class Error(val error: StringResources): VmState()

    data class ShowVerificationCodeData(val verificationCodeUiModel: VerificationCodeUiModel): VmState()

    data class ConfirmationCode(val code: String): VmState()
}
