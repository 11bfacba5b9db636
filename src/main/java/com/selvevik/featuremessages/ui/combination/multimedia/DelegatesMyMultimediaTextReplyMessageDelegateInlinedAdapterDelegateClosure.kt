/*
 * Checks whether an adapter item is a MyMultimediaTextReplyMessageUIModel; null or any other type
 * yields false.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

object DelegatesMyMultimediaTextReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    override fun invoke(item: Any?): Boolean {
        return item is MyMultimediaTextReplyMessageUIModel
    }
}
