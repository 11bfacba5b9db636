/*
 * Matches items for this delegate: true only for MyImageTextReplyMessageUIModel instances, and
 * false for null.
 */
package com.selvevik.featuremessages.ui.combination.image

object DelegatesMyImageTextReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    override fun invoke(item: Any?): Boolean = item is MyImageTextReplyMessageUIModel

}
