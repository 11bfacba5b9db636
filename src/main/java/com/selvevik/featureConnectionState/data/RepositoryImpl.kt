/*
 * Implements Repository by forwarding RxSSE's connection state through ServerConnectionStateMapper
 * and passing NetworkStateHelper's availability stream through unchanged.
 */
package com.selvevik.featureConnectionState.data

import com.selvevik.featureConnectionState.data.mapper.ServerConnectionStateMapper
import com.selvevik.featureConnectionState.data.model.ServerConnectionStateDataModel
import com.selvevik.network.NetworkStateHelper
import com.selvevik.network.rxsse.RxSSE
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryImpl(
    private val rxSSE: RxSSE,
    private val networkStateHelper: NetworkStateHelper,
    private val serverConnectionStateMapper: ServerConnectionStateMapper
) : Repository {

    /**
     * A getter, so each read calls rxSSE.getConnectionState() again and wraps the result in a new
     * map operator.
     */
    override val connectionState: Flowable<ServerConnectionStateDataModel>
        get() = rxSSE.getConnectionState().map { serverConnectionStateMapper(it) }

    /**
     * Also fetched from the helper again on every access.
     */
    override val networkAvailability: Flowable<Boolean>
        get() = networkStateHelper.getNetworkAvailability()

}
