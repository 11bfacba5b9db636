/*
 * A closed set of three media variants that share an id, name, local path and MIME type, each
 * adding its own metadata, so a when over the subtype can be exhaustive.
 */
package com.selvevik.featureInput.data.model

/**
 * Every subtype overrides each shared property and passes the same values up, so the base fields
 * always match them.
 */
sealed class MediaUploaderData(
    open val id: Long,
    open val name: String,
    open val localPath: String,
    open val mimeType: String
) {

    data class Image(
        override val id: Long,
        override val name: String,
        override val localPath: String,
        override val mimeType: String,
        val width: Int,
        val height: Int,
    ) : MediaUploaderData(id, name, localPath, mimeType)

    /**
     * Only Video adds a duration to its dimensions.
     */
    data class Video(
        override val id: Long,
        override val name: String,
        override val localPath: String,
        override val mimeType: String,
        val width: Int,
        val height: Int,
        val duration: Long
    ) : MediaUploaderData(id, name, localPath, mimeType)

    data class File(
        override val id: Long,
        override val name: String,
        override val localPath: String,
        override val mimeType: String,
        val size: Long
    ) : MediaUploaderData(id, name, localPath, mimeType)
}
