/*
 * Returns true only for MyLinkForwardMessageUIModel items, which selects this delegate.
 */
package com.selvevik.featuremessages.ui.combination.link

object DelegatesMyLinkForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is MyLinkForwardMessageUIModel
}
