/*
 * Lists the media kinds a download can be for, plus UNKNOWN.
 */
package com.selvevik.featuremediadownload.data.model

enum class FileType {
    AUDIO,
    FILE,
    IMAGE,
    VIDEO,
    VOICE,
    UNKNOWN
}
