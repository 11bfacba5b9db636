/*
 * A type check that accepts only ImageTextReplyMessageUIModel items; null and any other value give
 * false.
 */
package com.selvevik.featuremessages.ui.combination.image

object DelegatesImageTextReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    override fun invoke(item: Any?): Boolean {
        return item is ImageTextReplyMessageUIModel
    }
}
