/*
 * Declares the remote full-text search and recent-items calls this feature uses. Messages, files,
 * links and media each have two searches, one taking a global request and one taking an in-group
 * request; users and groups have only the global one. Searches return a plain nullable response,
 * while the recent-items calls return Rx types that do their work on subscription.
 */
package com.selvevik.featureCreateAndSearch.data

import com.selvevik.network.api.models.FoundGroupFilesResponse
import com.selvevik.network.api.models.FoundGroupMediaResponse
import com.selvevik.network.api.models.FoundGroupUrlPreviewsResponse
import com.selvevik.network.api.models.FoundGroupsResponse
import com.selvevik.network.api.models.FoundItemId
import com.selvevik.network.api.models.FoundMessagesResponse
import com.selvevik.network.api.models.FoundUsersResponse
import com.selvevik.network.api.models.PageableRequestOfFullTextSearchInGroupRequest
import com.selvevik.network.api.models.PageableRequestOfFullTextSearchRequest
import com.selvevik.network.api.models.RecentItemsResponse

import io.reactivex.Completable
import io.reactivex.Single

interface NetworkSource {

    /**
     * The search methods return a nullable response directly instead of an Rx type, so they run on
     * the caller's thread; the implementation returns null on any failure.
     */
    fun searchUsers(
        searchRequest: PageableRequestOfFullTextSearchRequest
    ): FoundUsersResponse?

    fun searchGroups(
        searchRequest: PageableRequestOfFullTextSearchRequest
    ): FoundGroupsResponse?

    fun searchMessages(
        searchRequest: PageableRequestOfFullTextSearchRequest
    ): FoundMessagesResponse?

   fun searchFiles(
        searchRequest: PageableRequestOfFullTextSearchRequest
   ): FoundGroupFilesResponse?

   fun searchGroupMessages(
       searchRequest: PageableRequestOfFullTextSearchInGroupRequest
   ): FoundMessagesResponse?

   fun searchGroupFiles(
       searchRequest: PageableRequestOfFullTextSearchInGroupRequest
   ): FoundGroupFilesResponse?

   fun searchLinks(
        searchRequest: PageableRequestOfFullTextSearchRequest
   ): FoundGroupUrlPreviewsResponse?

   fun searchGroupLinks(
       searchRequest: PageableRequestOfFullTextSearchInGroupRequest
   ): FoundGroupUrlPreviewsResponse?

   fun searchMedia(
        searchRequest: PageableRequestOfFullTextSearchRequest
   ): FoundGroupMediaResponse?

   fun searchGroupMedia(
       searchRequest: PageableRequestOfFullTextSearchInGroupRequest
   ): FoundGroupMediaResponse?

    fun saveFoundUser(
        foundItemId: FoundItemId
    ): Completable

    /**
     * Both save methods take the same FoundItemId type, so the id does not say whether it is a
     * user or a group; the method chosen does.
     */
    fun saveFoundGroup(
        foundItemId: FoundItemId
    ): Completable

    fun getRecentlyFoundItems(): Single<RecentItemsResponse>

    fun clearRecentlyFoundItems(): Completable
}
