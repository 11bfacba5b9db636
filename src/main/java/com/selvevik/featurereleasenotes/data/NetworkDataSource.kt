/*
 * Contract for fetching release notes from the server for a locale and the current app version
 * name.
 */
package com.selvevik.featurereleasenotes.data

import com.selvevik.network.api.models.ReleaseNotesResponse
import io.reactivex.Single

internal interface NetworkDataSource {
    fun getReleaseNotes(
        local: String,
        currentVersionName: String
    ): Single<List<ReleaseNotesResponse>>
}
