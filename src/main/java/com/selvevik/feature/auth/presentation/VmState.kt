/*
 * Closed set of auth screen states built on BaseState, each carrying the single value it shows.
 */
package com.selvevik.feature.auth.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.shareui.StringResources

sealed class VmState : BaseState() {
    data class ShowCountryCode(val countryCode: String) : VmState()

    /**
     * Phone is held as a Long, so leading zeros and a plus sign are not kept.
     */
    data class ShowPhoneNumber(val phone: Long) : VmState()
    data class ShowSystemChat(val phone: Long) : VmState()

    data class ShowPhoneError(val error: StringResources) : VmState()

    data class ConfirmationCode(val code: String) : VmState()

    data class Error(val res: Int) : VmState()
}
