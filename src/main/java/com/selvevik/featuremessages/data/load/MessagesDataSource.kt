/*
 * Pages chat messages for one query by handing each Paging load to one of three injected suspend
 * loaders: a refresh loads around the query itself, while prepend and append continue from a key
 * built from the edge message of an earlier page. Every key combines the query's internalCounterId
 * with the target message taken from the edge message. An empty result gives a null key, which
 * ends paging in that direction.
 */
package com.selvevik.featuremessages.data.load

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.selvevik.featuremessages.data.model.MessagesKey
import com.selvevik.featuremessages.data.model.MessagesQuery
import com.selvevik.featuremessages.data.model.TargetMessage
import com.selvevik.featuremessages.data.model.message.MessageDataModel

internal class MessagesDataSource(
    private val query: MessagesQuery,
    private val initLoader: suspend (MessagesQuery, Int) -> List<MessageDataModel>,
    private val loaderOlder: suspend (MessagesKey, Int) -> List<MessageDataModel>,
    private val loaderNewer: suspend (MessagesKey, Int) -> List<MessageDataModel>
) : PagingSource<MessagesKey, MessageDataModel>() {

    /**
     * A refresh always starts from the query's own target, so no key is carried over.
     */
    override fun getRefreshKey(state: PagingState<MessagesKey, MessageDataModel>): MessagesKey? = null

    /**
     * A refresh page gets keys in both directions, while an older page only gets a previous key
     * and a newer page only gets a next key, so each direction is extended from its own edge.
     */
    override suspend fun load(params: LoadParams<MessagesKey>) =
        when (params) {
            is LoadParams.Refresh -> {
                initLoader(
                    query,
                    params.loadSize
                ).let { list ->
                    LoadResult.Page(
                        list,
                        list.firstOrNull()?.buildKey(),
                        list.lastOrNull()?.buildKey()
                    )
                }
            }
            is LoadParams.Prepend -> {
                // The first, oldest item of the older list becomes the key for the next prepend.
                loaderOlder(
                    params.key,
                    params.loadSize
                ).let { list ->
                    LoadResult.Page(list, list.firstOrNull()?.buildKey(), null)
                }
            }
            is LoadParams.Append -> {
                // The last, newest item of the newer list becomes the key for the next append.
                loaderNewer(
                    params.key,
                    params.loadSize
                ).let { list ->
                    LoadResult.Page(list, null, list.lastOrNull()?.buildKey())
                }
            }
        }

    /**
     * The counter id always comes from the query, not from the message; for example, globalId 42
     * gives GlobalMessage(42), while globalId -1 falls back to the internal id.
     */
    private fun MessageDataModel.buildKey(): MessagesKey {
        return MessagesKey(
            internalCounterId = query.internalCounterId,
            targetMessage = if (id.globalId != -1L) {
                TargetMessage.GlobalMessage(id.globalId)
            } else {
                // Сообщение без глобального id ищется по внутреннему id
                TargetMessage.InternalMessage(internalId)
            }
        )
    }
}
