/*
 * Sends a phone tap from a pinned media row to the view model as ClickPhone, with the number, its
 * selectable items and the fragment's permRequest.
 */
package com.ralteno.featuremessagespin.presentation

import com.selvevik.shareui.dialog.bottom.SelectableItem

internal class MessagePinFragmentPinMediaMessageDelegateClosure1x2(
    private val binder: MessagePinFragmentPinMediaMessageDelegateClosure
) : Function2<String, List<SelectableItem>, Unit> {
    override fun invoke(phone: String, items: List<SelectableItem>) {
        binder.fragment.viewModel.forward(
            VmAction.ClickPhone(
                phone,
                items,
                binder.fragment.permRequest
            )
        )
    }
}
