/*
 * Holds an optional local file location and a fractional progress value, both absent by default.
 */
package com.selvevik.featuremessages.data

data class ProgressData(
    val localUrl: String? = null,
    val progress: Float? = null
) {
}
