/*
 * Builds the release notes cache-first from the file and network sources. The language is read
 * once per call and shared by both steps. A network or write failure ends the stream with an error
 * after the cached list has been emitted.
 */
package com.selvevik.featurereleasenotes.data

import com.selvevik.core.utils.LocaleManager
import com.selvevik.db.converters.base.BaseListConverter
import com.selvevik.featurereleasenotes.BuildConfig
import com.selvevik.featurereleasenotes.data.mapper.mapRelease
import com.selvevik.featurereleasenotes.data.model.ReleaseDataModel
import io.reactivex.Flowable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class RepositoryImpl(
    private val localeManager: LocaleManager,
    private val fileDataSource: FileDataSource,
    private val networkDataSource: NetworkDataSource
) : Repository {
    // Emits the cached releases first, then the fresh ones from the network once they are saved.
    override fun getReleases(): Flowable<List<ReleaseDataModel>> {
        val language = localeManager.getLanguage()
        // concatWith subscribes to the network step only after the file read succeeds. distinct
        // drops the fresh list when it equals the cached one, so a subscriber sees at most two
        // emissions.
        return getReleasesFromFile(language)
            .concatWith(updateReleasesInfo(language))
            .distinct()
    }

    /**
     * A null from fromJson becomes an empty list, so the file step still emits once.
     */
    private fun getReleasesFromFile(language: String): Single<List<ReleaseDataModel>> =
        fileDataSource.getReleases(language)
            .map { ReleasesConverter().fromJson(it) ?: listOf() }

    /**
     * The fetched list is emitted only after the file write completes. If toJson returns null, an
     * empty string is written.
     */
    private fun updateReleasesInfo(language: String): Single<List<ReleaseDataModel>> =
        getActualReleasesInfo(language).flatMap { releases ->
            fileDataSource.updateReleases(ReleasesConverter().toJson(releases) ?: "", language)
                .andThen(Single.just(releases))
        }

    private fun getActualReleasesInfo(language: String): Single<List<ReleaseDataModel>> =
        networkDataSource.getReleaseNotes(language, BuildConfig.VERSION_NAME)
            .map { it.map(::mapRelease) }

    private class ReleasesConverter : BaseListConverter<ReleaseDataModel>(ReleaseDataModel::class.java)
}
