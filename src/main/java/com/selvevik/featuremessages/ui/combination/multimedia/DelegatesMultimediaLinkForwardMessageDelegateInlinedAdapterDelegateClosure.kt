/*
 * Matches adapter items that are MultimediaLinkForwardMessageUIModel instances; null and every
 * other type give false.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

object DelegatesMultimediaLinkForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    override fun invoke(value: Any?): Boolean =
        value is MultimediaLinkForwardMessageUIModel
}
