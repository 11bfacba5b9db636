/*
 * Declares the conversion from database PublicChannel rows to the feature's WorkspaceChannelData
 * list.
 */
package com.selvevik.featureworkspacechannels.data.mapper

import com.selvevik.db.entity.channel.PublicChannel
import com.selvevik.featureworkspacechannels.data.model.WorkspaceChannelData

interface Mapper {

    fun toWorkspaceChannelData(publicChannels: List<PublicChannel>): List<WorkspaceChannelData>
}
