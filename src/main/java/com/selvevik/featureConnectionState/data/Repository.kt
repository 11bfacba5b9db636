/*
 * Declares the two streams the connection feature reads: server connection state and network
 * availability as a Boolean.
 */
package com.selvevik.featureConnectionState.data

import com.selvevik.featureConnectionState.data.model.ServerConnectionStateDataModel
import io.reactivex.Flowable

interface Repository {
    val connectionState: Flowable<ServerConnectionStateDataModel>
    val networkAvailability: Flowable<Boolean>
}
