/*
 * Posts a RateCallQualityRequest body to api/v1/send-voice-statistic. With no @Headers, the
 * request carries no X-Operation-ID, and its Content-Type comes from the body converter.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.RateCallQualityRequest

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface ExternalControllerApi {
    /**
     * @param rateCallQualityRequest  (required)
     * @return [Unit]
     */
    @POST("api/v1/send-voice-statistic")
    fun sendRateCallQuality(@Body rateCallQualityRequest: RateCallQualityRequest): Completable

}
