/*
 * Reduces a server state and a network flag to one ConnectionStateModel, serving as the combiner
 * for combineLatest in GetConnectionStateUseCase.
 */
package com.selvevik.featureConnectionState.domain.mapper

import com.selvevik.featureConnectionState.data.model.ServerConnectionStateDataModel
import com.selvevik.featureConnectionState.domain.model.ConnectionStateModel
import io.reactivex.functions.BiFunction
import toothpick.InjectConstructor

@InjectConstructor
class ConnectionStateMapper :
    BiFunction<ServerConnectionStateDataModel, Boolean, ConnectionStateModel> {

    override fun apply(
        serverConnectionState: ServerConnectionStateDataModel,
        networkIsAvailable: Boolean
    ): ConnectionStateModel {
        // Missing network overrides any server state: e.g. (SUCCESS, false) gives WAITING_NETWORK.
        if (!networkIsAvailable) {
            return ConnectionStateModel.WAITING_NETWORK
        }

        return when (serverConnectionState) {
            ServerConnectionStateDataModel.CONNECTING -> ConnectionStateModel.CONNECTING
            ServerConnectionStateDataModel.SUCCESS -> ConnectionStateModel.CONNECTED
            // Server FAILED is shown as CONNECTING rather than as a separate state.
            ServerConnectionStateDataModel.FAILED -> ConnectionStateModel.CONNECTING
        }
    }

}
