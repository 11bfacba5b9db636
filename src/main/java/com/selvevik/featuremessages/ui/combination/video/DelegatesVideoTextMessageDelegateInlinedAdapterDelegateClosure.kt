/*
 * Predicate that is true only for VideoTextMessageUIModel instances; null gives false.
 */
package com.selvevik.featuremessages.ui.combination.video

object DelegatesVideoTextMessageDelegateInlinedAdapterDelegateClosure :
    (Any?) -> Boolean by ({ it is VideoTextMessageUIModel })
