/*
 * Stores one waveform sample as a time and a value, both Long.
 */
package com.selvevik.featuremessages.data.media

data class MediaVoiceWaveForm(val time: Long, val value: Long)
