/*
 * Matches adapter items: true only for FileLinkReplyMessageUIModel instances; null yields false.
 */
package com.selvevik.featuremessages.ui.combination.file

object DelegatesFileLinkReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    override fun invoke(item: Any?): Boolean {
        return item is FileLinkReplyMessageUIModel
    }
}
