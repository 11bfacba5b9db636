/*
 * Groups media under one bucket and provides a cover path and an identity that list code can
 * compare.
 */
package com.selvevik.featureGallery.presentation.models

import com.selvevik.shareui.adapter.DisplayableItem

/**
 * A media store bucket (device folder) with its media; two directories are equal when they name
 * the same bucket.
 */
class PhotoDirectory : DisplayableItem {

    /**
     * bucketId and name together decide equality; dateAdded and medias play no part in it.
     */
    var bucketId: String? = null
    var name: String? = null
    var dateAdded: Long = 0

    /**
     * The first media's path unless a cover is set.
     */
    var coverPath: String? = null
        get() = field ?: medias.firstOrNull()?.path

    /**
     * Adding media never changes equals or hashCode, so a directory stays findable in hash-based
     * collections as it fills.
     */
    val medias: MutableList<Media> = mutableListOf()

    fun addPhoto(id: Int, title: String?, path: String, mediaType: Int) {
        medias.add(Media(id, title, path, mediaType))
    }

    fun addPhotos(photos: List<Media>) {
        medias.addAll(photos)
    }

    /**
     * Kotlin's hashCode on a null bucketId gives 0, so every directory without a bucket shares the
     * same identity value.
     */
    override fun areItemsTheSame(): Long = bucketId.hashCode().toLong()

    override fun equals(other: Any?): Boolean =
        other is PhotoDirectory && other.bucketId == bucketId && other.name == name

    /**
     * Uses the same two fields as equals, so equal directories hash alike; a null name contributes
     * 0.
     */
    override fun hashCode(): Int = 31 * bucketId.hashCode() + name.hashCode()
}
