/*
 * Matches only MyFileForwardMessageUIModel, returning false for null and any other type.
 */
package com.selvevik.featuremessages.ui.combination.file

object DelegatesMyFileForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(any: Any?): Boolean {
        return any is MyFileForwardMessageUIModel
    }
}
