/*
 * Success callback for resending the notification token; it logs only when the result is true.
 */
package com.selvevik.featurechats.presentation

import timber.log.Timber

object ChatsViewModelResendNotificationTokenClosure : (Boolean) -> Unit {
    override fun invoke(sent: Boolean) {
        if (sent) {
            Timber.d("Registration notification token sent")
        }
    }
}
