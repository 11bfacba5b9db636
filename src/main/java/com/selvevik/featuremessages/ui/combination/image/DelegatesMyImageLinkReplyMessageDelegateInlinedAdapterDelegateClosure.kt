/*
 * Matches only MyImageLinkReplyMessageUIModel items; null or any other value yields false.
 */
package com.selvevik.featuremessages.ui.combination.image

object DelegatesMyImageLinkReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is MyImageLinkReplyMessageUIModel
}
