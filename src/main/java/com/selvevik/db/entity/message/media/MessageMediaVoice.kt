/*
 * Plain data holder for voice message media, with an optional URL and optional waveform samples.
 */
package com.selvevik.db.entity.message.media

data class MessageMediaVoice(
    var duration: Long,
    var fileName: String,
    var length: Long,
    var mimeType: String,
    val url: String?,
    var waveform: List<MessageMediaVoiceWaveForm>?
)
