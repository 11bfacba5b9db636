/*
 * Implements local reaction storage on top of the app database's DAOs and the account store. Most
 * methods pass straight through to one DAO. Two methods do their own work: the often-used counter
 * performs a read-modify-write inside one transaction, and add and remove wrap the blocking DAO
 * calls in Completables so that nothing touches the database until a caller subscribes.
 */
package com.selvevik.featureemojiandreactions.data

import com.selvevik.db.Db
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.reactions.OftenUsedReaction
import com.selvevik.db.entity.reactions.Reaction
import com.selvevik.db.entity.user.User
import com.selvevik.db.keystore.AccountsStore

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceImpl(
    private val db: Db,
    private val accountsStore: AccountsStore
) : DataBaseSource {

    /**
     * The DAOs are read once at construction and reused by every call.
     */
    private val reactionDao = db.reactionDao
    private val messageDao = db.messageDao
    private val oftenReactionDao = db.ofterReactionDao
    private val userDao = db.userDao


    override fun getMoreOftenReactions(limit: Int): Single<List<OftenUsedReaction>> {
        return oftenReactionDao.getOftenReactions(limit)
    }

    override fun insertOftenUsedReaction(symbol: String) {
        // Keeping the lookup and the write in one transaction stops two concurrent calls for the
        // same symbol from both reading the old count and losing an increment.
        db.runInTransaction {
            val oftenUsedReaction = oftenReactionDao.getReactionBySymbol(symbol)
            if (oftenUsedReaction != null) {
                // An existing symbol is written back as a copy with its count raised by one, so a
                // count of 3 becomes 4.
                oftenReactionDao.insertOftenReaction(
                    oftenUsedReaction.copy(
                        count = oftenUsedReaction.count + 1
                    )
                )
            } else {
                // A symbol seen for the first time starts at a count of 1.
                oftenReactionDao.insertOftenReaction(
                    OftenUsedReaction(
                        symbol = symbol,
                        count = 1
                    )
                )
            }
        }
    }

    override fun getMessageByInternalId(internalMessageId: Long): Single<Message> {
        return messageDao.getEntityByIdSingle(internalMessageId)
    }

    override fun getReactionMembersByIds(ids: List<Long>): Single<List<User>> {
        return userDao.getUsersSingle(ids)
    }

    override fun getReactionsByIds(internalMessageId: Long): Single<List<Reaction>> {
        return reactionDao.getReactionsByInternalIdSingle(internalMessageId)
    }

    override fun getReactions(internalMessageId: Long): Flowable<List<Reaction>> {
        return reactionDao.getReactionsByInternalIdFlowable(internalMessageId)
    }

    override fun getCurrentUserId(): Long {
        // Returns -1 when no account is current, so callers get a sentinel instead of null.
        return accountsStore.getCurrentUserAccount()?.id ?: -1
    }

    override fun addReaction(reaction: Reaction): Completable {
        // fromAction defers the insert until subscription and runs it on the subscriber's thread.
        // Any exception the DAO throws arrives as onError.
        return Completable.fromAction{
            reactionDao.insertReaction(reaction)
        }
    }

    override fun removeReaction(reaction: Reaction): Completable {
        return Completable.fromAction{
            // Deletes by group, internal message id, symbol and user rather than by entity, so any
            // row matching all four fields is removed.
            reactionDao.deleteReaction(reaction.groupId, reaction.internalMessageId, reaction.symbol, reaction.userId)
        }
    }
}
