/*
 * Turns a callback carrying a chat id into a ClickChat action for the fragment's view model.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMultimediaMessageDelegateClosure1x4(
    private val outer: MessagePinFragmentPinMultimediaMessageDelegateClosure
) : (Long) -> Unit {

    override fun invoke(chatId: Long) {
        outer.fragment.viewModel.forward(VmAction.ClickChat(chatId))
    }
}
