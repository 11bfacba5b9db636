package com.selvevik.sseprocessor.ssehandle

/**
 * Keep-alive event of the stream.
 */
interface IHandleEventPing {
    fun pPingEvent(data: String)
}
