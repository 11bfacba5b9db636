package com.selvevik.featuremessagesenderanduploader

import com.selvevik.featureFileHelper.data.copy.FileCoping
import com.selvevik.featureFileHelper.data.creator.FileCreator
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress
import com.selvevik.featuremessagesenderanduploader.data.DataBaseSource
import com.selvevik.featuremessagesenderanduploader.data.NetworkSource
import com.selvevik.featuremessagesenderanduploader.data.Repository
import com.selvevik.featuremessagesenderanduploader.data.RepositoryImpl
import com.selvevik.featuremessagesenderanduploader.data.mappers.Mapper
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: Mapper,
    private val messageMediaUploadProgress: MessageMediaUploadProgress,
    private val fileCreator: FileCreator,
    private val fileCoping: FileCoping
) : Provider<Repository> {

    override fun get(): Repository {
        return RepositoryImpl(
            dataBaseSource,
            networkSource,
            mapper,
            messageMediaUploadProgress,
            fileCreator,
            fileCoping
        )
    }
}
