/*
 * Implements the remote source with a Retrofit API. Each search method builds a call for its
 * request, runs it synchronously with execute() and returns the parsed body. Any thrown exception
 * becomes null, and Retrofit's body() is also null for a non-success HTTP status, so null covers
 * both cases. The save, recent-items and clear methods instead hand back the API's Rx types
 * unchanged, so their errors reach the subscriber instead of being swallowed.
 */
package com.selvevik.featureCreateAndSearch.data

import com.selvevik.network.api.apis.FullTextSearchControllerApi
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

import retrofit2.Response

import toothpick.InjectConstructor

/**
 * Toothpick's InjectConstructor lets the injector build this class by supplying the API from the
 * current scope, with no separate provider.
 */
@InjectConstructor
class NetworkSourceImpl(
    private val fullTextSearchControllerApi: FullTextSearchControllerApi
) : NetworkSource {

    override fun searchUsers(
        searchRequest: PageableRequestOfFullTextSearchRequest
    ): FoundUsersResponse? {
        // execute() blocks the calling thread until the response arrives, so callers need to run
        // this on a thread that can wait for the network.
        return try {
            val response: Response<FoundUsersResponse> =
                fullTextSearchControllerApi.searchUsers(searchRequest).execute()
            // For a 2xx response this is the parsed FoundUsersResponse; for any other status
            // Retrofit yields null here, the same result the catch branch gives.
            response.body()
        } catch (exception: Exception) {
            // Catching Exception covers both I/O failures and errors from parsing the response;
            // the cause is discarded, and the caller sees only null.
            null
        }
    }

    override fun searchGroups(
        searchRequest: PageableRequestOfFullTextSearchRequest
    ): FoundGroupsResponse? {
        return try {
            val response: Response<FoundGroupsResponse> =
                fullTextSearchControllerApi.searchGroups(searchRequest).execute()
            response.body()
        } catch (exception: Exception) {
            null
        }
    }

    override fun searchMessages(
        searchRequest: PageableRequestOfFullTextSearchRequest
    ): FoundMessagesResponse? {
        return try {
            val response: Response<FoundMessagesResponse> =
                fullTextSearchControllerApi.searchMessages(searchRequest).execute()
            response.body()
        } catch (exception: Exception) {
            null
        }
    }

    override fun searchFiles(
        searchRequest: PageableRequestOfFullTextSearchRequest
    ): FoundGroupFilesResponse? {
        return try {
            val response: Response<FoundGroupFilesResponse> =
                fullTextSearchControllerApi.searchFiles(searchRequest).execute()
            response.body()
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * The in-group variants differ only in taking PageableRequestOfFullTextSearchInGroupRequest,
     * which goes to the matching group endpoint; their error handling is the same as for the
     * global searches.
     */
    override fun searchGroupMessages(
        searchRequest: PageableRequestOfFullTextSearchInGroupRequest
    ): FoundMessagesResponse? {
        return try {
            val response: Response<FoundMessagesResponse> =
                fullTextSearchControllerApi.searchGroupMessages(searchRequest).execute()
            response.body()
        } catch (exception: Exception) {
            null
        }
    }

    override fun searchGroupFiles(
        searchRequest: PageableRequestOfFullTextSearchInGroupRequest
    ): FoundGroupFilesResponse? {
        return try {
            val response: Response<FoundGroupFilesResponse> =
                fullTextSearchControllerApi.searchGroupFiles(searchRequest).execute()
            response.body()
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Links are served by the url-previews endpoint, so the method name and the API name differ;
     * the response type is FoundGroupUrlPreviewsResponse.
     */
    override fun searchLinks(
        searchRequest: PageableRequestOfFullTextSearchRequest
    ): FoundGroupUrlPreviewsResponse? {
        return try {
            val response: Response<FoundGroupUrlPreviewsResponse> =
                fullTextSearchControllerApi.searchUrlPreviews(searchRequest).execute()
            response.body()
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Group link search maps to searchGroupUrlPreviews in the same way.
     */
    override fun searchGroupLinks(
        searchRequest: PageableRequestOfFullTextSearchInGroupRequest
    ): FoundGroupUrlPreviewsResponse? {
        return try {
            val response: Response<FoundGroupUrlPreviewsResponse> =
                fullTextSearchControllerApi.searchGroupUrlPreviews(searchRequest).execute()
            response.body()
        } catch (exception: Exception) {
            null
        }
    }

    override fun searchMedia(
        searchRequest: PageableRequestOfFullTextSearchRequest
    ): FoundGroupMediaResponse? {
        return try {
            val response: Response<FoundGroupMediaResponse> =
                fullTextSearchControllerApi.searchMedia(searchRequest).execute()
            response.body()
        } catch (exception: Exception) {
            null
        }
    }

    override fun searchGroupMedia(
        searchRequest: PageableRequestOfFullTextSearchInGroupRequest
    ): FoundGroupMediaResponse? {
        return try {
            val response: Response<FoundGroupMediaResponse> =
                fullTextSearchControllerApi.searchGroupMedia(searchRequest).execute()
            response.body()
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Returned as is, so nothing is sent until someone subscribes, and a failed request arrives as
     * onError instead of null.
     */
    override fun saveFoundUser(foundItemId: FoundItemId): Completable {
        return fullTextSearchControllerApi.saveFoundUser(foundItemId)
    }

    override fun saveFoundGroup(foundItemId: FoundItemId): Completable {
        return fullTextSearchControllerApi.saveFoundGroup(foundItemId)
    }

    /**
     * Also passed through unchanged: the Single emits one RecentItemsResponse or an error, and no
     * mapping to local entities happens here.
     */
    override fun getRecentlyFoundItems(): Single<RecentItemsResponse> {
        return fullTextSearchControllerApi.getRecentItems()
    }

    override fun clearRecentlyFoundItems(): Completable {
        return fullTextSearchControllerApi.clearRecentlyFoundItems()
    }
}
