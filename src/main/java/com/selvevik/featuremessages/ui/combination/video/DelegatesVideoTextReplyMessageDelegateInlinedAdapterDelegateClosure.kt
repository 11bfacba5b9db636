/*
 * Predicate that is true only for VideoTextReplyMessageUIModel instances; null gives false.
 */
package com.selvevik.featuremessages.ui.combination.video

object DelegatesVideoTextReplyMessageDelegateInlinedAdapterDelegateClosure :
    (Any?) -> Boolean by ({ it is VideoTextReplyMessageUIModel })
