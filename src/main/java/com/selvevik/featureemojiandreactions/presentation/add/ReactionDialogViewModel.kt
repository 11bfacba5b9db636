/*
 * Drives the reaction dialog. It loads the full emoji list as soon as it is created, turns search
 * queries into matching emoji lists, and adds a chosen reaction to a message. Each use case
 * reports through a callback that pushes a VmState: either a render state carrying mapped items,
 * or a close state after a reaction is added.
 */
package com.selvevik.featureemojiandreactions.presentation.add

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureemojiandreactions.domain.AddReactionUseCase
import com.selvevik.featureemojiandreactions.domain.FindReactionByQueryUseCase
import com.selvevik.featureemojiandreactions.domain.LoadEmojiUseCase
import com.selvevik.featureemojiandreactions.presentation.mapper.UiMapper
import toothpick.InjectConstructor

@InjectConstructor
class ReactionDialogViewModel(
    private val loadEmojiUseCase: LoadEmojiUseCase,
    private val addReactionUseCase: AddReactionUseCase,
    private val findReactionByQueryUseCase: FindReactionByQueryUseCase,
    private val uiMapper: UiMapper
) : BaseViewModel<VmAction, VmState>(
    loadEmojiUseCase, addReactionUseCase, findReactionByQueryUseCase
) {

    /**
     * Runs at construction, so the full list is requested before any action arrives.
     */
    init {
        loadEmojiFromAssets()
    }

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.AddReaction -> {
                addReactionUseCase.execute(
                    AddReactionUseCase.Request(
                        action.internalMessageId, action.reaction
                    ),
                    {
                        // Only the success callback closes the dialog.
                        updateState(VmState.CloseReactionDialog)
                    }
                )
            }
            is VmAction.FindReaction -> {
                // A blank query, whether empty or whitespace only, restores the full list instead
                // of searching.
                if (action.query.isNotBlank()) {
                    findReactionByQueryUseCase.execute(
                        FindReactionByQueryUseCase.Request(action.query),
                        { emojies ->
                            updateState(VmState.RenderEmojiWitsCategories(uiMapper.toEmojiUiModel(emojies)))
                        }
                    )
                } else {
                    loadEmojiFromAssets()
                }
            }

        }
    }

    private fun loadEmojiFromAssets() {
        loadEmojiUseCase.execute(Unit, {
            // The full list is mapped with toReactionUiModel, while search results use
            // toEmojiUiModel, yet both feed the same render state.
            updateState(VmState.RenderEmojiWitsCategories(uiMapper.toReactionUiModel(it)))
        })
    }
}
