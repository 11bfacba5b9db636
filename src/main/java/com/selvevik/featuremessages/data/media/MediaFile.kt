/*
 * Describes a generic file attachment with the same fields as MediaAudio except duration.
 */
package com.selvevik.featuremessages.data.media

import com.selvevik.featuremessages.data.ProgressData
import io.reactivex.Flowable

/**
 * Because downloadStatus is a var, a progress stream can be attached after construction.
 */
data class MediaFile(
    val fileName: String,
    val length: Long,
    val mimeType: String,
    val url: String?,
    val localUrl: String?,
    var downloadStatus: Flowable<ProgressData>?
)
