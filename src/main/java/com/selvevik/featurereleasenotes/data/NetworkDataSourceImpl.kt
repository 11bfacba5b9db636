/*
 * Fetches release notes by wrapping the locale and version name in a request that is always marked
 * as the Android platform. It passes that request to the generated API client.
 */
package com.selvevik.featurereleasenotes.data

import com.selvevik.network.api.apis.ReleaseNoteControllerApi
import com.selvevik.network.api.models.GetReleaseNotesRequest
import com.selvevik.network.api.models.ReleaseNotesResponse
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class NetworkDataSourceImpl(
    private val releaseNoteControllerApi: ReleaseNoteControllerApi
) : NetworkDataSource {

    /**
     * The request fields go in the order locale, platform, version name, and the API's Single is
     * returned as it is.
     */
    override fun getReleaseNotes(
        local: String,
        currentVersionName: String
    ): Single<List<ReleaseNotesResponse>> = releaseNoteControllerApi.getReleaseNotes(
        GetReleaseNotesRequest(
            local,
            GetReleaseNotesRequest.PlatformEnum.ANDROID,
            currentVersionName
        )
    )
}
