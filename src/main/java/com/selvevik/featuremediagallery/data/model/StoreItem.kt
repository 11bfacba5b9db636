/*
 * Describes one gallery file with its folder, path, size, MIME type, pixel dimensions that default
 * to 0 and a nullable duration.
 */
package com.selvevik.featuremediagallery.data.model

data class StoreItem(
        val id: Int,
        val folder: StoreFolder,
        val name: String,
        val path: String,
        val sizeInBytes: Long,
        val mimeType: String,
        val width: Int = 0,
        val height: Int = 0,
        val durationInSeconds: Long?
)
