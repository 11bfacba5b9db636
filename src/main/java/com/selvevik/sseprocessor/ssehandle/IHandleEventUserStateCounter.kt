package com.selvevik.sseprocessor.ssehandle

/**
 * The user state sent first on every connect: chat counters and the events missed while away.
 */
interface IHandleEventUserStateCounter {
    fun pUserStateCounters(data: String)
}
