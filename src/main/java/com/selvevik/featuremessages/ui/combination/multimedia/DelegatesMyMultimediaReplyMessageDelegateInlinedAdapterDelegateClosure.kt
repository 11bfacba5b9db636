/*
 * Returns true only for MyMultimediaReplyMessageUIModel items, so null and every other type yield
 * false.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

object DelegatesMyMultimediaReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        return item is MyMultimediaReplyMessageUIModel
    }
}
