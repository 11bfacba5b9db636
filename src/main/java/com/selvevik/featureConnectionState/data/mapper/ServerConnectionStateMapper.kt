/*
 * Translates RxSSE's connection state one-to-one into the feature's own data-layer enum, and is
 * passed as a function value to map in RepositoryImpl.
 */
package com.selvevik.featureConnectionState.data.mapper

import com.selvevik.featureConnectionState.data.model.ServerConnectionStateDataModel
import com.selvevik.network.rxsse.RxSSE
import toothpick.InjectConstructor

@InjectConstructor
class ServerConnectionStateMapper : (RxSSE.ConnectionState) -> ServerConnectionStateDataModel {

    /**
     * A when expression with no else branch must cover every state, so adding a state to
     * RxSSE.ConnectionState breaks the build here until it is mapped.
     */
    override fun invoke(state: RxSSE.ConnectionState): ServerConnectionStateDataModel =
        when (state) {
            RxSSE.ConnectionState.CONNECTING -> ServerConnectionStateDataModel.CONNECTING
            RxSSE.ConnectionState.SUCCESS -> ServerConnectionStateDataModel.SUCCESS
            RxSSE.ConnectionState.FAILED -> ServerConnectionStateDataModel.FAILED
        }

}
