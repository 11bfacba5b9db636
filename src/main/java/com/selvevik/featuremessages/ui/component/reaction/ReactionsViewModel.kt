/*
 * Turns user actions on reactions into work. Tapping a reaction the user already set removes that
 * symbol from the message, and tapping any other reaction adds it. A long press opens the dialog
 * for browsing the message's reactions, and the add button opens the reactions dialog, both
 * through the dialog router.
 */
package com.selvevik.featuremessages.ui.component.reaction

import com.selvevik.core.base.BaseState
import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureemojiandreactions.domain.AddReactionUseCase
import com.selvevik.featureemojiandreactions.domain.RemoveReactionUseCase

import toothpick.InjectConstructor

/**
 * Handler for user actions with reactions
 */
@InjectConstructor
internal class ReactionsViewModel(
    private val addReactionUseCase: AddReactionUseCase,
    private val removeReactionUseCase: RemoveReactionUseCase
) : BaseViewModel<VmAction, BaseState>(
    addReactionUseCase,
    removeReactionUseCase
) {
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.ReactionClick -> {
                // Add and remove both send only the message id and the reaction symbol, so the
                // choice rests on the isMy flag of the clicked model alone.
                if (action.reaction.isMy) {
                    removeReactionUseCase.execute(
                        RemoveReactionUseCase.Request(
                            internalMessageId = action.internalMessageId,
                            reactionSymbol = action.reaction.symbol
                        )
                    )
                } else {
                    addReactionUseCase.execute(
                        AddReactionUseCase.Request(
                            internalMessageId = action.internalMessageId,
                            reactionSymbol = action.reaction.symbol
                        )
                    )
                }
            }
            is VmAction.ReactionLongClick -> {
                // Both dialogs receive only the message id, not the clicked reaction.
                router.dialogRouter.showBrowseReaction(
                    internalMessageId = action.internalMessageId
                )
            }
            is VmAction.AddReactionClick -> {
                router.dialogRouter.showReactions(internalMessageId = action.internalMessageId)
            }
        }
    }
}
