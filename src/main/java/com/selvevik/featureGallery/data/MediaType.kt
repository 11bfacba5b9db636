/*
 * Lists the media kinds with numeric ids and maps an id back to its kind.
 */
package com.selvevik.featureGallery.data

enum class MediaType(val mediaTypeId: Int) {
    IMAGE(4),
    VIDEO(3),
    FILE(2);

    companion object {
        /**IMAGE by default**/
        fun getTypeById(id: Int): MediaType {
            // An id that matches no entry, such as 5, gives null here, and the next line then
            // returns IMAGE.
            val mediaType = values().firstOrNull { it.mediaTypeId == id }
            return mediaType?.let { it } ?: IMAGE
        }
    }

}
