/*
 * Declares the single network operation the VoIP feature uses: starting a call and receiving the
 * second-version start response.
 */
package com.selvevik.featurevoip.data

import com.selvevik.network.api.models.VoIPStartCallRequest
import com.selvevik.network.api.models.VoIPStartCallResponseV2

import io.reactivex.Single

interface NetworkSource {

    fun startCallv2(request: VoIPStartCallRequest): Single<VoIPStartCallResponseV2>
}
