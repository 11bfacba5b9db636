package com.selvevik.featuremessages.ui.combination.image

/** Tells whether an adapter item is handled by the forwarded own image delegate. */
object DelegatesMyImageForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
  /**
   * Matches only this exact model type, so a null or any other item is left to other delegates.
   */
  override fun invoke(item: Any?): Boolean =
    item is MyImageForwardMessageUIModel
}
