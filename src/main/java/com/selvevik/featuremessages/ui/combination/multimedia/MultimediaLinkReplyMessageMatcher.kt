/*
 * Matches adapter items that are multimedia link reply messages and rejects null and every other
 * type.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

object DelegatesMultimediaLinkReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is MultimediaLinkReplyMessageUIModel
}
