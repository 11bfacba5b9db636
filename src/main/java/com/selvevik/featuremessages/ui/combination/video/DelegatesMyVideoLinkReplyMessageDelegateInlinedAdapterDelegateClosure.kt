/*
 * Returns true only for MyVideoLinkReplyMessageUIModel instances; null and any other type give
 * false.
 */
package com.selvevik.featuremessages.ui.combination.video

object DelegatesMyVideoLinkReplyMessageDelegateInlinedAdapterDelegateClosure: (Any?) -> Boolean {

    override fun invoke(item: Any?): Boolean = item is MyVideoLinkReplyMessageUIModel
}
