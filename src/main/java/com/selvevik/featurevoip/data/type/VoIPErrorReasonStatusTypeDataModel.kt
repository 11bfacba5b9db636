/*
 * Enumerates call error reasons; NO_ERROR and UNSUPPORTED sit apart from the specific error
 * values.
 */
package com.selvevik.featurevoip.data.type

enum class VoIPErrorReasonStatusTypeDataModel {
    NO_ERROR,
    UNSUPPORTED_ERROR,

    UNKNOWN_ERROR,
    CHAT_NOT_FOUND_ERROR,
    SENDER_NOT_IN_CHANNEL_ERROR,
    CONNECTION_NOT_INITIALIZE_ERROR,
    PARSING_ERROR,

    UNSUPPORTED
}
