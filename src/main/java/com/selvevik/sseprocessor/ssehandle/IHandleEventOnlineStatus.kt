package com.selvevik.sseprocessor.ssehandle

/**
 * Presence events, as a full list of online users or a single change.
 */
interface IHandleEventOnlineStatus {
    fun pOnlineStatusEvent(data: String)

    fun pOnlineStatusChangeEvent(data: String)
}
