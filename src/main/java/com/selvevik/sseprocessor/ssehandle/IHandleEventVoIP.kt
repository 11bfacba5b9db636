package com.selvevik.sseprocessor.ssehandle

/**
 * The notice that a voice call has started.
 */
interface IHandleEventVoIP {
    fun pVoIPStarted(data: String)
}
