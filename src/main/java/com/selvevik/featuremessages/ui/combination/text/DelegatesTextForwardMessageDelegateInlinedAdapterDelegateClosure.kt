package com.selvevik.featuremessages.ui.combination.text

// Matches items handled by the text forward message delegate.
object DelegatesTextForwardMessageDelegateInlinedAdapterDelegateClosure: (Any?) -> Boolean {
    /**
     * Any other type, including null, returns false and is left to other delegates.
     */
    override fun invoke(elem: Any?): Boolean = elem is TextForwardMessageUIModel
}
