package com.selvevik.featurevoip.data.type

/**
 * Why a call ended, as known to this client; several values carry descriptions.
 */
enum class VoIPStopReasonStatusTypeDataModel {
    /**
     * Call can not be started
     * */
    CAN_NOT_START,

    /**
     * Owner stop call
     * */
    OWNER_STOPPED,
    SYSTEM_ERROR,

    /**
     * There is not connection with server
     * */
    SERVER_UNAVAILABLE,
    UNKNOWN_SERVER_REASON,

    /**
     * Call was stopped by server
     * */
    SERVER_STOP,
    OPPONENT_STOP,
    NO_RESPONSE_FROM_OPPONENT,

    /**
     * Catch-all value for a stop reason this client does not recognise.
     */
    UNSUPPORTED
}
