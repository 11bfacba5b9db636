/*
 * Forwards a tapped link string as ClickLink to the fragment's view model, looked up at tap time.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinLinkMessageDelegateClosure1x10(private val delegate: MessagePinFragmentPinLinkMessageDelegateClosure) :
        Function1<String, Unit> {
    override fun invoke(link: String) {
        delegate.fragment.viewModel.forward(VmAction.ClickLink(link))
    }
}
