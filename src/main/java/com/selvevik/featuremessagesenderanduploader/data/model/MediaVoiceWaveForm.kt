/*
 * One waveform point: a Long time with its Long value.
 */
package com.selvevik.featuremessagesenderanduploader.data.model

data class MediaVoiceWaveForm(
    val time: Long,
    val value: Long
)
