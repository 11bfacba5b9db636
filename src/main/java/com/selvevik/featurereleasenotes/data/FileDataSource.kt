/*
 * Contract for reading and writing the raw release-notes text that is cached per language.
 */
package com.selvevik.featurereleasenotes.data

import io.reactivex.Completable
import io.reactivex.Single

internal interface FileDataSource {
    fun getReleases(language: String): Single<String>
    fun updateReleases(releases: String, language: String): Completable
}
