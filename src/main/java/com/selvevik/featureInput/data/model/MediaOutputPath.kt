/*
 * Pairs a path string with its MediaOutputType; equality compares both fields.
 */
package com.selvevik.featureInput.data.model

data class MediaOutputPath(val path: String, val type: MediaOutputType)
