/*
 * Type check that answers true only for items that are PinMessageUIModel.
 */
package com.ralteno.featuremessagespin.presentation

import com.ralteno.featuremessagespin.presentation.model.messages.PinMessageUIModel

object MessagePinFragmentPinMessageTextDelegateInlinedAdapterDelegateLayoutContainerClosure :
    Function3<Any?, List<Any>, Int, Boolean> {

    /**
     * Payloads and position are ignored, and a null item yields false.
     */
    override fun invoke(item: Any?, payloads: List<Any>, position: Int): Boolean {
        return item is PinMessageUIModel
    }

}
