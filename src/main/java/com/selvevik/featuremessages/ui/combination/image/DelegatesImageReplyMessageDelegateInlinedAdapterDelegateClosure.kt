/*
 * Type test that returns true only for ImageReplyMessageUIModel; null gives false.
 */
package com.selvevik.featuremessages.ui.combination.image

object DelegatesImageReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is ImageReplyMessageUIModel
}
