/*
 * Returns true only when the item is a PinMultimediaMessageUIModel. Null and other types give
 * false, and payloads and position are ignored.
 */
package com.ralteno.featuremessagespin.presentation

import com.ralteno.featuremessagespin.presentation.model.messages.PinMultimediaMessageUIModel

object MessagePinFragmentPinMultimediaMessageDelegateInlinedAdapterDelegateLayoutContainerClosure : (Any?, List<*>, Int) -> Boolean {

    override fun invoke(item: Any?, payloads: List<*>, position: Int): Boolean = item is PinMultimediaMessageUIModel
}
