/*
 * Drives the chat preview screen. On creation it loads the chat for the injected id, publishes
 * image and chat UI models as one state, and keeps the raw model in chat for later role and type
 * checks. Actions arrive through hold and either navigate through the main router or call a use
 * case. Use-case failures become an Error state built from the error's titleId. After a delete or
 * leave succeeds, it posts a Message chosen by chat type and returns to root.
 */
package com.selvevik.featureChatPreview.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.db.entity.NotificationType
import com.selvevik.db.entity.group.Group
import com.selvevik.featureChatPreview.ChatId
import com.selvevik.featureChatPreview.R
import com.selvevik.featureChatPreview.data.model.ChatDataModel
import com.selvevik.featureChatPreview.domain.DeleteChatUseCase
import com.selvevik.featureChatPreview.domain.GetChatUseCase
import com.selvevik.featureChatPreview.domain.LeaveChatUseCase
import com.selvevik.featureChatPreview.domain.UpdateNotificationUseCase
import com.selvevik.featureChatPreview.presentation.mapper.ChatImageUiMapper
import com.selvevik.featureChatPreview.presentation.mapper.ChatUiMapper
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources
import javax.inject.Inject

class ChatPreviewViewModel @Inject constructor(
        @ChatId private val chatId: Long?,
        private val deleteChatUseCase: DeleteChatUseCase,
        private val leaveChatUseCase: LeaveChatUseCase,
        private val getChatUseCase: GetChatUseCase,
        private val updateNotificationUseCase: UpdateNotificationUseCase,
        private val chatImageUiMapper: ChatImageUiMapper,
        private val chatUiMapper: ChatUiMapper
) : BaseViewModel<VmAction, VmState>(deleteChatUseCase, leaveChatUseCase, getChatUseCase, updateNotificationUseCase) {

    /**
     * Holds the last successfully loaded chat. It stays null until loadChat succeeds, so role and
     * type checks made before then see null.
     */
    private var chat: ChatDataModel? = null

    /**
     * Loading starts on construction, so the screen's first published state comes from this
     * request.
     */
    init {
        loadChat()
    }

    /**
     * Attachments and pinned messages are silently skipped when chatId is null. The other actions
     * that use the id assert it with !!, which throws on null.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.ChangeNotification -> changeNotification(action.enabled)
            is VmAction.OpenAttachments -> chatId?.let { router.mainRouter.openAttachments(it) }
            is VmAction.OpenParticipants -> openParticipants()
            is VmAction.DeleteChat -> deleteChat()
            is VmAction.LeaveChat -> leaveChat()
            is VmAction.EditChat -> editChat()
            is VmAction.PinnedMessage -> pinnedMessage()
        }
    }

    /**
     * Requires a non-null chatId. On success, both mappers render the same model into a single
     * ChatPreviewData state.
     */
    private fun loadChat() {
        getChatUseCase.execute(request = GetChatUseCase.Request(chatId!!),
                onSuccess = {
                    chat = it

                    updateState(VmState.ChatPreviewData(chatImageUiMapper.toUi(it),
                            chatUiMapper.toUi(it)))
                }, onError = {
            updateError(VmState.Error(ContextString(it.titleId)))
        })
    }

    /**
     * enabled true maps to NotificationType.ON and false to OFF. Success publishes no new state,
     * and only failures reach the view.
     */
    private fun changeNotification(enabled: Boolean) {
        updateNotificationUseCase.execute(request = UpdateNotificationUseCase.Request(chatId!!,
                if (enabled) NotificationType.ON else NotificationType.OFF),
                onSuccess = {},
                onError = {
                    updateError(VmState.Error(ContextString(it.titleId)))
                })
    }

    /**
     * Does nothing until a chat has loaded and its role allows it, because a null chat makes the
     * comparison false.
     */
    private fun openParticipants() {
        if (chat?.canViewChatParticipants == true) {
            router.mainRouter.openChatParticipants(chatId!!)
        }
    }

    /**
     * The message is chosen from the cached chat's type. CHANNEL gets the channel text, and any
     * other type, including a chat that never loaded, gets the group text. The message is sent
     * through updateError before navigating back to root.
     */
    private fun deleteChat() {
        deleteChatUseCase.execute(request = DeleteChatUseCase.Request(chatId!!),
                onSuccess = {
                    val msg = when (chat?.type) {
                        Group.Type.CHANNEL -> R.string.mobile_snackbar_channel_is_deleted
                        else -> R.string.mobile_snackbar_group_is_deleted
                    }

                    updateError(VmState.Message(StringResources.create(msg)))
                    router.mainRouter.backToRoot()
                },
                onError = {
                    updateError(VmState.Error(ContextString(it.titleId)))
                })
    }

    /**
     * Uses the same type rule as deleteChat: CHANNEL gets the channel "left" text and everything
     * else, null included, gets the group text.
     */
    private fun leaveChat() {
        leaveChatUseCase.execute(
                request = LeaveChatUseCase.Request(chatId!!), onSuccess = {
                    val msg = when (chat?.type) {
                        Group.Type.CHANNEL -> R.string.mobile_snackbar_channel_left
                        else -> R.string.mobile_snackbar_group_left
                    }

                    updateError(VmState.Message(StringResources.create(msg)))
                    router.mainRouter.backToRoot()
                }, onError = {
            updateError(VmState.Error(ContextString(it.titleId)))
        })
    }

    private fun editChat() {
        router.mainRouter.openChatEdit(chatId!!)
    }

    private fun pinnedMessage() {
        chatId?.let { router.mainRouter.openPinnedMessages(it) }
    }
}
