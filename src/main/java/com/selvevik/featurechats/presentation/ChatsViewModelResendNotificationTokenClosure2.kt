/*
 * Failure callback for resending the notification token; it writes the exception message to the
 * debug log and does nothing else.
 */
package com.selvevik.featurechats.presentation

import com.selvevik.network.errors.exceptions.AppException

import timber.log.Timber

object ChatsViewModelResendNotificationTokenClosure2 : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        Timber.d("Registration notification token exception: ${error.message}")
    }
}
