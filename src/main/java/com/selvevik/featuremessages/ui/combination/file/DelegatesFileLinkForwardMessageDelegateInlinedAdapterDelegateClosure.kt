/*
 * Returns true only for FileLinkForwardMessageUIModel instances, so null and all other types yield
 * false.
 */
package com.selvevik.featuremessages.ui.combination.file

object DelegatesFileLinkForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(
        item: Any?,
    ): Boolean = item is FileLinkForwardMessageUIModel
}
