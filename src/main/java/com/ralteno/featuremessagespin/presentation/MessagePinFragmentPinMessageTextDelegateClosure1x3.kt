/*
 * Turns a tapped email address and its selectable menu items into a ClickEmail action sent to the
 * fragment's view model.
 */
package com.ralteno.featuremessagespin.presentation

import com.selvevik.shareui.dialog.bottom.SelectableItem

internal class MessagePinFragmentPinMessageTextDelegateClosure1x3(
    private val outer: MessagePinFragmentPinMessageTextDelegateClosure
) : Function2<String, List<SelectableItem>, Unit> {

    override fun invoke(email: String, items: List<SelectableItem>) {
        outer.fragment.viewModel.forward(VmAction.ClickEmail(email, items))
    }

}
