/*
 * Forwards a channel tap in a file message as ClickChat with the tapped chat id.
 */
package com.ralteno.featuremessagespin.presentation

internal class PinFileChannelClick(private val delegate: MessagePinFragmentPinFileMessageDelegateClosure) :
        Function1<Long, Unit> {

    override fun invoke(chatId: Long) = run {
        delegate.fragment.viewModel.forward(VmAction.ClickChat(chatId))
    }
}
