/*
 * Presentation-side connection states, internal to the module, mirroring the domain enum.
 */
package com.selvevik.featureConnectionState.presentation.model

internal enum class ConnectionStateUIModel {
    WAITING_NETWORK,
    CONNECTING,
    CONNECTED
}
