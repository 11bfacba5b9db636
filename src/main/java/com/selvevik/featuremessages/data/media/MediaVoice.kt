/*
 * Holds voice-clip metadata, remote and local URLs, waveform samples and a download-progress
 * stream.
 */
package com.selvevik.featuremessages.data.media

import com.selvevik.featuremessages.data.ProgressData
import io.reactivex.Flowable

/**
 * downloadStatus is mutable and, being a constructor property, counts in equals and hashCode.
 */
data class MediaVoice(val duration: Long,
                      val fileName: String,
                      val length: Long,
                      val mimeType: String,
                      val url: String?,
                      val localUrl: String?,
                      var downloadStatus: Flowable<ProgressData>?,
                      val waveform: List<MediaVoiceWaveForm>?)
