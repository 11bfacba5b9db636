/*
 * Serves search results and the list of recently found members and channels by combining a network
 * source with a local database source. Each get*SearchResults call wraps one of the private search
 * functions in a paging factory. Each search function sends a cursor-based full-text request, maps
 * the response into data models and returns the page together with the next cursor. The repository
 * keeps every factory it creates, so search() can push one query into all of them at once.
 * Recently found items are written locally before being sent to the network, and reading them
 * resolves each stored id through in-memory caches of users and groups.
 */
package com.selvevik.featureCreateAndSearch.data

import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.recently.RecentlyFoundItem
import com.selvevik.db.entity.user.User
import com.selvevik.featureCreateAndSearch.data.factory.MediaDataModelFactory
import com.selvevik.featureCreateAndSearch.data.mappers.mapChannel
import com.selvevik.featureCreateAndSearch.data.mappers.mapFoundChannel
import com.selvevik.featureCreateAndSearch.data.mappers.mapFoundMember
import com.selvevik.featureCreateAndSearch.data.mappers.mapMember
import com.selvevik.featureCreateAndSearch.data.mappers.mapMessage
import com.selvevik.featureCreateAndSearch.data.model.ChannelDataModel
import com.selvevik.featureCreateAndSearch.data.model.FoundItemDataModel
import com.selvevik.featureCreateAndSearch.data.model.MediaDataModel
import com.selvevik.featureCreateAndSearch.data.model.MemberDataModel
import com.selvevik.featureCreateAndSearch.data.model.MessageDataModel
import com.selvevik.featureCreateAndSearch.data.model.SearchQueryDataModel
import com.selvevik.featureattachments.data.factory.FilesDataModelFactory
import com.selvevik.featureattachments.data.mapper.mapLink
import com.selvevik.featureattachments.data.model.FileDataModel
import com.selvevik.featureattachments.data.model.LinkDataModel
import com.selvevik.network.api.models.FoundItemId
import com.selvevik.network.api.models.FullTextSearchInGroupRequest
import com.selvevik.network.api.models.FullTextSearchRequest
import com.selvevik.network.api.models.PageableRequestOfFullTextSearchInGroupRequest
import com.selvevik.network.api.models.PageableRequestOfFullTextSearchRequest

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RepositoryImpl @Inject constructor(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val filesDataModelFactory: FilesDataModelFactory,
    private val mediaDataModelFactory: MediaDataModelFactory
) : Repository {

    /**
     * Users read from the database, keyed by id; only non-null results are stored, so an id
     * missing from the database is looked up again on every call.
     */
    private val users = mutableMapOf<Long, User>()
    private val groups = mutableMapOf<Long, Group>()
    /**
     * Every factory returned by the get*SearchResults methods, in creation order; nothing here
     * removes entries, so each call adds one for the life of this repository.
     */
    private val searchResultsDataSourceFactories = mutableListOf<SearchDataSourceFactory<*>>()

    /**
     * Runs once at construction; the network list is reversed before updateRecentlyFoundItems, so
     * the database receives the items in the opposite order to the response.
     */
    init {
        // Load recently found items from the API to update them in the database
        networkSource.getRecentlyFoundItems()
            .subscribeOn(Schedulers.io())
            .map(RepositoryImplClosure)
            .flatMapCompletable { dataBaseSource.updateRecentlyFoundItems(it.reversed()) }
            .subscribe()
    }

    override fun getMembersSearchResults(): SearchDataSourceFactory<MemberDataModel> =
        createSearchResultFactory(::searchMembers)

    override fun getChannelsSearchResults(): SearchDataSourceFactory<ChannelDataModel> =
        createSearchResultFactory(::searchChannels)

    override fun getMessagesSearchResults(): SearchDataSourceFactory<MessageDataModel> =
        createSearchResultFactory(::searchMessages)

    override fun getLinksSearchResults(): SearchDataSourceFactory<LinkDataModel> =
        createSearchResultFactory(::searchLinks)

    override fun getFilesSearchResults(): SearchDataSourceFactory<FileDataModel> =
        createSearchResultFactory(::searchFiles)

    override fun getMediaSearchResults(): SearchDataSourceFactory<MediaDataModel> =
        createSearchResultFactory(::searchMedia)

    /**
     * loadPage takes the query, a cursor (null for the first page) and a page size. It returns the
     * mapped items, or null when there was no response, plus the next cursor. Copying the query
     * lets a list created after a search has already run start with the current query. For
     * example, if a members factory holds "ann", a channels factory created later starts with
     * "ann" too.
     */
    private fun <T : Any> createSearchResultFactory(loadPage: (query: SearchQueryDataModel, page: String?, size: Int) -> Pair<List<T>?, String?>): SearchDataSourceFactory<T> {
        return SearchDataSourceFactory(RepositoryImplCreateSearchResultFactoryFactoryClosure(loadPage)).also {
            // Take over the query of the first existing factory
            searchResultsDataSourceFactories.firstOrNull()?.apply {
                it.query = query
            }
            searchResultsDataSourceFactories.add(it)
        }
    }

    /**
     * The assignment happens only when the Completable is subscribed, on the subscribing thread;
     * factories created afterwards pick the query up in createSearchResultFactory.
     */
    override fun search(query: SearchQueryDataModel): Completable = Completable.fromAction {
        searchResultsDataSourceFactories.forEach { factory ->
            factory.query = query
        }
    }

    /**
     * A null response yields Pair(null, null); otherwise the mapped content is paired with the
     * server's cursor, which the paging caller passes back as the cursor of the next request.
     */
    private fun searchMembers(
        query: SearchQueryDataModel,
        cursor: String?,
        pageSize: Int
    ): Pair<List<MemberDataModel>?, String?> {
        val response = networkSource.searchUsers(
            PageableRequestOfFullTextSearchRequest(
                FullTextSearchRequest(query.text),
                cursor,
                pageSize
            )
        )
        val list = response?.content?.map(::mapMember)
        val nextCursor = response?.cursor
        return Pair(list, nextCursor)
    }

    /**
     * Same paging contract as searchMembers, but for groups mapped with mapChannel; chatId is
     * ignored, so channel search is always global.
     */
    private fun searchChannels(
        query: SearchQueryDataModel,
        cursor: String?,
        pageSize: Int
    ): Pair<List<ChannelDataModel>?, String?> {
        val response = networkSource.searchGroups(
            PageableRequestOfFullTextSearchRequest(
                FullTextSearchRequest(query.text),
                cursor,
                pageSize
            )
        )
        val list = response?.content?.map(::mapChannel)
        val nextCursor = response?.cursor
        return Pair(list, nextCursor)
    }

    /**
     * With a chatId the search is limited to that group, otherwise it covers all messages. Each
     * message is mapped with its sender from getUser, so a sender repeated across a page is read
     * from the database once; a sender absent from the database is passed as null.
     */
    private fun searchMessages(
        query: SearchQueryDataModel,
        cursor: String?,
        pageSize: Int
    ): Pair<List<MessageDataModel>?, String?> {
        val response = when {
            query.chatId != null -> networkSource.searchGroupMessages(
                PageableRequestOfFullTextSearchInGroupRequest(
                    FullTextSearchInGroupRequest(query.chatId!!, query.text),
                    cursor,
                    pageSize
                )
            )
            else -> networkSource.searchMessages(
                PageableRequestOfFullTextSearchRequest(
                    FullTextSearchRequest(query.text),
                    cursor,
                    pageSize
                )
            )
        }
        val list = response?.content?.map { message ->
            mapMessage(message, getUser(userId = message.message.senderId))
        }
        val nextCursor = response?.cursor
        return Pair(list, nextCursor)
    }

    /**
     * Same chat-scoped or global choice as searchMessages; each result is turned into a
     * FileDataModel by filesDataModelFactory.
     */
    private fun searchFiles(
        query: SearchQueryDataModel,
        cursor: String?,
        pageSize: Int
    ): Pair<List<FileDataModel>?, String?> {
        val response = when {
            query.chatId != null -> networkSource.searchGroupFiles(
                PageableRequestOfFullTextSearchInGroupRequest(
                    FullTextSearchInGroupRequest(query.chatId!!, query.text),
                    cursor,
                    pageSize
                )
            )
            else -> networkSource.searchFiles(
                PageableRequestOfFullTextSearchRequest(
                    FullTextSearchRequest(query.text),
                    cursor,
                    pageSize
                )
            )
        }
        val list = response?.content?.map(filesDataModelFactory::buildFile)
        val nextCursor = response?.cursor
        return Pair(list, nextCursor)
    }

    /**
     * Same chat-scoped or global choice as searchMessages; items are built by
     * mediaDataModelFactory.
     */
    private fun searchMedia(
        query: SearchQueryDataModel,
        cursor: String?,
        pageSize: Int
    ): Pair<List<MediaDataModel>?, String?> {
        val response = when {
            query.chatId != null -> networkSource.searchGroupMedia(
                PageableRequestOfFullTextSearchInGroupRequest(
                    FullTextSearchInGroupRequest(query.chatId!!, query.text),
                    cursor,
                    pageSize
                )
            )
            else -> networkSource.searchMedia(
                PageableRequestOfFullTextSearchRequest(
                    FullTextSearchRequest(query.text),
                    cursor,
                    pageSize
                )
            )
        }
        val list = response?.content?.map(mediaDataModelFactory::buildMedia)
        val nextCursor = response?.cursor
        return Pair(list, nextCursor)
    }

    /**
     * Same chat-scoped or global choice as searchMessages; items are mapped with mapLink from the
     * attachments feature.
     */
    private fun searchLinks(
        query: SearchQueryDataModel,
        cursor: String?,
        pageSize: Int
    ): Pair<List<LinkDataModel>?, String?> {
        val response = when {
            query.chatId != null -> networkSource.searchGroupLinks(
                PageableRequestOfFullTextSearchInGroupRequest(
                    FullTextSearchInGroupRequest(query.chatId!!, query.text),
                    cursor,
                    pageSize
                )
            )
            else -> networkSource.searchLinks(
                PageableRequestOfFullTextSearchRequest(
                    FullTextSearchRequest(query.text),
                    cursor,
                    pageSize
                )
            )
        }
        val list = response?.content?.map(::mapLink)
        val nextCursor = response?.cursor
        return Pair(list, nextCursor)
    }

    /**
     * The local save runs first, and the network Completable is subscribed only after it
     * completes, so a database failure means the server is never told. saveFoundUser itself is
     * called while the chain is assembled, not when it is subscribed.
     */
    override fun saveFoundMember(memberId: Long): Completable =
        Completable.fromAction {
            dataBaseSource.saveFoundItem(
                RecentlyFoundItem(
                    relativeItemId = memberId,
                    relativeItemType = RecentlyFoundItem.Type.MEMBER
                )
            )
        }.andThen(networkSource.saveFoundUser(FoundItemId(memberId)))

    /**
     * Same local-then-network order as saveFoundMember, using the CHANNEL type and saveFoundGroup.
     */
    override fun saveFoundChannel(channelId: Long): Completable =
        Completable.fromAction {
            dataBaseSource.saveFoundItem(
                RecentlyFoundItem(
                    relativeItemId = channelId,
                    relativeItemType = RecentlyFoundItem.Type.CHANNEL
                )
            )
        }.andThen(networkSource.saveFoundGroup(FoundItemId(channelId)))

    /**
     * Every list the database emits becomes a Single via a closure that receives this repository.
     * Because mapFoundItem is internal rather than private, code in the same module can call it.
     */
    override fun getRecentlyFoundItems(): Flowable<List<FoundItemDataModel>> {
        return dataBaseSource.getRecentlyFoundItems().flatMapSingle(RepositoryImplGetRecentlyFoundItemsClosure(this))
    }

    /**
     * Local data is cleared before the network request is subscribed; if the local clear throws,
     * the server list is left untouched.
     */
    override fun clearRecentlyFoundItems(): Completable = Completable.fromAction {
        dataBaseSource.clearRecentlyFoundItems()
    }.andThen(networkSource.clearRecentlyFoundItems())

    /**
     * The when has no else branch, so a new RecentlyFoundItem.Type value needs a branch here. A
     * member or channel missing from the database reaches the mapper as null.
     */
    internal fun mapFoundItem(item: RecentlyFoundItem): FoundItemDataModel {
        return when (item.relativeItemType) {
            RecentlyFoundItem.Type.MEMBER -> mapFoundMember(item.relativeItemId, getUser(item.relativeItemId))
            RecentlyFoundItem.Type.CHANNEL -> mapFoundChannel(item.relativeItemId, getGroup(item.relativeItemId))
        }
    }

    /**
     * For example, the first call for id 5 reads the database and stores the user, and a second
     * call returns the cached object without a query. Cached entries are never refreshed, so later
     * database changes to that user are not seen.
     */
    private fun getUser(userId: Long): User? {
        if (!users.containsKey(userId)) {
            val user = dataBaseSource.getUser(userId)
            if (user != null) {
                users[userId] = user
            }
        }
        return users[userId]
    }

    /**
     * Works like getUser: non-null groups are cached for the life of the repository, and misses go
     * back to the database each time.
     */
    private fun getGroup(groupId: Long): Group? {
        if (!groups.containsKey(groupId)) {
            val group = dataBaseSource.getGroup(groupId)
            if (group != null) {
                groups[groupId] = group
            }
        }
        return groups[groupId]
    }
}
