/*
 * Holds the form state for entering an email, or a phone with its code. Each variant has a fixed
 * item id (1 or 2), an enabled flag and an optional error text, and every variant must supply the
 * flag and the error text.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem

sealed class AuthUiModel : DisplayableItem {

    data class AuthEmailUiModel(
        var email: String = "",
        override val isEnabled: Boolean = true,
        override val error: String? = null
    ) : AuthUiModel() {
        override fun areItemsTheSame(): Long = 1L
    }

    data class AuthPhoneUiModel(
        var phone: String? = null,
        var code: String? = null,
        override val isEnabled: Boolean = true,
        override val error: String? = null
    ) : AuthUiModel() {
        override fun areItemsTheSame(): Long = 2L
    }


    abstract val error: String?

    abstract val isEnabled: Boolean

}
