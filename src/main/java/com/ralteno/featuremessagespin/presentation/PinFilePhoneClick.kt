/*
 * Forwards a phone tap in a file message as ClickPhone with the number, selectable items and the
 * fragment's permRequest, read at tap time.
 */
package com.ralteno.featuremessagespin.presentation

import com.selvevik.shareui.dialog.bottom.SelectableItem

internal class PinFilePhoneClick(private val delegate: MessagePinFragmentPinFileMessageDelegateClosure) :
    Function2<String, List<SelectableItem>, Unit> {

    override fun invoke(phone: String, items: List<SelectableItem>) = run {
        delegate.fragment.viewModel.forward(VmAction.ClickPhone(phone, items, delegate.fragment.permRequest))
    }
}
