/*
 * Returns true only for MyVideoTextReplyMessageUIModel items; null and all other values give
 * false.
 */
package com.selvevik.featuremessages.ui.combination.video

object DelegatesMyVideoTextReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
  override fun invoke(item: Any?): Boolean {
    return item is MyVideoTextReplyMessageUIModel
  }
}
