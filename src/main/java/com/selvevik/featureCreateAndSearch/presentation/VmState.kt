/*
 * Screen state: isSearching picks search or recent mode; recentlyFound starts empty until loaded.
 */
package com.selvevik.featureCreateAndSearch.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.shareui.adapter.DisplayableItem

data class VmState(
    val isSearching: Boolean,
    val recentlyFound: List<DisplayableItem> = emptyList()
) : BaseState()
