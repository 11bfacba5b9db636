/*
 * Logs an add-to-counter entry with the call id and chat id through the service of its
 * AddToCounterCallback owner.
 */
package com.selvevik.featurevoip.session

internal class VoIPGroupCallSessionServiceConnectToVoIPSessionInlinedApplyLambda5x1(private val owner: AddToCounterCallback,
                            private val callId: Long,
                            private val chatId: Long) : () -> Unit {

    override fun invoke() {
        owner.service.log("<ADD TO COUNTER> call id -> $callId chat id -> $chatId")
    }

}
