package com.selvevik.featuremessages.ui.combination.multimedia

/**
 * Tells whether an item is handled by the multimedia link message delegate.
 */
object DelegatesMultimediaLinkMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    /**
     * Only MultimediaLinkMessageUIModel instances match. Null and any other type return false.
     */
    override fun invoke(item: Any?): Boolean = item is MultimediaLinkMessageUIModel
}
