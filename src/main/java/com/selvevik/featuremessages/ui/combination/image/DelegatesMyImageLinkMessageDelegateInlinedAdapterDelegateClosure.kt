/*
 * Matches only MyImageLinkMessageUIModel items; null or any other value yields false.
 */
package com.selvevik.featuremessages.ui.combination.image

object DelegatesMyImageLinkMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is MyImageLinkMessageUIModel
}
