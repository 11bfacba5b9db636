package com.selvevik.featureCreateAndSearch.presentation.searchinchat

import com.selvevik.core.base.BaseState

/**
 * Screen state for search in chat, set anew by each update.
 */
data class VmState(
    /**
     * Property lets to control visibility of states (DefaultView, message, results)
     * */
    val isSearching: Boolean
) : BaseState()
