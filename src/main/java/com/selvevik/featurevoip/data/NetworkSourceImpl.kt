/*
 * Forwards start-call requests unchanged to the injected VoIP API and returns its Single, adding
 * no mapping, retry or error handling of its own.
 */
package com.selvevik.featurevoip.data

import com.selvevik.network.api.apis.VoIPApi
import com.selvevik.network.api.models.VoIPStartCallRequest
import com.selvevik.network.api.models.VoIPStartCallResponseV2

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(
    private val voIPApi: VoIPApi
) : NetworkSource {

    override fun startCallv2(request: VoIPStartCallRequest): Single<VoIPStartCallResponseV2> =
        voIPApi.startCallV2(request)
}
