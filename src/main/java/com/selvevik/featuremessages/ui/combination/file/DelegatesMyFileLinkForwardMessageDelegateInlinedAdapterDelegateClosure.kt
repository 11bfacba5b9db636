package com.selvevik.featuremessages.ui.combination.file

// Tells the adapter which items this delegate handles
object DelegatesMyFileLinkForwardMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    /**
     * Only MyFileLinkForwardMessageUIModel items match; null returns false.
     */
    override fun invoke(item: Any?): Boolean {
        return item is MyFileLinkForwardMessageUIModel
    }


}
