/*
 * Matches adapter items: returns true only for TextReplyMessageUIModel instances, and false for
 * anything else, including null.
 */
package com.selvevik.featuremessages.ui.combination.text

object DelegatesTextReplyMessageDelegateInlinedAdapterDelegateClosure : Function1<Any?, Boolean> {

    override fun invoke(item: Any?): Boolean {
        return item is TextReplyMessageUIModel
    }
}
