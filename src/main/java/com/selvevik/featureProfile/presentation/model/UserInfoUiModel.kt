/*
 * Pairs each of the email, phone and description texts with a flag.
 */
package com.selvevik.featureProfile.presentation.model

data class UserInfoUiModel(
    val userEmailItem: Pair<Boolean, String>,
    val userPhoneItem: Pair<Boolean, String>,
    val userDescription: Pair<Boolean, String>
)
