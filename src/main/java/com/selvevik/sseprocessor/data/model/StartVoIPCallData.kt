/*
 * Groups call, group and initiator ids with a key and a ServerVoIPData.
 */
package com.selvevik.sseprocessor.data.model

data class StartVoIPCallData (
        val callId: Long,
        val groupId: Long,
        val initiatorId: Long,
        val key: String,
        val server: ServerVoIPData
)
