/*
 * Stores and reconciles chat media attachments by building raw SQL with the base-package query
 * helpers and running it through EntityDao or Room raw queries. Rows are located by chat, message
 * id and position within the message, and most range queries walk a chat in messageId descending,
 * position ascending order with a MediaId as the boundary. Both sync entry points first read the
 * stored rows that overlap the incoming batch and split the batch into rows to insert, delete or
 * update. They then pair the overlapping rows by index so that updates keep the stored internalId.
 */
package com.selvevik.db.dao.attachments

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.selvevik.db.dao.base.EntityDao
import com.selvevik.db.dao.base.OrderASC
import com.selvevik.db.dao.base.OrderDESC
import com.selvevik.db.dao.base.and
import com.selvevik.db.dao.base.assembly
import com.selvevik.db.dao.base.delete
import com.selvevik.db.dao.base.equal
import com.selvevik.db.dao.base.limit
import com.selvevik.db.dao.base.or
import com.selvevik.db.dao.base.orderBy
import com.selvevik.db.dao.base.selectWhere
import com.selvevik.db.dao.base.whereIn
import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.attachments.MediaId
import com.selvevik.db.entity.attachments.MediaUpdateQuery
import com.selvevik.db.entity.attachments.MediaWithMessage

import io.reactivex.Flowable

@Dao
abstract class MediaDao : EntityDao<Media>() {

    override fun getTableName() = "attachments_media"
    override fun getPrimaryKey() = "internalId"

    /**
     * Reads the chat's rows before deleting them, so the caller gets back exactly what was
     * removed; an empty chat yields an empty list.
     */
    open fun deleteByChatId(chatId: Long): List<Media> {
        val media = getAllEntities(selectWhere(equal("chatId", chatId)))
        deleteEntities(media)
        return media
    }

    /**
     * Upserts keyed by internalMessageId and position, not by server ids. One query runs per
     * distinct internalMessageId; e.g. incoming 7/0, 7/1 and 9/0 run two queries, and if only 7/1
     * is stored it is updated while 7/0 and 9/0 are inserted.
     */
    open fun insertMediaBaseOnInternalMessageId(media: List<Media>) {
        if (media.isEmpty()) return

        // Stored rows matching the incoming media by message and position
        val old = mutableListOf<Media>()
        media.groupBy { it.internalMessageId }
                .forEach { (internalMessageId, list) ->
                    old.addAll(getAllEntities(selectWhere(
                            equal("internalMessageId", internalMessageId),
                            and(),
                            whereIn("positionInMessage", list.map { it.id.positionInMessage.toString() })
                    )))
                }

        // An incoming item is new only when no stored row shares both its internalMessageId and
        // its position.
        val toInsert = mutableListOf<Media>()
        media.forEach { report ->
            if (!old.any { it.internalMessageId == report.internalMessageId && it.id.positionInMessage == report.id.positionInMessage }) {
                toInsert.add(report)
            }
        }

        // Both sides are sorted the same way, so index i refers to the same slot in each. Because
        // sortedBy is stable, the second sort makes position the primary key and internalMessageId
        // the tie-breaker. The pairing assumes exactly one stored row per matched slot.
        val toUpdate = mergeMedia(
                old.sortedBy { it.internalMessageId }.sortedBy { it.id.positionInMessage },
                media.minus(toInsert).sortedBy { it.internalMessageId }.sortedBy { it.id.positionInMessage }
        )

        insertEntities(toInsert)
        updateEntities(toUpdate)
    }

    /**
     * Status is stored as the enum name, so the comparison uses UPLOADING.name.
     */
    fun getAllUploadingMedia(internalMessageId: Long) = getAllMediaFlowable(selectWhere(
            equal("internalMessageId", internalMessageId),
            and(),
            equal("uploadStatus", Media.Status.UPLOADING.name)
    ))

    fun getAllUploadedMedia(internalMessageId: Long) = getAllEntitiesSingle(selectWhere(
            equal("internalMessageId", internalMessageId),
            and(),
            equal("uploadStatus", Media.Status.UPLOADED.name)
    ))

    /**
     * Matches on all three MediaId parts and returns null when no row matches.
     */
    fun getMedia(id: MediaId): Media? = getEntity(selectWhere(
            equal("chatId", id.chatId),
            and(),
            equal("messageId", id.messageId),
            and(),
            equal("positionInMessage", id.positionInMessage)
    ))

    /**
     * Pages past targetId in messageId descending, position ascending order. For target 50/2 the
     * page starts 50/3, 50/4, then 49/… With no target the bounds become messageId > -1, or
     * messageId -1 with position > -1, so paging starts at the chat's highest messageId.
     */
    fun getMediaBefore(chatId: Long, targetId: MediaId?, limit: Int): List<Media> = getAllEntities(selectWhere(
            equal("chatId", chatId),
            and(),
            assembly(
                    equal("messageId", if (targetId != null) "<" else ">", (targetId?.messageId ?: -1L).toString()),
                    or(),
                    assembly(
                            equal("messageId", (targetId?.messageId ?: -1L).toString()),
                            and(),
                            equal("positionInMessage", ">", (targetId?.positionInMessage ?: -1L).toString())
                    )
            ),
            orderBy(OrderDESC("messageId"), OrderASC("positionInMessage")),
            limit(limit)
    ))

    /**
     * Ordered by messageId, then position, both ascending.
     */
    fun getMediaWithMessage(chatId: Long) = getAllMediaWithMessageFlowable(selectWhere(
            equal("chatId", chatId),
            orderBy(OrderASC("messageId"), OrderASC("positionInMessage"))
    ))

