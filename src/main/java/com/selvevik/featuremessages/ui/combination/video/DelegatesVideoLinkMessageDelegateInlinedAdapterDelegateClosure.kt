/*
 * Adapter predicate that matches only VideoLinkMessageUIModel items; null yields false.
 */
package com.selvevik.featuremessages.ui.combination.video

object DelegatesVideoLinkMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?) = item is VideoLinkMessageUIModel
}
