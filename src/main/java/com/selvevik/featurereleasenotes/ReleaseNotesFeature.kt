/*
 * Declares the scope name for release notes and the Toothpick module that binds the repository and
 * its file and network data sources to their implementations.
 */
package com.selvevik.featurereleasenotes

import com.selvevik.featurereleasenotes.data.FileDataSourceImpl
import com.selvevik.featurereleasenotes.data.NetworkDataSourceImpl
import com.selvevik.featurereleasenotes.data.Repository
import com.selvevik.featurereleasenotes.data.RepositoryImpl
import com.selvevik.featurereleasenotes.data.FileDataSource
import com.selvevik.featurereleasenotes.data.NetworkDataSource
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

const val RELEASE_NOTES_SCOPE = "release_notes_scope"

/**
 * The module is built on first access, and every later reader gets that same instance.
 */
val releaseNotesModule: Module by lazy {
    module {
        bind<Repository>().toClass<RepositoryImpl>()
        bind<FileDataSource>().toClass<FileDataSourceImpl>()
        bind<NetworkDataSource>().toClass<NetworkDataSourceImpl>()
    }
}
