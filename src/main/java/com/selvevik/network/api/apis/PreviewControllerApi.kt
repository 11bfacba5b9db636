/*
 * Declares one Retrofit call that posts a LinkPreviewRequest as JSON to the preview endpoint and
 * emits the decoded list of MessageLink as a single RxJava 2 value.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.LinkPreviewRequest
import com.selvevik.network.api.models.MessageLink

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PreviewControllerApi {


    /**
     * Operation to get link previews
     */
    @POST("api/v1/preview/getMessageLinkPreviews")
    @Headers("X-Operation-Id: getLinkPreviews", "Content-Type: application/json")
    fun getLinkPreviews(@Body request: LinkPreviewRequest): Single<List<MessageLink>>
}
