package com.selvevik.featuremessages.ui.combination.multimedia

/** Tells whether an adapter item is handled by the multimedia text reply message delegate. */
object DelegatesMultimediaTextReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(data: Any?): Boolean = data is MultimediaTextReplyMessageUIModel
}
