/*
 * Converts database public channel entities into the feature model by copying six fields one to
 * one. No value is altered, filtered or defaulted along the way.
 */
package com.selvevik.featureworkspacechannels.data.mapper

import com.selvevik.db.entity.channel.PublicChannel
import com.selvevik.featureworkspacechannels.data.model.WorkspaceChannelData

class MapperImpl : Mapper {

    override fun toWorkspaceChannelData(publicChannels: List<PublicChannel>): List<WorkspaceChannelData> {
        // map keeps both order and size: three channels give three items in the same order, and an
        // empty list gives an empty list.
        return publicChannels.map { channel ->
            WorkspaceChannelData(
                groupId = channel.groupId,
                workspaceId = channel.workspaceId,
                name = channel.name,
                participantCount = channel.participantCount,
                description = channel.description,
                image = channel.image
            )
        }
    }
}
