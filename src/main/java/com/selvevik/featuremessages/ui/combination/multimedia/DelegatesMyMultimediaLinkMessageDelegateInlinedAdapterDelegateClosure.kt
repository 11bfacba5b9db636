/*
 * Returns true only for MyMultimediaLinkMessageUIModel items; null and any other value give false.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

object DelegatesMyMultimediaLinkMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    override fun invoke(item: Any?): Boolean {
        return item is MyMultimediaLinkMessageUIModel
    }
}
