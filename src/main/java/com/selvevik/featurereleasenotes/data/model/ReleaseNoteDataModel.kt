/*
 * Holds one release note: a title, an optional description and a bug-or-feature type.
 */
package com.selvevik.featurereleasenotes.data.model

internal data class ReleaseNoteDataModel(
    val title: String,
    val description: String?,
    val type: Type
) {
    internal enum class Type {
        BUG,
        FEATURE
    }
}
