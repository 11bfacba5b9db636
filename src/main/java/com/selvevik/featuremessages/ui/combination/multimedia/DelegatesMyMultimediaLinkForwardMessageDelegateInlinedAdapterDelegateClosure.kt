/*
 * Returns true only for MyMultimediaLinkForwardMessageUIModel items; null and any other value give
 * false.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

object DelegatesMyMultimediaLinkForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    override fun invoke(item: Any?): Boolean {
        return item is MyMultimediaLinkForwardMessageUIModel
    }
}
