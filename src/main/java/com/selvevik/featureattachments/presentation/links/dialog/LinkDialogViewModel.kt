/*
 * Turns the user's choice in the link options sheet into navigation or view-state events for one
 * link, which is remembered from the OpenLinkOptions action; every other action closes the bottom
 * dialog once its work is done.
 */
package com.selvevik.featureattachments.presentation.links.dialog

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureattachments.domain.GetInternalCounterIdUseCase
import com.selvevik.featureattachments.presentation.model.LinkUIModel
import com.selvevik.shareui.UniqCounterId
import toothpick.InjectConstructor

@InjectConstructor
class LinkDialogViewModel(
    private val getInternalCounterIdUseCase: GetInternalCounterIdUseCase
) : BaseViewModel<VmAction, VmState>(getInternalCounterIdUseCase) {

    /**
     * Set only by OpenLinkOptions; every other action reads it, so dispatching one of them first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var link: LinkUIModel

    override fun hold(action: VmAction) = when (action) {
        is VmAction.OpenLinkOptions -> {
            link = action.link
            updateState(VmState.ShowLink(link))
        }
        is VmAction.CopyLink -> {
            // The fragment writes the URL to the clipboard when it observes this state.
            updateState(VmState.CopyLink(link.url))
            router.closeBottomDialog()
        }
        is VmAction.OpenLink -> {
            router.mainRouter.openLinkScreen(link.url)
            router.closeBottomDialog()
        }
        is VmAction.GoToMessage -> {
            val chatId = link.id.chatId
            // Resolve the internal counter id of the chat before opening it at the message
            getInternalCounterIdUseCase.execute(GetInternalCounterIdUseCase.Request(chatId), {
                // The close happens only inside this callback, so the sheet stays open until the
                // internal counter id has been resolved.
                router.mainRouter.openChat(UniqCounterId(value = it), null, link.id.messageId)
                router.closeBottomDialog()
            })
        }
        is VmAction.ForwardLink -> {
            router.mainRouter.openForwardTo(
                fromGroupId = link.id.chatId,
                messagesUniqId = listOf(link.id.messageId)
            )
            router.closeBottomDialog()
        }
        is VmAction.ShareLink -> {
            updateState(VmState.ShareLink(link.url))
            router.closeBottomDialog()
        }
    }
}
