/*
 * Returns true only for ImageLinkForwardMessageUIModel items; any other object, or null, gives
 * false.
 */
package com.selvevik.featuremessages.ui.combination.image

object DelegatesImageLinkForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        return item is ImageLinkForwardMessageUIModel
    }
}
