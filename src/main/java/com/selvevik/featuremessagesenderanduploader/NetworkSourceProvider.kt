package com.selvevik.featuremessagesenderanduploader

import com.selvevik.featuremessagesenderanduploader.data.NetworkSource
import com.selvevik.featuremessagesenderanduploader.data.NetworkSourceImpl
import com.selvevik.network.api.apis.MessageControllerApi
import com.selvevik.network.api.upload.apis.FileUploadControllerApi
import com.selvevik.network.api.upload.apis.ImageUploadControllerApi
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(
    private val fileUploadControllerApi: FileUploadControllerApi,
    private val imageUploadControllerApi: ImageUploadControllerApi,
    private val messageControllerApi: MessageControllerApi
) : Provider<NetworkSource> {

    override fun get(): NetworkSource =
        NetworkSourceImpl(fileUploadControllerApi, imageUploadControllerApi, messageControllerApi)

}
