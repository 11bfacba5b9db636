/*
 * Contract that exposes release notes as a stream which may emit more than once.
 */
package com.selvevik.featurereleasenotes.data

import com.selvevik.featurereleasenotes.data.model.ReleaseDataModel
import io.reactivex.Flowable

internal interface Repository {
    fun getReleases(): Flowable<List<ReleaseDataModel>>
}
