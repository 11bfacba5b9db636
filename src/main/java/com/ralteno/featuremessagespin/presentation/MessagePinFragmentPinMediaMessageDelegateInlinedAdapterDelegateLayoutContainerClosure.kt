package com.ralteno.featuremessagespin.presentation

import com.ralteno.featuremessagespin.presentation.model.messages.PinMediaMessageUIModel

// Decides whether an adapter item is handled by the pinned media message delegate.
object MessagePinFragmentPinMediaMessageDelegateInlinedAdapterDelegateLayoutContainerClosure :
    (Any?, List<*>, Int) -> Boolean {
    /**
     * Only the item's type decides; the list and position are ignored.
     */
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is PinMediaMessageUIModel
    }
}
