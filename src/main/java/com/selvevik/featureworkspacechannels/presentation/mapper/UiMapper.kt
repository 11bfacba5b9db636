/*
 * Declares how workspace channel data becomes UI models, either one item at a time or as a whole
 * list kept in order.
 */
package com.selvevik.featureworkspacechannels.presentation.mapper

import com.selvevik.featureworkspacechannels.data.model.WorkspaceChannelData
import com.selvevik.featureworkspacechannels.presentation.model.WorkspaceChannelUiModel

interface UiMapper {
    fun toChannelUiModel(channelsData: List<WorkspaceChannelData>): List<WorkspaceChannelUiModel>
    fun toChannelUiModel(channelData: WorkspaceChannelData): WorkspaceChannelUiModel
}
