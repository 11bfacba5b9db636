/*
 * Forwards a tapped link string to the fragment's view model as a ClickLink action, unchanged.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMessageTextDelegateClosure1x5(
    private val outer: MessagePinFragmentPinMessageTextDelegateClosure
) : Function1<String, Unit> {

    override fun invoke(link: String) {
        outer.fragment.viewModel.forward(VmAction.ClickLink(link))
    }

}
