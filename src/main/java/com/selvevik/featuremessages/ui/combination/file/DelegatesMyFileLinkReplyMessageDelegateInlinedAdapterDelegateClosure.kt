package com.selvevik.featuremessages.ui.combination.file

/**
 * Picks items for the own file-link-reply delegate: true only for MyFileLinkReplyMessageUIModel,
 * false for null or any other type.
 */
object DelegatesMyFileLinkReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        return item is MyFileLinkReplyMessageUIModel
    }
}
