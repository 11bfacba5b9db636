/*
 * Maps a message's reactions for display and pairs them with a database stream of later reaction
 * changes for that message.
 */
package com.selvevik.featuremessages.data.load.factory

import com.selvevik.db.Db
import com.selvevik.db.entity.reactions.Reaction
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featuremessages.data.mappers.mapReactions
import com.selvevik.featuremessages.data.model.ReactionsDataModel

import io.reactivex.schedulers.Schedulers

import toothpick.InjectConstructor

@InjectConstructor
class ReactionsDataModelFactory(
    db: Db,
    accountsStore: AccountsStore
) {

    private val mySenderId = accountsStore.getSenderId().senderId
    private val reactionDao = db.reactionDao

    fun buildReactions(internalMessageId: Long, reactionsOnInit: List<Reaction>): ReactionsDataModel {
        val reactions = mapReactions(reactionsOnInit, mySenderId)
        // Leading emissions equal to the initial list are skipped, so the stream does not repeat
        // what reactions already holds. distinctUntilChanged then compares the mapped models
        // rather than the raw rows.
        val onReactionsChanged = reactionDao.getReactionsByInternalIdFlowable(internalMessageId)
            .subscribeOn(Schedulers.io())
            .skipWhile { it == reactionsOnInit }
            .map { mapReactions(it, mySenderId) }
            .distinctUntilChanged()

        return ReactionsDataModel(reactions, onReactionsChanged)
    }

}
