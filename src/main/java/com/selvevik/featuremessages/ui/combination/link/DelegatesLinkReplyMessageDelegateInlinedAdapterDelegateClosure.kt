/*
 * Matches items that are LinkReplyMessageUIModel, so this delegate handles them.
 */
package com.selvevik.featuremessages.ui.combination.link

object DelegatesLinkReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is LinkReplyMessageUIModel
}
