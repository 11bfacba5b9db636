/*
 * Declares two Retrofit POST endpoints under api/v1/invites, each sending its argument as a JSON
 * body with an X-Operation-ID header. getInvite emits one parsed GetInviteResponse through a
 * Single, while inviteViaEmail only signals completion or failure.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.GetInviteRequest
import com.selvevik.network.api.models.GetInviteResponse
import com.selvevik.network.api.models.InviteViaEmailRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface InviteControllerApi {


    @POST("api/v1/invites/getInvite")
    @Headers("X-Operation-ID: getInvite", "Content-Type: application/json")
    public fun getInvite(@Body request: GetInviteRequest): Single<GetInviteResponse>

    @POST("api/v1/invites/inviteViaEmail")
    @Headers("X-Operation-ID: inviteViaEmail", "Content-Type: application/json")
    public fun inviteViaEmail(@Body request: InviteViaEmailRequest): Completable
}
