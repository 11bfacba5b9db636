/*
 * Describes a video by internal id with nullable file, size, duration, URL and thumbnail fields
 * plus a replaceable download-progress stream.
 */
package com.selvevik.featuremessages.data.media

import com.selvevik.featuremessages.data.ProgressData
import io.reactivex.Flowable

/**
 * Only internalId is non-null; downloadStatus, being a var, can be reassigned after construction.
 */
data class VideoMediaData(val internalId: Long,
                          val fileName: String?,
                          val height: Int?,
                          val length: Long?,
                          val mimeType: String?,
                          val url: String?,
                          val localUrl: String?,
                          var downloadStatus: Flowable<ProgressData>?,
                          val width: Int?,
                          val duration: Long?,
                          val thumbnailUrl: String?)
