/*
 * Holds the mutable state of one account on the list screen; only the id lacks a default.
 */
package com.selvevik.feature.account.list.presentation.model

data class UserAccountUiModel(
    var id: Long,
    var firstName: String? = null,
    var lastName: String? = null,
    var username: String? = null,
    var photo: String? = null,
    var selected: Boolean = false
)
