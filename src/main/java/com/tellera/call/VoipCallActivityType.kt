package com.tellera.call

enum class VoipCallActivityType(val raw: Int) {
    /** call is created */
    created(0),
    /** call is connecting */
    connecting(1),
    /** call is reconnecting */
    reconnecting(2),
    /** call connection is established */
    connectionEstablished(3),
    /** call is active */
    callActive(4),
    /** call is closing */
    closing(5),
    /** unsupported value of call activity type */
    unsupported(11111);

    companion object {
        /**
         * Any value matching no entry yields unsupported rather than null, so callers always get
         * an entry; for example, 7 maps to unsupported.
         */
        fun fromInt(value: Int) = VoipCallActivityType.values().firstOrNull { it.raw == value }
            ?: unsupported
    }
}
