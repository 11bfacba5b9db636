/*
 * Turns a link callback into a ClickLink action, passing the string unchanged to the fragment's
 * view model.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMultimediaMessageDelegateClosure1x5(
    private val outer: MessagePinFragmentPinMultimediaMessageDelegateClosure
) : (String) -> Unit {

    override fun invoke(link: String) {
        outer.fragment.viewModel.forward(VmAction.ClickLink(link))
    }
}
