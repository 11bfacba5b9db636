/*
 * Matches only MyFileTextReplyMessageUIModel instances; null and every other type give false.
 */
package com.selvevik.featuremessages.ui.combination.file

object DelegatesMyFileTextReplyMessageDelegateInlinedAdapterDelegateClosure :
    (Any?) -> Boolean {

    override fun invoke(item: Any?): Boolean = item is MyFileTextReplyMessageUIModel
}
