package com.selvevik.featuremessages.ui.combination.image

// Tells whether an adapter item is handled by the image reply delegate
object DelegatesMyImageReplyMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    /**
     * Matching is by type only, so any MyImageReplyMessageUIModel is accepted and null never is.
     */
    override fun invoke(model: Any?): Boolean {
        return model is MyImageReplyMessageUIModel
    }
}
