/*
 * Turns fragment actions into work: a load request runs the use case and publishes the mapped
 * members as the new state, and a profile request goes to the dialog router.
 */
package com.selvevik.featureemojiandreactions.presentation.members

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureemojiandreactions.domain.GetReactionMembersByIdsUseCase
import com.selvevik.featureemojiandreactions.presentation.mapper.UiMapper
import toothpick.InjectConstructor

@InjectConstructor
class ReactionBrowseMemberViewModel(
    private val getReactionMembersByIdsUseCase: GetReactionMembersByIdsUseCase,
    private val uiMapper: UiMapper
) : BaseViewModel<VmAction, VmState>(getReactionMembersByIdsUseCase) {

    /**
     * Only a success callback is given to the use case. Each result replaces the whole state with
     * the newly mapped list.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.LoadReactionMembers -> getReactionMembersByIdsUseCase.execute(
                GetReactionMembersByIdsUseCase.Request(action.memberIds),
                { members ->
                    updateState(
                        VmState(uiMapper.toReactionMemberUiModel(members))
                    )
                }
            )

            is VmAction.OpenMemberProfile -> router.dialogRouter.showUserProfile(action.userId)
        }
    }
}
