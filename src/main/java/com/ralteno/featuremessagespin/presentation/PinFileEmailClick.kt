/*
 * Forwards an email tap in a file message as ClickEmail with the address and selectable items,
 * without the fragment's permRequest.
 */
package com.ralteno.featuremessagespin.presentation

import com.selvevik.shareui.dialog.bottom.SelectableItem

internal class PinFileEmailClick(private val delegate: MessagePinFragmentPinFileMessageDelegateClosure) :
    Function2<String, List<SelectableItem>, Unit> {

    override fun invoke(email: String, items: List<SelectableItem>) = run {
        delegate.fragment.viewModel.forward(VmAction.ClickEmail(email, items))
    }
}
