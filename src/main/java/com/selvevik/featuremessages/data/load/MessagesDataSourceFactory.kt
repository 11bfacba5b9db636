/*
 * Builds a MessagesDataSource through invoke and remembers the latest one, so assigning query
 * invalidates that source and Paging then requests a new one built with the stored query. The
 * setter filters incoming queries, and invalidate() re-assigns the current query with isLast
 * cleared.
 */
package com.selvevik.featuremessages.data.load

import androidx.paging.PagingSource
import com.selvevik.db.entity.group.Group
import com.selvevik.featuremessages.data.model.MessagesKey
import com.selvevik.featuremessages.data.model.MessagesQuery
import com.selvevik.featuremessages.data.model.message.MessageDataModel

class MessagesDataSourceFactory(
    override val chatType: Group.Type,
    query: MessagesQuery,
    private val initLoader: suspend (MessagesQuery, Int) -> List<MessageDataModel>,
    private val loaderOlder: suspend (MessagesKey, Int) -> List<MessageDataModel>,
    private val loaderNewer: suspend (MessagesKey, Int) -> List<MessageDataModel>
) : Messages() {

    /**
     * Only the most recently created source is kept, and it is the only one that a query change
     * invalidates.
     */
    private var currentDataSource: MessagesDataSource? = null

    override var query: MessagesQuery = query
        set(value) {
            val oldQuery = field
            // Example: the old query requires a target and is not last, and the new one neither
            // requires nor shows a target, so the old query is kept.
            field = if (oldQuery.isLast ||
                !oldQuery.isRequiredTarget ||
                value.isRequiredTarget ||
                value.isNeedShowTarget
            ) {
                value
            } else {
                oldQuery
            }

            // invalidate вызывается при каждой установке query,
            // даже если новое значение не было принято
            currentDataSource?.invalidate()
        }

    /**
     * The source captures the query as it is now, so later assignments only take effect through
     * invalidation and a new invoke.
     */
    override fun invoke(): PagingSource<MessagesKey, MessageDataModel> = MessagesDataSource(
        query,
        initLoader,
        loaderOlder,
        loaderNewer
    ).also { currentDataSource = it }

    /**
     * Снимает MessagesQuery.isLast и заново устанавливает query,
     * что приводит к инвалидации текущего источника данных
     */
    fun invalidate() {
        // The copy keeps isRequiredTarget, so the setter always accepts it.
        query = query.copy(isLast = false)
    }
}
