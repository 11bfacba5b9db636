package com.selvevik.featuremessages.ui.unread

import com.selvevik.core.base.BaseAction
import com.selvevik.core.base.BaseState
import com.selvevik.core.base.BaseViewModel
import com.selvevik.featuremessages.ChatModule
import com.selvevik.featuremessages.data.model.TargetMessage
import com.selvevik.featuremessages.domain.GetUnreadMessagesCountUseCase
import com.selvevik.featuremessages.domain.RequireTargetMessageUseCase
import toothpick.InjectConstructor

@InjectConstructor
internal class UnreadMessagesViewModel(
    getUnreadMessagesCountUseCase: GetUnreadMessagesCountUseCase,
    private val requireTargetMessageUseCase: RequireTargetMessageUseCase,
    private val internalCounterId: ChatModule.InternalCounterId
) : BaseViewModel<UnreadMessagesViewModel.Action, UnreadMessagesViewModel.State>(getUnreadMessagesCountUseCase) {

    data class State(val unreadCount: Long, val lastSeenMessageId: Long?) : BaseState()

    sealed class Action : BaseAction() {
        object ShowFirstUnread : Action()
    }

    init {
        getUnreadMessagesCountUseCase.execute(Unit, { updateState(State(it.count, it.lastSeenMessageId)) })
    }

    override fun hold(action: Action) {
        when (action) {
            Action.ShowFirstUnread -> currentState?.lastSeenMessageId?.let {
                requireTargetMessageUseCase(
                    RequireTargetMessageUseCase.Request(TargetMessage.GlobalMessage(it), internalCounterId.value)
                )
            }
        }
    }
}
