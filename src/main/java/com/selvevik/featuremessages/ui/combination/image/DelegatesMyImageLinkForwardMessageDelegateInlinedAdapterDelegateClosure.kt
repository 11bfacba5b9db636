package com.selvevik.featuremessages.ui.combination.image

/** Tells whether an adapter item is handled by the forwarded own image-with-link delegate. */
object DelegatesMyImageLinkForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
  /**
   * Matches only this exact model type; null and all other items return false.
   */
  override fun invoke(item: Any?): Boolean =
    item is MyImageLinkForwardMessageUIModel
}
