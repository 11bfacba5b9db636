/*
 * Converts a user message's data model into the UI model for its reactions row, choosing the
 * own-message or other-message variant, and converts reaction data into UI reactions field by
 * field.
 */
package com.selvevik.featuremessages.ui.component.reaction

import com.selvevik.featuremessages.data.model.ReactionDataModel
import com.selvevik.featuremessages.data.model.ReactionsDataModel
import com.selvevik.featuremessages.data.model.message.UserMessageDataModel
import com.selvevik.featuremessages.ui.base.mappers.toUI
import com.selvevik.shareui.adapter.DisplayableItem

internal fun mapReactionsMessage(message: UserMessageDataModel, isStackEnabled: Boolean): DisplayableItem {
    // sender.isMe picks MyReactionsMessagePartUIModel; both branches copy the same fields, so only
    // the type differs, and the type decides which delegate renders it.
    return if (message.sender.isMe) {
        MyReactionsMessagePartUIModel(
            id = message.id.toUI(),
            internalCounterId = message.internalCounterId,
            internalId = message.internalId,
            position = message.position,
            dateInMillis = message.dateInMillis,
            senderId = message.sender.id,
            reactions = mapReactions(message.reactions),
            stackEnabled = isStackEnabled
        )
    } else {
        ReactionsMessagePartUIModel(
            id = message.id.toUI(),
            internalCounterId = message.internalCounterId,
            internalId = message.internalId,
            position = message.position,
            dateInMillis = message.dateInMillis,
            senderId = message.sender.id,
            reactions = mapReactions(message.reactions),
            stackEnabled = isStackEnabled
        )
    }
}

/**
 * Keeps both lists' order and nesting: reactionsChanges [[a, b], [c]] becomes [[a', b'], [c']],
 * and empty lists stay empty.
 */
internal fun mapReactions(data: ReactionsDataModel): ReactionsUIModel {
    return ReactionsUIModel(
        reactionsOnInit = data.reactionsOnInit.map(ReactionDataModel::toUI),
        reactionsChanges = data.reactionsChanges.map { it.map(ReactionDataModel::toUI) }
    )
}

/**
 * ReactionDataModel::toUI above resolves to this private extension, which copies symbol,
 * totalCount and isMy unchanged.
 */
private fun ReactionDataModel.toUI(): ReactionUIModel {
    return ReactionUIModel(
        symbol = this.symbol,
        totalCount = this.totalCount,
        isMy = this.isMy
    )
}
