/*
 * Declares two Retrofit calls on the release-notes endpoints. One posts a GetReleaseNotesRequest
 * and emits a list of ReleaseNotesResponse; the other posts a SaveReleaseNotesRequest and signals
 * only completion or error.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.GetReleaseNotesRequest
import com.selvevik.network.api.models.ReleaseNotesResponse
import com.selvevik.network.api.models.SaveReleaseNotesRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * An empty JSON array from getReleaseNotes arrives as a successful empty list.
 */
interface ReleaseNoteControllerApi {


    /**
     * Get release notes
     */
    @POST("api/v1/release-notes/getReleaseNotes")
    @Headers("X-Operation-ID: getReleaseNotes", "Content-Type: application/json")
    fun getReleaseNotes(@Body request: GetReleaseNotesRequest): Single<List<ReleaseNotesResponse>>
    /**
     * Save release notes
     */
    @POST("api/v1/release-notes/saveReleaseNotes")
    @Headers("X-Operation-ID: saveReleaseNotes", "Content-Type: application/json")
    fun saveReleaseNotes(@Body request: SaveReleaseNotesRequest): Completable
}
