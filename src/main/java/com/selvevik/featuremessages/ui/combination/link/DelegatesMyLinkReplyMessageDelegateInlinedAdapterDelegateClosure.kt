package com.selvevik.featuremessages.ui.combination.link

// Tells whether an adapter item is handled by the link reply delegate.
object DelegatesMyLinkReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    /**
     * Only MyLinkReplyMessageUIModel matches. Null and every other type give false.
     */
    override fun invoke(data: Any?): Boolean = data is MyLinkReplyMessageUIModel
}
