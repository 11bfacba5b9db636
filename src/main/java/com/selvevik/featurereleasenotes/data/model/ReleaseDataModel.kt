/*
 * Holds one release: its version name, its timestamp in milliseconds and its mapped notes.
 */
package com.selvevik.featurereleasenotes.data.model

internal data class ReleaseDataModel(
    val versionName: String,
    val dateInMillis: Long,
    val notes: List<ReleaseNoteDataModel>
)
