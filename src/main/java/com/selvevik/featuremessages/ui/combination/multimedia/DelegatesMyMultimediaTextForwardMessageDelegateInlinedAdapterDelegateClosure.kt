package com.selvevik.featuremessages.ui.combination.multimedia

// Tells whether an adapter item is handled by the multimedia text forward delegate
object DelegatesMyMultimediaTextForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    /**
     * A null item fails the type check, so null is never claimed.
     */
    override fun invoke(item: Any?): Boolean = item is MyMultimediaTextForwardMessageUIModel
}
