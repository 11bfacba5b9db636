/*
 * Type test that returns true only for VideoLinkReplyMessageUIModel, and false for null or any
 * other value.
 */
package com.selvevik.featuremessages.ui.combination.video

object DelegatesVideoLinkReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(target: Any?) = target is VideoLinkReplyMessageUIModel
}
