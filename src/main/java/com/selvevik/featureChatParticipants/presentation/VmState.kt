/*
 * States of the participants screen: chat details alone, chat details with a paged participant
 * list and a query flag, or an error holding a string resource.
 */
package com.selvevik.featureChatParticipants.presentation

import androidx.paging.PagingData

import com.selvevik.core.base.BaseState
import com.selvevik.featureChatParticipants.presentation.model.ChatUiModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.adapter.DisplayableItem

sealed class VmState : BaseState() {
    data class GroupData(val chat: ChatUiModel) : VmState()
    data class ParticipantsData(val chat: ChatUiModel, val participants: PagingData<DisplayableItem>, val queryIsEmpty: Boolean) : VmState()
    data class Error(val res: StringResources) : VmState()
}
