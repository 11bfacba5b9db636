/*
 * Lines go in through accept; check isReady, then call build. The first accept after a ready state
 * clears the event name and data before it reads its own line.
 */
package com.selvevik.network.rxsse

/**
 * Collects the lines of one event. A blank line ends the event; it is ready when it holds at
 * least one data line. The id and retry values carry over to the following events.
 */
class EventBuilder {

    private var lastId: String = ""
    private var retry: Long = 0L
    private var event: String = ""
    private var data: StringBuilder? = null
    private var ready: Boolean = false

    fun accept(line: ServerSentLine): EventBuilder {
        if (ready) {
            event = ""
            data = null
            ready = false
        }
        if (line.isBlank) {
            ready = data != null
            // A blank line with no data also drops any pending event name.
            if (!ready) event = ""
            return this
        }
        // Only one leading space is removed, so a value of two spaces then x keeps one space.
        val value = line.value.removePrefix(" ")
        when (line.field) {
            ServerSentLine.ID -> lastId = value
            // A retry value that is not a number is ignored, and the previous one stays.
            ServerSentLine.RETRY -> value.toLongOrNull()?.let { retry = it }
            ServerSentLine.EVENT -> event = value
            // Data lines are joined with newlines, so "a" then "b" builds "a\nb".
            ServerSentLine.DATA -> data = data?.append('\n')?.append(value) ?: StringBuilder(value)
        }
        return this
    }

    fun isReady(): Boolean = ready

    fun build(): ServerSentEvent = ServerSentEvent(lastId, retry, event, data?.toString() ?: "")
}
