/*
 * Predicate that returns true only for FileLinkMessageUIModel instances and false for null or any
 * other item.
 */
package com.selvevik.featuremessages.ui.combination.file

object DelegatesFileLinkMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    override operator fun invoke(item: Any?): Boolean = item is FileLinkMessageUIModel
}
