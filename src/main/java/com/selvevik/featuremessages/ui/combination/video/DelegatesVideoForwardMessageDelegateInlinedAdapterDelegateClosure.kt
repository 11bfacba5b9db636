package com.selvevik.featuremessages.ui.combination.video

/**
 * Responsible for checking if an item is a [VideoForwardMessageUIModel].
 *
 * This is used by videoForwardMessageDelegate to determine if it can handle the item.
 */
object DelegatesVideoForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    /**
     * Returns true if the item is a [VideoForwardMessageUIModel].
     */
    override fun invoke(item: Any?): Boolean {
        // A null item fails the is-check, so null never matches this delegate and subclasses of
        // the model always do.
        return item is VideoForwardMessageUIModel
    }
}
