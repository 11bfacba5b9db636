/*
 * Returns true only for ImageForwardMessageUIModel items; any other object, or null, gives false.
 */
package com.selvevik.featuremessages.ui.combination.image

object DelegatesImageForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        return item is ImageForwardMessageUIModel
    }
}
