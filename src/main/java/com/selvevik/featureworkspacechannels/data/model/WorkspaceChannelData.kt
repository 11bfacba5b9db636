/*
 * Holds one public channel in the feature's own model; description and image may be null.
 */
package com.selvevik.featureworkspacechannels.data.model

data class WorkspaceChannelData(
    val groupId: Long,
    val workspaceId: Long,
    val name: String,
    val participantCount: Int,
    val description: String?,
    val image: String?,
)
