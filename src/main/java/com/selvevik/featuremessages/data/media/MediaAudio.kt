/*
 * Describes an audio attachment whose name, length and MIME type are required.
 */
package com.selvevik.featuremessages.data.media

import com.selvevik.featuremessages.data.ProgressData
import io.reactivex.Flowable

/**
 * Because downloadStatus is a var, its progress stream can be replaced after the object is built.
 */
data class MediaAudio(
    val fileName: String,
    val length: Long,
    val mimeType: String,
    val url: String?,
    val localUrl: String?,
    var downloadStatus: Flowable<ProgressData>?,
    val duration: Long?
)
