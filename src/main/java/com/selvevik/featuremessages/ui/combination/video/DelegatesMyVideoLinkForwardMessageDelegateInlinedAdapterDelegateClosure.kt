package com.selvevik.featuremessages.ui.combination.video

// Tells whether an adapter item is handled by the forwarded video-with-link message delegate.
object DelegatesMyVideoLinkForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    /**
     * Matches only MyVideoLinkForwardMessageUIModel; null and other types give false.
     */
    override fun invoke(item: Any?) = item is MyVideoLinkForwardMessageUIModel
}
