/*
 * Matches list items that are FileTextMessageUIModel instances; null never matches.
 */
package com.selvevik.featuremessages.ui.combination.file

object DelegatesFileTextMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    override fun invoke(item: Any?): Boolean {
        return item is FileTextMessageUIModel
    }
}
