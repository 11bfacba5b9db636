/*
 * Type check for the link delegate. It decides by the item's class alone and ignores the list and
 * position.
 */
package com.ralteno.featuremessagespin.presentation

import com.ralteno.featuremessagespin.presentation.model.messages.PinLinkMessageUIModel

// Accepts only pinned link messages for this delegate.
object MessagePinFragmentPinLinkMessageDelegateInlinedAdapterDelegateLayoutContainerClosure : Function3<Any?, List<Any>, Int, Boolean> {

    /**
     * A null item fails the is check and gives false.
     */
    override fun invoke(pinMessageUIModelItem: Any?, items: List<Any>, position: Int): Boolean = pinMessageUIModelItem is PinLinkMessageUIModel

}
