/*
 * Sends an email tap from a pinned media row to the view model as ClickEmail with the address and
 * its items; unlike the phone handler, no permRequest is passed.
 */
package com.ralteno.featuremessagespin.presentation

import com.selvevik.shareui.dialog.bottom.SelectableItem

internal class MessagePinFragmentPinMediaMessageDelegateClosure1x3(
    private val binder: MessagePinFragmentPinMediaMessageDelegateClosure,
) : Function2<String, List<SelectableItem>, Unit> {
    override fun invoke(email: String, items: List<SelectableItem>) {
        binder.fragment.viewModel.forward(
            VmAction.ClickEmail(
                email,
                items,
            )
        )
    }
}
