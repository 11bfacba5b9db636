/*
 * Matches adapter items that are MultimediaForwardMessageUIModel instances; null and every other
 * type give false.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

object DelegatesMultimediaForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    override fun invoke(value: Any?): Boolean =
        value is MultimediaForwardMessageUIModel
}
