/*
 * Type check that matches only MultimediaReplyMessageUIModel items, including never matching null.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

object DelegatesMultimediaReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is MultimediaReplyMessageUIModel
}
