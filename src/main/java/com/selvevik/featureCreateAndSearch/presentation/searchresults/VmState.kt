/*
 * Holds the paged list items for the results screen and whether the search query has visible text.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults

import androidx.paging.PagingData
import com.selvevik.core.base.BaseState
import com.selvevik.shareui.adapter.DisplayableItem

internal data class VmState(
    val results: PagingData<DisplayableItem>,
    val queryIsNotEmpty: Boolean
) : BaseState()
