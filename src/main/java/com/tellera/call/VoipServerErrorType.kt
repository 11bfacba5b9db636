package com.tellera.call

enum class VoipServerErrorType(val raw: Int) {
    /**
     * Negative codes mark no error or an unmapped one; 0 and up come from the server.
     */
    noError(-2),
    unsupportedError(-1),

    /// unknow: Undefined error
    unknow(0),
    /// channelNotFound: Channel not found
    channelNotFound(1),
    ///senderNotInChannel: Sender not in this channel
    senderNotInChannel(2),
    /// connectionNotInitialized: Connection not initialized
    connectionNotInitialized(3),
    ///parsingError: Parsing error
    parsingError(4),

    unsupported(11111);

    companion object {
        /**
         * Codes not listed map to unsupported (11111), not to unknow.
         */
        fun fromInt(value: Int) = values().firstOrNull { it.raw == value } ?: unsupported
    }
}
