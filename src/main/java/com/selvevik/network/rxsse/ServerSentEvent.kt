package com.selvevik.network.rxsse

data class ServerSentEvent(
    val lastId: String,
    val retry: Long,
    val event: String,
    val data: String
) {

    fun eventType(): EventType = eventType(event)

    companion object {

        /** Derive the logical event type based on the concrete "event" string */
        @JvmStatic fun eventType(value: String): EventType = try {
            EventType.valueOf(value)
        } catch (e: IllegalArgumentException) {
            // Any unrecognized name maps here instead of throwing.
            EventType.CUSTOM_PUSHER_UNSUPPORTED
        }
    }
}
