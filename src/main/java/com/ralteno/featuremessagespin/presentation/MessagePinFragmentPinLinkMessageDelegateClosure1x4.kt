/*
 * Forwards a tapped channel's chat id as ClickChat to the fragment's view model at tap time.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinLinkMessageDelegateClosure1x4(private val delegate: MessagePinFragmentPinLinkMessageDelegateClosure) :
        Function1<Long, Unit> {
    override fun invoke(chatId: Long) {
        delegate.fragment.viewModel.forward(VmAction.ClickChat(chatId))
    }
}
