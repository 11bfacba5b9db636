/*
 * Returns true only for VideoReplyMessageUIModel instances or their subtypes; null gives false.
 */
package com.selvevik.featuremessages.ui.combination.video

object DelegatesVideoReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is VideoReplyMessageUIModel
}
