/*
 * Writes the same add-to-counter log line, with the call id and chat id, through its owner's
 * service.
 */
package com.selvevik.featurevoip.session

internal class VoIPGroupCallSessionServiceConnectToVoIPSessionInlinedApplyLambda5x2(private val owner: AddToCounterCallback,
                             private val callId: Long,
                             private val chatId: Long) : () -> Unit {

    override fun invoke() {
        owner.service.log("<ADD TO COUNTER> call id -> $callId chat id -> $chatId")
    }

}
