/*
 * Forwards an email tap as ClickEmail with the address and its selectable items. Unlike the phone
 * action, it passes no permission request.
 */
package com.ralteno.featuremessagespin.presentation

import com.selvevik.shareui.dialog.bottom.SelectableItem

internal class MessagePinFragmentPinLinkMessageDelegateClosure1x3(private val delegate: MessagePinFragmentPinLinkMessageDelegateClosure) :
        Function2<String, List<SelectableItem>, Unit> {
    override fun invoke(email: String, items: List<SelectableItem>) {
        delegate.fragment.viewModel.forward(VmAction.ClickEmail(email, items))
    }
}
