package com.selvevik.network.rxsse

/**
 * A single line of an event stream, split at the first colon into field and value.
 */
data class ServerSentLine(
    val field: String,
    val value: String
) {

    /**
     * True only for an empty or whitespace-only line, which ends an event in the stream.
     */
    val isBlank = field.isBlank() && value.isBlank()

    companion object {
        /* Static Members */
        const val ID = "id"
        const val RETRY = "retry"
        const val EVENT = "event"
        const val DATA = "data"
        private const val DELIMITER = ':'

        // Splits at the first colon only, so "data: a:b" gives field "data" and value " a:b" with
        // the leading space kept. A line without a colon becomes the field with an empty value.
        fun from(line: String) = ServerSentLine(
            field = line.substringBefore(DELIMITER, line),
            value = line.substringAfter(DELIMITER, "")
        )
    }
}
