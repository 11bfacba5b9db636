package com.selvevik.featureDataMessages

/**
 * Only groupId is required; either server or local id may be null.
 */
data class MessageId(
    val groupId: Long,
    val serverId: Long?,
    val localId: Long?
)
