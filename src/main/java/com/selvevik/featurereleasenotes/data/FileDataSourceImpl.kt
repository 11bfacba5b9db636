/*
 * Stores release-notes text in app-private files, one file per language. Each read and write is
 * wrapped in a deferred Rx source, so the file I/O happens only when it is subscribed.
 */
package com.selvevik.featurereleasenotes.data

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import java.io.FileNotFoundException
import toothpick.InjectConstructor

@InjectConstructor
internal class FileDataSourceImpl(private val context: Context) : FileDataSource {
    override fun getReleases(language: String): Single<String> = Single.fromCallable {
        try {
            // A missing file means nothing is cached yet, so the read yields an empty string
            // instead of an error.
            context.openFileInput(buildFileName(language)).bufferedReader().use { it.readText() }
        } catch (e: FileNotFoundException) {
            ""
        }
    }

    override fun updateReleases(releases: String, language: String): Completable = Completable.fromAction {
        // MODE_PRIVATE overwrites any previous contents of the file rather than appending to them.
        context.openFileOutput(buildFileName(language), Context.MODE_PRIVATE).bufferedWriter().use {
            it.write(releases)
        }
    }

    /**
     * For example, language en gives releases_en.json.
     */
    private fun buildFileName(language: String) = "releases_$language.json"
}
