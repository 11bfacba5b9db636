/*
 * Writes the voice call participant limit into an account, storing null as given.
 */
package com.selvevik.db.keystore

internal class AccountsStoreUpdateMaxVoiceCallParticipantsClosure(private val maxVoiceCallParticipants: Int?) : (UserAccount) -> Unit {
    override fun invoke(account: UserAccount) {
        account.maxVoiceCallParticipants = maxVoiceCallParticipants
    }
}
