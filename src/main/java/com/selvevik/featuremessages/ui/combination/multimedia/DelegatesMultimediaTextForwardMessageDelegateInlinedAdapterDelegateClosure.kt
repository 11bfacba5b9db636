package com.selvevik.featuremessages.ui.combination.multimedia

// Tells whether an adapter item is handled by the multimedia text forward delegate.
object DelegatesMultimediaTextForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    /**
     * True only for MultimediaTextForwardMessageUIModel; null and every other type return false.
     */
    override fun invoke(item: Any?): Boolean = item is MultimediaTextForwardMessageUIModel
}
