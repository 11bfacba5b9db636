/*
 * Converts release data into UI models for the release notes screen, keeping the notes in their
 * original order and turning each note type into its UI type.
 */
package com.selvevik.featurereleasenotes.presentation.mapper

import com.selvevik.featurereleasenotes.data.model.ReleaseDataModel
import com.selvevik.featurereleasenotes.data.model.ReleaseNoteDataModel
import com.selvevik.featurereleasenotes.presentation.model.ReleaseNoteUIModel
import com.selvevik.featurereleasenotes.presentation.model.ReleaseUIModel

internal fun mapRelease(release: ReleaseDataModel): ReleaseUIModel {
    return ReleaseUIModel(release.versionName, release.dateInMillis, release.notes.map { it.toUI() })
}

private fun ReleaseNoteDataModel.toUI(): ReleaseNoteUIModel {
    // Because this when is used as an expression, a new data type won't compile until it is mapped
    // here.
    return ReleaseNoteUIModel(title, description, when (type) {
        ReleaseNoteDataModel.Type.BUG -> ReleaseNoteUIModel.Type.BUG
        ReleaseNoteDataModel.Type.FEATURE -> ReleaseNoteUIModel.Type.FEATURE
    })
}
