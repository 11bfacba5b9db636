/*
 * Returns true only for MyVideoLinkMessageUIModel instances; null and any other type give false.
 */
package com.selvevik.featuremessages.ui.combination.video

object DelegatesMyVideoLinkMessageDelegateInlinedAdapterDelegateClosure: (Any?) -> Boolean {

    override fun invoke(item: Any?): Boolean = item is MyVideoLinkMessageUIModel
}
