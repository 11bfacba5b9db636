/*
 * Type test that returns true only for ImageTextForwardMessageUIModel; null gives false.
 */
package com.selvevik.featuremessages.ui.combination.image

object DelegatesImageTextForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is ImageTextForwardMessageUIModel
}
