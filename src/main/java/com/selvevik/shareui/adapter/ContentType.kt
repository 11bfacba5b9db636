/*
 * Maps content kinds to numeric codes and mime patterns, and falls back to Unsupported for any
 * unknown code, mime string or name.
 */
package com.selvevik.shareui.adapter

enum class ContentType(val value: Long, val mimeType: String) {
    Image(1, "image/jpg"),
    Video(2, "video/*"),
    File(3, "*/*"),
    Audio(4, "audio/*"),
    Unsupported(-1, ""),
    ;

    companion object {
        private val LOOKUP by lazy {
            values().associateBy { it.value }
        }
        fun getItem(value: Long?) = LOOKUP[value] ?: Unsupported

        /**
         * Matches the mime string exactly, so "video/mp4" yields Unsupported, not Video.
         */
        fun getByMimeType(mimeType: String?) = values().firstOrNull { it.mimeType == mimeType } ?: Unsupported

        fun getCustomValueOf(value: String) = try {
            valueOf(value)
        } catch (exp: IllegalArgumentException) {
            Unsupported
        }
    }

}
