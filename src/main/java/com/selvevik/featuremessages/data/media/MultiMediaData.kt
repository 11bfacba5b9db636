/*
 * Optional image, video and position, each defaulting to null.
 */
package com.selvevik.featuremessages.data.media

data class MultiMediaData(val image: ImageMediaData? = null,
                          val video: VideoMediaData? = null,
                          val position: Int? = null)
