package com.selvevik.featuremessages.ui.combination.image

/** Matches items handled by the image-text forward message delegate. */
object DelegatesMyImageTextForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    /**
     * Null never matches, so this delegate never claims a null item.
     */
    override fun invoke(item: Any?): Boolean = item is MyImageTextForwardMessageUIModel
}
