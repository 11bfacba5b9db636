/*
 * Models an attachment as one of five kinds. Every kind shares a file name, a length, an optional
 * MIME type, an optional remote url and a required local url, and each kind adds its own metadata.
 * Because Media is sealed, a when over it can cover Image, Video, File, Audio and Voice without an
 * else branch.
 */
package com.selvevik.featuremessagesenderanduploader.data.model

/**
 * Each subclass overrides every property and also passes the same values to this constructor, so
 * the parent's fields and the overrides hold the same data.
 */
sealed class Media(
    open val fileName: String,
    open val length: Long,
    open val mimeType: String?,
    open val url: String?,
    open val localUrl: String
) {

    data class Image(
        override val fileName: String,
        override val length: Long,
        override val mimeType: String?,
        override val url: String?,
        override val localUrl: String,
        val height: Int?,
        val width: Int?
    ) : Media(fileName, length, mimeType, url, localUrl)

    /**
     * Has the same nullable height and width as Image, plus a nullable duration and a nullable
     * thumbnail url.
     */
    data class Video(
        override val fileName: String,
        override val length: Long,
        override val mimeType: String?,
        override val url: String?,
        override val localUrl: String,
        val height: Int?,
        val width: Int?,
        val duration: Long?,
        val thumbnailUrl: String?
    ) : Media(fileName, length, mimeType, url, localUrl)


    data class File(
        override val fileName: String,
        override val length: Long,
        override val mimeType: String?,
        override val url: String?,
        override val localUrl: String
    ) : Media(fileName, length, mimeType, url, localUrl)

    data class Audio(
        override val fileName: String,
        override val length: Long,
        override val mimeType: String?,
        override val url: String?,
        override val localUrl: String,
        val duration: Long?
    ) : Media(fileName, length, mimeType, url, localUrl)

    /**
     * Unlike Audio, duration here is non-null, so every voice entry must carry one. The waveform
     * list may be null.
     */
    data class Voice(
        override val fileName: String,
        override val length: Long,
        override val mimeType: String?,
        override val url: String?,
        override val localUrl: String,
        val duration: Long,
        val waveform: List<MediaVoiceWaveForm>?,
    ) : Media(fileName, length, mimeType, url, localUrl)
}
