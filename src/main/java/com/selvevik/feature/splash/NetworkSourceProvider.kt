/*
 * Gives Toothpick a NetworkSourceImpl built from the injected ImageUploadControllerApi. Each get()
 * call makes a new instance, so sharing depends on the binding's singleton setting.
 */
package com.selvevik.feature.splash

import com.selvevik.feature.splash.data.NetworkSource
import com.selvevik.feature.splash.data.NetworkSourceImpl
import com.selvevik.network.api.upload.apis.ImageUploadControllerApi
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(private val imageUploadControllerApi: ImageUploadControllerApi) :
    Provider<NetworkSource> {
    override fun get(): NetworkSource = NetworkSourceImpl(imageUploadControllerApi)
}
