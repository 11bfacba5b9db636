package com.selvevik.featuremessages.ui.combination.video

// Matches items handled by the video text forward message delegate
object DelegatesVideoTextForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
  /**
   * Only exact type checks are made; null and other types return false, so this delegate never
   * claims them.
   */
  override fun invoke(item: Any?): Boolean = item is VideoTextForwardMessageUIModel
}
