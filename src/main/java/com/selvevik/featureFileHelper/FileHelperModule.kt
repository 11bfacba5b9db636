/*
 * Binds the file helper interfaces in a Toothpick scope, and binds the given Context under the
 * FileName qualifier, which DirectoryProvider injects.
 */
package com.selvevik.featureFileHelper

import android.content.Context
import com.selvevik.featureFileHelper.data.copy.FileCoping
import com.selvevik.featureFileHelper.data.creator.FileCreator
import com.selvevik.featureFileHelper.data.creator.FileCreatorImpl
import com.selvevik.featureFileHelper.data.directory.Directory
import com.selvevik.featureFileHelper.data.info.FileInfo
import com.selvevik.featureFileHelper.data.info.FileInfoImpl
import com.selvevik.featureFileHelper.data.reader.FileReader
import com.selvevik.featureFileHelper.data.reader.FileReaderImpl
import com.selvevik.featureFileHelper.data.saver.FileSaver
import com.selvevik.featureFileHelper.data.search.FileSearcher
import toothpick.config.Module
import toothpick.ktp.binding.bind

class FileHelperModule(
    context: Context
) : Module() {

    init {
        bind<Context>().withName(FileName::class).toInstance(context)
        // The module creates one FileInfoImpl when it is built and shares it with every injection.
        bind<FileInfo>().toInstance(FileInfoImpl())
        bind<FileReader>().toClass(FileReaderImpl::class)
        // With providesSingleton, the provider's first result is returned for later injections, so
        // each provider's get runs once.
        bind<Directory>().toProvider(DirectoryProvider::class).providesSingleton()
        bind<FileSaver>().toProvider(FileSaverProvider::class).providesSingleton()
        // singleton() keeps one FileCreatorImpl, which FileCopyingProvider also receives through
        // its constructor.
        bind<FileCreator>().toClass<FileCreatorImpl>().singleton()
        bind<FileSearcher>().toProvider(FileSearcherProvider::class).providesSingleton()
        bind<FileCoping>().toProvider(FileCopyingProvider::class).providesSingleton()
    }
}
