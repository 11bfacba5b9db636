package com.selvevik.featuremessages.ui.combination.file

/**
 * Picks items for the own file-reply delegate: true only for MyFileReplyMessageUIModel, false for
 * null or any other type.
 */
object DelegatesMyFileReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        return item is MyFileReplyMessageUIModel
    }
}
