/*
 * Stateless predicate accepting only MyVideoReplyMessageUIModel items; null is rejected.
 */
package com.selvevik.featuremessages.ui.combination.video

object DelegatesMyVideoReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
	override fun invoke(item: Any?): Boolean = item is MyVideoReplyMessageUIModel
}
