/*
 * Presence events are forwarded to Repository. Either a batch of user ids shares one timestamp, or
 * a single user's online flag arrives with its own timestamp.
 */
package com.selvevik.sseprocessor.processor

import com.selvevik.network.api.models.PusherOnlineStatusChangePayload
import com.selvevik.network.api.models.PusherOnlineStatusPayload
import com.selvevik.sseprocessor.data.Repository

import toothpick.InjectConstructor

@InjectConstructor
internal class ProcessorOnlineStatusImpl(
    private val repository: Repository
) : IProcessorOnlineStatus {

    /**
     * The batch form carries no online flag, so the repository decides what status to apply to
     * these users.
     */
    override fun processing(data: PusherOnlineStatusPayload) {
        repository.updateUsersOnlineStatus(
            data.userIds,
            data.timestamp
        )
    }

    /**
     * This is the per-user form, where the online state is given explicitly.
     */
    override fun processing(data: PusherOnlineStatusChangePayload) {
        repository.updateUserOnlineStatus(
            data.userId,
            data.timestamp,
            data.online
        )
    }
}
