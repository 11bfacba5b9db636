/*
 * Returns true only for MyFileTextForwardMessageUIModel instances; null and any other value give
 * false.
 */
package com.selvevik.featuremessages.ui.combination.file

object DelegatesMyFileTextForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(model: Any?): Boolean {
        return model is MyFileTextForwardMessageUIModel
    }
}
