/*
 * Domain connection states: waiting for network, connecting, or connected.
 */
package com.selvevik.featureConnectionState.domain.model

enum class ConnectionStateModel {
    WAITING_NETWORK,
    CONNECTING,
    CONNECTED
}
