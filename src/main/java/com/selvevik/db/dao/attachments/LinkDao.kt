/*
 * Keeps a chat's stored link attachments in step with incoming link lists. Rows are addressed by
 * chat, message and position and ranked by messageId descending, then positionInMessage ascending,
 * which is the order getLinksBefore pages through. The private range helpers cut a chat at a
 * LinkId within that ranking. Both update paths sort links into new, gone and kept, then write
 * inserts, deletes and updates in that order. Kept links are rewritten with the stored row's
 * internalId through mergeLinks.
 */
package com.selvevik.db.dao.attachments

import androidx.room.Dao
import com.selvevik.db.dao.base.OrderASC
import com.selvevik.db.dao.base.OrderDESC
import com.selvevik.db.dao.base.ProtectedEntityDao
import com.selvevik.db.dao.base.and
import com.selvevik.db.dao.base.assembly
import com.selvevik.db.dao.base.delete
import com.selvevik.db.dao.base.equal
import com.selvevik.db.dao.base.limit
import com.selvevik.db.dao.base.or
import com.selvevik.db.dao.base.orderBy
import com.selvevik.db.dao.base.selectWhere
import com.selvevik.db.entity.attachments.Link
import com.selvevik.db.entity.attachments.LinkId
import com.selvevik.db.entity.attachments.LinksUpdateQuery
import io.reactivex.Single

@Dao
abstract class LinkDao : ProtectedEntityDao<Link>() {

    override fun getTableName(): String = "attachments_link"

    /**
     * Because internalId is the key, a merged copy that carries the stored row's internalId
     * updates that row.
     */
    override fun getPrimaryKey(): String = "internalId"

    /**
     * Matches on all three parts of the LinkId, since messageId and position alone could match
     * rows of other chats.
     */
    fun getLink(id: LinkId): Single<Link> = getEntitySingle(selectWhere(
            equal("chatId", id.chatId),
            and(),
            equal("messageId", id.messageId),
            and(),
            equal("positionInMessage", id.positionInMessage)
    ))

    open fun updateLinks(query: LinksUpdateQuery): List<Link> {
        // This early return also guards the first() and last() calls below, which throw on an
        // empty list.
        if (query.links.isEmpty()) return emptyList()

        // deleteAfter removes rows ranked ahead of the first link, meaning a higher messageId or a
        // lower position in the same message. deleteBefore removes rows ranked past the last link.
        if (query.deleteAfter) deleteAfter(query.links.first().id)
        if (query.deleteBefore) deleteBefore(query.links.last().id)

        // With previousId, old rows run from just after previousId through the last link. Without
        // it, they run from the last link up to the top of the chat, inclusive.
        val previousId = query.previousId
        val oldLinks = if (previousId != null) {
            getLinksBetween(previousId, query.links.last().id)
        } else {
            getLinksAfter(query.links.last().id)
        }

        // The sets are split by Link's equals. For example, if the query holds A, B, C and the
        // stored window holds B, D, then A and C are inserted, D is deleted and B is updated.
        val insertList = query.links.subtract(oldLinks)
        val deleteList = oldLinks.subtract(query.links)
        val oldLinksList = oldLinks.minus(deleteList).toList()
        // first() cannot fail here, because oldLinksList only holds links equal to one in
        // query.links.
        val updateList = mergeLinks(oldLinksList, oldLinksList.map { old -> query.links.first { it == old } })

        insertEntities(insertList.toList())
        deleteEntities(deleteList.toList())
        updateEntities(updateList)

        // Only the newly inserted links are returned; deleted and updated ones are not.
        return insertList.toList()
    }

