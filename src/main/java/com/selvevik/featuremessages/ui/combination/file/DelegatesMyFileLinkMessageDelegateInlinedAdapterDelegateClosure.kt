package com.selvevik.featuremessages.ui.combination.file

// Tells the adapter which items this delegate handles
object DelegatesMyFileLinkMessageDelegateInlinedAdapterDelegateClosure : (Any?) -> Boolean {

    /**
     * Only MyFileLinkMessageUIModel items match, so null and every other type go to other
     * delegates.
     */
    override fun invoke(item: Any?): Boolean {
        return item is MyFileLinkMessageUIModel
    }


}
