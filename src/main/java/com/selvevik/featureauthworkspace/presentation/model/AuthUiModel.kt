/*
 * Sealed UI state for the email and phone sign-in forms, listed as adapter items. Each variant has
 * an enabled flag and an optional error resource.
 */
package com.selvevik.featureauthworkspace.presentation.model

import com.selvevik.shareui.StringResources
import com.selvevik.shareui.adapter.DisplayableItem

sealed class AuthUiModel : DisplayableItem {
    abstract val isEnabled: Boolean
    abstract val error: StringResources?

    data class AuthEmailUiModel(
        var email: String = "",
        override val isEnabled: Boolean = true,
        override val error: StringResources? = null,
    ) : AuthUiModel() {
        // Returns a fixed identity for the email variant: 1.
        override fun areItemsTheSame(): Long {
            return 1
        }
    }

    data class AuthPhoneUiModel(
        var phone: String? = null,
        var code: String? = null,
        override val isEnabled: Boolean = true,
        override val error: StringResources? = null,
    ) : AuthUiModel() {
        /**
         * Returns a fixed identity for the phone variant: 2. This keeps it distinct from the email
         * variant.
         */
        override fun areItemsTheSame(): Long {
            return 2
        }
    }
}
