/*
 * Matches adapter items: true only for FileReplyMessageUIModel instances; null yields false.
 */
package com.selvevik.featuremessages.ui.combination.file

object DelegatesFileReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    override fun invoke(item: Any?): Boolean {
        return item is FileReplyMessageUIModel
    }
}
