/*
 * Forwards a phone click and its selectable items to the view model as ClickPhone, adding the
 * fragment's permRequest, which the email variant does not pass.
 */
package com.ralteno.featuremessagespin.presentation

import com.selvevik.shareui.dialog.bottom.SelectableItem

internal class MessagePinFragmentPinMultimediaMessageDelegateClosure1x2(
    private val outer: MessagePinFragmentPinMultimediaMessageDelegateClosure
) : (String, List<SelectableItem>) -> Unit {

    override fun invoke(phone: String, items: List<SelectableItem>) {
        outer.fragment.viewModel.forward(VmAction.ClickPhone(phone, items, outer.fragment.permRequest))
    }
}
