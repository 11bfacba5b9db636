/*
 * Closed set of auth actions built on BaseAction, so a when over VmAction can be exhaustive.
 */
package com.selvevik.feature.auth.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {
    object OpenScreenSelectCountry : VmAction()

    object LoadCacheData : VmAction()

    data class UpdateSelectedCountry(val params: List<String>) : VmAction()

    data class SendCode(val phoneNumber: String) : VmAction()

    object ResendSms : VmAction()

    data class SignIn(val phoneCode: String) : VmAction()

    /**
     * The message may be null, so handlers must accept a missing value.
     */
    data class ParseMessage(val message: String?) : VmAction()
}
