package com.selvevik.sseprocessor.ssehandle

/**
 * Group lifecycle and group settings events, each given as the raw JSON data of the event.
 */
interface IHandleEventGroup {
    fun pGroupCreate(data: String)

    fun pGroupCreateP2p(data: String)

    fun pGroupDelete(data: String)

    fun pGroupArchive(data: String)

    fun pGroupHide(data: String)

    fun pGroupHistoryClear(data: String)

    fun pGroupUpdate(data: String)

    fun pGroupUpdateNotification(data: String)

    fun pGroupUpdatePin(data: String)

    fun pGroupMessagePin(data: String)
}
