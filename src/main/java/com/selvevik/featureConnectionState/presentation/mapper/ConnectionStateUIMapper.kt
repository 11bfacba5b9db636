/*
 * Converts each domain connection state into the presentation enum value of the same name, one to
 * one. The mapper is itself a Kotlin function type, so callers can invoke it directly or pass it
 * wherever a function from domain to UI state is expected.
 */
package com.selvevik.featureConnectionState.presentation.mapper

import com.selvevik.featureConnectionState.domain.model.ConnectionStateModel
import com.selvevik.featureConnectionState.presentation.model.ConnectionStateUIModel
import toothpick.InjectConstructor

@InjectConstructor
internal class ConnectionStateUIMapper : (ConnectionStateModel) -> ConnectionStateUIModel {

    override fun invoke(state: ConnectionStateModel): ConnectionStateUIModel {
        // The when is an exhaustive expression with no else branch, so adding a domain state
        // breaks compilation until it is mapped here.
        return when (state) {
            ConnectionStateModel.WAITING_NETWORK -> ConnectionStateUIModel.WAITING_NETWORK
            ConnectionStateModel.CONNECTING -> ConnectionStateUIModel.CONNECTING
            ConnectionStateModel.CONNECTED -> ConnectionStateUIModel.CONNECTED
        }
    }
}
