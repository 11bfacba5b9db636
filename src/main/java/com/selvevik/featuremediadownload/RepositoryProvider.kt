/*
 * Builds the Repository binding by handing the injected NetworkSource, FileCreator and
 * MessageMediaUploadProgress straight to RepositoryImpl. The NetworkSource it receives comes from
 * the singleton NetworkSourceProvider binding, and the module keeps the resulting repository as a
 * singleton too.
 */
package com.selvevik.featuremediadownload

import com.selvevik.featureFileHelper.data.creator.FileCreator
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress
import com.selvevik.featuremediadownload.data.NetworkSource
import com.selvevik.featuremediadownload.data.Repository
import com.selvevik.featuremediadownload.data.RepositoryImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val networkSource: NetworkSource,
    private val fileCreator: FileCreator,
    private val mediaUploadProgress: MessageMediaUploadProgress
) : Provider<Repository> {
    override fun get(): Repository {
        return RepositoryImpl(
            networkSource,
            fileCreator,
            mediaUploadProgress
        )
    }

}
