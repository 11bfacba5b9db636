/*
 * Declares one call that posts a VoIPStartCallRequest to api/v1/voice/startCall and decodes a
 * VoIPStartCallResponseV2. VoiceMessagingControllerApi.startCall uses the same path with different
 * request and response models.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.VoIPStartCallRequest
import com.selvevik.network.api.models.VoIPStartCallResponseV2

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface VoIPApi {


    /**
     * Operation to start call.
     */
    @POST("api/v1/voice/startCall")
    @Headers("X-Operation-Id: startCall", "Content-Type: application/json")
    fun startCallV2(@Body request: VoIPStartCallRequest): Single<VoIPStartCallResponseV2>
}
