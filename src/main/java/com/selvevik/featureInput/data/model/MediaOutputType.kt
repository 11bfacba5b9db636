/*
 * Lists three media output kinds and looks one up by name.
 */
package com.selvevik.featureInput.data.model

enum class MediaOutputType {
    IMAGE,
    VIDEO,
    FILE;

    companion object {
        /**
         * Exact, case-sensitive match; unknown names throw IllegalArgumentException.
         */
        fun getTypeByName(name: String): MediaOutputType {
            return valueOf(name)
        }
    }
}
