/*
 * Holds an account's display values for settings; fields are mutable, and username defaults to
 * null.
 */
package com.selvevik.featureSettings.presentation.model

import com.selvevik.shareui.StringResources

data class UserAccountUiModel(
    var id: Long,

    var phone: StringResources,

    var email: StringResources,

    var jobTitle: StringResources,

    var fullName: StringResources,

    var username: String? = null
)
