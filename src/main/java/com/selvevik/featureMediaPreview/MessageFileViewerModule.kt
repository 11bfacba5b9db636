/*
 * Toothpick module for viewing one message file. It binds the file id and the same database source
 * and repository bindings that MediaPreviewModule uses.
 */
package com.selvevik.featureMediaPreview

import com.selvevik.featureMediaPreview.data.DataBaseSource
import com.selvevik.featureMediaPreview.data.DataBaseSourceImpl
import com.selvevik.featureMediaPreview.data.Repository
import com.selvevik.featureMediaPreview.data.RepositoryImpl

import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class MessageFileViewerModule(fileInternalId: Long) : Module() {

    init {
        // Wrapping the id in its own type replaces a named Long binding, so consumers inject
        // FileInternalId.
        bind<FileInternalId>().toInstance(FileInternalId(fileInternalId))

        bind<DataBaseSource>().toClass<DataBaseSourceImpl>().singleton()
        bind<Repository>().toClass<RepositoryImpl>().singleton()
    }
}
