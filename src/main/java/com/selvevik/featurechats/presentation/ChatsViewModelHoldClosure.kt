/*
 * Callback that writes the given message to the Timber debug log.
 */
package com.selvevik.featurechats.presentation

import timber.log.Timber

object ChatsViewModelHoldClosure : (String) -> Unit {
    override fun invoke(message: String) {
        Timber.d(message)
    }
}
