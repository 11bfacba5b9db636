/*
 * Screen state for code verification: an optional workspace header, the auth method label and
 * value, the resend texts as string resources, and the remaining time.
 */
package com.selvevik.featureauthworkspace.presentation.model

import androidx.annotation.StringRes

data class VerificationCodeUiModel(
    val workspaceInfo: WorkspaceInfoUiModel?,
    @StringRes val authMethodText: Int,
    val authMethodValue: String,
    @StringRes val resendCodeTextTitle: Int,
    @StringRes val resendCodeTextSubtitle: Int,
    val timeLeft: Long,
)
