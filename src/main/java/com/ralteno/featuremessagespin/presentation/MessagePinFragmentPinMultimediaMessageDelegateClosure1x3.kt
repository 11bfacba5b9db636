/*
 * Forwards an email click and its selectable items to the view model as a ClickEmail action,
 * without the permRequest that the phone variant adds.
 */
package com.ralteno.featuremessagespin.presentation

import com.selvevik.shareui.dialog.bottom.SelectableItem

internal class MessagePinFragmentPinMultimediaMessageDelegateClosure1x3(
    private val outer: MessagePinFragmentPinMultimediaMessageDelegateClosure
) : (String, List<SelectableItem>) -> Unit {

    override fun invoke(email: String, items: List<SelectableItem>) {
        outer.fragment.viewModel.forward(VmAction.ClickEmail(email, items))
    }
}
