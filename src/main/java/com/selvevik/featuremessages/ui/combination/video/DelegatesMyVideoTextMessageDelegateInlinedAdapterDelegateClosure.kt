package com.selvevik.featuremessages.ui.combination.video

// Tells whether an item is handled by the video text delegate
object DelegatesMyVideoTextMessageDelegateInlinedAdapterDelegateClosure :
    ((Any?) -> Boolean) {
    /**
     * True only for MyVideoTextMessageUIModel instances; null gives false.
     */
    override fun invoke(item: Any?): Boolean {
        return item is MyVideoTextMessageUIModel
    }
}