    /**
     * Each map key is an internalMessageId. Its stored links are replaced by the listed ones,
     * matching stored and new links by internalMessageId and positionInMessage rather than by
     * equals.
     */
    open fun updateLinksByInternalMessageId(links: Map<Long, List<Link>>): UpdateLinksResult {
        if (links.isEmpty()) return UpdateLinksResult(emptyList())

        val insertList = mutableListOf<Link>()
        val deleteList = mutableListOf<Link>()
        val updateList = mutableListOf<Link>()

        links.forEach { (internalId, newLinks) ->
            val oldLinks = getAllEntities(selectWhere(equal("internalMessageId", internalId)))

            val inserts = newLinks.filter { link ->
                oldLinks.none {
                    // A new link with no stored twin at the same message and position is an
                    // insert.
                    it.internalMessageId == link.internalMessageId && it.id.positionInMessage == link.id.positionInMessage
                }
            }

            val deletes = oldLinks.filter { link ->
                newLinks.none {
                    link.internalMessageId == it.internalMessageId && link.id.positionInMessage == it.id.positionInMessage
                }
            }

            // The two sorts are stable, so each list ends ordered by position with ties kept in
            // internalMessageId order. This lines up the surviving old and new links index by
            // index for mergeLinks.
            mergeLinks(
                    oldLinks.minus(deletes)
                            .sortedBy { it.internalMessageId }
                            .sortedBy { it.id.positionInMessage },
                    newLinks.minus(inserts)
                            .sortedBy { it.internalMessageId }
                            .sortedBy { it.id.positionInMessage }
            ).let { merged ->
                insertList.addAll(inserts)
                // The new link's data is kept under the old row's internalId.
                updateList.addAll(merged)
                deleteList.addAll(deletes)
            }
        }

        insertEntities(insertList)
        deleteEntities(deleteList)
        updateEntities(updateList)

        // There is one id per inserted, deleted or updated link, so a message with three changed
        // links appears three times.
        return UpdateLinksResult(
                (insertList + deleteList + updateList).map { link -> link.internalMessageId }
        )
    }

    /**
     * Pairs links by index, so new must be at least as long as old. Both callers pass lists of
     * equal length.
     */
    private fun mergeLinks(old: List<Link>, new: List<Link>) =
            old.mapIndexed { index, link -> new[index].mergeWith(link) }

    // Keeps this link's data but takes the stored row's internal id.
    private fun Link.mergeWith(link: Link) = copy(internalId = link.internalId)

    private fun deleteAfter(id: LinkId) {
        // The condition is chatId equal AND (messageId greater, OR same messageId with a smaller
        // position).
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

    private fun deleteBefore(id: LinkId) {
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
                equal("messageId", ">", "-1")
        ))
    }

    /**
     * Returns the given link and every row ranked ahead of it in the same chat.
     */
    private fun getLinksAfter(id: LinkId): List<Link> = getAllEntities(
            selectWhere(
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
            )
    )

    open fun deleteByChatId(chatId: Long) {
        deleteEntity(delete(equal("chatId", chatId)))
    }

    /**
     * With a null targetId, the -1 defaults select every row with messageId of at least 0, plus
     * rows at messageId -1 with position of at least 0. With a target, it pages the rows ranked
     * after that target, up to limit rows.
     */
    fun getLinksBefore(chatId: Long, targetId: LinkId?, limit: Int) = getAllEntities(
            selectWhere(
                    equal("chatId", chatId),
                    and(),
                    assembly(
                            equal("messageId", if (targetId != null) "<" else ">", (targetId?.messageId ?: -1).toString()),
                            or(),
                            assembly(
                                    equal("messageId", (targetId?.messageId ?: -1).toString()),
                                    and(),
                                    equal("positionInMessage", ">", (targetId?.positionInMessage ?: -1).toString())
                            )
                    ),
                    orderBy(
                            OrderDESC("messageId"),
                            OrderASC("positionInMessage")
                    ),
                    limit(limit)
            )
    )

    /**
     * The start is exclusive and the end inclusive. For example, with start (10, 0) and end (8,
     * 1), it returns message 10 positions of at least 1, all of message 9, and message 8 positions
     * of at most 1.
     */
    private fun getLinksBetween(startId: LinkId, endId: LinkId): List<Link> = getAllEntities(
            selectWhere(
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
            )
    )

    data class UpdateLinksResult(val internalIdsOfUpdatedMessages: List<Long>)
}
