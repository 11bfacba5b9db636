/*
 * Holds the two user actions: a query change with its text, and closing search.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchinchat

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {

    data class Search(val query: String) : VmAction()
    object SearchClosed : VmAction()
}
