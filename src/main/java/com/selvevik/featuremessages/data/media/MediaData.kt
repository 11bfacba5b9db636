/*
 * Groups the media kinds into nullable slots that all default to null, so callers pass by name
 * only the kinds that are present.
 */
package com.selvevik.featuremessages.data.media

data class MediaData(
    val audio: MediaAudio? = null,
    val contact: MediaContact? = null,
    val file: MediaFile? = null,
    val location: MediaLocation? = null,
    val sticker: MediaSticker? = null,
    val voice: MediaVoice? = null,
    val image: ImageMediaData? = null,
    val video: VideoMediaData? = null
)
