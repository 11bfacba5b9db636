/*
 * Declares the full-text search endpoints as a Retrofit service of POSTs under
 * api/v1/full-text-search. Global searches take PageableRequestOfFullTextSearchRequest and
 * in-group searches take PageableRequestOfFullTextSearchInGroupRequest. Each in-group search
 * returns the same response class as its global counterpart; for example, searchGroupFiles and
 * searchFiles both return FoundGroupFilesResponse. Recently found groups and users are saved with
 * saveFoundGroup and saveFoundUser, read with getRecentGroups, getRecentUsers and getRecentItems,
 * and cleared with the three clear calls. getRecentGroups and getRecentUsers reuse the
 * FoundGroupsResponse and FoundUsersResponse classes returned by searchGroups and searchUsers.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.FoundGroupFilesResponse
import com.selvevik.network.api.models.FoundGroupMediaResponse
import com.selvevik.network.api.models.FoundGroupUrlPreviewsResponse
import com.selvevik.network.api.models.FoundGroupsResponse
import com.selvevik.network.api.models.FoundItemId
import com.selvevik.network.api.models.FoundMessagesResponse
import com.selvevik.network.api.models.FoundUsersResponse
import com.selvevik.network.api.models.FullTextSearchResponse
import com.selvevik.network.api.models.PageableRequestOfFullTextSearchInGroupRequest
import com.selvevik.network.api.models.PageableRequestOfFullTextSearchRequest
import com.selvevik.network.api.models.RecentItemsResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Return types are mixed, and that changes how a request runs. generalSearch, generalGroupSearch,
 * the recent-item reads and the save and clear calls return RxJava 2 Single or Completable and
 * start on subscription. Every search method instead returns a plain retrofit2 Call, which needs
 * no call adapter. It runs only on execute(), which blocks the calling thread, or on enqueue(),
 * which calls back asynchronously. A Call runs only once, so a repeat needs clone().
 * getRecentItems posts to the path getRecentlyFoundItems, so its method name does not match the
 * URL.
 */
interface FullTextSearchControllerApi {
    /**
     * clearFoundGroups
     *
     * @return [Unit]
     */
    @POST("api/v1/full-text-search/clearFoundGroups")
    @Headers("Content-Type:*/*", "X-Operation-ID:clearFoundGroups")
    fun clearFoundGroups(): Completable

    /**
     * clearFoundUsers
     *
     * @return [Unit]
     */
    @POST("api/v1/full-text-search/clearFoundUsers")
    @Headers("Content-Type:*/*", "X-Operation-ID:clearFoundUsers")
    fun clearFoundUsers(): Completable

    /**
     * clearRecentlyFoundItems
     *
     * @return [Unit]
     */
    @POST("api/v1/full-text-search/clearRecentlyFoundItems")
    @Headers("Content-Type:*/*", "X-Operation-ID:clearRecentlyFoundItems")
    fun clearRecentlyFoundItems(): Completable

    /**
     * generalGroupSearch
     *
     * @param pageableRequestOfFullTextSearchInGroupRequest  (required)
     * @return [FullTextSearchResponse]
     */
    @POST("api/v1/full-text-search/generalGroupSearch")
    @Headers("Content-Type:application/json", "X-Operation-ID:generalGroupSearch")
    fun generalGroupSearch(@Body pageableRequestOfFullTextSearchInGroupRequest: PageableRequestOfFullTextSearchInGroupRequest): Single<FullTextSearchResponse>

    /**
     * generalSearch
     *
     * @param pageableRequestOfFullTextSearchRequest  (required)
     * @return [FullTextSearchResponse]
     */
    @POST("api/v1/full-text-search/generalSearch")
    @Headers("Content-Type:application/json", "X-Operation-ID:generalSearch")
    fun generalSearch(@Body pageableRequestOfFullTextSearchRequest: PageableRequestOfFullTextSearchRequest): Single<FullTextSearchResponse>

    /**
     * getRecentGroups
     *
     * @return [FoundGroupsResponse]
     */
    @POST("api/v1/full-text-search/getRecentGroups")
    @Headers("Content-Type:*/*", "X-Operation-ID:getRecentGroups")
    fun getRecentGroups(): Single<FoundGroupsResponse>

    /**
     * getRecentItems
     *
     * @return [RecentItemsResponse]
     */
    @POST("api/v1/full-text-search/getRecentlyFoundItems")
    @Headers("Content-Type:*/*", "X-Operation-ID:getRecentItems")
    fun getRecentItems(): Single<RecentItemsResponse>

    /**
     * getRecentUsers
     *
     * @return [FoundUsersResponse]
     */
    @POST("api/v1/full-text-search/getRecentUsers")
    @Headers("Content-Type:*/*", "X-Operation-ID:getRecentUsers")
    fun getRecentUsers(): Single<FoundUsersResponse>

    /**
     * saveFoundGroup
     *
     * @param foundItemId  (required)
     * @return [Unit]
     */
    @POST("api/v1/full-text-search/saveFoundGroup")
    @Headers("Content-Type:application/json", "X-Operation-ID:saveFoundGroup")
    fun saveFoundGroup(@Body foundItemId: FoundItemId): Completable

