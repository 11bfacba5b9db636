/*
 * Pairs a chat id with a call id to identify one call.
 */
package com.selvevik.featurevoip.data.general.model

data class VoIPCallDataModel(
    val chatId: Long,
    val callId: Long
)
