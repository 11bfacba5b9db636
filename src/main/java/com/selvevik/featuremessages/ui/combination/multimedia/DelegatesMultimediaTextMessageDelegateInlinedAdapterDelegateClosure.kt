package com.selvevik.featuremessages.ui.combination.multimedia

/** Tells whether an adapter item is handled by the multimedia text message delegate. */
object DelegatesMultimediaTextMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    /**
     * A null item fails the type check, so this delegate never claims it.
     */
    override fun invoke(data: Any?): Boolean = data is MultimediaTextMessageUIModel
}
