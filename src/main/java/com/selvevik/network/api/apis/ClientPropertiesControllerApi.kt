/*
 * Posts a GetVersionPropertiesRequest as JSON to api/v1/client-properties/getVersionProperties and
 * returns a Single that, once subscribed, emits the decoded list of SegmentProperty or an error.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.GetVersionPropertiesRequest
import com.selvevik.network.api.models.SegmentProperty

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ClientPropertiesControllerApi {
    /**
     * getVersionProperties
     *
     * @param getVersionPropertiesRequest  (required)
     * @return [kotlin.collections.List<SegmentProperty>]
     */
    @POST("api/v1/client-properties/getVersionProperties")
    @Headers("Content-Type:application/json", "X-Operation-ID:getVersionProperties")
    fun getVersionProperties(@Body getVersionPropertiesRequest: GetVersionPropertiesRequest): Single<List<SegmentProperty>>

}
