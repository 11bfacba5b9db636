/*
 * List screen state: the paged display items together with the MessagesQuery, compared by value as
 * a data class.
 */
package com.selvevik.featuremessages.ui.list

import androidx.paging.PagingData
import com.selvevik.core.base.BaseState
import com.selvevik.featuremessages.data.model.MessagesQuery
import com.selvevik.shareui.adapter.DisplayableItem

internal data class VmState(
    val messages: PagingData<DisplayableItem>,
    val messagesQuery: MessagesQuery
) : BaseState()
