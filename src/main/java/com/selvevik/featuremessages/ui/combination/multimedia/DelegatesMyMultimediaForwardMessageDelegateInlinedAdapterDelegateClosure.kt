/*
 * Matches adapter items that are MyMultimediaForwardMessageUIModel instances. Null and every other
 * type return false.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

object DelegatesMyMultimediaForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    override fun invoke(model: Any?): Boolean {
        return model is MyMultimediaForwardMessageUIModel
    }
}
