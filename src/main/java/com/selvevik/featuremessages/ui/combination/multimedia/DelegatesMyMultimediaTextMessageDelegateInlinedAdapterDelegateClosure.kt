/*
 * Checks whether an adapter item is a MyMultimediaTextMessageUIModel; null and any other type give
 * false.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

object DelegatesMyMultimediaTextMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    override fun invoke(item: Any?): Boolean {
        return item is MyMultimediaTextMessageUIModel
    }
}
