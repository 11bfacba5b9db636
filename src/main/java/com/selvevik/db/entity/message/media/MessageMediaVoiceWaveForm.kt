/*
 * One waveform sample of a voice message, pairing a time with a value.
 */
package com.selvevik.db.entity.message.media

data class MessageMediaVoiceWaveForm(
    val time: Long,
    val value: Long
)
