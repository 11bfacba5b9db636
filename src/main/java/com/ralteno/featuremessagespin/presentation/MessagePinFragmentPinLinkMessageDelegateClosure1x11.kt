/*
 * Turns a go-to-message tap into ClickGoToMessage carrying user, chat, message and base chat ids.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinLinkMessageDelegateClosure1x11(private val delegate: MessagePinFragmentPinLinkMessageDelegateClosure) :
        Function4<Long, Long, Long, Long, Unit> {
    override fun invoke(
            reportedUserId: Long,
            reportedChatId: Long,
            reportedMessageId: Long,
            baseChatId: Long
    ) {
        // All four ids are Long, so only this argument order keeps them from being mixed up.
        delegate.fragment.viewModel.forward(VmAction.ClickGoToMessage(reportedUserId, reportedChatId, reportedMessageId, baseChatId))
    }
}
