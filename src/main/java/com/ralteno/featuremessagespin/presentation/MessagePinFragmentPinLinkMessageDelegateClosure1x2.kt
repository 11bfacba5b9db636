/*
 * Forwards a phone tap as ClickPhone with the number, its selectable items and the fragment's
 * permRequest, which the email action does not take.
 */
package com.ralteno.featuremessagespin.presentation

import com.selvevik.shareui.dialog.bottom.SelectableItem

internal class MessagePinFragmentPinLinkMessageDelegateClosure1x2(private val delegate: MessagePinFragmentPinLinkMessageDelegateClosure) :
        Function2<String, List<SelectableItem>, Unit> {
    override fun invoke(phone: String, items: List<SelectableItem>) {
        delegate.fragment.viewModel.forward(VmAction.ClickPhone(phone, items, delegate.fragment.permRequest))
    }
}
