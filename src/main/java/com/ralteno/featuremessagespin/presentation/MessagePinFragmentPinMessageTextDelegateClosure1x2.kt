/*
 * Turns a tapped phone number and its menu items into a ClickPhone action for the fragment's view
 * model.
 */
package com.ralteno.featuremessagespin.presentation

import com.selvevik.shareui.dialog.bottom.SelectableItem

internal class MessagePinFragmentPinMessageTextDelegateClosure1x2(
    private val outer: MessagePinFragmentPinMessageTextDelegateClosure
) : Function2<String, List<SelectableItem>, Unit> {

    /**
     * The fragment's permRequest is read at tap time and travels with the action.
     */
    override fun invoke(phone: String, items: List<SelectableItem>) {
        outer.fragment.viewModel.forward(
            VmAction.ClickPhone(
                phone,
                items,
                outer.fragment.permRequest
            )
        )
    }

}