    /**
     * saveFoundUser
     *
     * @param foundItemId  (required)
     * @return [Unit]
     */
    @POST("api/v1/full-text-search/saveFoundUser")
    @Headers("Content-Type:application/json", "X-Operation-ID:saveFoundUser")
    fun saveFoundUser(@Body foundItemId: FoundItemId): Completable

    /**
     * searchFiles
     *
     * @param pageableRequestOfFullTextSearchRequest  (required)
     * @return [FoundGroupFilesResponse]
     */
    @POST("api/v1/full-text-search/searchFiles")
    @Headers("Content-Type:application/json", "X-Operation-ID:searchFiles")
    fun searchFiles(@Body pageableRequestOfFullTextSearchRequest: PageableRequestOfFullTextSearchRequest): Call<FoundGroupFilesResponse>

    /**
     * searchGroupFiles
     *
     * @param pageableRequestOfFullTextSearchInGroupRequest  (required)
     * @return [FoundGroupFilesResponse]
     */
    @POST("api/v1/full-text-search/searchGroupFiles")
    @Headers("Content-Type:application/json", "X-Operation-ID:searchGroupFiles")
    fun searchGroupFiles(@Body pageableRequestOfFullTextSearchInGroupRequest: PageableRequestOfFullTextSearchInGroupRequest): Call<FoundGroupFilesResponse>

    /**
     * searchGroupMedia
     *
     * @param pageableRequestOfFullTextSearchInGroupRequest  (required)
     * @return [FoundGroupMediaResponse]
     */
    @POST("api/v1/full-text-search/searchGroupMedia")
    @Headers("Content-Type:application/json", "X-Operation-ID:searchGroupMedia")
    fun searchGroupMedia(@Body pageableRequestOfFullTextSearchInGroupRequest: PageableRequestOfFullTextSearchInGroupRequest): Call<FoundGroupMediaResponse>

    /**
     * searchGroupMessages
     *
     * @param pageableRequestOfFullTextSearchInGroupRequest  (required)
     * @return [FoundMessagesResponse]
     */
    @POST("api/v1/full-text-search/searchGroupMessages")
    @Headers("Content-Type:application/json", "X-Operation-ID:searchGroupMessages")
    fun searchGroupMessages(@Body pageableRequestOfFullTextSearchInGroupRequest: PageableRequestOfFullTextSearchInGroupRequest): Call<FoundMessagesResponse>

    /**
     * searchGroupUrlPreviews
     *
     * @param pageableRequestOfFullTextSearchInGroupRequest  (required)
     * @return [FoundGroupUrlPreviewsResponse]
     */
    @POST("api/v1/full-text-search/searchGroupUrlPreviews")
    @Headers("Content-Type:application/json", "X-Operation-ID:searchGroupUrlPreviews")
    fun searchGroupUrlPreviews(@Body pageableRequestOfFullTextSearchInGroupRequest: PageableRequestOfFullTextSearchInGroupRequest): Call<FoundGroupUrlPreviewsResponse>

    /**
     * searchGroups
     *
     * @param pageableRequestOfFullTextSearchRequest  (required)
     * @return [FoundGroupsResponse]
     */
    @POST("api/v1/full-text-search/searchGroups")
    @Headers("Content-Type:application/json", "X-Operation-ID:searchGroups")
    fun searchGroups(@Body pageableRequestOfFullTextSearchRequest: PageableRequestOfFullTextSearchRequest): Call<FoundGroupsResponse>

    /**
     * searchMedia
     *
     * @param pageableRequestOfFullTextSearchRequest  (required)
     * @return [FoundGroupMediaResponse]
     */
    @POST("api/v1/full-text-search/searchMedia")
    @Headers("Content-Type:application/json", "X-Operation-ID:searchMedia")
    fun searchMedia(@Body pageableRequestOfFullTextSearchRequest: PageableRequestOfFullTextSearchRequest): Call<FoundGroupMediaResponse>

    /**
     * searchMessages
     *
     * @param pageableRequestOfFullTextSearchRequest  (required)
     * @return [FoundMessagesResponse]
     */
    @POST("api/v1/full-text-search/searchMessages")
    @Headers("Content-Type:application/json", "X-Operation-ID:searchMessages")
    fun searchMessages(@Body pageableRequestOfFullTextSearchRequest: PageableRequestOfFullTextSearchRequest): Call<FoundMessagesResponse>

    /**
     * searchUrlPreviews
     *
     * @param pageableRequestOfFullTextSearchRequest  (required)
     * @return [FoundGroupUrlPreviewsResponse]
     */
    @POST("api/v1/full-text-search/searchUrlPreviews")
    @Headers("Content-Type:application/json", "X-Operation-ID:searchUrlPreviews")
    fun searchUrlPreviews(@Body pageableRequestOfFullTextSearchRequest: PageableRequestOfFullTextSearchRequest): Call<FoundGroupUrlPreviewsResponse>

    /**
     * searchUsers
     *
     * @param pageableRequestOfFullTextSearchRequest  (required)
     * @return [FoundUsersResponse]
     */
    @POST("api/v1/full-text-search/searchUsers")
    @Headers("Content-Type:application/json", "X-Operation-ID:searchUsers")
    fun searchUsers(@Body pageableRequestOfFullTextSearchRequest: PageableRequestOfFullTextSearchRequest): Call<FoundUsersResponse>

}
