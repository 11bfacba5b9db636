/*
 * Matches only items that are ImageLinkMessageUIModel instances; null gives false.
 */
package com.selvevik.featuremessages.ui.combination.image

object DelegatesImageLinkMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?) = item is ImageLinkMessageUIModel
}
