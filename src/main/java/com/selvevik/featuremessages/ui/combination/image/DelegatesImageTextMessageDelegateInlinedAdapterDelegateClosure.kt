package com.selvevik.featuremessages.ui.combination.image

// Matches adapter items that are image-with-text messages
object DelegatesImageTextMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    /**
     * This predicate uses a type check, so null and any other model type return false.
     */
    override fun invoke(tp: Any?): Boolean = tp is ImageTextMessageUIModel
}
