/*
 * Holds the paged list of attachment items that the screen currently shows.
 */
package com.selvevik.featureattachments.presentation

import androidx.paging.PagedList
import com.selvevik.core.base.BaseState
import com.selvevik.shareui.adapter.DisplayableItem

data class VmState(
    val attachments: PagedList<DisplayableItem>
) : BaseState()
