/*
 * Pairs a path string with one MediaSendType; equality compares both fields.
 */
package com.selvevik.featuremessages.data.media

data class MediaSendPath(val path: String, val type: MediaSendType)
