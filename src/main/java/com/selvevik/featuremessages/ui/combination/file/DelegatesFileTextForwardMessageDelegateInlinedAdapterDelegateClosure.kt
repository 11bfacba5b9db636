/*
 * Matches only items that are FileTextForwardMessageUIModel instances.
 */
package com.selvevik.featuremessages.ui.combination.file

object DelegatesFileTextForwardMessageDelegateInlinedAdapterDelegateClosure : (Any) -> Boolean {
    override fun invoke(item: Any) = item is FileTextForwardMessageUIModel
}
