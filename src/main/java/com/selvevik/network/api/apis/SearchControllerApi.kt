/*
 * Declares three search calls that all post the same PageableRequestOfSearchRequest body. They
 * differ only in path and in the decoded model: SearchResponse for general search,
 * GroupSearchResponse for groups and UserSearchResponse for users.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.GroupSearchResponse
import com.selvevik.network.api.models.PageableRequestOfSearchRequest
import com.selvevik.network.api.models.SearchResponse
import com.selvevik.network.api.models.UserSearchResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SearchControllerApi {


    /**
     * Because the body type is shared, one built request can be sent to each of the three
     * endpoints. Only the path and the response model change between them.
     */
    @POST("api/v1/search/generalSearch")
    @Headers("X-Operation-ID: generalSearch_1", "Content-Type: application/json")
    fun generalSearch1(@Body searchRequest: PageableRequestOfSearchRequest): Single<SearchResponse>
    /**
     * поиск групп пользователя
     */
    @POST("api/v1/search/searchGroups")
    @Headers("X-Operation-ID: searchGroups_1", "Content-Type: application/json")
    fun searchGroups1(@Body searchRequest: PageableRequestOfSearchRequest): Single<GroupSearchResponse>
    /**
     * поиск пользователей для аккаунта
     */
    @POST("api/v1/search/searchUsers")
    @Headers("X-Operation-ID: searchUsers_1", "Content-Type: application/json")
    fun searchUsers1(@Body searchRequest: PageableRequestOfSearchRequest): Single<UserSearchResponse>
}
