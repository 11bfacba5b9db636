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
     * All four columns must match, so only this user's reaction with this symbol is removed.
     */
    @Query("delete from reactions where chatId = :groupId and internalMessageId = :internalMessageId and  reaction = :reactionSymbol and userId = :userId")
    abstract fun deleteReaction(groupId: Long, internalMessageId: Long, reactionSymbol: String, userId: Long)

    @Query("delete from reactions where internalMessageId = :internalMessageId")
    abstract fun deleteReactionByInternalId(internalMessageId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertReaction(item: Reaction)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertReactions(items: List<Reaction>)

    /**
     * Compares by internalMessageId alone, which is also the map key, so for each message either
     * all new reactions are inserted or all stored ones are deleted.
     */
    open fun updateOrInsertReaction(reactions: Map<Long, List<Reaction>>) {
        if (reactions.isEmpty()) {
            return
        }

        val entitiesToInsert = mutableListOf<Reaction>()
        val entitiesToDelete = mutableListOf<Reaction>()

        // With no stored rows for the key every incoming reaction is inserted; with an empty
        // incoming list every stored reaction is deleted.
        for ((internalId, messageReactions) in reactions) {
            // Only rows of this message are loaded, so other messages stay untouched.
            val alreadyInsertedEntities = getReactionsByInternalId(internalId)

            val toInsert = messageReactions.filter { reaction ->
                alreadyInsertedEntities.find { it.internalMessageId == reaction.internalMessageId } == null
            }

            val toDelete = alreadyInsertedEntities.filter { reaction ->
                messageReactions.find { it.internalMessageId == reaction.internalMessageId } == null
            }

            entitiesToInsert.addAll(toInsert)
            entitiesToDelete.addAll(toDelete)
        }

        // REPLACE on conflict lets an inserted reaction overwrite a row with the same key.
        insertReactions(entitiesToInsert)
        // Deletes by internalMessageId, so one entry in the list removes all reactions of that
        // message; duplicates just repeat the delete.
        entitiesToDelete.forEach { deleteReactionByInternalId(it.internalMessageId) }
    }
}
