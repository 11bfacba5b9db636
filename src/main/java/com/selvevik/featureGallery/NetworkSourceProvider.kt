/*
 * Provider that Toothpick builds with an injected ImageUploadControllerApi and that returns a
 * NetworkSourceImpl wrapping it.
 */
package com.selvevik.featureGallery

import com.selvevik.featureGallery.data.NetworkSource
import com.selvevik.featureGallery.data.NetworkSourceImpl
import com.selvevik.network.api.upload.apis.ImageUploadControllerApi
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(
    private val imageUploadControllerApi: ImageUploadControllerApi
) : Provider<NetworkSource> {

    /**
     * Creates a new NetworkSourceImpl on every call, and the singleton binding in GalleryModule
     * limits it to one per scope.
     */
    override fun get(): NetworkSource {
        return NetworkSourceImpl(imageUploadControllerApi)
    }
}
