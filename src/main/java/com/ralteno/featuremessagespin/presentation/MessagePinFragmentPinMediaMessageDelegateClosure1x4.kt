/*
 * Forwards a chat id tapped in a pinned media row to the view model as ClickChat.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMediaMessageDelegateClosure1x4(
    private val binder: MessagePinFragmentPinMediaMessageDelegateClosure,
) : Function1<Long, Unit> {
    override fun invoke(chatId: Long) {
        binder.fragment.viewModel.forward(VmAction.ClickChat(chatId))
    }
}
