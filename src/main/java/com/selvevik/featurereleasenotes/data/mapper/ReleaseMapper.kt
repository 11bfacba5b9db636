/*
 * Converts a network release-notes response into data-layer models: mapRelease copies the version
 * name and date, then maps each note through mapReleaseNote, which copies the title and
 * description and translates the note's type enum.
 */
package com.selvevik.featurereleasenotes.data.mapper

import com.selvevik.featurereleasenotes.data.model.ReleaseDataModel
import com.selvevik.featurereleasenotes.data.model.ReleaseNoteDataModel
import com.selvevik.network.api.models.ReleaseNoteIssue
import com.selvevik.network.api.models.ReleaseNotesResponse

internal fun mapRelease(release: ReleaseNotesResponse): ReleaseDataModel =
    ReleaseDataModel(
        versionName = release.versionName,
        dateInMillis = release.dateInMillis,
        notes = release.notes.map { mapReleaseNote(it) }
    )

private fun mapReleaseNote(note: ReleaseNoteIssue): ReleaseNoteDataModel =
    ReleaseNoteDataModel(
        title = note.title,
        description = note.description,
        type = when (note.type) {
            // This when is used as an expression, so it must cover every TypeEnum value; adding a
            // value to TypeEnum stops compilation here until that value is mapped.
            ReleaseNoteIssue.TypeEnum.BUGFIX -> ReleaseNoteDataModel.Type.BUG
            ReleaseNoteIssue.TypeEnum.FEATURE -> ReleaseNoteDataModel.Type.FEATURE
        }
    )
