/*
 * Returns true only for MyFileTextMessageUIModel instances; null and every other value give false.
 */
package com.selvevik.featuremessages.ui.combination.file

object DelegatesMyFileTextMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {
    override fun invoke(model: Any?): Boolean {
        return model is MyFileTextMessageUIModel
    }
}
