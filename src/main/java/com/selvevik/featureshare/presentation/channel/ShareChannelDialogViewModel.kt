/*
 * Holds the share dialog's chat list, search text and chosen chat, and turns each VmAction passed
 * to hold into a new VmState. Chats load once at creation. Search and selection each rebuild the
 * visible list through found(), so both always apply together. Sharing goes to the chosen chat,
 * and only a successful send opens that chat and closes the dialog.
 */
package com.selvevik.featureshare.presentation.channel

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featuremessages.domain.SendMessageUseCase
import com.selvevik.featureshare.domain.ChatsUseCase
import com.selvevik.featureshare.domain.CopyAndAddShareUploadableItemUseCase
import com.selvevik.featureshare.presentation.mapper.mapChat
import com.selvevik.featureshare.presentation.model.ChatUiModel
import com.selvevik.shareui.HardString
import com.selvevik.shareui.IntentId
import com.selvevik.shareui.UniqCounterId
import toothpick.InjectConstructor

@InjectConstructor
class ShareChannelDialogViewModel(
    private val chatsUseCase: ChatsUseCase,
    private val copyAndAddShareUploadableItemUseCase: CopyAndAddShareUploadableItemUseCase,
    private val sendMessageUseCase: SendMessageUseCase
) : BaseViewModel<VmAction, VmState>(chatsUseCase, copyAndAddShareUploadableItemUseCase, sendMessageUseCase) {

    /**
     * Null while no chat is chosen; share does nothing in that state.
     */
    private var selectedChatUniq: UniqCounterId? = null

    /**
     * Every loaded chat; the state lists those whose name holds the search text.
     */
    private var chats: List<ChatUiModel> = emptyList()
    private var search = ""

    init {
        loadChats()
    }

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.Share -> share(action.shareId)
            is VmAction.SelectChat -> selectChat(action.uniq)
            is VmAction.Close -> router.closeBottomDialog()
            is VmAction.FindChat -> findChat(action.search)
        }
    }

    private fun share(shareId: IntentId.ShareId) {
        selectedChatUniq?.let { uniq ->
            when(shareId) {
                is IntentId.ShareId.ShareText -> sendMessage(uniq, shareId.text)
                is IntentId.ShareId.ShareContent -> copyShareFile(uniq, shareId)
            }
        }
    }

    /**
     * The content is copied first, and a message with empty text is sent only from the copy's
     * completion callback.
     */
    private fun copyShareFile(uniq: UniqCounterId, shareContent: IntentId.ShareId.ShareContent) {
        copyAndAddShareUploadableItemUseCase.execute(
            CopyAndAddShareUploadableItemUseCase
                .Request(uniq, shareContent),
            {
                sendMessage(uniq)
            }
        )
    }

    private fun sendMessage(
        uniq: UniqCounterId,
        text: String = ""
    ) {
        sendMessageUseCase.execute(
            SendMessageUseCase.Request(
                uniq.value,
                text,
                null,
                entities = emptyList(),
                mediaContentUrls = null
            ),
            {
                // On false the dialog stays open and the choice is kept.
                if (it) {
                    router.mainRouter.openChat(uniq)
                    router.closeBottomDialog()
                }
            }
        )
    }

    private fun loadChats() {
        chatsUseCase.execute(ChatsUseCase.Request(), {
            // Selection flags are recomputed from the current choice, so a reload keeps the chosen
            // chat marked. A chat already listed keeps its item, on which its row keeps the name.
            chats = it.map { data ->
                (chats.find { chat -> chat.uniq == data.uniq } ?: mapChat(data))
                    .apply { selected = uniq == selectedChatUniq }
            }
            // found() uses the stored search, so text entered while currentState was still null is
            // applied here.
            updateState(
                VmState(
                    chats = found(),
                    selected = selectedChatUniq != null
                )
            )
        })
    }

    private fun findChat(text: String) {
        // Matching ignores case, so "an" finds "Anna". An empty search lists every chat, and a
        // chat whose name is not a HardString appears only then.
        search = text
        // With no state yet only the text is stored, and loadChats applies it later.
        currentState?.let { model -> updateState(model.copy(chats = found())) }
    }

    /**
     * The name is the one the row resolved for the chat's avatar and keeps on its item.
     */
    private fun found() = chats.filter { chat ->
        (chat.avatarModel.name as? HardString)?.string.orEmpty().contains(search, ignoreCase = true)
    }

    private fun selectChat(uniq: UniqCounterId) {
        // Choosing the chosen chat again clears the choice: with chat A chosen, SelectChat(A)
        // gives null and SelectChat(B) gives B.
        selectedChatUniq = if (selectedChatUniq?.equals(uniq) == true) null else uniq
        // Without a state only the choice is stored, and loadChats sets the selection flags from
        // it later.
        currentState?.let { model ->
            chats = chats.map { chat -> chat.copy(selected = chat.uniq == selectedChatUniq) }
            updateState(
                model.copy(
                    chats = found(),
                    selected = selectedChatUniq != null
                )
            )
        }
    }
}
