/*
 * Pairs an optional local file location with an optional progress value, both null by default.
 */
package com.selvevik.featureMediaPreview.data

data class ProgressData(val localUrl: String? = null,
                        val progress: Float? = null)
