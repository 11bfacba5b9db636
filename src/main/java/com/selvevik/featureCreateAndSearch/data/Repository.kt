/*
 * Defines the feature's repository in terms of data models instead of network or database types.
 * It takes member and channel ids to save recent finds, a query object to search, and offers one
 * result accessor per category.
 */
package com.selvevik.featureCreateAndSearch.data

import com.selvevik.featureCreateAndSearch.data.model.ChannelDataModel
import com.selvevik.featureCreateAndSearch.data.model.FoundItemDataModel
import com.selvevik.featureCreateAndSearch.data.model.MediaDataModel
import com.selvevik.featureCreateAndSearch.data.model.MemberDataModel
import com.selvevik.featureCreateAndSearch.data.model.MessageDataModel
import com.selvevik.featureCreateAndSearch.data.model.SearchQueryDataModel
import com.selvevik.featureattachments.data.model.FileDataModel
import com.selvevik.featureattachments.data.model.LinkDataModel

import io.reactivex.Completable
import io.reactivex.Flowable

interface Repository {

    fun getRecentlyFoundItems(): Flowable<List<FoundItemDataModel>>
    fun saveFoundMember(memberId: Long): Completable
    fun saveFoundChannel(channelId: Long): Completable
    fun clearRecentlyFoundItems(): Completable

    /**
     * Returns only completion, not results. The result getters take no query, so the
     * implementation has to keep what each search produced for them to expose.
     */
    fun search(query: SearchQueryDataModel): Completable

    fun getMembersSearchResults(): SearchResults<MemberDataModel>
    fun getChannelsSearchResults(): SearchResults<ChannelDataModel>
    fun getMessagesSearchResults(): SearchResults<MessageDataModel>
    fun getFilesSearchResults(): SearchResults<FileDataModel>
    /**
     * Links and media are exposed as a SearchDataSourceFactory, while the other four categories
     * return SearchResults.
     */
    fun getLinksSearchResults(): SearchDataSourceFactory<LinkDataModel>
    fun getMediaSearchResults(): SearchDataSourceFactory<MediaDataModel>

}
