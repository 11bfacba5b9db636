/*
 * Forwards a link string tapped in a pinned media row to the view model as ClickLink.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMediaMessageDelegateClosure1x5(
    private val binder: MessagePinFragmentPinMediaMessageDelegateClosure,
) : Function1<String, Unit> {
    override fun invoke(link: String) {
        binder.fragment.viewModel.forward(VmAction.ClickLink(link))
    }
}