    /**
     * Re-sorts each emission in memory by the message's position, date and messageId, then by the
     * media's position, because the SQL orders only by messageId and position.
     */
    fun getMediaWithMessageSorted(chatId: Long): Flowable<List<MediaWithMessage>> = getMediaWithMessage(chatId).map { list ->
        list.sortedWith(compareBy({ it.message.position }, { it.message.date }, { it.message.id.messageId }, { it.media.id.positionInMessage }))
    }

    fun getOneMediaWithMessage(internalId: Long) = getMediaWithMessageFlowable(selectWhere(equal("internalId", internalId)))

    /**
     * Replaces a window of the chat with query.media, which must be in messageId descending,
     * position ascending order so that first and last bound the window. The optional trims run
     * before the window is read, so the read sees the trimmed table.
     */
    open fun updateMedia(query: MediaUpdateQuery) {
        if (query.media.isEmpty()) return

        if (query.deleteAfter) {
            deleteAfter(query.media.first().id)
        }
        if (query.deleteBefore) {
            deleteBefore(query.media.last().id)
        }

        // With previousId, the window runs from just past previousId through the last item;
        // without it, it runs from the chat's top through the last item.
        val old = query.previousId?.let { getMediaBetween(it, query.media.last().id) }
                ?: getMediaAfter(query.media.last().id)
        // subtract compares by equals and returns sets, so duplicates collapse. Remaining rows on
        // both sides are re-sorted ascending before pairing, whatever order the window query
        // returned.
        val toInsert = query.media.subtract(old).toList()
        val toDelete = old.subtract(query.media).toList()
        val byPosition = compareBy<Media>({ it.id.messageId }, { it.id.positionInMessage })
        val toUpdate = mergeMedia(old.minus(toDelete).sortedWith(byPosition), query.media.minus(toInsert).sortedWith(byPosition))

        insertEntities(toInsert)
        deleteEntities(toDelete)
        updateEntities(toUpdate)
    }

    /**
     * Pairs by index: the result has one entry per stored row, so list must be at least as long as
     * old and in the same order.
     */
    private fun mergeMedia(old: List<Media>, list: List<Media>) = old.mapIndexed { i, oldMsg ->
        mergeMedia(oldMsg, list[i])
    }

    // Takes the new data but keeps the stored row's internalId
    private fun mergeMedia(old: Media, report: Media) = report.copy(internalId = old.internalId)


    /**
     * Rows strictly after startId, up to and including endId. E.g. start 50/2 and end 48/1 match
     * 50/3 onward, all of 49, and 48/0 to 48/1.
     */
    private fun getMediaBetween(startId: MediaId, endId: MediaId): List<Media> = getAllEntities(selectWhere(
            equal("chatId", startId.chatId),
            and(),
            assembly(
                    equal("messageId", "<", startId.messageId.toString()),
                    or(),
                    assembly(
                            equal("messageId", startId.messageId.toString()),
                            and(),
                            equal("positionInMessage", ">", startId.positionInMessage.toString())
                    )
            ),
            and(),
            assembly(
                    equal("messageId", ">", endId.messageId.toString()),
                    or(),
                    assembly(
                            equal("messageId", endId.messageId.toString()),
                            and(),
                            equal("positionInMessage", "<=", endId.positionInMessage.toString())
                    )
            ),
            orderBy(OrderDESC("messageId"))
    ))

    /**
     * Matches everything from the chat's top down to and including id: higher messageIds, plus
     * positions up to id's own within its message.
     */
    private fun getMediaAfter(id: MediaId): List<Media> = getAllEntities(selectWhere(
            equal("chatId", id.chatId),
            and(),
            assembly(
                    equal("messageId", ">", id.messageId.toString()),
                    or(),
                    assembly(
                            equal("messageId", id.messageId.toString()),
                            and(),
                            equal("positionInMessage", "<=", id.positionInMessage.toString())
                    )
            ),
            orderBy(OrderDESC("messageId"))
    ))

    /**
     * Removes rows ahead of id in the descending order, meaning higher messageIds and lower
     * positions in id's message; id itself stays.
     */
    private fun deleteAfter(id: MediaId) {
        deleteEntity(delete(
                equal("chatId", id.chatId),
                and(),
                assembly(
                        equal("messageId", ">", id.messageId.toString()),
                        or(),
                        assembly(
                                equal("messageId", id.messageId.toString()),
                                and(),
                                equal("positionInMessage", "<", id.positionInMessage.toString())
                        )
                )
        ))
    }

    /**
     * Removes rows past id, meaning lower messageIds and later positions in id's message; id
     * itself stays. The final term spares rows with messageId -1 or lower.
     */
    private fun deleteBefore(id: MediaId) {
        deleteEntity(delete(
                equal("chatId", id.chatId),
                and(),
                assembly(
                        equal("messageId", "<", id.messageId.toString()),
                        or(),
                        assembly(
                                equal("messageId", id.messageId.toString()),
                                and(),
                                equal("positionInMessage", ">", id.positionInMessage.toString())
                        )
                ),
                and(),
                equal("messageId", ">", (-1).toString())
        ))
    }

    /**
     * observedEntities tells Room which tables to watch, so the Flowable emits again after writes
     * to them.
     */
    @RawQuery(observedEntities = [Media::class])
    protected abstract fun getAllMediaFlowable(query: SimpleSQLiteQuery): Flowable<List<Media>>

    @RawQuery(observedEntities = [MediaWithMessage::class])
    protected abstract fun getAllMediaWithMessageFlowable(query: SimpleSQLiteQuery): Flowable<List<MediaWithMessage>>

    /**
     * Emits one relation row per change rather than a list.
     */
    @RawQuery(observedEntities = [MediaWithMessage::class])
    protected abstract fun getMediaWithMessageFlowable(query: SimpleSQLiteQuery): Flowable<MediaWithMessage>
}
