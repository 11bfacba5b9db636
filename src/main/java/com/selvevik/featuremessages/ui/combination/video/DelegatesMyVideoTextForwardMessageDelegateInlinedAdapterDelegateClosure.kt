package com.selvevik.featuremessages.ui.combination.video

// Tells whether an item is handled by the video text forward delegate
object DelegatesMyVideoTextForwardMessageDelegateInlinedAdapterDelegateClosure :
    ((Any?) -> Boolean) {
    /**
     * Returns false for null and for any other model type, including other video message models.
     */
    override fun invoke(item: Any?): Boolean {
        return item is MyVideoTextForwardMessageUIModel
    }
}
