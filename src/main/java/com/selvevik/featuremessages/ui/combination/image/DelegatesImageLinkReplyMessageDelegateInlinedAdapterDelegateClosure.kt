/*
 * Claims only ImageLinkReplyMessageUIModel items for this delegate; other types and null return
 * false.
 */
package com.selvevik.featuremessages.ui.combination.image

object DelegatesImageLinkReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    override fun invoke(item: Any?): Boolean = item is ImageLinkReplyMessageUIModel
}
