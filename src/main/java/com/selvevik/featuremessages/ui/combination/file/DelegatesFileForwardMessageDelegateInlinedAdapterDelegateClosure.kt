/*
 * Matches only FileForwardMessageUIModel instances; null and every other type fail.
 */
package com.selvevik.featuremessages.ui.combination.file

object DelegatesFileForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(
        item: Any?,
    ): Boolean = item is FileForwardMessageUIModel
}
