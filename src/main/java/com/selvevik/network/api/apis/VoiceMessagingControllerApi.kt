/*
 * Declares three voice calls (call configuration, start call and end call). Each posts its own
 * JSON request and decodes a matching response as a Single.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.CallConfigRequest
import com.selvevik.network.api.models.CallConfigResponse
import com.selvevik.network.api.models.EndCallRequest
import com.selvevik.network.api.models.EndCallResponse
import com.selvevik.network.api.models.StartCallRequest
import com.selvevik.network.api.models.StartCallResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface VoiceMessagingControllerApi {


    @POST("api/v1/voice/callConfig")
    @Headers("X-Operation-ID: callConfig", "Content-Type: application/json")
    fun callConfig(@Body callConfigRequest: CallConfigRequest): Single<CallConfigResponse>

    @POST("api/v1/voice/endCall")
    @Headers("X-Operation-ID: endCall", "Content-Type: application/json")
    fun endCall(@Body endCallRequest: EndCallRequest): Single<EndCallResponse>

    /**
     * VoIPApi.startCallV2 posts to this same path. Which request and response models are used
     * depends on which interface the caller goes through, not on the endpoint.
     */
    @POST("api/v1/voice/startCall")
    @Headers("X-Operation-ID: startCall", "Content-Type: application/json")
    fun startCall(@Body startCallRequest: StartCallRequest): Single<StartCallResponse>
}
