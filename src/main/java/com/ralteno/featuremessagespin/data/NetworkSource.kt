/*
 * Contract for the server calls the pin feature makes: pin, unpin and mark-read for a message in a
 * chat, and joining a group by invite link.
 */
package com.ralteno.featuremessagespin.data

import com.selvevik.network.api.models.GroupInviteResult
import io.reactivex.Completable
import io.reactivex.Single

interface NetworkSource {

    fun pinMessage(chatId: Long, messageId: Long): Completable

    fun unpinMessage(chatId: Long, messageId: Long, pinId: Long): Completable

    fun readPinnedMessage(chatId: Long, messageId: Long, pinId: Long): Completable

    fun joinGroup(inviteLink: String): Single<GroupInviteResult>
}
