/*
 * Holds an emoji string with a numeric id and pack id.
 */
package com.selvevik.featuremessages.data.media

data class MediaSticker(val emoji: String, val id: Long, val packId: Long)
