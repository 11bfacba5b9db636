package com.selvevik.sseprocessor.ssehandle

/**
 * Account-level events, each given as the raw JSON data of the event.
 */
interface IHandleEventAccount {
    fun pAccountClientProperties(data: String)

    fun pAccountUpdate(data: String)
}
