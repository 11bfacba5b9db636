/*
 * Declares session calls that register and unregister a device token for push notifications,
 * register a token across several workspaces, and update the locale and the notification state.
 * Each call posts a JSON body and is Completable, so callers learn only whether the request
 * succeeded.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.DeviceTokenRequest
import com.selvevik.network.api.models.MultipleWorkspacesDeviceTokenRequest
import com.selvevik.network.api.models.UpdateLocaleRequest
import com.selvevik.network.api.models.UpdateNotificationRequest

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * registerDevice and unregisterDevice take the same DeviceTokenRequest type, so the request used
 * to register can be passed unchanged to unregister. Multi-workspace registration uses its own
 * request type instead.
 */
interface SessionControllerApi {


    /**
     * Registers device in session for push notifications
     */
    @POST("api/v1/session/registerDevice")
    @Headers("X-Operation-ID: registerDevice", "Content-Type: application/json")
    fun registerDevice(@Body request: DeviceTokenRequest): Completable
    /**
     * Operation for register device push token for multiple workspaces
     */
    @POST("api/v1/session/registerDeviceInMultipleWorkspaces")
    @Headers("X-Operation-ID: registerDeviceInMultipleWorkspaces", "Content-Type: application/json")
    fun registerDeviceInMultipleWorkspaces(@Body request: MultipleWorkspacesDeviceTokenRequest): Completable
    /**
     * Unregisters device in session for push notifications
     */
    @POST("api/v1/session/unregisterDevice")
    @Headers("X-Operation-ID: unregisterDevice", "Content-Type: application/json")
    fun unregisterDevice(@Body request: DeviceTokenRequest): Completable

    /**
     * Any response body is discarded. A failure surfaces only through the Completable's error
     * path.
     */
    @POST("api/v1/session/updateLocale")
    @Headers("X-Operation-ID: updateLocale", "Content-Type: application/json")
    fun updateLocale(@Body request: UpdateLocaleRequest): Completable
    /**
     * Updates user notification state
     */
    @POST("api/v1/session/updateNotification")
    @Headers("X-Operation-ID: updateNotification", "Content-Type: application/json")
    fun updateNotification(@Body request: UpdateNotificationRequest): Completable
}
