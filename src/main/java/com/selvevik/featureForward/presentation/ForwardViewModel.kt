/*
 * Handles the forward screen's logic. Actions come in through hold, which loads chats, filters
 * them or forwards messages. Loaded chats are mapped to UI models and cached for search, so a
 * search before a successful load yields an empty list. Forwarding needs the source group id and
 * message ids that are injected at construction, plus the target group id from the action.
 */
package com.selvevik.featureForward.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureForward.FromGroupId
import com.selvevik.featureForward.MessagesUniqId
import com.selvevik.featureForward.domain.ForwardMessagesUseCase
import com.selvevik.featureForward.domain.LoadChatsUseCase
import com.selvevik.featureForward.presentation.mapper.ChatUiMapper
import com.selvevik.featureForward.presentation.model.ChatUiModel
import com.selvevik.shareui.UniqCounterId
import javax.inject.Inject

class ForwardViewModel @Inject constructor(
    @FromGroupId private val fromGroupId: Long?,
    @MessagesUniqId private val messagesUniqId: List<Long>?,
    private val loadChatsUseCase: LoadChatsUseCase,
    private val forwardMessagesUseCase: ForwardMessagesUseCase,
    private val uiMapper: ChatUiMapper
) : BaseViewModel<VmAction, VmState>(loadChatsUseCase) {

    /**
     * Stays null until the first successful load, and each later load replaces it.
     */
    private var chats: List<ChatUiModel>? = null

    override fun hold(action: VmAction) = when (action) {
        is VmAction.LoadChats -> loadChats()
        is VmAction.Search -> search(action.query)
        is VmAction.ForwardMessages -> forwardMessages(action.uniqCounterId, action.groupId)
    }

    private fun loadChats() = loadChatsUseCase.execute(LoadChatsUseCase.Request(),
        onSuccess = { data ->
            chats = data.map { uiMapper.toChatUiModel(it) }
            chats?.let { updateState(VmState.Chats(it)) }
        },
        onError = { updateError(VmState.Error(it.titleId)) })

    private fun search(query: String) {
        // An empty query returns the whole cached list. Otherwise the match is a case-sensitive
        // substring test on the name, and chats with a null name never match; for example, "Ann"
        // keeps "Anna" but not "anna".
        val searchedChats: List<ChatUiModel> = when {
            query.isEmpty() -> chats
            else -> chats?.filter { it.name?.contains(query) == true }
        } ?: emptyList()
        updateState(VmState.SearchResults(searchedChats))
    }


    private fun forwardMessages(uniqCounterId: UniqCounterId, toGroupId: Long?) {
        // If any of the three ids is null, the request is dropped without updating the state or
        // the error.
        fromGroupId ?: return
        messagesUniqId ?: return
        toGroupId ?: return
        forwardMessagesUseCase.execute(ForwardMessagesUseCase.Request(
            fromGroupId,
            messagesUniqId,
            toGroupId
        ),
            onSuccess = { router.mainRouter.openChatAndClearBackStack(uniqCounterId) },
            onError = { updateError(VmState.Error(it.titleId)) })
    }
}
