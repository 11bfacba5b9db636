/*
 * Immutable value holder for an auth method's value, three integer text fields and a remaining
 * time.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.model

data class VerificationCodeUiModel(
    val authMethodText: Int,
    val authMethodValue: String,
    val resendCodeTextTitle: Int,
    val resendCodeTextSubtitle: Int,
    val timeLeft: Long,
)
