/*
 * Turns a load request into dialog state: it runs the use case with the message id, maps the
 * returned reaction data to UI models and publishes them as one new VmState.
 */
package com.selvevik.featureemojiandreactions.presentation.browse

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionBrowseData
import com.selvevik.featureemojiandreactions.domain.GetListOfReactionsByGroupAndMessageIdUseCase
import com.selvevik.featureemojiandreactions.presentation.mapper.UiMapper
import toothpick.InjectConstructor

@InjectConstructor
class ReactionBrowseDialogViewModel(
    private val getListOfReactionsByGroupAndMessageIdUseCase:
        GetListOfReactionsByGroupAndMessageIdUseCase,
    private val uiMapper: UiMapper
) : BaseViewModel<VmAction, VmState>(getListOfReactionsByGroupAndMessageIdUseCase) {

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.LoadReactionByIds -> {
                // Each result replaces the whole state rather than merging with an earlier one, so
                // a second load simply overwrites the first.
                getListOfReactionsByGroupAndMessageIdUseCase.execute(
                    GetListOfReactionsByGroupAndMessageIdUseCase.Request(action.internalMessageId),
                    { browseReactions: List<ReactionBrowseData> ->
                        updateState(
                            VmState(
                                browseReaction =
                                    uiMapper.toReactionBrowseUiModel(browseReactions)
                            )
                        )
                    }
                )
            }
        }
    }
}
