/*
 * Room DAO for the "reactions" table, using fixed SQL queries in which a message's reactions are
 * selected by internalMessageId. Reads come as a plain list, as a Flowable that emits again when
 * the table changes, or as a Single. updateOrInsertReaction reads each message's stored reactions
 * and diffs them against the incoming list with sameReaction. It inserts the new ones with REPLACE
 * and then deletes the missing ones one row at a time.
 */
package com.selvevik.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selvevik.db.entity.reactions.Reaction
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class ReactionDao {

    @Query("select * from reactions where internalMessageId = :internalMessageId")
    abstract fun getReactionsByInternalId(internalMessageId: Long): List<Reaction>

    @Query("select * from reactions where internalMessageId = :internalMessageId")
    abstract fun getReactionsByInternalIdFlowable(internalMessageId: Long): Flowable<List<Reaction>>
    @Query("select * from reactions where internalMessageId = :internalMessageId")
    abstract fun getReactionsByInternalIdSingle(internalMessageId: Long): Single<List<Reaction>>


    /**
     * The groupId parameter is bound to the chatId column. A row is removed only when all four
     * values match.
     */
    @Query("delete from reactions where chatId = :groupId and internalMessageId = :internalMessageId and  reaction = :reactionSymbol and userId = :userId")
    abstract fun deleteReaction(groupId: Long, internalMessageId: Long, reactionSymbol: String, userId: Long)

    @Query("delete from reactions where internalMessageId = :internalMessageId")
    abstract fun deleteReactionByInternalId(internalMessageId: Long)

    /**
     * With REPLACE, a row that conflicts on a key replaces the stored row instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertReaction(item: Reaction)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertReactions(items: List<Reaction>)

    /**
     * Compares by groupId, internalMessageId, symbol and userId, so for each message only the
     * reactions that are new are inserted and only the ones no longer present are deleted.
     */
    open fun updateOrInsertReaction(reactions: Map<Long, List<Reaction>>) {
        // Without this return, an empty map would still call insertReactions with an empty list.
        if (reactions.isEmpty()) {
            return
        }

        val entitiesToInsert = mutableListOf<Reaction>()
        val entitiesToDelete = mutableListOf<Reaction>()

        for ((internalId, messageReactions) in reactions) {
            val alreadyInsertedEntities = getReactionsByInternalId(internalId)

            // For example, stored (symbol a, user 1) and (b, user 2) against incoming (a, 1) and
            // (c, 3) give insert (c, 3) and delete (b, 2). A message mapped to an empty list loses
            // all of its stored reactions.
            val toInsert = messageReactions.filter { reaction ->
                alreadyInsertedEntities.find { sameReaction(it, reaction) } == null
            }

            val toDelete = alreadyInsertedEntities.filter { reaction ->
                messageReactions.find { sameReaction(it, reaction) } == null
            }

            entitiesToInsert.addAll(toInsert)
            entitiesToDelete.addAll(toDelete)
        }

        // Running inserts first cannot remove a fresh row. A stored reaction that matches any
        // incoming one is never put in the delete list, so the two lists never share a reaction.
        insertReactions(entitiesToInsert)
        // Deletes by all four columns, so only the listed reactions are removed; duplicates just
        // repeat the delete.
        entitiesToDelete.forEach { deleteReaction(it.groupId, it.internalMessageId, it.symbol, it.userId) }
    }

    private fun sameReaction(a: Reaction, b: Reaction): Boolean =
        a.groupId == b.groupId && a.internalMessageId == b.internalMessageId &&
            a.symbol == b.symbol && a.userId == b.userId
}
