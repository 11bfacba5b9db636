/*
 * Forwards a link tapped in a file message's text as ClickLink with the link string.
 */
package com.ralteno.featuremessagespin.presentation

internal class PinFileLinkClick(private val delegate: MessagePinFragmentPinFileMessageDelegateClosure) :
        Function1<String, Unit> {

    override fun invoke(link: String) = run {
        delegate.fragment.viewModel.forward(VmAction.ClickLink(link))
    }
}
