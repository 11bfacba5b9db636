package com.selvevik.featuremessages.ui.combination.video

// Tells whether an adapter item is handled by the forwarded video message delegate.
object DelegatesMyVideoForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    /**
     * Matches only MyVideoForwardMessageUIModel; null and any other type yield false, so another
     * delegate must take them.
     */
    override fun invoke(item: Any?) = item is MyVideoForwardMessageUIModel
}
