/*
 * Matches list items that are FileTextReplyMessageUIModel instances; null and other types never
 * match.
 */
package com.selvevik.featuremessages.ui.combination.file

object DelegatesFileTextReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    override fun invoke(item: Any?): Boolean {
        return item is FileTextReplyMessageUIModel
    }
}
