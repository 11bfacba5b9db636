/*
 * Display model for one release note: a title, an optional description and a kind.
 */
package com.selvevik.featurereleasenotes.presentation.model

internal data class ReleaseNoteUIModel(val title: String, val description: String?, val type: Type) {
    enum class Type { BUG, FEATURE }
}
