/*
 * Supplies the FileSearcher binding by building a FileSearcherImpl around the injected Directory,
 * which FileHelperModule binds as a singleton through DirectoryProvider.
 */
package com.selvevik.featureFileHelper

import com.selvevik.featureFileHelper.data.directory.Directory
import com.selvevik.featureFileHelper.data.search.FileSearcher
import com.selvevik.featureFileHelper.data.search.FileSearcherImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class FileSearcherProvider(
    private val directory: Directory
) : Provider<FileSearcher> {

    override fun get(): FileSearcher {
        return FileSearcherImpl(directory)
    }
}
