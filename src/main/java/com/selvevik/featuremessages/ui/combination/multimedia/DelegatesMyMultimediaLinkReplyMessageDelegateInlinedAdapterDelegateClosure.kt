/*
 * Predicate that accepts only MyMultimediaLinkReplyMessageUIModel items, so null or any other type
 * yields false.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

object DelegatesMyMultimediaLinkReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        return item is MyMultimediaLinkReplyMessageUIModel
    }
}
