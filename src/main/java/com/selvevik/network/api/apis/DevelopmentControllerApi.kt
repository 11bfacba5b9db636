/*
 * Declares the api/v1/dev endpoints as a Retrofit service of POSTs that return RxJava 2 Singles or
 * Completables. allPusherPayloads and firebaseNotificationPayloads return payload collections,
 * generateUrlPreview returns a MessageLink, and the rest only signal completion. The message-entry
 * operations come in pairs: initGroupMessageEntries and normalizeCountersForGroupMessageEntries
 * take a GroupRequest body, while initMessageEntries and normalizeCountersForMessageEntries take
 * no body.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.FirebaseNotificationPayloads
import com.selvevik.network.api.models.GroupRequest
import com.selvevik.network.api.models.MessageLink
import com.selvevik.network.api.models.PusherPayloads
import com.selvevik.network.api.models.UpdateAccountImageRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface DevelopmentControllerApi {
    /**
     * adminUpdateProfilePhoto
     *
     * @param updateAccountImageRequest  (required)
     * @return [Unit]
     */
    @POST("api/v1/dev/adminUpdateProfilePhoto")
    @Headers("Content-Type:application/json", "X-Operation-ID:adminUpdateProfilePhoto")
    fun adminUpdateProfilePhoto(@Body updateAccountImageRequest: UpdateAccountImageRequest): Completable

    /**
     * allPusherPayloads
     *
     * @return [PusherPayloads]
     */
    @POST("api/v1/dev/allPusherPayloads")
    @Headers("Content-Type:*/*", "X-Operation-ID:allPusherPayloads")
    fun allPusherPayloads(): Single<PusherPayloads>

    /**
     * firebaseNotificationPayloads
     *
     * @return [FirebaseNotificationPayloads]
     */
    @POST("api/v1/dev/firebaseNotificationPayloads")
    @Headers("Content-Type:*/*", "X-Operation-ID:firebaseNotificationPayloads")
    fun firebaseNotificationPayloads(): Single<FirebaseNotificationPayloads>

    /**
     * generateUrlPreview
     *
     * @param url  (required)
     * @return [MessageLink]
     */
    @POST("api/v1/dev/generateUrlPreview")
    @Headers("Content-Type:*/*", "X-Operation-ID:generateUrlPreview")
    fun generateUrlPreview(@Query("url") url: String): Single<MessageLink>

    /**
     * initGroupMessageEntries
     *
     * @param groupRequest  (required)
     * @return [Unit]
     */
    @POST("api/v1/dev/initGroupMessageEntries")
    @Headers("Content-Type:application/json", "X-Operation-ID:initGroupMessageEntries")
    fun initGroupMessageEntries(@Body groupRequest: GroupRequest): Completable

    /**
     * initMessageEntries
     *
     * @return [Unit]
     */
    @POST("api/v1/dev/initMessageEntries")
    @Headers("Content-Type:*/*", "X-Operation-ID:initMessageEntries")
    fun initMessageEntries(): Completable

    /**
     * normalizeCountersForGroupMessageEntries
     *
     * @param groupRequest  (required)
     * @return [Unit]
     */
    @POST("api/v1/dev/normalizeCountersForGroupMessageEntries")
    @Headers("Content-Type:application/json", "X-Operation-ID:normalizeCountersForGroupMessageEntries")
    fun normalizeCountersForGroupMessageEntries(@Body groupRequest: GroupRequest): Completable

    /**
     * normalizeCountersForMessageEntries
     *
     * @return [Unit]
     */
    @POST("api/v1/dev/normalizeCountersForMessageEntries")
    @Headers("Content-Type:*/*", "X-Operation-ID:normalizeCountersForMessageEntries")
    fun normalizeCountersForMessageEntries(): Completable

}
